/*
 * Receives OnProgressLocalAppCallback calls on the binder side. onTransact checks the interface
 * token, unpacks the arguments in the order LocalAppCallbackProxy wrote them, and calls the
 * subclass's implementation of the same method. asInterface gives callers either the local object,
 * when the binder lives in this process, or a LocalAppCallbackProxy wrapping it.
 */
package com.baidu.xcloud.pluginAppBackup;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.List;

/**
 * OnProgressLocalAppCallback .aidl 接口

 */
public abstract class LocalAppCallbackStub extends Binder implements OnProgressLocalAppCallback {
    /**
     * Constructor
     */
    public LocalAppCallbackStub() {
    }

    /**
     * DESCRIPTOR
     */
    public static final String DESCRIPTOR = "com.baidu.xcloud.pluginAppBackup.OnProgressLocalAppCallback";

    /**
     * 事务码
     */
    static final int TRANSACTION_onLocalAppDetailAvailable = 1;
    /**
     * LocalAppCallbackProxy reads both codes from here, so sender and receiver always agree on the
     * numbering.
     */
    static final int TRANSACTION_onXcloudError = 2;

    /**
     * onTransact
     */
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        switch (code) {
            case INTERFACE_TRANSACTION: {
                // Answers Binder's descriptor query without calling any callback method.
                reply.writeString(DESCRIPTOR);
                return true;
            }
            case TRANSACTION_onLocalAppDetailAvailable: {
                // Throws SecurityException if the parcel's token is not this DESCRIPTOR, before
                // any argument is read.
                data.enforceInterface(DESCRIPTOR);
                long _arg0;
                _arg0 = data.readLong();
                List<LocalProgressAppInfo> _arg1;
                _arg1 = data.createTypedArrayList(LocalProgressAppInfo.CREATOR);
                ErrorBean _arg2;
                // Flag 1 means an ErrorBean follows, and 0 yields null. For example, a proxy
                // called with errorBean null writes 0, so the implementation receives null.
                if ((0 != data.readInt())) {
                    _arg2 = ErrorBean.CREATOR.createFromParcel(data);
                } else {
                    _arg2 = null;
                }
                this.onLocalAppDetailAvailable(_arg0, _arg1, _arg2);
                // Written only after the implementation returns normally, so the proxy's
                // readException sees no error.
                reply.writeNoException();
                return true;
            }
            case TRANSACTION_onXcloudError: {
                data.enforceInterface(DESCRIPTOR);
                int _arg0;
                _arg0 = data.readInt();
                this.onXcloudError(_arg0);
                reply.writeNoException();
                return true;
            }
        }
        // Codes not handled above go to Binder's default handling.
        return super.onTransact(code, data, reply, flags);
    }

    /**
     * asInterface
     * @param obj IBinder
     * @return   OnProgressLocalAppCallback
     */
    public static OnProgressLocalAppCallback asInterface(IBinder obj) {
        if ((obj == null)) {
            // A null binder yields null rather than a proxy.
            return null;
        }
        IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
        // Returns the local object directly when it implements the interface, so no parcels are
        // used.
        if (((iin != null) && (iin instanceof OnProgressLocalAppCallback))) {
            return ((OnProgressLocalAppCallback) iin);
        }
        return new LocalAppCallbackProxy(obj);
    }

}
