/*
 * Holds the boolean outcome of a token expiry, false until set.
 */
package com.baidu.xcloud.account.impl.model;

public class ExpireResult {
    private boolean result;

    public boolean getResult() {
        return result;
    }

    public void setResult(boolean result) {
        this.result = result;
    }
}
