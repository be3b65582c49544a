/*
 * Decodes incoming Binder transactions for the gallery interface and dispatches each to the
 * matching abstract method that a subclass implements. onTransact checks the interface token,
 * reads the arguments in the exact order the caller wrote them, calls the method and writes an
 * empty no-exception reply. A nullable parcelable argument is preceded by an int flag. Lists are
 * read as typed array lists, and callbacks as strong binders wrapped by each callback stub's
 * asInterface. Codes not listed fall through to Binder's own handling.
 */
package com.baidu.xcloud.pluginGallery;

import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.baidu.xcloud.account.AccountInfo;

public abstract class PluginGalleryStub extends Binder implements PluginGallery {
    /**
     * Interface token that attachInterface registers and that the caller must write first in each
     * parcel. Changing it breaks every client that still sends the old string.
     */
    private static final String DESCRIPTOR = "com.baidu.xcloud.pluginGallery.PluginGallery";

    /**
     * Transaction codes 1 to 27, one per interface method. The caller must send the same number
     * for the same method; renumbering routes calls to the wrong case, which then misreads the
     * parcel.
     */
    static final int TRANSACTION_getUserInfo = 1;
    static final int TRANSACTION_getMyAlbumList = 2;
    static final int TRANSACTION_createAlbum = 3;
    static final int TRANSACTION_deleteAlbum = 4;
    static final int TRANSACTION_updateAlbumCover = 5;
    static final int TRANSACTION_getAlbumInfo = 6;
    static final int TRANSACTION_updateAlbumName = 7;
    static final int TRANSACTION_getMyPhotoList = 8;
    static final int TRANSACTION_getPhotosInAlbum = 9;
    static final int TRANSACTION_deletePhotos = 10;
    static final int TRANSACTION_getPhotoInfos = 11;
    static final int TRANSACTION_fillPhotoMastermap = 12;
    static final int TRANSACTION_fillPhotoExternalLink = 13;
    static final int TRANSACTION_updatePhotoDescription = 14;
    static final int TRANSACTION_updatePhotoPermission = 15;
    static final int TRANSACTION_movePhoto = 16;
    static final int TRANSACTION_mergeAlbum = 17;
    static final int TRANSACTION_uploadPhoto = 18;
    static final int TRANSACTION_downloadPhoto = 19;
    static final int TRANSACTION_uploadPhotoList = 20;
    static final int TRANSACTION_downloadPhotoList = 21;
    static final int TRANSACTION_downloadCover = 22;
    static final int TRANSACTION_pauseTask = 23;
    static final int TRANSACTION_resumeTask = 24;
    static final int TRANSACTION_cancelTask = 25;
    static final int TRANSACTION_getAllTask = 26;
    static final int TRANSACTION_setTaskCallback = 27;

    /**
     * Registering this object under DESCRIPTOR lets queryLocalInterface hand it straight to
     * callers in the same process, without parceling.
     */
    public PluginGalleryStub() {
        attachInterface(this, DESCRIPTOR);
    }

    @Override
    public IBinder asBinder() {
        // The stub is its own binder, so the object given to clients is this instance.
        return this;
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        switch (code) {
            // Answers an interface query with the descriptor; unlike the method cases, it checks
            // no token first.
            case INTERFACE_TRANSACTION:
                reply.writeString(DESCRIPTOR);
                return true;
            case TRANSACTION_getUserInfo:
                AccountInfo _arg0;
                // enforceInterface throws SecurityException if the parcel's token is not
                // DESCRIPTOR, before any argument is read.
                data.enforceInterface(DESCRIPTOR);
                // A flag int precedes the parcelable. 0 means the caller sent null and nothing
                // more follows for this argument; any other value means an AccountInfo comes next.
                // Example: int 0 followed by a binder yields getUserInfo(null, callback).
                if (data.readInt() != 0) {
                    _arg0 = AccountInfo.CREATOR.createFromParcel(data);
                } else {
                    _arg0 = null;
                }
                // The callback binder is read last because the caller writes it last. asInterface
                // wraps it so the method can call back into the client.
                getUserInfo(_arg0, UserCallbackStub.asInterface(data.readStrongBinder()));
                // Written once the method returns. The reply holds no result values, so outcomes
                // reach the client only through its callback.
                reply.writeNoException();
                return true;
            case TRANSACTION_getMyAlbumList:
                AccountInfo _arg02;
                data.enforceInterface(DESCRIPTOR);
                if (data.readInt() != 0) {
                    _arg02 = AccountInfo.CREATOR.createFromParcel(data);
                } else {
                    _arg02 = null;
                }
                // Java evaluates arguments left to right, so these reads run in parcel order: the
                // flag int becomes a boolean (non-zero is true), then page_index, then page_size.
                // Example: after the account, ints 1, 0, 20 give flag true, page_index 0 and
                // page_size 20.
                getMyAlbumList(_arg02, data.readInt() != 0, data.readInt(), data.readInt(), AlbumCallbackStub.asInterface(data.readStrongBinder()));
                reply.writeNoException();
                return true;
            case TRANSACTION_createAlbum:
                AccountInfo _arg03;
                Album _arg1;
                data.enforceInterface(DESCRIPTOR);
                if (data.readInt() != 0) {
                    _arg03 = AccountInfo.CREATOR.createFromParcel(data);
                } else {
                    _arg03 = null;
                }
                // The second nullable object has its own flag. It is read only after the account
                // is fully consumed, since each createFromParcel advances the read position.
                if (data.readInt() != 0) {
                    _arg1 = Album.CREATOR.createFromParcel(data);
                } else {
                    _arg1 = null;
                }
                createAlbum(_arg03, _arg1, AlbumCallbackStub.asInterface(data.readStrongBinder()));
                reply.writeNoException();
                return true;
            case TRANSACTION_deleteAlbum:
                data.enforceInterface(DESCRIPTOR);
                // Decodes the same way as createAlbum but inline; the left-to-right argument
                // evaluation keeps the account's flag and object ahead of the album's.
                deleteAlbum(data.readInt() != 0 ? AccountInfo.CREATOR.createFromParcel(data) : null, data.readInt() != 0 ? Album.CREATOR.createFromParcel(data) : null, AlbumCallbackStub.asInterface(data.readStrongBinder()));
                reply.writeNoException();
                return true;
            case TRANSACTION_updateAlbumCover:
                data.enforceInterface(DESCRIPTOR);
                // Three flagged objects in the order account, album, photo, with each flag checked
                // right before its own object.
                updateAlbumCover(data.readInt() != 0 ? AccountInfo.CREATOR.createFromParcel(data) : null, data.readInt() != 0 ? Album.CREATOR.createFromParcel(data) : null, data.readInt() != 0 ? Photo.CREATOR.createFromParcel(data) : null, AlbumCallbackStub.asInterface(data.readStrongBinder()));
                reply.writeNoException();
                return true;
            case TRANSACTION_getAlbumInfo:
                data.enforceInterface(DESCRIPTOR);
                getAlbumInfo(data.readInt() != 0 ? AccountInfo.CREATOR.createFromParcel(data) : null, data.readInt() != 0 ? Album.CREATOR.createFromParcel(data) : null, AlbumCallbackStub.asInterface(data.readStrongBinder()));
                reply.writeNoException();
                return true;
            case TRANSACTION_updateAlbumName:
                data.enforceInterface(DESCRIPTOR);
                updateAlbumName(data.readInt() != 0 ? AccountInfo.CREATOR.createFromParcel(data) : null, data.readInt() != 0 ? Album.CREATOR.createFromParcel(data) : null, AlbumCallbackStub.asInterface(data.readStrongBinder()));
                reply.writeNoException();
                return true;
            case TRANSACTION_getMyPhotoList:
                data.enforceInterface(DESCRIPTOR);
                // start and number are read as raw ints and passed on without range checks.
                getMyPhotoList(data.readInt() != 0 ? AccountInfo.CREATOR.createFromParcel(data) : null, data.readInt(), data.readInt(), PhotoCallbackStub.asInterface(data.readStrongBinder()));
                reply.writeNoException();
                return true;
            case TRANSACTION_getPhotosInAlbum:
                data.enforceInterface(DESCRIPTOR);
                getPhotosInAlbum(data.readInt() != 0 ? AccountInfo.CREATOR.createFromParcel(data) : null, data.readInt() != 0 ? Album.CREATOR.createFromParcel(data) : null, data.readInt(), data.readInt(), PhotoCallbackStub.asInterface(data.readStrongBinder()));
                reply.writeNoException();
                return true;
            case TRANSACTION_deletePhotos:
                data.enforceInterface(DESCRIPTOR);
                // createTypedArrayList reads a length and then that many Photo objects, returning
                // null when the written length is negative. The method can therefore receive a
                // null list as well as an empty one.
                deletePhotos(data.readInt() != 0 ? AccountInfo.CREATOR.createFromParcel(data) : null, data.createTypedArrayList(Photo.CREATOR), PhotoCallbackStub.asInterface(data.readStrongBinder()));
                reply.writeNoException();
                return true;
            case TRANSACTION_getPhotoInfos:
                data.enforceInterface(DESCRIPTOR);
                getPhotoInfos(data.readInt() != 0 ? AccountInfo.CREATOR.createFromParcel(data) : null, data.createTypedArrayList(Photo.CREATOR), PhotoCallbackStub.asInterface(data.readStrongBinder()));
                reply.writeNoException();
                return true;
            case TRANSACTION_fillPhotoMastermap:
                data.enforceInterface(DESCRIPTOR);
                fillPhotoMastermap(data.readInt() != 0 ? AccountInfo.CREATOR.createFromParcel(data) : null, data.readInt() != 0 ? Photo.CREATOR.createFromParcel(data) : null, PhotoCallbackStub.asInterface(data.readStrongBinder()));
                reply.writeNoException();
                return true;
            case TRANSACTION_fillPhotoExternalLink:
                data.enforceInterface(DESCRIPTOR);
                fillPhotoExternalLink(data.readInt() != 0 ? AccountInfo.CREATOR.createFromParcel(data) : null, data.readInt() != 0 ? Photo.CREATOR.createFromParcel(data) : null, PhotoCallbackStub.asInterface(data.readStrongBinder()));
                reply.writeNoException();
                return true;
            case TRANSACTION_updatePhotoDescription:
                data.enforceInterface(DESCRIPTOR);
                updatePhotoDescription(data.readInt() != 0 ? AccountInfo.CREATOR.createFromParcel(data) : null, data.readInt() != 0 ? Photo.CREATOR.createFromParcel(data) : null, PhotoCallbackStub.asInterface(data.readStrongBinder()));
                reply.writeNoException();
                return true;
            case TRANSACTION_updatePhotoPermission:
                data.enforceInterface(DESCRIPTOR);
                updatePhotoPermission(data.readInt() != 0 ? AccountInfo.CREATOR.createFromParcel(data) : null, data.createTypedArrayList(Photo.CREATOR), PhotoCallbackStub.asInterface(data.readStrongBinder()));
                reply.writeNoException();
                return true;
            case TRANSACTION_movePhoto:
                data.enforceInterface(DESCRIPTOR);
                // The photo list comes before the target album in the parcel. Swapping these reads
                // would misparse the album and the callback that follow.
                movePhoto(data.readInt() != 0 ? AccountInfo.CREATOR.createFromParcel(data) : null, data.createTypedArrayList(Photo.CREATOR), data.readInt() != 0 ? Album.CREATOR.createFromParcel(data) : null, PhotoCallbackStub.asInterface(data.readStrongBinder()));
                reply.writeNoException();
                return true;
            case TRANSACTION_mergeAlbum:
                data.enforceInterface(DESCRIPTOR);
                // Two Album reads: the first is passed as sourceAlbum and the second as
                // targetAlbum, matching the order the caller wrote them.
                mergeAlbum(data.readInt() != 0 ? AccountInfo.CREATOR.createFromParcel(data) : null, data.readInt() != 0 ? Album.CREATOR.createFromParcel(data) : null, data.readInt() != 0 ? Album.CREATOR.createFromParcel(data) : null, AlbumCallbackStub.asInterface(data.readStrongBinder()));
                reply.writeNoException();
                return true;
            case TRANSACTION_uploadPhoto:
                data.enforceInterface(DESCRIPTOR);
                uploadPhoto(data.readInt() != 0 ? AccountInfo.CREATOR.createFromParcel(data) : null, data.readInt() != 0 ? Album.CREATOR.createFromParcel(data) : null, data.readInt() != 0 ? Photo.CREATOR.createFromParcel(data) : null, GalleryTransferCallbackStub.asInterface(data.readStrongBinder()));
                reply.writeNoException();
                return true;
            case TRANSACTION_downloadPhoto:
                data.enforceInterface(DESCRIPTOR);
                // priority is a plain int between the photo and the callback and is not validated
                // here.
                downloadPhoto(data.readInt() != 0 ? AccountInfo.CREATOR.createFromParcel(data) : null, data.readInt() != 0 ? Photo.CREATOR.createFromParcel(data) : null, data.readInt(), GalleryTransferCallbackStub.asInterface(data.readStrongBinder()));
                reply.writeNoException();
                return true;
            case TRANSACTION_uploadPhotoList:
                data.enforceInterface(DESCRIPTOR);
                uploadPhotoList(data.readInt() != 0 ? AccountInfo.CREATOR.createFromParcel(data) : null, data.readInt() != 0 ? Album.CREATOR.createFromParcel(data) : null, data.createTypedArrayList(Photo.CREATOR), GalleryTransferCallbackStub.asInterface(data.readStrongBinder()));
                reply.writeNoException();
                return true;
            case TRANSACTION_downloadPhotoList:
                data.enforceInterface(DESCRIPTOR);
                downloadPhotoList(data.readInt() != 0 ? AccountInfo.CREATOR.createFromParcel(data) : null, data.createTypedArrayList(Photo.CREATOR), data.readInt(), GalleryTransferCallbackStub.asInterface(data.readStrongBinder()));
                reply.writeNoException();
                return true;
            case TRANSACTION_downloadCover:
                data.enforceInterface(DESCRIPTOR);
                // The uri is a string read with no flag, so a null written by the caller arrives
                // as null.
                downloadCover(data.readInt() != 0 ? AccountInfo.CREATOR.createFromParcel(data) : null, data.readInt() != 0 ? Album.CREATOR.createFromParcel(data) : null, data.readString(), GalleryTransferCallbackStub.asInterface(data.readStrongBinder()));
                reply.writeNoException();
                return true;
            case TRANSACTION_pauseTask:
                data.enforceInterface(DESCRIPTOR);
                // Task-control calls carry no callback binder, so only the account and the
                // transfer task are read.
                pauseTask(data.readInt() != 0 ? AccountInfo.CREATOR.createFromParcel(data) : null, data.readInt() != 0 ? GalleryTransferTask.CREATOR.createFromParcel(data) : null);
                reply.writeNoException();
                return true;
            case TRANSACTION_resumeTask:
                data.enforceInterface(DESCRIPTOR);
                resumeTask(data.readInt() != 0 ? AccountInfo.CREATOR.createFromParcel(data) : null, data.readInt() != 0 ? GalleryTransferTask.CREATOR.createFromParcel(data) : null);
                reply.writeNoException();
                return true;
            case TRANSACTION_cancelTask:
                data.enforceInterface(DESCRIPTOR);
                cancelTask(data.readInt() != 0 ? AccountInfo.CREATOR.createFromParcel(data) : null, data.readInt() != 0 ? GalleryTransferTask.CREATOR.createFromParcel(data) : null);
                reply.writeNoException();
                return true;
            case TRANSACTION_getAllTask:
                data.enforceInterface(DESCRIPTOR);
                // Reads just the account and a GetTaskCallback binder, wrapped by its own stub.
                getAllTask(data.readInt() != 0 ? AccountInfo.CREATOR.createFromParcel(data) : null, GetTaskCallbackStub.asInterface(data.readStrongBinder()));
                reply.writeNoException();
                return true;
            case TRANSACTION_setTaskCallback:
                data.enforceInterface(DESCRIPTOR);
                // Pairs a transfer task with a new GalleryTransferCallback binder; the account and
                // task arrive null when their flags are 0.
                setTaskCallback(data.readInt() != 0 ? AccountInfo.CREATOR.createFromParcel(data) : null, data.readInt() != 0 ? GalleryTransferTask.CREATOR.createFromParcel(data) : null, GalleryTransferCallbackStub.asInterface(data.readStrongBinder()));
                reply.writeNoException();
                return true;
            default:
                // Unknown codes go to Binder.onTransact, which handles the framework's standard
                // codes and returns false for the rest.
                return super.onTransact(code, data, reply, flags);
        }
    }
}
