package com.baidu.xcloud.devicesecurity;

import android.app.admin.DevicePolicyManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.baidu.xcloud.account.AccountInfo;
import com.baidu.xcloud.pluginDeviceSecurity.IDeviceSecurityListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import cloudstub.Cloud;

/**
 * Stand-in for the device-security plug-in SDK (com.baidu.xcloud.devicesecurity): no real device admin,
 * camera or alarm. Protection asks for the admin authorisation until it is confirmed; pictures go to
 * the account's in-memory cloud; a failed password makes each protecting client take a picture (its
 * camera action is started) and a push command "alarm" sounds its alarm (its alarm action).
 */
public class Main {
    public static final int MSG_INITIALISED = 1;
    public static final int MSG_STARTED = 2;
    public static final int MSG_AUTHORISED = 3;
    public static final int MSG_STOPPED = 4;
    public static final int MSG_PICTURE_SAVED = 5;
    public static final int MSG_PASSWORD_SUCCEEDED = 6;
    /** the clients under protection, per device (application); shared by every instance, as the device is */
    private static final Map<Context, List<IDeviceSecurityListener>> devices = new WeakHashMap<Context, List<IDeviceSecurityListener>>();
    private final Context context;
    private final List<IDeviceSecurityListener> protecting;
    /** the device's state: initialised, authorised */
    private final SharedPreferences state;

    public Main(Context context, AccountInfo account) {
        this.context = context;
        synchronized (devices) {
            List<IDeviceSecurityListener> listeners = devices.get(context.getApplicationContext());
            if (listeners == null) {
                listeners = Collections.synchronizedList(new ArrayList<IDeviceSecurityListener>());
                devices.put(context.getApplicationContext(), listeners);
            }
            protecting = listeners;
        }
        state = context.getSharedPreferences("devicesecurity_sdk", Context.MODE_PRIVATE);
    }

    void initWork(AccountInfo info) {
        state.edit().putBoolean("initialised", true).commit();
    }

    void startWork(AccountInfo info, IDeviceSecurityListener listener) {
        if (!state.getBoolean("initialised", false)) {
            listener.onReceiveMsg(-1, "not initialised");
        } else if (!state.getBoolean("authorised", false)) {
            listener.onReceiveAuthIntent(new Intent(DevicePolicyManager.ACTION_ADD_DEVICE_ADMIN));
        } else {
            protecting.add(listener);
            listener.onReceiveMsg(MSG_STARTED, "protection started");
        }
    }

    void confirmAuth(AccountInfo info, IDeviceSecurityListener listener) {
        state.edit().putBoolean("authorised", true).commit();
        listener.onReceiveMsg(MSG_AUTHORISED, "device admin authorised");
        startWork(info, listener);
    }

    void stopWork(AccountInfo info, IDeviceSecurityListener listener) {
        protecting.clear();
        listener.onReceiveMsg(MSG_STOPPED, "protection stopped");
    }

    void handlePicture(AccountInfo info, IDeviceSecurityListener listener, byte[] picture) {
        Cloud.of(info, "devicesecurity/pictures").add(picture);
        listener.onReceiveMsg(MSG_PICTURE_SAVED, "picture saved: " + picture.length + " bytes, "
                + Cloud.of(info, "devicesecurity/pictures").size() + " in all");
    }

    void release(AccountInfo info) {
        protecting.clear();
        state.edit().putBoolean("initialised", false).commit();
    }

    private void startAction(String action) {
        if (action != null && action.length() > 0) {
            context.startActivity(new Intent(action).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }

    void handleIntent(Intent intent) {
        for (IDeviceSecurityListener listener : new ArrayList<IDeviceSecurityListener>(protecting)) {
            String password = intent.getStringExtra("action_password");
            if ("android.app.action.ACTION_PASSWORD_FAILED".equals(password)) {
                startAction(listener.cameraAction());
            } else if ("android.app.action.ACTION_PASSWORD_SUCCEEDED".equals(password)) {
                listener.onReceiveMsg(MSG_PASSWORD_SUCCEEDED, "password succeeded");
            } else if ("alarm".equals(intent.getStringExtra("command"))) {
                startAction(listener.alarmAction());
            }
        }
    }
}
