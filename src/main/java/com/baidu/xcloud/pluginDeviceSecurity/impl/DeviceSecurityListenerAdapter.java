/*
 * Lets plugin code call a client callback through the plain IDeviceSecurityListener interface.
 * Each method forwards to the IDeviceSecurityCallback and catches and prints RemoteException, so
 * no checked exception reaches the plugin. Each method does nothing when the callback is null.
 */
package com.baidu.xcloud.pluginDeviceSecurity.impl;

import android.content.Intent;
import android.os.RemoteException;

import com.baidu.xcloud.pluginDeviceSecurity.IDeviceSecurityCallback;
import com.baidu.xcloud.pluginDeviceSecurity.IDeviceSecurityListener;

public class DeviceSecurityListenerAdapter implements IDeviceSecurityListener {
    /**
     * May be null; every method checks it before forwarding.
     */
    IDeviceSecurityCallback callback;

    // Exposes an IDeviceSecurityCallback as an IDeviceSecurityListener
    public DeviceSecurityListenerAdapter(IDeviceSecurityCallback callback) {
        this.callback = callback;
    }

    @Override
    public String alarmAction() {
        if (this.callback != null) {
            try {
                return this.callback.alarmAction();
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
        // An empty string is returned when the callback is null or the remote call failed, so a
        // real empty answer looks the same.
        return "";
    }

    @Override
    public String cameraAction() {
        if (this.callback != null) {
            try {
                return this.callback.cameraAction();
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
        return "";
    }

    @Override
    public void onReceiveAuthIntent(Intent mIntent) {
        if (this.callback != null) {
            try {
            	// Prints only whether the intent is null, not its contents; the proxy then encodes
            	// a null intent as a 0 flag.
            	System.out.println("---------onReceiveAuthIntent: intent=null:" + (mIntent==null));
              this.callback.onReceiveAuthIntent(mIntent);
            } catch (RemoteException e) {
            	e.printStackTrace();
            }
        }
    }

    @Override
    public void onReceiveMsg(int msgId, String msg) {
        if (this.callback != null) {
            try {
                this.callback.onReceiveMsg(msgId, msg);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onXcloudError(int errorCode) {
        if (this.callback != null) {
            try {
                this.callback.onXcloudError(errorCode);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }
}
