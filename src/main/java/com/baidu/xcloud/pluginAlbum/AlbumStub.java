/*
 * Receives album requests over Binder, rebuilds their arguments from the Parcel and calls the
 * matching IAlbum method that a subclass implements. Every request starts with the interface
 * token, then a presence flag and an AccountInfo, then the arguments of that operation, and ends
 * with a callback binder. Requests 2 to 12 get their callback as an IAlbumCallback through
 * AlbumCallbackStub.asInterface. Setup (1) uses SetupCallbackStub, and the transfer and task
 * requests 13 to 17 use TransferCallbackStub. The reply holds only the no-exception marker, so any
 * result must reach the client through the callback object.
 */
package com.baidu.xcloud.pluginAlbum;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.baidu.xcloud.account.AccountInfo;
import com.baidu.xcloud.pluginAlbum.bean.FileFromToInfo;
import com.baidu.xcloud.pluginAlbum.bean.FileUpDownloadInfo;

/**
 * Subclasses implement the IAlbum operations; this class only decodes arguments and dispatches by
 * transaction code.
 */
public abstract class AlbumStub extends Binder implements IAlbum {

    /**
     * Token checked by enforceInterface on every request and used as the key for
     * queryLocalInterface; it must equal the string the proxy writes.
     */
    private static final String DESCRIPTOR = "com.baidu.xcloud.pluginAlbum.IAlbum";

    /**
     * Construct the stub at attach it to the interface.
     */
    public AlbumStub() {
        // Registering this object under DESCRIPTOR lets asInterface hand it straight back to
        // callers in the same process instead of building an AlbumProxy.
        this.attachInterface(this, DESCRIPTOR);
    }

    /**
     * Cast an IBinder object into an IAlbum interface, generating a
     * proxy if needed.
     */
    public static IAlbum asInterface(IBinder obj) {
        // A null binder gives a null IAlbum, not a proxy.
        if (obj == null) {
            return null;
        }
        // A non-null result means the binder lives in this process and already implements IAlbum,
        // so no marshalling is needed.
        IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
        if (((iin!=null)&&(iin instanceof IAlbum))) {
            return ((IAlbum)iin);
        }
        // For a binder from another process, AlbumProxy writes Parcels in the layout that
        // onTransact below reads.
        return new AlbumProxy(obj);
    }

    @Override
    public IBinder asBinder() {
        // The stub is itself the binder, so passing it to another process hands over this very
        // object.
        return this;
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags)
            throws RemoteException {
        switch (code) {
            // Binder's built-in descriptor query, answered with the same token the requests must
            // carry.
            case INTERFACE_TRANSACTION: {
                reply.writeString(DESCRIPTOR);
                return true;
            }

            case 1: {
                // Rejects a Parcel written for a different interface token with SecurityException
                // before any argument is read.
                data.enforceInterface(DESCRIPTOR);
                AccountInfo accountInfo;
                // Presence flag: 0 means a null AccountInfo, and any other value means an
                // AccountInfo follows and is read with its CREATOR. The same flag-then-object
                // pattern precedes the AccountInfo of every request.
                if ((0 != data.readInt())) {
                    accountInfo = AccountInfo.CREATOR.createFromParcel(data);
                } else {
                    accountInfo = null;
                }
                Bundle config;
                // Bundle uses the same flag-then-object layout, so setup expects token, flag,
                // account, flag, bundle and callback binder in that order.
                if ((0 != data.readInt())) {
                    config = Bundle.CREATOR.createFromParcel(data);
                } else {
                    config = null;
                }
                // The setup callback binder is read last and converted by SetupCallbackStub, not
                // AlbumCallbackStub; a null binder gives a null callback.
                this.setupWithConfig(accountInfo, config, SetupCallbackStub.asInterface(data.readStrongBinder()));
                reply.writeNoException();
                return true;
            }

            case 2: {
                data.enforceInterface(DESCRIPTOR);
                AccountInfo accountInfo;
                if ((0 != data.readInt())) {
                    accountInfo = AccountInfo.CREATOR.createFromParcel(data);
                } else {
                    accountInfo = null;
                }
                IAlbumCallback callback;
                // Each request from 2 to 12 ends with an IAlbumCallback binder, and it must stay
                // the last read so that the earlier arguments line up with what the sender wrote.
                callback = AlbumCallbackStub.asInterface(data.readStrongBinder());
                this.getQuota(accountInfo, callback);
                reply.writeNoException();
                return true;
            }

            case 3: {
                data.enforceInterface(DESCRIPTOR);
                AccountInfo accountInfo;
                if ((0 != data.readInt())) {
                    accountInfo = AccountInfo.CREATOR.createFromParcel(data);
                } else {
                    accountInfo = null;
                }
                java.util.List<java.lang.String> paths;
                // createStringArrayList reads a length and then that many strings; a negative
                // length yields null rather than an empty list.
                paths = data.createStringArrayList();
                IAlbumCallback callback;
                callback = AlbumCallbackStub.asInterface(data.readStrongBinder());
                this.deletePhotos(accountInfo, paths, callback);
                reply.writeNoException();
                return true;
            }

            case 4: {
                data.enforceInterface(DESCRIPTOR);
                AccountInfo accountInfo;
                if ((0 != data.readInt())) {
                    accountInfo = AccountInfo.CREATOR.createFromParcel(data);
                } else {
                    accountInfo = null;
                }
                java.util.List<FileFromToInfo> fileFromToList;
                // Typed list of FileFromToInfo rebuilt with its CREATOR; move, rename and copy (4,
                // 8 and 9) share this exact layout and differ only by code and target method.
                fileFromToList = data.createTypedArrayList(FileFromToInfo.CREATOR);
                IAlbumCallback callback;
                callback = AlbumCallbackStub.asInterface(data.readStrongBinder());
                this.movePhotos(accountInfo, fileFromToList, callback);
                reply.writeNoException();
                return true;
            }

            case 5: {
                data.enforceInterface(DESCRIPTOR);
                AccountInfo accountInfo;
                if ((0 != data.readInt())) {
                    accountInfo = AccountInfo.CREATOR.createFromParcel(data);
                } else {
                    accountInfo = null;
                }
                java.lang.String dirPath;
                // readString can return null if the sender wrote null, and the path is passed on
                // unchanged.
                dirPath = data.readString();
                IAlbumCallback callback;
                callback = AlbumCallbackStub.asInterface(data.readStrongBinder());
                this.makePhotoDir(accountInfo, dirPath, callback);
                reply.writeNoException();
                return true;
            }

            case 6: {
                data.enforceInterface(DESCRIPTOR);
                AccountInfo accountInfo;
                if ((0 != data.readInt())) {
                    accountInfo = AccountInfo.CREATOR.createFromParcel(data);
                } else {
                    accountInfo = null;
                }
                java.lang.String photoPath;
                photoPath = data.readString();
                boolean includeDetail;
                // Booleans travel as ints: 0 is false and any other value is true, so an incoming
                // 1 gives includeDetail true.
                includeDetail = (0 != data.readInt());
                IAlbumCallback callback;
                callback = AlbumCallbackStub.asInterface(data.readStrongBinder());
                this.getPhotoMeta(accountInfo, photoPath, includeDetail, callback);
                reply.writeNoException();
                return true;
            }

            case 7: {
                data.enforceInterface(DESCRIPTOR);
                AccountInfo accountInfo;
                if ((0 != data.readInt())) {
                    accountInfo = AccountInfo.CREATOR.createFromParcel(data);
                } else {
                    accountInfo = null;
                }
                java.lang.String dirPath;
                dirPath = data.readString();
                java.lang.String startToken;
                // Directory, start token and end token are three strings read in that fixed order,
                // so swapping them on the sending side would silently swap the arguments here.
                startToken = data.readString();
                java.lang.String endToken;
                endToken = data.readString();
                IAlbumCallback callback;
                callback = AlbumCallbackStub.asInterface(data.readStrongBinder());
                this.getPhotoList(accountInfo, dirPath, startToken, endToken, callback);
                reply.writeNoException();
                return true;
            }

            case 8: {
                data.enforceInterface(DESCRIPTOR);
                AccountInfo accountInfo;
                if ((0 != data.readInt())) {
                    accountInfo = AccountInfo.CREATOR.createFromParcel(data);
                } else {
                    accountInfo = null;
                }
                java.util.List<FileFromToInfo> fileFromToList;
                fileFromToList = data.createTypedArrayList(FileFromToInfo.CREATOR);
                IAlbumCallback callback;
                callback = AlbumCallbackStub.asInterface(data.readStrongBinder());
                this.renamePhotos(accountInfo, fileFromToList, callback);
                reply.writeNoException();
                return true;
            }

            case 9: {
                data.enforceInterface(DESCRIPTOR);
                AccountInfo accountInfo;
                if ((0 != data.readInt())) {
                    accountInfo = AccountInfo.CREATOR.createFromParcel(data);
                } else {
                    accountInfo = null;
                }
                java.util.List<FileFromToInfo> fileFromToList;
                fileFromToList = data.createTypedArrayList(FileFromToInfo.CREATOR);
                IAlbumCallback callback;
                callback = AlbumCallbackStub.asInterface(data.readStrongBinder());
                this.copyPhotos(accountInfo, fileFromToList, callback);
                reply.writeNoException();
                return true;
            }

            case 10: {
                data.enforceInterface(DESCRIPTOR);
                AccountInfo accountInfo;
                if ((0 != data.readInt())) {
                    accountInfo = AccountInfo.CREATOR.createFromParcel(data);
                } else {
                    accountInfo = null;
                }
                java.lang.String photoPath;
                photoPath = data.readString();
                int width;
                // Width, height and quality are three raw ints read in order with no range check.
                // Example: the ints 200, 150 and 80 reach thumbnail as width 200, height 150 and
                // quality 80.
                width = data.readInt();
                int height;
                height = data.readInt();
                int quality;
                quality = data.readInt();
                IAlbumCallback callback;
                callback = AlbumCallbackStub.asInterface(data.readStrongBinder());
                this.thumbnail(accountInfo, photoPath, width, height, quality, callback);
                reply.writeNoException();
                return true;
            }

            case 11: {
                data.enforceInterface(DESCRIPTOR);
                AccountInfo accountInfo;
                if ((0 != data.readInt())) {
                    accountInfo = AccountInfo.CREATOR.createFromParcel(data);
                } else {
                    accountInfo = null;
                }
                java.lang.String photoPath;
                // Share (11) and cancel-share (12) carry identical arguments: account, one path
                // string and callback.
                photoPath = data.readString();
                IAlbumCallback callback;
                callback = AlbumCallbackStub.asInterface(data.readStrongBinder());
                this.shareLink(accountInfo, photoPath, callback);
                reply.writeNoException();
                return true;
            }

            case 12: {
                data.enforceInterface(DESCRIPTOR);
                AccountInfo accountInfo;
                if ((0 != data.readInt())) {
                    accountInfo = AccountInfo.CREATOR.createFromParcel(data);
                } else {
                    accountInfo = null;
                }
                java.lang.String photoPath;
                photoPath = data.readString();
                IAlbumCallback callback;
                callback = AlbumCallbackStub.asInterface(data.readStrongBinder());
                this.cancelShare(accountInfo, photoPath, callback);
                reply.writeNoException();
                return true;
            }

            case 13: {
                data.enforceInterface(DESCRIPTOR);
                AccountInfo accountInfo;
                if ((0 != data.readInt())) {
                    accountInfo = AccountInfo.CREATOR.createFromParcel(data);
                } else {
                    accountInfo = null;
                }
                java.util.List<FileUpDownloadInfo> transferList;
                // Transfer requests read a typed FileUpDownloadInfo list and, unlike codes 2 to
                // 12, convert their callback binder with TransferCallbackStub.
                transferList = data.createTypedArrayList(FileUpDownloadInfo.CREATOR);
                this.uploadPhotos(accountInfo, transferList, TransferCallbackStub.asInterface(data.readStrongBinder()));
                reply.writeNoException();
                return true;
            }

            case 14: {
                data.enforceInterface(DESCRIPTOR);
                AccountInfo accountInfo;
                if ((0 != data.readInt())) {
                    accountInfo = AccountInfo.CREATOR.createFromParcel(data);
                } else {
                    accountInfo = null;
                }
                java.util.List<FileUpDownloadInfo> transferList;
                // Download has exactly the same layout as upload; only the code and the called
                // method differ.
                transferList = data.createTypedArrayList(FileUpDownloadInfo.CREATOR);
                this.downloadPhotos(accountInfo, transferList, TransferCallbackStub.asInterface(data.readStrongBinder()));
                reply.writeNoException();
                return true;
            }

            case 15: {
                data.enforceInterface(DESCRIPTOR);
                AccountInfo accountInfo;
                if ((0 != data.readInt())) {
                    accountInfo = AccountInfo.CREATOR.createFromParcel(data);
                } else {
                    accountInfo = null;
                }
                java.lang.String taskName;
                taskName = data.readString();
                long taskId;
                // taskId is a 64-bit long read after the name, so the sender must write it with
                // writeLong for the callback binder that follows to be found.
                taskId = data.readLong();
                this.processPhotoTask(accountInfo, taskName, taskId,
                        TransferCallbackStub.asInterface(data.readStrongBinder()));
                reply.writeNoException();
                return true;
            }

            case 16: {
                data.enforceInterface(DESCRIPTOR);
                AccountInfo accountInfo;
                if ((0 != data.readInt())) {
                    accountInfo = AccountInfo.CREATOR.createFromParcel(data);
                } else {
                    accountInfo = null;
                }
                java.lang.String taskType;
                taskType = data.readString();
                java.lang.String taskFilter;
                // Type and then filter, each possibly a null string, come before the callback
                // binder.
                taskFilter = data.readString();
                this.processPhotoTaskList(accountInfo, taskType, taskFilter,
                        TransferCallbackStub.asInterface(data.readStrongBinder()));
                reply.writeNoException();
                return true;
            }

            case 17: {
                data.enforceInterface(DESCRIPTOR);
                AccountInfo accountInfo;
                if ((0 != data.readInt())) {
                    accountInfo = AccountInfo.CREATOR.createFromParcel(data);
                } else {
                    accountInfo = null;
                }
                // The smallest request: an account and a transfer callback, with no other
                // arguments.
                this.getPhotoTaskList(accountInfo, TransferCallbackStub.asInterface(data.readStrongBinder()));
                reply.writeNoException();
                return true;
            }
        }
        // Unknown codes, including any above 17, go to Binder's default handling, which returns
        // false for codes it does not recognise.
        return super.onTransact(code, data, reply, flags);
    }
}
