/*
 * Receives task-list results and error numbers from GetTaskCallbackProxy and dispatches them to
 * the subclass's GetTaskCallback methods. asInterface returns the local implementation for an
 * in-process binder and a proxy otherwise. onTransact checks the descriptor, reads the arguments
 * in the order the proxy wrote them, and reports success in the reply.
 */
package com.baidu.xcloud.pluginGallery;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class GetTaskCallbackStub extends Binder implements com.baidu.xcloud.pluginGallery.GetTaskCallback
{
    /**
     * These must match the codes the proxy sends; they are local to this interface, so the same
     * numbers in other stubs mean other calls.
     */
    static final int TRANSACTION_onGetTaskListFinished = 1;
    static final int TRANSACTION_onXcloudError = 2;
    
    public static com.baidu.xcloud.pluginGallery.GetTaskCallback asInterface(IBinder obj)
    {
        if (obj == null)
        {
            return null;
        }
        IInterface iin = obj.queryLocalInterface("com.baidu.xcloud.pluginGallery.GetTaskCallback");
        if (((iin != null)) && ((iin instanceof com.baidu.xcloud.pluginGallery.GetTaskCallback)))
        {
            return (com.baidu.xcloud.pluginGallery.GetTaskCallback)iin;
        }
        return new GetTaskCallbackProxy(obj);
    }
    
    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException
    {
        boolean result = true;
        switch (code)
        {
            case INTERFACE_TRANSACTION:
            {
                reply.writeString("com.baidu.xcloud.pluginGallery.GetTaskCallback");
                break;
            }
            case TRANSACTION_onGetTaskListFinished:
            {
                data.enforceInterface("com.baidu.xcloud.pluginGallery.GetTaskCallback");
                java.util.List<com.baidu.xcloud.pluginGallery.GalleryTransferTask> tasks;
                // Yields null when the sender passed a null list, so the handler must accept null.
                tasks = data.createTypedArrayList(GalleryTransferTask.CREATOR);
                this.onGetTaskListFinished(tasks);
                reply.writeNoException();
                break;
            }
            case TRANSACTION_onXcloudError:
            {
                data.enforceInterface("com.baidu.xcloud.pluginGallery.GetTaskCallback");
                int errNo = data.readInt();
                this.onXcloudError(errNo);
                reply.writeNoException();
                break;
            }
            default:
            {
                // Codes outside this interface fall through to Binder, and its result is returned
                // unchanged.
                result = super.onTransact(code, data, reply, flags);
                break;
            }
        }
        
        return result;
    }
}
