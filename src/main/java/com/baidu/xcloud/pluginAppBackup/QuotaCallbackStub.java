/*
 * Receiving side of the quota callback: a Binder whose onTransact unpacks transaction 1 into four
 * longs and an optional ErrorBean, unpacks transaction 2 into an error code, and calls the
 * matching abstract method. asInterface returns the local object when possible, or a
 * QuotaCallbackProxy for a remote binder. The read sequence has to mirror QuotaCallbackProxy's
 * writes exactly.
 */
package com.baidu.xcloud.pluginAppBackup;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class QuotaCallbackStub extends Binder implements QuotaCallback {
    public static QuotaCallback asInterface(IBinder obj) {
        if (obj == null) {
            return null;
        }
        // Only a local interface that really implements QuotaCallback is returned directly.
        IInterface iin = obj.queryLocalInterface("com.baidu.xcloud.pluginAppBackup.QuotaCallback");
        if (iin == null || !(iin instanceof QuotaCallback)) {
            return new QuotaCallbackProxy(obj);
        }
        return (QuotaCallback) iin;
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags)
            throws RemoteException {
        switch (code) {
            case 1:
                data.enforceInterface("com.baidu.xcloud.pluginAppBackup.QuotaCallback");
                // _arg0 through _arg3 are used, total, system and options, matched purely by read
                // order; reordering any read would swap the values.
                long _arg0 = data.readLong();
                long _arg1 = data.readLong();
                long _arg2 = data.readLong();
                long _arg3 = data.readLong();
                ErrorBean _arg4 = null;
                // A flag of 0 means no ErrorBean was sent, and null is passed on.
                if (data.readInt() != 0) {
                    _arg4 = ErrorBean.CREATOR.createFromParcel(data);
                }
                onQuotaAvailable(_arg0, _arg1, _arg2, _arg3, _arg4);
                // Writing the no-exception marker lets the proxy's readException return without
                // throwing.
                reply.writeNoException();
                return true;
            case 2:
                data.enforceInterface("com.baidu.xcloud.pluginAppBackup.QuotaCallback");
                int _arg02 = data.readInt();
                onXcloudError(_arg02);
                reply.writeNoException();
                return true;
            case INTERFACE_TRANSACTION:
                // Answers the framework's descriptor query.
                reply.writeString("com.baidu.xcloud.pluginAppBackup.QuotaCallback");
                return true;
            default:
                return super.onTransact(code, data, reply, flags);
        }
    }
}
