/*
 * Receiving side of IAlbumSetupCallback: subclasses implement the two callback methods, and
 * onTransact decodes incoming binder calls into them. asInterface chooses between the local object
 * and a SetupCallbackProxy, so callers in the same process skip parcelling entirely.
 */
package com.baidu.xcloud.pluginAlbum;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.baidu.xcloud.pluginAlbum.bean.FileUpDownloadInfo;

import java.util.ArrayList;

public abstract class SetupCallbackStub extends Binder implements IAlbumSetupCallback {

    public SetupCallbackStub() {
        // Registering under the descriptor is what lets queryLocalInterface in asInterface find
        // this object for same-process callers.
        this.attachInterface(this, "com.baidu.xcloud.pluginAlbum.IAlbumSetupCallback");
    }

    public static IAlbumSetupCallback asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        // A non-null result means the binder lives in this process; otherwise calls must cross
        // processes through the proxy.
        IInterface iin = binder.queryLocalInterface("com.baidu.xcloud.pluginAlbum.IAlbumSetupCallback");
        if (iin != null && iin instanceof IAlbumSetupCallback) {
            return (IAlbumSetupCallback)iin;
        }
        return new SetupCallbackProxy(binder);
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
            // INTERFACE_TRANSACTION is the standard descriptor query, answered without checking a
            // token.
            case INTERFACE_TRANSACTION: {
                reply.writeString("com.baidu.xcloud.pluginAlbum.IAlbumSetupCallback");
                return true;
            }
            case 1: {
                // enforceInterface rejects the call if the token written by the proxy does not
                // match this descriptor.
                data.enforceInterface("com.baidu.xcloud.pluginAlbum.IAlbumSetupCallback");
                // The list is rebuilt from the parcel and passed to the subclass, then written
                // back so the proxy can copy the updated entries into its caller's list.
                ArrayList fileInfos = data.createTypedArrayList(FileUpDownloadInfo.CREATOR);
                this.setupFileDescriptor(fileInfos);
                reply.writeNoException();
                reply.writeTypedList(fileInfos);
                return true;
            }
            // Code 2 has no body and leaves the switch. It falls to the shared code below, which
            // checks the token, reads the error code and calls onXcloudError.
            case 2: 
        }
        data.enforceInterface("com.baidu.xcloud.pluginAlbum.IAlbumSetupCallback");
        this.onXcloudError(data.readInt());
        reply.writeNoException();
        return true;
    }
}
