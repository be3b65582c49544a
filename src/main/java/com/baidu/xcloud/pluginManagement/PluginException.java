/*
 * A RemoteException that carries a numeric error code and a readable message, so failures can
 * cross a binder call.
 */
package com.baidu.xcloud.pluginManagement;

import android.os.RemoteException;

import com.baidu.xcloud.common.XCloudErrors;

public class PluginException extends RemoteException {

    private int errorCode;
    private String message;

    public PluginException(int errorCode) {
        super();
        this.errorCode = errorCode;
        this.message = XCloudErrors.describe(errorCode);
    }

    /**
     * The text from XCloudErrors is replaced by the cause's toString, while the error code is
     * kept.
     */
    public PluginException(int errorCode, Throwable cause) {
        this(errorCode);
        this.message = cause.toString();
    }
    /**
     * The error code stays 0 here, and the message is the cause's toString.
     */
    public PluginException(Throwable e) {
        super();
        this.message = e.toString();
    }
    public int getErrorCode() {
        return errorCode;
    }
    public String getErrorMessage() {
        return message;
    }
}
