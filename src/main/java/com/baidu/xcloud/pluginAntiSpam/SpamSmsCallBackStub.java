/*
 * Receiving side of the SpamSmsCallBack binder interface. A subclass implements onSpamSms and
 * onXcloudError, and onTransact checks the interface token and dispatches by code. asInterface
 * returns the local stub for a same-process binder, and otherwise a SpamSmsCallBackProxy wrapping
 * it.
 */
package com.baidu.xcloud.pluginAntiSpam;

public abstract class SpamSmsCallBackStub extends android.os.Binder implements com.baidu.xcloud.pluginAntiSpam.SpamSmsCallBack
{
    private static final java.lang.String DESCRIPTOR = "com.baidu.xcloud.pluginAntiSpam.SpamSmsCallBack";
    /**
     * With FIRST_CALL_TRANSACTION equal to 1, onSpamSms is code 1 and onXcloudError is code 2, and
     * both ends must agree on them.
     */
    static final int TRANSACTION_onSpamSms = (android.os.IBinder.FIRST_CALL_TRANSACTION + 0);
    static final int TRANSACTION_onXcloudError = (android.os.IBinder.FIRST_CALL_TRANSACTION + 1);

    public static com.baidu.xcloud.pluginAntiSpam.SpamSmsCallBack asInterface(
            android.os.IBinder obj)
    {
        if ((obj == null))
        {
            return null;
        }
        android.os.IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
        if (((iin != null) && (iin instanceof com.baidu.xcloud.pluginAntiSpam.SpamSmsCallBack)))
        {
            return ((com.baidu.xcloud.pluginAntiSpam.SpamSmsCallBack) iin);
        }
        return new com.baidu.xcloud.pluginAntiSpam.SpamSmsCallBackProxy(obj);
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
            reply.writeString(DESCRIPTOR);
            return true;
        }
        case TRANSACTION_onSpamSms:
        {
            data.enforceInterface(DESCRIPTOR);
            XcloudSpamSmsInfo info;
            // A 0 flag means the sender passed null; any other value means an XcloudSpamSmsInfo
            // follows in the parcel.
            if ((0 != data.readInt()))
            {
                info = XcloudSpamSmsInfo.CREATOR.createFromParcel(data);
            }
            else
            {
                info = null;
            }
            this.onSpamSms(info);
            // Only the no-exception marker is returned, and nothing about info goes back to the
            // sender.
            reply.writeNoException();
            return true;
        }
        case TRANSACTION_onXcloudError:
        {
            data.enforceInterface(DESCRIPTOR);
            int error;
            error = data.readInt();
            this.onXcloudError(error);
            reply.writeNoException();
            return true;
        }
        }
        // Unmatched codes go to Binder's default handling, which returns false for codes it
        // doesn't know.
        return super.onTransact(code, data, reply, flags);
    }

}
