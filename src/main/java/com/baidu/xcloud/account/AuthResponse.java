/*
 * Plain holder of a sign-in or bind result, with a getter and setter per field. toString prints
 * the user, bind type, expiry and coupon flag but leaves out the access and refresh tokens.
 */
package com.baidu.xcloud.account;

/**
 * The caller's view of a sign-in or bind: the token, the user, the bind type
 */
public class AuthResponse {
    private String accessToken;
    /**
     * Expiry is kept as a String; nothing here parses or checks it.
     */
    private String expiresIn;
    private String userId;
    private String userName;
    private String refreshToken;
    /**
     * Until a setter runs, bindType stays 0, couponed stays false and the String fields stay null.
     */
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

    public void setCouponed(boolean couponed) {
        this.couponed = couponed;
    }

    @Override
    public String toString() {
        return "AuthResponse[userId=" + userId + ", userName=" + userName + ", bindType=" + bindType + ", expiresIn="
                + expiresIn + ", couponed=" + couponed + "]";
    }
}
