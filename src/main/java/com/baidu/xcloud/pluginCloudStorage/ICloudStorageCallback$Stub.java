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

public abstract class ICloudStorageCallback$Stub extends Binder implements ICloudStorageCallback {

    public ICloudStorageCallback$Stub() {
        this.attachInterface(this, "com.baidu.xcloud.pluginCloudStorage.ICloudStorageCallback");
    }

    public static ICloudStorageCallback asInterface(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        IInterface iInterface = iBinder.queryLocalInterface("com.baidu.xcloud.pluginCloudStorage.ICloudStorageCallback");
        if (iInterface != null && iInterface instanceof ICloudStorageCallback) {
            return (ICloudStorageCallback)iInterface;
        }
        return new ICloudStorageCallback$Stub$Proxy(iBinder);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    public boolean onTransact(int n, Parcel parcel, Parcel parcel2, int n2) throws RemoteException {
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
        boolean bl = true;
        switch (n) {
            default: {
                return super.onTransact(n, parcel, parcel2, n2);
            }
            case 1598968902: {
                parcel2.writeString("com.baidu.xcloud.pluginCloudStorage.ICloudStorageCallback");
                return bl;
            }
            case 1: {
                parcel.enforceInterface("com.baidu.xcloud.pluginCloudStorage.ICloudStorageCallback");
                if (parcel.readInt() != 0) {
                    quotaResponse = QuotaResponse.CREATOR.createFromParcel(parcel);
                }
                this.onGetQuota(quotaResponse);
                parcel2.writeNoException();
                return bl;
            }
            case 2: {
                parcel.enforceInterface("com.baidu.xcloud.pluginCloudStorage.ICloudStorageCallback");
                if (parcel.readInt() != 0) {
                    simpleResponse = SimpleResponse.CREATOR.createFromParcel(parcel);
                }
                this.onDeleteFiles(simpleResponse);
                parcel2.writeNoException();
                return bl;
            }
            case 3: {
                parcel.enforceInterface("com.baidu.xcloud.pluginCloudStorage.ICloudStorageCallback");
                if (parcel.readInt() != 0) {
                    fileInfoResponse = FileInfoResponse.CREATOR.createFromParcel(parcel);
                }
                this.onMakeDir(fileInfoResponse);
                parcel2.writeNoException();
                return bl;
            }
            case 4: {
                parcel.enforceInterface("com.baidu.xcloud.pluginCloudStorage.ICloudStorageCallback");
                if (parcel.readInt() != 0) {
                    metaResponse = MetaResponse.CREATOR.createFromParcel(parcel);
                }
                this.onGetFileMeta(metaResponse);
                parcel2.writeNoException();
                return bl;
            }
            case 5: {
                parcel.enforceInterface("com.baidu.xcloud.pluginCloudStorage.ICloudStorageCallback");
                if (parcel.readInt() != 0) {
                    listInfoResponse = ListInfoResponse.CREATOR.createFromParcel(parcel);
                }
                this.onGetFileList(listInfoResponse);
                parcel2.writeNoException();
                return bl;
            }
            case 6: {
                parcel.enforceInterface("com.baidu.xcloud.pluginCloudStorage.ICloudStorageCallback");
                if (parcel.readInt() != 0) {
                    fileFromToResponse = FileFromToResponse.CREATOR.createFromParcel(parcel);
                }
                this.onMoveFiles(fileFromToResponse);
                parcel2.writeNoException();
                return bl;
            }
            case 7: {
                parcel.enforceInterface("com.baidu.xcloud.pluginCloudStorage.ICloudStorageCallback");
                if (parcel.readInt() != 0) {
                    fileFromToResponse = FileFromToResponse.CREATOR.createFromParcel(parcel);
                }
                this.onRenameFiles(fileFromToResponse);
                parcel2.writeNoException();
                return bl;
            }
            case 8: {
                parcel.enforceInterface("com.baidu.xcloud.pluginCloudStorage.ICloudStorageCallback");
                if (parcel.readInt() != 0) {
                    fileFromToResponse = FileFromToResponse.CREATOR.createFromParcel(parcel);
                }
                this.onCopyFiles(fileFromToResponse);
                parcel2.writeNoException();
                return bl;
            }
            case 9: {
                parcel.enforceInterface("com.baidu.xcloud.pluginCloudStorage.ICloudStorageCallback");
                if (parcel.readInt() != 0) {
                    listInfoResponse = ListInfoResponse.CREATOR.createFromParcel(parcel);
                }
                this.onSearch(listInfoResponse);
                parcel2.writeNoException();
                return bl;
            }
            case 10: {
                parcel.enforceInterface("com.baidu.xcloud.pluginCloudStorage.ICloudStorageCallback");
                if (parcel.readInt() != 0) {
                    thumbnailResponse = ThumbnailResponse.CREATOR.createFromParcel(parcel);
                }
                this.onThumbnail(thumbnailResponse);
                parcel2.writeNoException();
                return bl;
            }
            case 11: {
                parcel.enforceInterface("com.baidu.xcloud.pluginCloudStorage.ICloudStorageCallback");
                if (parcel.readInt() != 0) {
                    diffResponse = DiffResponse.CREATOR.createFromParcel(parcel);
                }
                this.onDiffWithCursor(diffResponse);
                parcel2.writeNoException();
                return bl;
            }
            case 12: {
                parcel.enforceInterface("com.baidu.xcloud.pluginCloudStorage.ICloudStorageCallback");
                if (parcel.readInt() != 0) {
                    listInfoResponse = ListInfoResponse.CREATOR.createFromParcel(parcel);
                }
                this.onStreamWithMediaType(listInfoResponse);
                parcel2.writeNoException();
                return bl;
            }
            case 13: {
                parcel.enforceInterface("com.baidu.xcloud.pluginCloudStorage.ICloudStorageCallback");
                if (parcel.readInt() != 0) {
                    cloudDownloadResponse = CloudDownloadResponse.CREATOR.createFromParcel(parcel);
                }
                this.onAddCloudDownloadTask(cloudDownloadResponse);
                parcel2.writeNoException();
                return bl;
            }
            case 14: {
                parcel.enforceInterface("com.baidu.xcloud.pluginCloudStorage.ICloudStorageCallback");
                if (parcel.readInt() != 0) {
                    cloudDownloadTaskListResponse = CloudDownloadTaskListResponse.CREATOR.createFromParcel(parcel);
                }
                this.onGetCloudDownloadTaskList(cloudDownloadTaskListResponse);
                parcel2.writeNoException();
                return bl;
            }
            case 15: {
                parcel.enforceInterface("com.baidu.xcloud.pluginCloudStorage.ICloudStorageCallback");
                if (parcel.readInt() != 0) {
                    cloudDownloadQueryTaskStatusResponse = CloudDownloadQueryTaskStatusResponse.CREATOR.createFromParcel(parcel);
                }
                this.onQueryCloudDownloadTaskStatus(cloudDownloadQueryTaskStatusResponse);
                parcel2.writeNoException();
                return bl;
            }
            case 16: {
                parcel.enforceInterface("com.baidu.xcloud.pluginCloudStorage.ICloudStorageCallback");
                if (parcel.readInt() != 0) {
                    cloudDownloadQueryTaskProgressResponse = CloudDownloadQueryTaskProgressResponse.CREATOR.createFromParcel(parcel);
                }
                this.onQueryCloudDownloadTaskProgress(cloudDownloadQueryTaskProgressResponse);
                parcel2.writeNoException();
                return bl;
            }
            case 17: {
                parcel.enforceInterface("com.baidu.xcloud.pluginCloudStorage.ICloudStorageCallback");
                if (parcel.readInt() != 0) {
                    cloudDownloadResponse = CloudDownloadResponse.CREATOR.createFromParcel(parcel);
                }
                this.onCancelCloudDownloadTask(cloudDownloadResponse);
                parcel2.writeNoException();
                return bl;
            }
            case 18: {
                parcel.enforceInterface("com.baidu.xcloud.pluginCloudStorage.ICloudStorageCallback");
                if (parcel.readInt() != 0) {
                    fileInfoResponse = FileInfoResponse.CREATOR.createFromParcel(parcel);
                }
                this.onCloudMatch(fileInfoResponse);
                parcel2.writeNoException();
                return bl;
            }
            case 19: {
                parcel.enforceInterface("com.baidu.xcloud.pluginCloudStorage.ICloudStorageCallback");
                if (parcel.readInt() != 0) {
                    fileLinkResponse = FileLinkResponse.CREATOR.createFromParcel(parcel);
                }
                this.onCreateFileLink(fileLinkResponse);
                parcel2.writeNoException();
                return bl;
            }
            case 20: {
                parcel.enforceInterface("com.baidu.xcloud.pluginCloudStorage.ICloudStorageCallback");
                if (parcel.readInt() != 0) {
                    fileLinkResponse = FileLinkResponse.CREATOR.createFromParcel(parcel);
                }
                this.onCreateWebFileLink(fileLinkResponse);
                parcel2.writeNoException();
                return bl;
            }
            case 21: {
                parcel.enforceInterface("com.baidu.xcloud.pluginCloudStorage.ICloudStorageCallback");
                if (parcel.readInt() != 0) {
                    fileLinkResponse = FileLinkResponse.CREATOR.createFromParcel(parcel);
                }
                this.onCreateWebFileLinkList(fileLinkResponse);
                parcel2.writeNoException();
                return bl;
            }
            case 22: {
                parcel.enforceInterface("com.baidu.xcloud.pluginCloudStorage.ICloudStorageCallback");
                if (parcel.readInt() != 0) {
                    fileLinkResponse = FileLinkResponse.CREATOR.createFromParcel(parcel);
                }
                this.onDeleteFileLink(fileLinkResponse);
                parcel2.writeNoException();
                return bl;
            }
            case 23: {
                parcel.enforceInterface("com.baidu.xcloud.pluginCloudStorage.ICloudStorageCallback");
                if (parcel.readInt() != 0) {
                    loginUrlResponse = LoginUrlResponse.CREATOR.createFromParcel(parcel);
                }
                this.onGetTokenLoginUrl(loginUrlResponse);
                parcel2.writeNoException();
                return bl;
            }
            case 24: 
        }
        parcel.enforceInterface("com.baidu.xcloud.pluginCloudStorage.ICloudStorageCallback");
        this.onXcloudError(parcel.readInt());
        parcel2.writeNoException();
        return bl;
    }
}
