package com.baidu.xcloud.account.impl.model;

/**
 * third party bind type model
 */
public class ThirdBindType {

    /**
     * Forwarded as bindtype_code in the bundle; 0 until set.
     */
    private int bindType;

    /**
     * @return the bindType
     */
    public int getBindType() {
        return bindType;
    }

    /**
     * @param bindType the bindType to set
     */
    public void setBindType(int bindType) {
        this.bindType = bindType;
    }

}
