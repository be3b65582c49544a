/*
 * Client-side binder proxy for ICloudStorageCallback. It turns each callback method into one
 * synchronous transaction on a remote IBinder. Every method goes through transact, which writes
 * the interface token and then the payload. For codes 1 to 23 the payload is a presence flag plus
 * the parcelled response. For code 24 it is a bare error int. Each method's code must equal the
 * case number ICloudStorageCallbackStub.onTransact uses for the same method, or the remote side
 * would parse the payload as the wrong type.
 */
package com.baidu.xcloud.pluginCloudStorage;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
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

class ICloudStorageCallbackProxy
implements ICloudStorageCallback {
    /**
     * The remote binder every transaction is sent to; asBinder returns it as is.
     */
    private IBinder mRemote;

    ICloudStorageCallbackProxy(IBinder binder) {
        this.mRemote = binder;
    }

    @Override
    public IBinder asBinder() {
        return this.mRemote;
    }

    /**
     * Shared marshalling path for every callback. Both parcels come from the pool and are recycled
     * in finally, even when the remote call or readException throws.
     */
    private void transact(int code, Parcelable response, int error) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            // Must be written first and match the descriptor the stub enforces, or the receiving
            // side rejects the call.
            data.writeInterfaceToken("com.baidu.xcloud.pluginCloudStorage.ICloudStorageCallback");
            // Code 24 is the error callback; it sends only the int error and ignores response,
            // matching the stub, which reads one int for that code.
            if (code == 24) {
                data.writeInt(error);
            } else if (response != null) {
                // Writes a presence flag of 1 before the parcelled body; for example
                // onGetQuota(null) writes 0 instead, and the stub then passes null to onGetQuota.
                data.writeInt(1);
                response.writeToParcel(data, 0);
            } else {
                data.writeInt(0);
            }
            // Flags 0 makes this a blocking two-way call that waits for the stub's reply parcel.
            this.mRemote.transact(code, data, reply, 0);
            // Rethrows on this side any exception the stub wrote into the reply; on success the
            // stub writes no exception and this returns normally.
            reply.readException();
        }
        finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public void onGetQuota(QuotaResponse response) throws RemoteException {
        // Transaction code 1; codes 1 to 23 follow the order of the methods below and pair with
        // the same-numbered cases in the stub.
        this.transact(1, response, 0);
    }

    @Override
    public void onDeleteFiles(SimpleResponse response) throws RemoteException {
        this.transact(2, response, 0);
    }

    @Override
    public void onMakeDir(FileInfoResponse response) throws RemoteException {
        this.transact(3, response, 0);
    }

    @Override
    public void onGetFileMeta(MetaResponse response) throws RemoteException {
        this.transact(4, response, 0);
    }

    @Override
    public void onGetFileList(ListInfoResponse response) throws RemoteException {
        this.transact(5, response, 0);
    }

    @Override
    public void onMoveFiles(FileFromToResponse response) throws RemoteException {
        // Codes 6, 7 and 8 all carry a FileFromToResponse; only the code tells the stub which of
        // move, rename or copy to call.
        this.transact(6, response, 0);
    }

    @Override
    public void onRenameFiles(FileFromToResponse response) throws RemoteException {
        this.transact(7, response, 0);
    }

    @Override
    public void onCopyFiles(FileFromToResponse response) throws RemoteException {
        this.transact(8, response, 0);
    }

    @Override
    public void onSearch(ListInfoResponse response) throws RemoteException {
        // Shares ListInfoResponse with codes 5 and 12; the code alone selects the target method.
        this.transact(9, response, 0);
    }

    @Override
    public void onThumbnail(ThumbnailResponse response) throws RemoteException {
        this.transact(10, response, 0);
    }

    @Override
    public void onDiffWithCursor(DiffResponse response) throws RemoteException {
        this.transact(11, response, 0);
    }

    @Override
    public void onStreamWithMediaType(ListInfoResponse response) throws RemoteException {
        this.transact(12, response, 0);
    }

    @Override
    public void onAddCloudDownloadTask(CloudDownloadResponse response) throws RemoteException {
        // 13 and 17 both carry a CloudDownloadResponse, for add and cancel respectively.
        this.transact(13, response, 0);
    }

    @Override
    public void onGetCloudDownloadTaskList(CloudDownloadTaskListResponse response) throws RemoteException {
        this.transact(14, response, 0);
    }

    @Override
    public void onQueryCloudDownloadTaskStatus(CloudDownloadQueryTaskStatusResponse response) throws RemoteException {
        this.transact(15, response, 0);
    }

    @Override
    public void onQueryCloudDownloadTaskProgress(CloudDownloadQueryTaskProgressResponse response) throws RemoteException {
        this.transact(16, response, 0);
    }

    @Override
    public void onCancelCloudDownloadTask(CloudDownloadResponse response) throws RemoteException {
        this.transact(17, response, 0);
    }

    @Override
    public void onCloudMatch(FileInfoResponse response) throws RemoteException {
        this.transact(18, response, 0);
    }

    @Override
    public void onCreateFileLink(FileLinkResponse response) throws RemoteException {
        // Codes 19 to 22 all carry a FileLinkResponse.
        this.transact(19, response, 0);
    }

    @Override
    public void onCreateWebFileLink(FileLinkResponse response) throws RemoteException {
        this.transact(20, response, 0);
    }

    @Override
    public void onCreateWebFileLinkList(FileLinkResponse response) throws RemoteException {
        this.transact(21, response, 0);
    }

    @Override
    public void onDeleteFileLink(FileLinkResponse response) throws RemoteException {
        this.transact(22, response, 0);
    }

    @Override
    public void onGetTokenLoginUrl(LoginUrlResponse response) throws RemoteException {
        this.transact(23, response, 0);
    }

    @Override
    public void onXcloudError(int error) throws RemoteException {
        // Sends no response object; transact writes the error int in place of the presence flag.
        this.transact(24, null, error);
    }
}
