/*
 * Receiving side of the ProgressCallBack binder interface. A subclass implements onStart,
 * onProgress, onError, onEnd and onXcloudError, and onTransact unpacks each incoming parcel and
 * calls the matching one. asInterface turns any IBinder into a ProgressCallBack. It returns the
 * local object when caller and stub share a process, and otherwise wraps the binder in
 * ProgressCallBackProxy. Each data parcel has to begin with the interface token, which
 * enforceInterface checks before any argument is read.
 */
package com.baidu.xcloud.pluginAntiSpam;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class ProgressCallBackStub extends Binder implements
        ProgressCallBack {

    public ProgressCallBackStub() {
    }

    public static ProgressCallBack asInterface(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }

        // queryLocalInterface matches only a binder registered under this exact string, so the
        // descriptor must be identical everywhere it appears.
        IInterface iInterface = iBinder
                .queryLocalInterface("com.baidu.xcloud.pluginAntiSpam.ProgressCallBack");
        if (iInterface != null && iInterface instanceof ProgressCallBack)
            return (ProgressCallBack) iInterface;
        else
            return new ProgressCallBackProxy(iBinder);
    }

    @Override
    public boolean onTransact(int code, Parcel parcelData, Parcel parcelReply,
            int flags) throws RemoteException {
        switch (code) {
        // The framework's descriptor query; the stub answers with the interface name so that
        // remote callers can confirm what this binder serves.
        case INTERFACE_TRANSACTION: {
            parcelReply
                    .writeString("com.baidu.xcloud.pluginAntiSpam.ProgressCallBack");
            return true;
        }
        case 1: {
            parcelData
                    .enforceInterface("com.baidu.xcloud.pluginAntiSpam.ProgressCallBack");
            this.onStart();
            parcelReply.writeNoException();
            return true;
        }
        case 2: {
            parcelData
                    .enforceInterface("com.baidu.xcloud.pluginAntiSpam.ProgressCallBack");
            ProgressModel  model = null;
            // A leading int says whether a ProgressModel follows. 0 means the sender passed null;
            // any other value means the model's fields come next.
            if (0 != parcelData.readInt()) {
                model = ProgressModel.CREATOR.createFromParcel(parcelData);
            }
            this.onProgress(model);
            parcelReply.writeNoException();
            // After the no-exception marker, the model is written back with the same 1/0 presence
            // flag, so the caller can read any change that onProgress made to it. The flag 1 given
            // to writeToParcel is PARCELABLE_WRITE_RETURN_VALUE.
            if (model != null) {
                parcelReply.writeInt(1);
                model.writeToParcel(parcelReply, 1);
            } else {
                parcelReply.writeInt(0);
            }
            return true;
        }
        case 3: {
            parcelData
                    .enforceInterface("com.baidu.xcloud.pluginAntiSpam.ProgressCallBack");
            ErrorModel model = null;
            if (0 != parcelData.readInt()) {
                model = ErrorModel.CREATOR
                        .createFromParcel(parcelData);
            }
            this.onError(model);
            parcelReply.writeNoException();
            if (model != null) {
                parcelReply.writeInt(1);
                model.writeToParcel(parcelReply, 1);
            } else {
                parcelReply.writeInt(0);
            }
            return true;
        }
        case 4: {
            parcelData
                    .enforceInterface("com.baidu.xcloud.pluginAntiSpam.ProgressCallBack");
            this.onEnd();
            parcelReply.writeNoException();
            return true;
        }
        case 5:{
            parcelData
            .enforceInterface("com.baidu.xcloud.pluginAntiSpam.ProgressCallBack");
            // The error code is a bare int, with no presence flag before it.
            int error=parcelData.readInt();
            this.onXcloudError(error);
            parcelReply.writeNoException();
            return true;
        }
        }
        // Any other code goes to Binder's default, which handles the framework's own codes and
        // returns false for the rest.
        return super.onTransact(code, parcelData, parcelReply, flags);
    }
}
