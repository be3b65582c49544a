package com.baidu.xcloud.account.impl.model;

/**
 * result of third bind related query
 */
public class ThirdBindResult {

    private String accessToken;

    private String errMsg;

    /**
     * Kept as a string and copied unparsed into the bundle's expires_in entry.
     */
    private String expireIn;

    /**
     * Both flags start false, so a result whose flags are never set fails the bind checks in
     * GetAccessTokenListener and GetRefreshTokenListener.
     */
    private boolean isBound = false;

    private boolean isValidThird = false;

    private String refreshToken;

    /**
     * @return the accessToken
     */
    public final String getAccessToken() {
        return accessToken;
    }

    /**
     * @return the errMsg
     */
    public final String getErrMsg() {
        return errMsg;
    }

    /**
     * @return the expireIn
     */
    public final String getExpireIn() {
        return expireIn;
    }

    /**
     * @return the refreshToken
     */
    public final String getRefreshToken() {
        return refreshToken;
    }

    /**
     * @return the isBound
     */
    public final boolean isBound() {
        return isBound;
    }

    /**
     * @return the isValidThird
     */
    public final boolean isValidThird() {
        return isValidThird;
    }

    /**
     * @param accessToken the accessToken to set
     */
    public final void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public final void setBound(boolean isBound) {
        this.isBound = isBound;
    }

    /**
     * @param errMsg the errMsg to set
     */
    public final void setErrMsg(String errMsg) {
        this.errMsg = errMsg;
    }

    /**
     * @param expireTimeStamp the expireIn to set
     */
    public final void setExpireIn(String expireTimeStamp) {
        // Stored unchanged; ConvertResListener later passes it to setExpiresIn as a string.
        this.expireIn = expireTimeStamp;
    }

    /**
     * @param refreshToken the refreshToken to set
     */
    public final void setRefreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
    }

    public final void setValidThird(boolean isValidThird) {
        this.isValidThird = isValidThird;
    }

}
