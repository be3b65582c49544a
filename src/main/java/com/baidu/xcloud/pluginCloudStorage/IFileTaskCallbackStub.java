/*
 * Receiving side of the file task callback. A subclass implements the four methods, and onTransact
 * decodes codes 1 to 4 sent by IFileTaskCallbackProxy into calls on them. asInterface returns the
 * local object when the binder lives in this process, a proxy otherwise, and null for a null
 * binder. Only progressInterval returns data, which is written as a long after the no-exception
 * header.
 */
package com.baidu.xcloud.pluginCloudStorage;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.baidu.xcloud.pluginCloudStorage.bean.FileTaskStatusBean;

public abstract class IFileTaskCallbackStub extends Binder implements IFileTaskCallback {

    public IFileTaskCallbackStub() {
        // Registers under the descriptor so that asInterface finds this object through
        // queryLocalInterface.
        this.attachInterface(this, "com.baidu.xcloud.pluginCloudStorage.IFileTaskCallback");
    }

    public static IFileTaskCallback asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface iin = binder.queryLocalInterface("com.baidu.xcloud.pluginCloudStorage.IFileTaskCallback");
        if (iin != null && iin instanceof IFileTaskCallback) {
            return (IFileTaskCallback)iin;
        }
        return new IFileTaskCallbackProxy(binder);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Code 4 has no body of its own. It leaves the switch and runs the statements after it,
        // which decode the error code. Every other code either returns inside the switch or goes
        // to Binder.
        switch (code) {
            default: {
                return super.onTransact(code, data, reply, flags);
            }
            case INTERFACE_TRANSACTION: {
                reply.writeString("com.baidu.xcloud.pluginCloudStorage.IFileTaskCallback");
                return true;
            }
            case 1: {
                data.enforceInterface("com.baidu.xcloud.pluginCloudStorage.IFileTaskCallback");
                FileTaskStatusBean fileTaskStatusBean = data.readInt() != 0 ? FileTaskStatusBean.CREATOR.createFromParcel(data) : null;
                this.onFileTaskStatus(fileTaskStatusBean);
                reply.writeNoException();
                return true;
            }
            case 2: {
                data.enforceInterface("com.baidu.xcloud.pluginCloudStorage.IFileTaskCallback");
                long interval = this.progressInterval();
                // The header goes first, then the long; the proxy reads them in that order.
                reply.writeNoException();
                reply.writeLong(interval);
                return true;
            }
            case 3: {
                data.enforceInterface("com.baidu.xcloud.pluginCloudStorage.IFileTaskCallback");
                this.onGetFileTaskListFinished(data.createTypedArrayList(FileTaskStatusBean.CREATOR));
                reply.writeNoException();
                return true;
            }
            case 4: 
        }
        // Reached only for code 4.
        data.enforceInterface("com.baidu.xcloud.pluginCloudStorage.IFileTaskCallback");
        this.onXcloudError(data.readInt());
        reply.writeNoException();
        return true;
    }
}
