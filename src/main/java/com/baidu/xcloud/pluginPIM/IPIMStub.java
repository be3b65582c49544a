/*
 * Server side of IPIM: onTransact checks the interface token, unpacks each request's arguments in
 * the order they were written, and calls the matching abstract method, which PIMServiceBinder
 * supplies. Codes 1 to 4 start a backup or a recovery variant, 5 and 6 cancel, and 7 and 8 query
 * the message count and the device list. Callback binders that arrive in the parcel are wrapped
 * through the callback stubs' asInterface, so implementations can call back to the client.
 */
package com.baidu.xcloud.pluginPIM;

import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.baidu.xcloud.account.AccountInfo;

public abstract class IPIMStub extends Binder implements IPIM {
    /**
     * attachInterface registers this object under the descriptor, so queryLocalInterface in the
     * same process finds it and skips parceling.
     */
    public IPIMStub() {
        attachInterface(this, "com.baidu.xcloud.pluginPIM.IPIM");
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Several cases share this variable; each call runs one case, so it stays null unless that
        // case reads an account.
        AccountInfo info = null;
        switch (code) {
            case 1:
                data.enforceInterface("com.baidu.xcloud.pluginPIM.IPIM");
                // A nonzero presence int means an AccountInfo follows; 0 leaves it null, and the
                // next int is then already the option.
                if (data.readInt() != 0) {
                    info = AccountInfo.CREATOR.createFromParcel(data);
                }
                // Java evaluates arguments left to right, so the reads follow the wire order: for
                // code 1 that is flag and account, option int, limit int, then the callback
                // binder. Swapping two reads would hand the limit to the option.
                startMessageBackup(info, data.readInt(), data.readInt(), IPIMMessageCallbackStub.asInterface(data.readStrongBinder()));
                reply.writeNoException();
                return true;
            case 2:
                data.enforceInterface("com.baidu.xcloud.pluginPIM.IPIM");
                startMessageRecover(data.readInt() != 0 ? AccountInfo.CREATOR.createFromParcel(data) : null, data.readInt(), data.readInt(), data.readString(), IPIMMessageCallbackStub.asInterface(data.readStrongBinder()));
                reply.writeNoException();
                return true;
            case 3:
                data.enforceInterface("com.baidu.xcloud.pluginPIM.IPIM");
                // Two longs follow the option and limit, start time first and end time second, and
                // the callback binder comes after them.
                startMessageRecoverByTime(data.readInt() != 0 ? AccountInfo.CREATOR.createFromParcel(data) : null, data.readInt(), data.readInt(), data.readLong(), data.readLong(), IPIMMessageCallbackStub.asInterface(data.readStrongBinder()));
                reply.writeNoException();
                return true;
            case 4:
                data.enforceInterface("com.baidu.xcloud.pluginPIM.IPIM");
                startMessageRecoverByCount(data.readInt() != 0 ? AccountInfo.CREATOR.createFromParcel(data) : null, data.readInt(), data.readInt(), data.readInt(), IPIMMessageCallbackStub.asInterface(data.readStrongBinder()));
                reply.writeNoException();
                return true;
            case 5:
                data.enforceInterface("com.baidu.xcloud.pluginPIM.IPIM");
                if (data.readInt() != 0) {
                    info = AccountInfo.CREATOR.createFromParcel(data);
                }
                cancelMessageBackup(info);
                reply.writeNoException();
                return true;
            case 6:
                data.enforceInterface("com.baidu.xcloud.pluginPIM.IPIM");
                if (data.readInt() != 0) {
                    info = AccountInfo.CREATOR.createFromParcel(data);
                }
                cancelMessageRecover(info);
                reply.writeNoException();
                return true;
            case 7:
                data.enforceInterface("com.baidu.xcloud.pluginPIM.IPIM");
                queryCloudMessageCount(data.readInt() != 0 ? AccountInfo.CREATOR.createFromParcel(data) : null, IPIMQueryMessageCountCallbackStub.asInterface(data.readStrongBinder()));
                reply.writeNoException();
                return true;
            case 8:
                data.enforceInterface("com.baidu.xcloud.pluginPIM.IPIM");
                if (data.readInt() != 0) {
                    info = AccountInfo.CREATOR.createFromParcel(data);
                }
                queryCloudDeviceList(info, IPIMQueryDeviceListCallbackStub.asInterface(data.readStrongBinder()));
                reply.writeNoException();
                return true;
            case INTERFACE_TRANSACTION:
                reply.writeString("com.baidu.xcloud.pluginPIM.IPIM");
                return true;
            default:
                return super.onTransact(code, data, reply, flags);
        }
    }
}
