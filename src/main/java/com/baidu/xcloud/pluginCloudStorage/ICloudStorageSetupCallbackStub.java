/*
 * Server-side base for the setup callback. Subclasses implement its two methods, and onTransact
 * unmarshals incoming calls and dispatches to them. asInterface returns the local object when the
 * binder lives in this process and otherwise wraps it in ICloudStorageSetupCallbackProxy, so
 * callers use one interface either way.
 */
package com.baidu.xcloud.pluginCloudStorage;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.baidu.xcloud.pluginCloudStorage.bean.FileUpDownloadInfo;

import java.util.ArrayList;

public abstract class ICloudStorageSetupCallbackStub extends Binder implements ICloudStorageSetupCallback {

    public ICloudStorageSetupCallbackStub() {
        // Registering under the descriptor lets queryLocalInterface in asInterface find this
        // object within the same process.
        this.attachInterface(this, "com.baidu.xcloud.pluginCloudStorage.ICloudStorageSetupCallback");
    }

    public static ICloudStorageSetupCallback asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        // Non-null only for an in-process binder; a remote binder yields null and gets a proxy
        // instead.
        IInterface iin = binder.queryLocalInterface("com.baidu.xcloud.pluginCloudStorage.ICloudStorageSetupCallback");
        if (iin != null && iin instanceof ICloudStorageSetupCallback) {
            return (ICloudStorageSetupCallback)iin;
        }
        return new ICloudStorageSetupCallbackProxy(binder);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        switch (code) {
            default: {
                // Codes not handled here go to Binder's own handling.
                return super.onTransact(code, data, reply, flags);
            }
            case INTERFACE_TRANSACTION: {
                reply.writeString("com.baidu.xcloud.pluginCloudStorage.ICloudStorageSetupCallback");
                return true;
            }
            case 1: {
                // enforceInterface throws SecurityException when the caller's token is not this
                // descriptor.
                data.enforceInterface("com.baidu.xcloud.pluginCloudStorage.ICloudStorageSetupCallback");
                ArrayList fileInfos = data.createTypedArrayList(FileUpDownloadInfo.CREATOR);
                this.setupFileDescriptor(fileInfos);
                reply.writeNoException();
                // The list is written back after the handler, following writeNoException, which
                // matches the order in which the proxy reads its reply.
                reply.writeTypedList(fileInfos);
                return true;
            }
            // Case 2 has no body, so control leaves the switch and reaches the code below, which
            // serves onXcloudError; every other branch has already returned.
            case 2: 
        }
        data.enforceInterface("com.baidu.xcloud.pluginCloudStorage.ICloudStorageSetupCallback");
        this.onXcloudError(data.readInt());
        reply.writeNoException();
        return true;
    }
}
