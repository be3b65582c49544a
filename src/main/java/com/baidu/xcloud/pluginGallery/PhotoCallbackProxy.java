/*
 * Delivers photo results, a parcelable Error, or a numeric error across a Binder to a callback in
 * another process. Each call writes the descriptor and argument into pooled parcels in the layout
 * PhotoCallbackStub reads, then makes a blocking transact with the matching code. It rethrows any
 * exception the remote side reported and recycles both parcels in finally.
 */
package com.baidu.xcloud.pluginGallery;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

class PhotoCallbackProxy implements com.baidu.xcloud.pluginGallery.PhotoCallback
{
    private IBinder remote;
    
    PhotoCallbackProxy(IBinder remote)
    {
        this.remote = remote;
    }
    
    public IBinder asBinder()
    {
        return remote;
    }
    
    public void onError(com.baidu.xcloud.pluginGallery.Error error) throws RemoteException
    {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        try
        {
            _data.writeInterfaceToken("com.baidu.xcloud.pluginGallery.PhotoCallback");
            // A 1/0 flag before the Error lets null be sent; the stub reads the flag first and
            // skips decoding when it is 0.
            if (error != null)
            {
                _data.writeInt(1);
                error.writeToParcel(_data, 0);
            }
            else
            {
                _data.writeInt(0);
            }
            remote.transact(PhotoCallbackStub.TRANSACTION_onError, _data, _reply, 0);
            _reply.readException();
        }
        finally
        {
            _reply.recycle();
            _data.recycle();
        }
    }
    
    public void onResponse(java.util.List<Photo> photos) throws RemoteException
    {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        try
        {
            _data.writeInterfaceToken("com.baidu.xcloud.pluginGallery.PhotoCallback");
            // Writes the list size, or -1 when photos is null, and then each photo.
            _data.writeTypedList(photos);
            remote.transact(PhotoCallbackStub.TRANSACTION_onResponse, _data, _reply, 0);
            _reply.readException();
        }
        finally
        {
            _reply.recycle();
            _data.recycle();
        }
    }
    
    public void onXcloudError(int errNo) throws RemoteException
    {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        try
        {
            _data.writeInterfaceToken("com.baidu.xcloud.pluginGallery.PhotoCallback");
            // Sent as a plain int with no presence flag.
            _data.writeInt(errNo);
            remote.transact(PhotoCallbackStub.TRANSACTION_onXcloudError, _data, _reply, 0);
            _reply.readException();
        }
        finally
        {
            _reply.recycle();
            _data.recycle();
        }
    }
}
