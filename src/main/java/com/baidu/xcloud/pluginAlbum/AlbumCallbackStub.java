/*
 * Receives album callback results over Binder and passes each one to the matching IAlbumCallback
 * method that a subclass implements. asInterface turns a raw IBinder into an IAlbumCallback. It
 * returns the local object when one is registered under the descriptor in this process, and
 * otherwise wraps the binder in AlbumCallbackProxy. onTransact reads each incoming Parcel in the
 * fixed order the sender wrote it: interface token, then a presence flag and a response object, or
 * a bare int error code. Transaction codes 1 to 12 each map to one callback method, and any other
 * code is left to Binder.
 */
package com.baidu.xcloud.pluginAlbum;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.baidu.xcloud.pluginAlbum.bean.FileFromToResponse;
import com.baidu.xcloud.pluginAlbum.bean.FileInfoResponse;
import com.baidu.xcloud.pluginAlbum.bean.FileLinkResponse;
import com.baidu.xcloud.pluginAlbum.bean.ListInfoResponse;
import com.baidu.xcloud.pluginAlbum.bean.MetaResponse;
import com.baidu.xcloud.pluginAlbum.bean.QuotaResponse;
import com.baidu.xcloud.pluginAlbum.bean.SimpleResponse;
import com.baidu.xcloud.pluginAlbum.bean.ThumbnailResponse;

/**
 * Subclasses supply the on... methods; this class only unpacks Parcels and calls them on the
 * thread that delivers the transaction.
 */
public abstract class AlbumCallbackStub extends Binder implements IAlbumCallback {

    /**
     * Interface token that enforceInterface compares on every call and that is returned for
     * INTERFACE_TRANSACTION, so it must match the string the proxy side writes, character for
     * character.
     */
    private static final String DESCRIPTOR = "com.baidu.xcloud.pluginAlbum.IAlbumCallback";

    /**
     * Cast an IBinder object into an IAlbumCallback interface, generating a
     * proxy if needed.
     */
    public static IAlbumCallback asInterface(IBinder obj) {
        // A null binder yields a null callback rather than a proxy around nothing.
        if (obj == null) {
            return null;
        }
        // queryLocalInterface returns non-null only when an interface with this descriptor was
        // attached to the binder in the current process; such an object is used directly with no
        // Parcel marshalling.
        IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
        if (((iin!=null)&&(iin instanceof IAlbumCallback))) {
            return ((IAlbumCallback)iin);
        }
        // Otherwise calls go through AlbumCallbackProxy, whose written Parcels are read back by
        // this class's onTransact in another process.
        return new AlbumCallbackProxy(obj);
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags)
            throws RemoteException {
        switch (code) {
            // Binder's built-in descriptor query; answering with DESCRIPTOR lets a peer check
            // which interface this binder serves.
            case INTERFACE_TRANSACTION: {
                reply.writeString(DESCRIPTOR);
                return true;
            }

            case 1: {
                // Throws SecurityException when the Parcel was not written with the same interface
                // token, so a mismatched sender never reaches the callback.
                data.enforceInterface(DESCRIPTOR);
                QuotaResponse response;
                // The sender writes 1 followed by the object, or 0 for null; any non-zero int
                // counts as present. Example: a leading 0 makes response null, and no further data
                // is read.
                if ((0 != data.readInt())) {
                    response = QuotaResponse.CREATOR.createFromParcel(data);
                } else {
                    response = null;
                }
                // Implementations must accept a null response, because the presence flag can
                // deliver one.
                this.onGetQuota(response);
                // Written only after the callback returns without throwing, so the proxy's
                // exception check finds a clean reply.
                reply.writeNoException();
                return true;
            }

            case 2: {
                data.enforceInterface(DESCRIPTOR);
                SimpleResponse response;
                if ((0 != data.readInt())) {
                    response = SimpleResponse.CREATOR.createFromParcel(data);
                } else {
                    response = null;
                }
                this.onDeletePhotos(response);
                reply.writeNoException();
                return true;
            }

            case 3: {
                data.enforceInterface(DESCRIPTOR);
                FileInfoResponse response;
                if ((0 != data.readInt())) {
                    response = FileInfoResponse.CREATOR.createFromParcel(data);
                } else {
                    response = null;
                }
                this.onMakePhotoDir(response);
                reply.writeNoException();
                return true;
            }

            case 4: {
                data.enforceInterface(DESCRIPTOR);
                MetaResponse response;
                if ((0 != data.readInt())) {
                    response = MetaResponse.CREATOR.createFromParcel(data);
                } else {
                    response = null;
                }
                this.onGetPhotoMeta(response);
                reply.writeNoException();
                return true;
            }

            case 5: {
                data.enforceInterface(DESCRIPTOR);
                ListInfoResponse response;
                if ((0 != data.readInt())) {
                    response = ListInfoResponse.CREATOR.createFromParcel(data);
                } else {
                    response = null;
                }
                this.onGetPhotoList(response);
                reply.writeNoException();
                return true;
            }

            // Codes 6, 7 and 8 all carry a FileFromToResponse, and only the code decides whether
            // it is reported as a move, a rename or a copy.
            case 6: {
                data.enforceInterface(DESCRIPTOR);
                FileFromToResponse response;
                if ((0 != data.readInt())) {
                    response = FileFromToResponse.CREATOR.createFromParcel(data);
                } else {
                    response = null;
                }
                this.onMovePhotos(response);
                reply.writeNoException();
                return true;
            }

            case 7: {
                data.enforceInterface(DESCRIPTOR);
                FileFromToResponse response;
                if ((0 != data.readInt())) {
                    response = FileFromToResponse.CREATOR.createFromParcel(data);
                } else {
                    response = null;
                }
                this.onRenamePhotos(response);
                reply.writeNoException();
                return true;
            }

            case 8: {
                data.enforceInterface(DESCRIPTOR);
                FileFromToResponse response;
                if ((0 != data.readInt())) {
                    response = FileFromToResponse.CREATOR.createFromParcel(data);
                } else {
                    response = null;
                }
                this.onCopyPhotos(response);
                reply.writeNoException();
                return true;
            }

            case 9: {
                data.enforceInterface(DESCRIPTOR);
                ThumbnailResponse response;
                if ((0 != data.readInt())) {
                    response = ThumbnailResponse.CREATOR.createFromParcel(data);
                } else {
                    response = null;
                }
                this.onThumbnail(response);
                reply.writeNoException();
                return true;
            }

            // Codes 10 and 11 share FileLinkResponse, and the code alone separates share from
            // cancel-share.
            case 10: {
                data.enforceInterface(DESCRIPTOR);
                FileLinkResponse response;
                if ((0 != data.readInt())) {
                    response = FileLinkResponse.CREATOR.createFromParcel(data);
                } else {
                    response = null;
                }
                this.onShare(response);
                reply.writeNoException();
                return true;
            }

            case 11: {
                data.enforceInterface(DESCRIPTOR);
                FileLinkResponse response;
                if ((0 != data.readInt())) {
                    response = FileLinkResponse.CREATOR.createFromParcel(data);
                } else {
                    response = null;
                }
                this.onCancelShare(response);
                reply.writeNoException();
                return true;
            }

            // Unlike the other codes, an error carries a bare int with no presence flag, so the
            // sender must write exactly one int after the token.
            case 12: {
                data.enforceInterface(DESCRIPTOR);
                int errorCode;
                errorCode = data.readInt();
                this.onXcloudError(errorCode);
                reply.writeNoException();
                return true;
            }
        }
        // Codes not handled above go to Binder's default handling, which covers its own system
        // transactions and returns false for anything else.
        return super.onTransact(code, data, reply, flags);
    }
}
