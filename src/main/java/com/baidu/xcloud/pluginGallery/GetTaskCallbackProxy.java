/*
 * Sends the result of a task-list request, or a numeric error, across a Binder to a callback in
 * another process, using the layout that GetTaskCallbackStub decodes. Each call writes the
 * descriptor and its argument, waits for the remote handler, rethrows any exception it reported,
 * and recycles both parcels.
 */
package com.baidu.xcloud.pluginGallery;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

class GetTaskCallbackProxy implements com.baidu.xcloud.pluginGallery.GetTaskCallback
{
    private IBinder remote;
    
    GetTaskCallbackProxy(IBinder remote)
    {
        this.remote = remote;
    }
    
    public IBinder asBinder()
    {
        return remote;
    }
    
    public void onGetTaskListFinished(java.util.List<GalleryTransferTask> task) throws RemoteException
    {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        try
        {
            _data.writeInterfaceToken("com.baidu.xcloud.pluginGallery.GetTaskCallback");
            // The list goes out as a size (-1 for null) followed by each task, matching the stub's
            // createTypedArrayList.
            _data.writeTypedList(task);
            remote.transact(GetTaskCallbackStub.TRANSACTION_onGetTaskListFinished, _data, _reply, 0);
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
            _data.writeInterfaceToken("com.baidu.xcloud.pluginGallery.GetTaskCallback");
            _data.writeInt(errNo);
            remote.transact(GetTaskCallbackStub.TRANSACTION_onXcloudError, _data, _reply, 0);
            _reply.readException();
        }
        finally
        {
            _reply.recycle();
            _data.recycle();
        }
    }
}
