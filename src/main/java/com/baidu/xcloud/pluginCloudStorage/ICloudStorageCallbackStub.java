/*
 * Receiving-side base class for ICloudStorageCallback over Android binder. The constructor
 * registers the object under the interface descriptor so asInterface can hand it back directly in
 * the same process. asInterface wraps a foreign binder in ICloudStorageCallbackProxy. onTransact
 * decodes each incoming transaction code into one abstract callback method. For codes 1 to 23 it
 * reads a presence flag and, if set, rebuilds the response through its CREATOR. For code 24 it
 * reads a single error int. The codes and wire layout must stay in step with
 * ICloudStorageCallbackProxy.transact.
 */
package com.baidu.xcloud.pluginCloudStorage;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.baidu.xcloud.pluginCloudStorage.bean.CloudDownloadQueryTaskProgressResponse;
import com.baidu.xcloud.pluginCloudStorage.bean.CloudDownloadQueryTaskStatusResponse;
import com.baidu.xcloud.pluginCloudStorage.bean.CloudDownloadResponse;
import com.baidu.xcloud.pluginCloudStorage.bean.CloudDownloadTaskListResponse;
import com.baidu.xcloud.pluginCloudStorage.bean.DiffResponse;
import com.baidu.xcloud.pluginCloudStorage.bean.FileFromToResponse;
import com.baidu.xcloud.pluginCloudStorage.bean.FileInfoResponse;
import com.baidu.xcloud.pluginCloudStorage.bean.FileLinkResponse;
import com.baidu.xcloud.pluginCloudStorage.bean.ListInfoResponse;
import com.baidu.xcloud.pluginCloudStorage.bean.LoginUrlResponse;
import com.baidu.xcloud.pluginCloudStorage.bean.MetaResponse;
import com.baidu.xcloud.pluginCloudStorage.bean.QuotaResponse;
import com.baidu.xcloud.pluginCloudStorage.bean.SimpleResponse;
import com.baidu.xcloud.pluginCloudStorage.bean.ThumbnailResponse;

public abstract class ICloudStorageCallbackStub extends Binder implements ICloudStorageCallback {

    public ICloudStorageCallbackStub() {
        // Links this object to the descriptor so queryLocalInterface on this binder returns it,
        // which is what lets asInterface skip the proxy for local callers.
        this.attachInterface(this, "com.baidu.xcloud.pluginCloudStorage.ICloudStorageCallback");
    }

    /**
     * Returns null for a null binder, the object itself when the binder is a local stub for this
     * descriptor, and otherwise a new ICloudStorageCallbackProxy around the binder.
     */
    public static ICloudStorageCallback asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface iin = binder.queryLocalInterface("com.baidu.xcloud.pluginCloudStorage.ICloudStorageCallback");
        // Both checks are needed: a local interface registered under this descriptor but not
        // implementing ICloudStorageCallback falls through to the proxy path instead of a failing
        // cast.
        if (iin != null && iin instanceof ICloudStorageCallback) {
            return (ICloudStorageCallback)iin;
        }
        return new ICloudStorageCallbackProxy(binder);
    }

    @Override
    public IBinder asBinder() {
        // The stub is itself the Binder, so it returns this rather than a separate remote object.
        return this;
    }

    /**
     * Dispatches by transaction code. Each handled case checks the interface token, decodes the
     * optional response and calls the matching method. It writes an empty exception header to the
     * reply and returns true. Unknown codes go to Binder's own handling.
     */
    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Every bean is pre-set to null so that a cleared presence flag delivers null to the
        // callback; at most one of these is assigned per call.
        QuotaResponse quotaResponse = null;
        SimpleResponse simpleResponse = null;
        MetaResponse metaResponse = null;
        ThumbnailResponse thumbnailResponse = null;
        DiffResponse diffResponse = null;
        CloudDownloadTaskListResponse cloudDownloadTaskListResponse = null;
        CloudDownloadQueryTaskStatusResponse cloudDownloadQueryTaskStatusResponse = null;
        CloudDownloadQueryTaskProgressResponse cloudDownloadQueryTaskProgressResponse = null;
        LoginUrlResponse loginUrlResponse = null;
        FileInfoResponse fileInfoResponse = null;
        CloudDownloadResponse cloudDownloadResponse = null;
        ListInfoResponse listInfoResponse = null;
        FileFromToResponse fileFromToResponse = null;
        FileLinkResponse fileLinkResponse = null;
        switch (code) {
            default: {
                // Codes this interface does not define are left to Binder.onTransact, which
                // handles the framework's own transactions and returns false for unknown ones.
                return super.onTransact(code, data, reply, flags);
            }
            // The framework's descriptor query: replies with the interface name without enforcing
            // a token, since the caller is asking what interface this is.
            case INTERFACE_TRANSACTION: {
                reply.writeString("com.baidu.xcloud.pluginCloudStorage.ICloudStorageCallback");
                return true;
            }
            case 1: {
                // Throws if the sender wrote a different interface token, so a parcel meant for
                // another interface is never decoded as a quota response.
                data.enforceInterface("com.baidu.xcloud.pluginCloudStorage.ICloudStorageCallback");
                // The presence flag written by the proxy: 0 means the sender passed null, so
                // quotaResponse stays null; any non-zero value means the bean follows and its
                // CREATOR reads it.
                if (data.readInt() != 0) {
                    quotaResponse = QuotaResponse.CREATOR.createFromParcel(data);
                }
                this.onGetQuota(quotaResponse);
                // Marks success in the reply so the proxy's readException returns normally; an
                // exception thrown by onGetQuota skips this line.
                reply.writeNoException();
                return true;
            }
            case 2: {
                data.enforceInterface("com.baidu.xcloud.pluginCloudStorage.ICloudStorageCallback");
                if (data.readInt() != 0) {
                    // Code 2 decodes a SimpleResponse for onDeleteFiles.
                    simpleResponse = SimpleResponse.CREATOR.createFromParcel(data);
                }
                this.onDeleteFiles(simpleResponse);
                reply.writeNoException();
                return true;
            }
            case 3: {
                data.enforceInterface("com.baidu.xcloud.pluginCloudStorage.ICloudStorageCallback");
                if (data.readInt() != 0) {
                    // Code 3 carries a FileInfoResponse for onMakeDir; code 18 decodes the same
                    // type for onCloudMatch.
                    fileInfoResponse = FileInfoResponse.CREATOR.createFromParcel(data);
                }
                this.onMakeDir(fileInfoResponse);
                reply.writeNoException();
                return true;
            }
            case 4: {
                data.enforceInterface("com.baidu.xcloud.pluginCloudStorage.ICloudStorageCallback");
                if (data.readInt() != 0) {
                    // Code 4 decodes a MetaResponse for onGetFileMeta.
                    metaResponse = MetaResponse.CREATOR.createFromParcel(data);
                }
                this.onGetFileMeta(metaResponse);
                reply.writeNoException();
                return true;
            }
            case 5: {
                data.enforceInterface("com.baidu.xcloud.pluginCloudStorage.ICloudStorageCallback");
                if (data.readInt() != 0) {
                    // Codes 5, 9 and 12 share listInfoResponse; since only one case runs per
                    // transaction, reusing the variable cannot leak a value between them.
                    listInfoResponse = ListInfoResponse.CREATOR.createFromParcel(data);
                }
                this.onGetFileList(listInfoResponse);
                reply.writeNoException();
                return true;
            }
            case 6: {
                data.enforceInterface("com.baidu.xcloud.pluginCloudStorage.ICloudStorageCallback");
                if (data.readInt() != 0) {
                    // Codes 6, 7 and 8 all decode a FileFromToResponse; only the code decides
                    // whether move, rename or copy is called.
                    fileFromToResponse = FileFromToResponse.CREATOR.createFromParcel(data);
                }
                this.onMoveFiles(fileFromToResponse);
                reply.writeNoException();
                return true;
            }
            case 7: {
                data.enforceInterface("com.baidu.xcloud.pluginCloudStorage.ICloudStorageCallback");
                if (data.readInt() != 0) {
                    fileFromToResponse = FileFromToResponse.CREATOR.createFromParcel(data);
                }
                this.onRenameFiles(fileFromToResponse);
                reply.writeNoException();
                return true;
            }
            case 8: {
                data.enforceInterface("com.baidu.xcloud.pluginCloudStorage.ICloudStorageCallback");
                if (data.readInt() != 0) {
                    fileFromToResponse = FileFromToResponse.CREATOR.createFromParcel(data);
                }
                this.onCopyFiles(fileFromToResponse);
                reply.writeNoException();
                return true;
            }
            case 9: {
                data.enforceInterface("com.baidu.xcloud.pluginCloudStorage.ICloudStorageCallback");
                if (data.readInt() != 0) {
                    listInfoResponse = ListInfoResponse.CREATOR.createFromParcel(data);
                }
                this.onSearch(listInfoResponse);
                reply.writeNoException();
                return true;
            }
            case 10: {
                data.enforceInterface("com.baidu.xcloud.pluginCloudStorage.ICloudStorageCallback");
                if (data.readInt() != 0) {
                    // Code 10 decodes a ThumbnailResponse for onThumbnail.
                    thumbnailResponse = ThumbnailResponse.CREATOR.createFromParcel(data);
                }
                this.onThumbnail(thumbnailResponse);
                reply.writeNoException();
                return true;
            }
            case 11: {
                data.enforceInterface("com.baidu.xcloud.pluginCloudStorage.ICloudStorageCallback");
                if (data.readInt() != 0) {
                    // Code 11 decodes a DiffResponse for onDiffWithCursor.
                    diffResponse = DiffResponse.CREATOR.createFromParcel(data);
                }
                this.onDiffWithCursor(diffResponse);
                reply.writeNoException();
                return true;
            }
            case 12: {
                data.enforceInterface("com.baidu.xcloud.pluginCloudStorage.ICloudStorageCallback");
                if (data.readInt() != 0) {
                    listInfoResponse = ListInfoResponse.CREATOR.createFromParcel(data);
                }
                this.onStreamWithMediaType(listInfoResponse);
                reply.writeNoException();
                return true;
            }
            case 13: {
                data.enforceInterface("com.baidu.xcloud.pluginCloudStorage.ICloudStorageCallback");
                if (data.readInt() != 0) {
                    // Code 13 and code 17 share cloudDownloadResponse, for add and cancel of a
                    // cloud download task.
                    cloudDownloadResponse = CloudDownloadResponse.CREATOR.createFromParcel(data);
                }
                this.onAddCloudDownloadTask(cloudDownloadResponse);
                reply.writeNoException();
                return true;
            }
            case 14: {
                data.enforceInterface("com.baidu.xcloud.pluginCloudStorage.ICloudStorageCallback");
                if (data.readInt() != 0) {
                    // Code 14 decodes the task list page for onGetCloudDownloadTaskList.
                    cloudDownloadTaskListResponse = CloudDownloadTaskListResponse.CREATOR.createFromParcel(data);
                }
                this.onGetCloudDownloadTaskList(cloudDownloadTaskListResponse);
                reply.writeNoException();
                return true;
            }
            case 15: {
                data.enforceInterface("com.baidu.xcloud.pluginCloudStorage.ICloudStorageCallback");
                if (data.readInt() != 0) {
                    // Codes 15 and 16 decode separate status and progress response types.
                    cloudDownloadQueryTaskStatusResponse = CloudDownloadQueryTaskStatusResponse.CREATOR.createFromParcel(data);
                }
                this.onQueryCloudDownloadTaskStatus(cloudDownloadQueryTaskStatusResponse);
                reply.writeNoException();
                return true;
            }
            case 16: {
                data.enforceInterface("com.baidu.xcloud.pluginCloudStorage.ICloudStorageCallback");
                if (data.readInt() != 0) {
                    cloudDownloadQueryTaskProgressResponse = CloudDownloadQueryTaskProgressResponse.CREATOR.createFromParcel(data);
                }
                this.onQueryCloudDownloadTaskProgress(cloudDownloadQueryTaskProgressResponse);
                reply.writeNoException();
                return true;
            }
            case 17: {
                data.enforceInterface("com.baidu.xcloud.pluginCloudStorage.ICloudStorageCallback");
                if (data.readInt() != 0) {
                    cloudDownloadResponse = CloudDownloadResponse.CREATOR.createFromParcel(data);
                }
                this.onCancelCloudDownloadTask(cloudDownloadResponse);
                reply.writeNoException();
                return true;
            }
            case 18: {
                data.enforceInterface("com.baidu.xcloud.pluginCloudStorage.ICloudStorageCallback");
                if (data.readInt() != 0) {
                    fileInfoResponse = FileInfoResponse.CREATOR.createFromParcel(data);
                }
                this.onCloudMatch(fileInfoResponse);
                reply.writeNoException();
                return true;
            }
            case 19: {
                data.enforceInterface("com.baidu.xcloud.pluginCloudStorage.ICloudStorageCallback");
                if (data.readInt() != 0) {
                    // Codes 19 to 22 all decode a FileLinkResponse; the code picks among create,
                    // create web, create web list and delete.
                    fileLinkResponse = FileLinkResponse.CREATOR.createFromParcel(data);
                }
                this.onCreateFileLink(fileLinkResponse);
                reply.writeNoException();
                return true;
            }
            case 20: {
                data.enforceInterface("com.baidu.xcloud.pluginCloudStorage.ICloudStorageCallback");
                if (data.readInt() != 0) {
                    fileLinkResponse = FileLinkResponse.CREATOR.createFromParcel(data);
                }
                this.onCreateWebFileLink(fileLinkResponse);
                reply.writeNoException();
                return true;
            }
            case 21: {
                data.enforceInterface("com.baidu.xcloud.pluginCloudStorage.ICloudStorageCallback");
                if (data.readInt() != 0) {
                    fileLinkResponse = FileLinkResponse.CREATOR.createFromParcel(data);
                }
                this.onCreateWebFileLinkList(fileLinkResponse);
                reply.writeNoException();
                return true;
            }
            case 22: {
                data.enforceInterface("com.baidu.xcloud.pluginCloudStorage.ICloudStorageCallback");
                if (data.readInt() != 0) {
                    fileLinkResponse = FileLinkResponse.CREATOR.createFromParcel(data);
                }
                this.onDeleteFileLink(fileLinkResponse);
                reply.writeNoException();
                return true;
            }
            case 23: {
                data.enforceInterface("com.baidu.xcloud.pluginCloudStorage.ICloudStorageCallback");
                if (data.readInt() != 0) {
                    // Code 23 decodes a LoginUrlResponse for onGetTokenLoginUrl.
                    loginUrlResponse = LoginUrlResponse.CREATOR.createFromParcel(data);
                }
                this.onGetTokenLoginUrl(loginUrlResponse);
                reply.writeNoException();
                return true;
            }
            // Code 24 has no body of its own; as the last label it leaves the switch and continues
            // at the statements after it.
            case 24: 
        }
        // Reached only for code 24, since every other case returns inside the switch. The token is
        // still enforced before reading.
        data.enforceInterface("com.baidu.xcloud.pluginCloudStorage.ICloudStorageCallback");
        // Reads the bare error int written by the proxy's onXcloudError; there is no presence flag
        // for this code, so reading one would misalign the parcel.
        this.onXcloudError(data.readInt());
        // Like the other cases, writes the success header the proxy's readException expects.
        reply.writeNoException();
        return true;
    }
}
