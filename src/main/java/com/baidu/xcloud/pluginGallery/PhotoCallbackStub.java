/*
 * Receives photo results and errors from PhotoCallbackProxy and dispatches them to the
 * PhotoCallback methods a subclass implements. For an in-process binder, asInterface returns the
 * local object so no parceling happens; otherwise it wraps the binder in a proxy. onTransact
 * verifies the descriptor, decodes arguments in the proxy's order, and writes a no-exception
 * reply.
 */
package com.baidu.xcloud.pluginGallery;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class PhotoCallbackStub extends Binder implements com.baidu.xcloud.pluginGallery.PhotoCallback
{
    /**
     * Codes shared with the proxy: 1 carries a photo list, 2 an Error object and 3 a bare error
     * number; changing only one side would misroute calls.
     */
    static final int TRANSACTION_onError = 2;
    static final int TRANSACTION_onResponse = 1;
    static final int TRANSACTION_onXcloudError = 3;
    
    public static com.baidu.xcloud.pluginGallery.PhotoCallback asInterface(IBinder obj)
    {
        if (obj == null)
        {
            return null;
        }
        IInterface iin = obj.queryLocalInterface("com.baidu.xcloud.pluginGallery.PhotoCallback");
        if (((iin != null)) && ((iin instanceof com.baidu.xcloud.pluginGallery.PhotoCallback)))
        {
            return (com.baidu.xcloud.pluginGallery.PhotoCallback)iin;
        }
        return new PhotoCallbackProxy(obj);
    }
    
    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException
    {
        boolean result = true;
        switch (code)
        {
            case INTERFACE_TRANSACTION:
            {
                reply.writeString("com.baidu.xcloud.pluginGallery.PhotoCallback");
                break;
            }
            case TRANSACTION_onResponse:
            {
                data.enforceInterface("com.baidu.xcloud.pluginGallery.PhotoCallback");
                java.util.List<com.baidu.xcloud.pluginGallery.Photo> photos;
                // Decodes each element with Photo.CREATOR; a size of -1, written for a null list,
                // gives null here.
                photos = data.createTypedArrayList(Photo.CREATOR);
                this.onResponse(photos);
                reply.writeNoException();
                break;
            }
            case TRANSACTION_onError:
            {
                data.enforceInterface("com.baidu.xcloud.pluginGallery.PhotoCallback");
                Error error;
                // A nonzero flag means an Error follows; zero hands null to onError without
                // reading any further.
                if ((0 != data.readInt()))
                {
                    error = com.baidu.xcloud.pluginGallery.Error.CREATOR.createFromParcel(data);
                }
                else
                {
                    error = null;
                }
                this.onError(error);
                reply.writeNoException();
                break;
            }
            case TRANSACTION_onXcloudError:
            {
                data.enforceInterface("com.baidu.xcloud.pluginGallery.PhotoCallback");
                int errNo = data.readInt();
                this.onXcloudError(errNo);
                reply.writeNoException();
                break;
            }
            default:
            {
                // Any other code, including unknown ones, is left to Binder's default handling.
                result = super.onTransact(code, data, reply, flags);
                break;
            }
        }
        
        return result;
    }
}
