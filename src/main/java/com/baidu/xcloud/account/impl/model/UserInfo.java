/*
 * Plain holder of a user's id and name, both null until their setters run.
 */
package com.baidu.xcloud.account.impl.model;

public class UserInfo {
    private String userId;
    private String userName;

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
}
