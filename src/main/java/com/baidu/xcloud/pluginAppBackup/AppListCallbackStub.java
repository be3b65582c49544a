/*
 * Receives app-detail and error callbacks over Android Binder IPC. asInterface gives callers
 * either the local implementation or a proxy. onTransact unpacks incoming parcels and dispatches
 * them to the abstract callback methods a subclass implements. The descriptor string checked on
 * each call must match the token every caller writes first.
 */
package com.baidu.xcloud.pluginAppBackup;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class AppListCallbackStub extends Binder implements AppListCallback {

    /**
     * Returns null for a null binder. A binder in this process that already implements the
     * interface is returned as is; any other binder is wrapped in an AppListCallbackProxy.
     */
    public static AppListCallback asInterface(IBinder binder) {
        if ((binder == null)) {
            return null;
        }
        IInterface iInterface = binder.queryLocalInterface("com.baidu.xcloud.pluginAppBackup.AppListCallback");
        if (((iInterface != null) && (iInterface instanceof AppListCallback))) {
            return ((AppListCallback) iInterface);
        }
        return new AppListCallbackProxy(binder);
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        switch (code) {
            case INTERFACE_TRANSACTION: {
                reply.writeString("com.baidu.xcloud.pluginAppBackup.AppListCallback");
                return true;
            }
            // onAppDetailAvailable
            case 1: {
                data.enforceInterface("com.baidu.xcloud.pluginAppBackup.AppListCallback");
                java.lang.String _arg0;
                _arg0 = data.readString();
                java.util.List<RichAppInfo> _arg1;
                // The string, the typed list and then a presence int for the ErrorBean must be
                // read in exactly the order the sender wrote them. A 0 flag yields a null error.
                _arg1 = data.createTypedArrayList(RichAppInfo.CREATOR);
                ErrorBean _arg2;
                if ((0 != data.readInt())) {
                    _arg2 = ErrorBean.CREATOR.createFromParcel(data);
                } else {
                    _arg2 = null;
                }
                this.onAppDetailAvailable(_arg0, _arg1, _arg2);
                reply.writeNoException();
                return true;
            }
            // onXcloudError
            case 2: {
                data.enforceInterface("com.baidu.xcloud.pluginAppBackup.AppListCallback");
                int _arg0;
                _arg0 = data.readInt();
                this.onXcloudError(_arg0);
                reply.writeNoException();
                return true;
            }
        }
        // Unknown codes go to Binder, which handles its own system transactions and returns false
        // for the rest.
        return super.onTransact(code, data, reply, flags);
    }

}
