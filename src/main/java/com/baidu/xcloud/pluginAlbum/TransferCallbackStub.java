/*
 * Receiving side of IAlbumTaskCallback: subclasses supply the task-status, task-list, error and
 * progress-interval methods, and onTransact turns incoming binder calls into calls on them.
 * asInterface returns the local object when the binder is in this process, and otherwise wraps it
 * in a TransferCallbackProxy.
 */
package com.baidu.xcloud.pluginAlbum;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.baidu.xcloud.pluginAlbum.bean.FileTaskStatusBean;

public abstract class TransferCallbackStub extends Binder implements IAlbumTaskCallback {

    public TransferCallbackStub() {
        // Attaching under the descriptor is what makes queryLocalInterface succeed for
        // same-process callers.
        this.attachInterface(this, "com.baidu.xcloud.pluginAlbum.IAlbumTaskCallback");
    }

    public static IAlbumTaskCallback asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface iin = binder.queryLocalInterface("com.baidu.xcloud.pluginAlbum.IAlbumTaskCallback");
        if (iin != null && iin instanceof IAlbumTaskCallback) {
            return (IAlbumTaskCallback)iin;
        }
        return new TransferCallbackProxy(binder);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        switch (code) {
            default: {
                return super.onTransact(code, data, reply, flags);
            }
            // Answers the standard descriptor query without enforcing a token.
            case INTERFACE_TRANSACTION: {
                reply.writeString("com.baidu.xcloud.pluginAlbum.IAlbumTaskCallback");
                return true;
            }
            case 1: {
                data.enforceInterface("com.baidu.xcloud.pluginAlbum.IAlbumTaskCallback");
                // Mirrors the proxy's null flag: a zero int means the caller sent null, so no bean
                // fields are read.
                FileTaskStatusBean fileTaskStatusBean = data.readInt() != 0 ? FileTaskStatusBean.CREATOR.createFromParcel(data) : null;
                this.onGetTaskStatus(fileTaskStatusBean);
                reply.writeNoException();
                return true;
            }
            case 2: {
                data.enforceInterface("com.baidu.xcloud.pluginAlbum.IAlbumTaskCallback");
                // The no-exception marker must precede the long, matching the order in which the
                // proxy reads the reply.
                long interval = this.progressInterval();
                reply.writeNoException();
                reply.writeLong(interval);
                return true;
            }
            case 3: {
                data.enforceInterface("com.baidu.xcloud.pluginAlbum.IAlbumTaskCallback");
                // createTypedArrayList rebuilds the list the proxy wrote with writeTypedList.
                this.onGetTaskListFinished(data.createTypedArrayList(FileTaskStatusBean.CREATOR));
                reply.writeNoException();
                return true;
            }
            // Code 4 leaves the switch and falls into the shared code below, which checks the
            // token, reads the error code and calls onXcloudError.
            case 4: 
        }
        data.enforceInterface("com.baidu.xcloud.pluginAlbum.IAlbumTaskCallback");
        this.onXcloudError(data.readInt());
        reply.writeNoException();
        return true;
    }
}
