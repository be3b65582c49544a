package com.baidu.xcloud.pluginManagement.action;

import android.content.Context;

import com.baidu.xcloud.account.AccountInfo;

/**
 * Define data fields associated with an action.
 */
public class ActionParams {
    protected Context context;
    protected AccountInfo account;
    protected String pluginName;
    protected String entrance;
    protected int minVersion;
    protected int maxVersion;
    protected Object[] args;

    public ActionParams(Context context, AccountInfo account,
            String pluginName, String entrance, int minVersion, int maxVersion,
            String... args) {
        this.context = context;
        this.account = account;
        this.pluginName = pluginName;
        this.entrance = entrance;
        this.minVersion = minVersion;
        this.maxVersion = maxVersion;
        this.args = args;
    }

    public Context getContext() {
        return this.context;
    }

    public String getEntrance() {
        return this.entrance;
    }

    public String getPluginName() {
        return this.pluginName;
    }
}
