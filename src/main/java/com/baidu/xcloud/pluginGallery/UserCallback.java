/*
 * Binder-style callback for user queries: onResponse delivers users, onError a parcelled Error,
 * and onXcloudError an integer code.
 */
package com.baidu.xcloud.pluginGallery;

import android.os.IInterface;
import android.os.RemoteException;

import java.util.List;

public interface UserCallback extends IInterface {
    void onXcloudError(int err) throws RemoteException;

    void onResponse(List<User> users) throws RemoteException;

    void onError(Error err) throws RemoteException;
}
