/*
 * Plain holder filled by an OAuth flow: token, expiry, refresh token, user id and name, bind type
 * and coupon flag, each with a getter and setter. It mirrors AuthResponse field for field but has
 * no toString.
 */
package com.baidu.xcloud.account;

/**
 * What an OAuth flow found out: the token and the user it belongs to, how it is bound
 */
public class BaiduOAuthResponse {
    private String accessToken;
    private String expiresIn;
    private String userId;
    private String userName;
    private String refreshToken;
    private int bindType;
    private boolean couponed;

    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public String getExpiresIn() {
        return expiresIn;
    }

    public void setExpiresIn(String expiresIn) {
        this.expiresIn = expiresIn;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public void setRefreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
    }

    public int getBindType() {
        return bindType;
    }

    public void setBindType(int bindType) {
        this.bindType = bindType;
    }

    public boolean isCouponed() {
        return couponed;
    }

    /**
     * Named setIsCouponed, unlike setCouponed on AuthResponse, so code copying between the two
     * must use each name.
     */
    public void setIsCouponed(boolean couponed) {
        this.couponed = couponed;
    }
}
