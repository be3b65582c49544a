/*
 * Forwards transfer-task events (start, progress, pause, cancel, error, end, and a numeric error)
 * across a Binder to a callback in another process. Each method packs its arguments into pooled
 * parcels behind the interface descriptor and sends them with the matching code from
 * GalleryTransferCallbackStub. The call then blocks until the reply arrives, and the stub's
 * onTransact on the far side reads the same layout in the same order. Exceptions the remote
 * handler reported are rethrown by readException, and both parcels go back to the pool on every
 * path.
 */
package com.baidu.xcloud.pluginGallery;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

class GalleryTransferCallbackProxy implements com.baidu.xcloud.pluginGallery.GalleryTransferCallback
{
    /**
     * Binder handle of the remote callback; every call is sent through it, and asBinder returns it
     * unchanged.
     */
    private IBinder remote;
    
    GalleryTransferCallbackProxy(IBinder remote)
    {
        this.remote = remote;
    }
    
    public IBinder asBinder()
    {
        return remote;
    }
    
    public void onCancel(com.baidu.xcloud.pluginGallery.GalleryTransferTask task) throws RemoteException
    {
        // Both parcels come from the platform pool and must be recycled exactly once, which the
        // finally block ensures even when transact throws.
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        try
        {
            // The descriptor must come first, because the stub's enforceInterface checks it before
            // reading anything else and rejects a parcel written for another interface.
            _data.writeInterfaceToken("com.baidu.xcloud.pluginGallery.GalleryTransferCallback");
            // A presence flag precedes the task so that null can cross the boundary: 1 means task
            // data follows, 0 means none, and the stub turns 0 back into a null task.
            if (task != null)
            {
                _data.writeInt(1);
                task.writeToParcel(_data, 0);
            }
            else
            {
                _data.writeInt(0);
            }
            // Flags 0 makes this a two-way call, so the thread waits until the remote onCancel has
            // returned; the code must equal the stub's case for onCancel, or a different handler
            // runs.
            remote.transact(GalleryTransferCallbackStub.TRANSACTION_onCancel, _data, _reply, 0);
            // Reads the status header the stub wrote; if the remote handler reported an exception,
            // it is rethrown here in the caller's thread.
            _reply.readException();
        }
        finally
        {
            _reply.recycle();
            _data.recycle();
        }
    }
    
    public void onEnd(com.baidu.xcloud.pluginGallery.GalleryTransferTask task) throws RemoteException
    {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        try
        {
            _data.writeInterfaceToken("com.baidu.xcloud.pluginGallery.GalleryTransferCallback");
            if (task != null)
            {
                _data.writeInt(1);
                task.writeToParcel(_data, 0);
            }
            else
            {
                _data.writeInt(0);
            }
            remote.transact(GalleryTransferCallbackStub.TRANSACTION_onEnd, _data, _reply, 0);
            _reply.readException();
        }
        finally
        {
            _reply.recycle();
            _data.recycle();
        }
    }
    
    public void onError(com.baidu.xcloud.pluginGallery.GalleryTransferTask task) throws RemoteException
    {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        try
        {
            _data.writeInterfaceToken("com.baidu.xcloud.pluginGallery.GalleryTransferCallback");
            if (task != null)
            {
                _data.writeInt(1);
                task.writeToParcel(_data, 0);
            }
            else
            {
                _data.writeInt(0);
            }
            remote.transact(GalleryTransferCallbackStub.TRANSACTION_onError, _data, _reply, 0);
            _reply.readException();
        }
        finally
        {
            _reply.recycle();
            _data.recycle();
        }
    }
    
    public void onPause(com.baidu.xcloud.pluginGallery.GalleryTransferTask task) throws RemoteException
    {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        try
        {
            _data.writeInterfaceToken("com.baidu.xcloud.pluginGallery.GalleryTransferCallback");
            if (task != null)
            {
                _data.writeInt(1);
                task.writeToParcel(_data, 0);
            }
            else
            {
                _data.writeInt(0);
            }
            remote.transact(GalleryTransferCallbackStub.TRANSACTION_onPause, _data, _reply, 0);
            _reply.readException();
        }
        finally
        {
            _reply.recycle();
            _data.recycle();
        }
    }
    
    public void onProgress(com.baidu.xcloud.pluginGallery.GalleryTransferTask task) throws RemoteException
    {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        try
        {
            _data.writeInterfaceToken("com.baidu.xcloud.pluginGallery.GalleryTransferCallback");
            if (task != null)
            {
                _data.writeInt(1);
                task.writeToParcel(_data, 0);
            }
            else
            {
                _data.writeInt(0);
            }
            remote.transact(GalleryTransferCallbackStub.TRANSACTION_onProgress, _data, _reply, 0);
            _reply.readException();
        }
        finally
        {
            _reply.recycle();
            _data.recycle();
        }
    }
    
    public void onStart(java.util.List<GalleryTransferTask> task) throws RemoteException
    {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        try
        {
            _data.writeInterfaceToken("com.baidu.xcloud.pluginGallery.GalleryTransferCallback");
            // Lists carry no separate flag: writeTypedList writes the size, or -1 for a null list,
            // then each element, and the stub rebuilds the list with createTypedArrayList.
            _data.writeTypedList(task);
            remote.transact(GalleryTransferCallbackStub.TRANSACTION_onStart, _data, _reply, 0);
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
            _data.writeInterfaceToken("com.baidu.xcloud.pluginGallery.GalleryTransferCallback");
            // The error number is sent as a bare int with no presence flag, since a primitive
            // cannot be null.
            _data.writeInt(errNo);
            remote.transact(GalleryTransferCallbackStub.TRANSACTION_onXcloudError, _data, _reply, 0);
            _reply.readException();
        }
        finally
        {
            _reply.recycle();
            _data.recycle();
        }

    }
}
