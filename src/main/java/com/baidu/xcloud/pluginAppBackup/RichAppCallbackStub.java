/*
 * Receives OnProgressRichAppCallback calls on the binder side. onTransact checks the token, reads
 * the arguments in the order RichAppCallbackProxy wrote them, and calls the subclass's
 * implementation. asInterface returns the local implementation when the binder belongs to this
 * process, and otherwise wraps the binder in a RichAppCallbackProxy.
 */
package com.baidu.xcloud.pluginAppBackup;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.List;

/**
 * OnProgressRichAppCallback .aidl 接口

 */
public abstract class RichAppCallbackStub extends Binder implements OnProgressRichAppCallback {
    /**
     * Constructor
     */
    public RichAppCallbackStub() {
    }

    /**
     * DESCRIPTOR
     **/
    public static final String DESCRIPTOR = "com.baidu.xcloud.pluginAppBackup.OnProgressRichAppCallback";

    /**
     * 事务码
     */
    static final int TRANSACTION_onRichAppDetailAvailable = 1;
    /**
     * Shared with RichAppCallbackProxy, which sends these same constants, so changing a value
     * affects both ends together.
     */
    static final int TRANSACTION_onXcloudError = 2;

    /**
     * onTransact
     */
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        switch (code) {
            case INTERFACE_TRANSACTION: {
                // Answers Binder's interface query by returning the descriptor and does no other
                // work.
                reply.writeString(DESCRIPTOR);
                return true;
            }
            case TRANSACTION_onRichAppDetailAvailable: {
                // Throws SecurityException if the parcel was not written under this DESCRIPTOR.
                data.enforceInterface(DESCRIPTOR);
                long _arg0;
                _arg0 = data.readLong();
                List<RichProgressAppInfo> _arg1;
                _arg1 = data.createTypedArrayList(RichProgressAppInfo.CREATOR);
                ErrorBean _arg2;
                // Flag 1 means an ErrorBean follows, and 0 gives null. For example, a proxy call
                // with a non-null errorBean writes 1 and its fields, and this branch rebuilds it
                // from them.
                if ((0 != data.readInt())) {
                    _arg2 = ErrorBean.CREATOR.createFromParcel(data);
                } else {
                    _arg2 = null;
                }
                this.onRichAppDetailAvailable(_arg0, _arg1, _arg2);
                // Reached only if the implementation returned normally, telling the proxy's
                // readException there is nothing to rethrow.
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
        // Unrecognized codes are left to Binder's default handling.
        return super.onTransact(code, data, reply, flags);
    }

    /**
     * asInterface
     * @param obj IBinder
     * @return   OnProgressRichAppCallback
     */
    public static OnProgressRichAppCallback asInterface(IBinder obj) {
        if ((obj == null)) {
            // A null binder produces null instead of a proxy.
            return null;
        }
        IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
        // The instanceof check guards against a local object registered under this descriptor that
        // does not implement the interface.
        if (((iin != null) && (iin instanceof OnProgressRichAppCallback))) {
            return ((OnProgressRichAppCallback) iin);
        }
        return new RichAppCallbackProxy(obj);
    }

}
