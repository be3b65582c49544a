/*
 * Holds a single bound flag, which is false until setBound is called; it has no other state.
 */
package com.baidu.xcloud.account.impl.model;

public class AppIdBindResult {

    private boolean isBound;

    /**
     * @return the isBound
     */
    public final boolean isBound() {
        return isBound;
    }

    public final void setBound(boolean isBound) {
        this.isBound = isBound;
    }

}
