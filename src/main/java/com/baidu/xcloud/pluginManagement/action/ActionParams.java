/*
 * Carries the caller data each action needs: the context used to bind the service, the app package
 * for the permission check and the SDK package for the plugin info lookup. It also holds the
 * account, the process and user ids, and extra string arguments kept as an Object array.
 */
package com.baidu.xcloud.pluginManagement.action;

import android.content.Context;

import com.baidu.xcloud.account.AccountInfo;

/**
 * Define data fields associated with an action.
 */
public class ActionParams {
    protected Context context;
    protected AccountInfo account;
    protected String appPackage;
    protected String sdkPackage;
    protected int callingPid;
    protected int callingUid;
    protected Object[] args;

    public ActionParams(Context context, AccountInfo account,
            String appPackage, String sdkPackage, int callingPid, int callingUid,
            String... args) {
        this.context = context;
        this.account = account;
        this.appPackage = appPackage;
        this.sdkPackage = sdkPackage;
        this.callingPid = callingPid;
        this.callingUid = callingUid;
        this.args = args;
    }

    public Context getContext() {
        return this.context;
    }

    public String getSdkPackage() {
        return this.sdkPackage;
    }

    public String getAppPackage() {
        return this.appPackage;
    }
}
