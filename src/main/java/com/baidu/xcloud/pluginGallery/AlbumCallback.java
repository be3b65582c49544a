/*
 * Binder-style callback for album requests: onResponse delivers albums, onError a parcelled Error,
 * and onXcloudError an integer code.
 */
package com.baidu.xcloud.pluginGallery;

import android.os.IInterface;
import android.os.RemoteException;

import java.util.List;

public interface AlbumCallback extends IInterface {

    void onXcloudError(int err) throws RemoteException;

    void onResponse(List<Album> albums) throws RemoteException;

    void onError(Error err) throws RemoteException;
}
