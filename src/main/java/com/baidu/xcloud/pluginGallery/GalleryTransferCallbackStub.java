/*
 * Receives transfer-task events sent by GalleryTransferCallbackProxy and dispatches them to the
 * abstract callback methods that a subclass implements. asInterface chooses between the local
 * object and a new proxy. onTransact decodes each incoming parcel by its transaction code, reading
 * fields in exactly the order the proxy wrote them, then writes a no-exception status that the
 * proxy's readException consumes.
 */
package com.baidu.xcloud.pluginGallery;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class GalleryTransferCallbackStub extends Binder implements com.baidu.xcloud.pluginGallery.GalleryTransferCallback
{
    /**
     * Transaction codes shared with the proxy; each must stay unique and identical on both sides,
     * because a mismatch routes an event to the wrong handler without any error.
     */
    static final int TRANSACTION_onCancel = 4;
    static final int TRANSACTION_onEnd = 6;
    static final int TRANSACTION_onError = 3;
    static final int TRANSACTION_onPause = 5;
    static final int TRANSACTION_onProgress = 2;
    static final int TRANSACTION_onStart = 1;
    static final int TRANSACTION_onXcloudError = 7;
    
    /**
     * Returns null for a null binder. When the binder lives in this process, queryLocalInterface
     * yields the implementing object itself, so calls skip parceling; otherwise a proxy is wrapped
     * around the binder.
     */
    public static com.baidu.xcloud.pluginGallery.GalleryTransferCallback asInterface(IBinder obj)
    {
        if (obj == null)
        {
            return null;
        }
        IInterface iin = obj.queryLocalInterface("com.baidu.xcloud.pluginGallery.GalleryTransferCallback");
        if (((iin != null)) && ((iin instanceof com.baidu.xcloud.pluginGallery.GalleryTransferCallback)))
        {
            return (com.baidu.xcloud.pluginGallery.GalleryTransferCallback)iin;
        }
        return new GalleryTransferCallbackProxy(obj);
    }
    
    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException
    {
        // Stays true for every code handled here; only the default branch replaces it, with
        // whatever Binder's own handling returns.
        boolean result = true;
        switch (code)
        {
            // Answers a descriptor query with the interface name so a caller can learn which
            // interface this binder implements; no token check is made for this code.
            case INTERFACE_TRANSACTION:
            {
                reply.writeString("com.baidu.xcloud.pluginGallery.GalleryTransferCallback");
                break;
            }
            case TRANSACTION_onStart:
            {
                // Throws SecurityException if the parcel's token does not match this interface,
                // before any argument is read.
                data.enforceInterface("com.baidu.xcloud.pluginGallery.GalleryTransferCallback");
                java.util.List<GalleryTransferTask> task;
                // Gives null if the proxy sent a null list, because the size was written as -1;
                // otherwise it gives a new list of decoded tasks.
                task = data.createTypedArrayList(GalleryTransferTask.CREATOR);
                this.onStart(task);
                // Written only after the handler returns; if the handler throws, this line is not
                // reached and the exception leaves onTransact instead.
                reply.writeNoException();
                break;
            }
            case TRANSACTION_onProgress:
            {
                data.enforceInterface("com.baidu.xcloud.pluginGallery.GalleryTransferCallback");
                GalleryTransferTask task;
                // Reads the 1/0 presence flag the proxy wrote; only a nonzero flag means task data
                // follows, so 0 passes null to the handler.
                if ((0 != data.readInt()))
                {
                    task = GalleryTransferTask.CREATOR.createFromParcel(data);
                }
                else
                {
                    task = null;
                }
                this.onProgress(task);
                reply.writeNoException();
                break;
            }
            case TRANSACTION_onError:
            {
                data.enforceInterface("com.baidu.xcloud.pluginGallery.GalleryTransferCallback");
                GalleryTransferTask task;
                if ((0 != data.readInt()))
                {
                    task = GalleryTransferTask.CREATOR.createFromParcel(data);
                }
                else
                {
                    task = null;
                }
                this.onError(task);
                reply.writeNoException();
                break;
            }
            case TRANSACTION_onCancel:
            {
                data.enforceInterface("com.baidu.xcloud.pluginGallery.GalleryTransferCallback");
                GalleryTransferTask task;
                if ((0 != data.readInt()))
                {
                    task = GalleryTransferTask.CREATOR.createFromParcel(data);
                }
                else
                {
                    task = null;
                }
                this.onCancel(task);
                reply.writeNoException();
                break;
            }
            case TRANSACTION_onPause:
            {
                data.enforceInterface("com.baidu.xcloud.pluginGallery.GalleryTransferCallback");
                GalleryTransferTask task;
                if ((0 != data.readInt()))
                {
                    task = GalleryTransferTask.CREATOR.createFromParcel(data);
                }
                else
                {
                    task = null;
                }
                this.onPause(task);
                reply.writeNoException();
                break;
            }
            case TRANSACTION_onEnd:
            {
                data.enforceInterface("com.baidu.xcloud.pluginGallery.GalleryTransferCallback");
                GalleryTransferTask task;
                if ((0 != data.readInt()))
                {
                    task = GalleryTransferTask.CREATOR.createFromParcel(data);
                }
                else
                {
                    task = null;
                }
                this.onEnd(task);
                reply.writeNoException();
                break;
            }
            case TRANSACTION_onXcloudError:
            {
                data.enforceInterface("com.baidu.xcloud.pluginGallery.GalleryTransferCallback");
                // The error number arrives as a plain int, in the position where the proxy wrote
                // it.
                int errNo = data.readInt();
                this.onXcloudError(errNo);
                reply.writeNoException();
                break;
            }
            default:
            {
                result = super.onTransact(code, data, reply, flags);
                break;
            }
        }
        
        return result;
    }
}
