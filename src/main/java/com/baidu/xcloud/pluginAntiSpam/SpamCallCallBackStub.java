/*
 * Receiving side of the SpamCallCallBack binder interface. A subclass implements the six call
 * events (stranger, hang-up, incoming, outgoing, pick-up, spam) and onXcloudError, and onTransact
 * maps each transaction code to one of them after checking the interface token. asInterface gives
 * callers a SpamCallCallBack for any IBinder. It returns the stub itself when in the same process,
 * and otherwise a SpamCallCallBackProxy that sends parcels to it. Replies carry only the
 * no-exception marker, so no data flows back to the sender.
 */
package com.baidu.xcloud.pluginAntiSpam;

public abstract class SpamCallCallBackStub extends android.os.Binder implements com.baidu.xcloud.pluginAntiSpam.SpamCallCallBack
{
    /**
     * Interface token: a data parcel with any other token makes enforceInterface throw
     * SecurityException, and queryLocalInterface matches only a binder registered under this same
     * string.
     */
    private static final java.lang.String DESCRIPTOR = "com.baidu.xcloud.pluginAntiSpam.SpamCallCallBack";
    /**
     * The codes count up from FIRST_CALL_TRANSACTION, which is 1, so onHandleStrangerCall is 1 and
     * onXcloudError, at offset 6, is 7. The sending side must use the same numbers, so reordering
     * these constants changes the wire protocol.
     */
    static final int TRANSACTION_onHandleStrangerCall = (android.os.IBinder.FIRST_CALL_TRANSACTION + 0);
    static final int TRANSACTION_onHangupCall = (android.os.IBinder.FIRST_CALL_TRANSACTION + 1);
    static final int TRANSACTION_onIncomingCall = (android.os.IBinder.FIRST_CALL_TRANSACTION + 2);
    static final int TRANSACTION_onOutgoingCall = (android.os.IBinder.FIRST_CALL_TRANSACTION + 3);
    static final int TRANSACTION_onPickupCall = (android.os.IBinder.FIRST_CALL_TRANSACTION + 4);
    static final int TRANSACTION_onSpamCall = (android.os.IBinder.FIRST_CALL_TRANSACTION + 5);
    static final int TRANSACTION_onXcloudError = (android.os.IBinder.FIRST_CALL_TRANSACTION + 6);

    public static com.baidu.xcloud.pluginAntiSpam.SpamCallCallBack asInterface(
            android.os.IBinder obj)
    {
        // A null binder gives null rather than a proxy, so the result has to be checked before
        // use.
        if ((obj == null))
        {
            return null;
        }
        android.os.IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
        if (((iin != null) && (iin instanceof com.baidu.xcloud.pluginAntiSpam.SpamCallCallBack)))
        {
            return ((com.baidu.xcloud.pluginAntiSpam.SpamCallCallBack) iin);
        }
        return new com.baidu.xcloud.pluginAntiSpam.SpamCallCallBackProxy(obj);
    }

    @Override
    public boolean onTransact(int code, android.os.Parcel data,
            android.os.Parcel reply, int flags)
            throws android.os.RemoteException
    {
        switch (code)
        {
        case INTERFACE_TRANSACTION:
        {
            // Answers the framework's descriptor query so that a remote peer can confirm which
            // interface this binder serves.
            reply.writeString(DESCRIPTOR);
            return true;
        }
        case TRANSACTION_onHandleStrangerCall:
        {
            data.enforceInterface(DESCRIPTOR);
            XcloudSpamCallInfo info;
            // The int written before the object says whether an XcloudSpamCallInfo follows. 0
            // means the sender passed null, and the handler then receives null.
            if ((0 != data.readInt()))
            {
                info = XcloudSpamCallInfo.CREATOR.createFromParcel(data);
            }
            else
            {
                info = null;
            }
            this.onHandleStrangerCall(info);
            // Unlike ProgressCallBackStub, nothing is written after the marker, so any change the
            // handler makes to info stays on this side.
            reply.writeNoException();
            return true;
        }
        // This case and the remaining event cases repeat the same presence-flag unpacking; they
        // differ only in which handler they call.
        case TRANSACTION_onHangupCall:
        {
            data.enforceInterface(DESCRIPTOR);
            XcloudSpamCallInfo info;
            if ((0 != data.readInt()))
            {
                info = XcloudSpamCallInfo.CREATOR.createFromParcel(data);
            }
            else
            {
                info = null;
            }
            this.onHangupCall(info);
            reply.writeNoException();
            return true;
        }
        case TRANSACTION_onIncomingCall:
        {
            data.enforceInterface(DESCRIPTOR);
            XcloudSpamCallInfo info;
            if ((0 != data.readInt()))
            {
                info = XcloudSpamCallInfo.CREATOR.createFromParcel(data);
            }
            else
            {
                info = null;
            }
            this.onIncomingCall(info);
            reply.writeNoException();
            return true;
        }
        case TRANSACTION_onOutgoingCall:
        {
            data.enforceInterface(DESCRIPTOR);
            XcloudSpamCallInfo info;
            if ((0 != data.readInt()))
            {
                info = XcloudSpamCallInfo.CREATOR.createFromParcel(data);
            }
            else
            {
                info = null;
            }
            this.onOutgoingCall(info);
            reply.writeNoException();
            return true;
        }
        case TRANSACTION_onPickupCall:
        {
            data.enforceInterface(DESCRIPTOR);
            XcloudSpamCallInfo info;
            if ((0 != data.readInt()))
            {
                info = XcloudSpamCallInfo.CREATOR.createFromParcel(data);
            }
            else
            {
                info = null;
            }
            this.onPickupCall(info);
            reply.writeNoException();
            return true;
        }
        case TRANSACTION_onSpamCall:
        {
            data.enforceInterface(DESCRIPTOR);
            XcloudSpamCallInfo info;
            if ((0 != data.readInt()))
            {
                info = XcloudSpamCallInfo.CREATOR.createFromParcel(data);
            }
            else
            {
                info = null;
            }
            this.onSpamCall(info);
            reply.writeNoException();
            return true;
        }
        case TRANSACTION_onXcloudError:
        {
            data.enforceInterface(DESCRIPTOR);
            int error;
            // The error code is read as a plain int, with no presence flag.
            error = data.readInt();
            this.onXcloudError(error);
            reply.writeNoException();
            return true;
        }
        }
        // Any other code falls to Binder's default, which handles the framework's own codes and
        // returns false for the rest.
        return super.onTransact(code, data, reply, flags);
    }

}
