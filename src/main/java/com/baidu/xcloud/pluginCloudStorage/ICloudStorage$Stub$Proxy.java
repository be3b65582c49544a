package com.baidu.xcloud.pluginCloudStorage;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.baidu.xcloud.account.AccountInfo;
import com.baidu.xcloud.pluginCloudStorage.bean.FileFromToInfo;
import com.baidu.xcloud.pluginCloudStorage.bean.FileUpDownloadInfo;

import java.util.List;

class ICloudStorage$Stub$Proxy
implements ICloudStorage {
    private IBinder mRemote;

    ICloudStorage$Stub$Proxy(IBinder iBinder) {
        this.mRemote = iBinder;
    }

    @Override
    public IBinder asBinder() {
        return this.mRemote;
    }

    private void transact(int code, Parcel parcel) throws RemoteException {
        Parcel parcel2 = Parcel.obtain();
        try {
            this.mRemote.transact(code, parcel, parcel2, 0);
            parcel2.readException();
        }
        finally {
            parcel2.recycle();
            parcel.recycle();
        }
    }

    @Override
    public void getQuota(AccountInfo accountInfo, ICloudStorageCallback iCloudStorageCallback) throws RemoteException {
        Parcel parcel = Parcel.obtain();
        parcel.writeInterfaceToken("com.baidu.xcloud.pluginCloudStorage.ICloudStorage");
        if (accountInfo != null) {
            parcel.writeInt(1);
            accountInfo.writeToParcel(parcel, 0);
        } else {
            parcel.writeInt(0);
        }
        parcel.writeStrongBinder(iCloudStorageCallback != null ? iCloudStorageCallback.asBinder() : null);
        this.transact(ICloudStorage$Stub.TRANSACTION_getQuota, parcel);
    }

    @Override
    public void deleteFiles(AccountInfo accountInfo, List<String> list, ICloudStorageCallback iCloudStorageCallback) throws RemoteException {
        Parcel parcel = Parcel.obtain();
        parcel.writeInterfaceToken("com.baidu.xcloud.pluginCloudStorage.ICloudStorage");
        if (accountInfo != null) {
            parcel.writeInt(1);
            accountInfo.writeToParcel(parcel, 0);
        } else {
            parcel.writeInt(0);
        }
        parcel.writeStringList(list);
        parcel.writeStrongBinder(iCloudStorageCallback != null ? iCloudStorageCallback.asBinder() : null);
        this.transact(ICloudStorage$Stub.TRANSACTION_deleteFiles, parcel);
    }

    @Override
    public void makeDir(AccountInfo accountInfo, String str, ICloudStorageCallback iCloudStorageCallback) throws RemoteException {
        Parcel parcel = Parcel.obtain();
        parcel.writeInterfaceToken("com.baidu.xcloud.pluginCloudStorage.ICloudStorage");
        if (accountInfo != null) {
            parcel.writeInt(1);
            accountInfo.writeToParcel(parcel, 0);
        } else {
            parcel.writeInt(0);
        }
        parcel.writeString(str);
        parcel.writeStrongBinder(iCloudStorageCallback != null ? iCloudStorageCallback.asBinder() : null);
        this.transact(ICloudStorage$Stub.TRANSACTION_makeDir, parcel);
    }

    @Override
    public void getFileMeta(AccountInfo accountInfo, String fsIdList, boolean thumb, ICloudStorageCallback iCloudStorageCallback) throws RemoteException {
        Parcel parcel = Parcel.obtain();
        parcel.writeInterfaceToken("com.baidu.xcloud.pluginCloudStorage.ICloudStorage");
        if (accountInfo != null) {
            parcel.writeInt(1);
            accountInfo.writeToParcel(parcel, 0);
        } else {
            parcel.writeInt(0);
        }
        parcel.writeString(fsIdList);
        parcel.writeInt(thumb ? 1 : 0);
        parcel.writeStrongBinder(iCloudStorageCallback != null ? iCloudStorageCallback.asBinder() : null);
        this.transact(ICloudStorage$Stub.TRANSACTION_getFileMeta, parcel);
    }

    @Override
    public void getFileList(AccountInfo accountInfo, String path, String by, String order, ICloudStorageCallback iCloudStorageCallback) throws RemoteException {
        Parcel parcel = Parcel.obtain();
        parcel.writeInterfaceToken("com.baidu.xcloud.pluginCloudStorage.ICloudStorage");
        if (accountInfo != null) {
            parcel.writeInt(1);
            accountInfo.writeToParcel(parcel, 0);
        } else {
            parcel.writeInt(0);
        }
        parcel.writeString(path);
        parcel.writeString(by);
        parcel.writeString(order);
        parcel.writeStrongBinder(iCloudStorageCallback != null ? iCloudStorageCallback.asBinder() : null);
        this.transact(ICloudStorage$Stub.TRANSACTION_getFileList, parcel);
    }

    @Override
    public void moveFiles(AccountInfo accountInfo, List<FileFromToInfo> fileFromToInfos, ICloudStorageCallback iCloudStorageCallback) throws RemoteException {
        Parcel parcel = Parcel.obtain();
        parcel.writeInterfaceToken("com.baidu.xcloud.pluginCloudStorage.ICloudStorage");
        if (accountInfo != null) {
            parcel.writeInt(1);
            accountInfo.writeToParcel(parcel, 0);
        } else {
            parcel.writeInt(0);
        }
        parcel.writeTypedList(fileFromToInfos);
        parcel.writeStrongBinder(iCloudStorageCallback != null ? iCloudStorageCallback.asBinder() : null);
        this.transact(ICloudStorage$Stub.TRANSACTION_moveFiles, parcel);
    }

    @Override
    public void renameFiles(AccountInfo accountInfo, List<FileFromToInfo> fileFromToInfos, ICloudStorageCallback iCloudStorageCallback) throws RemoteException {
        Parcel parcel = Parcel.obtain();
        parcel.writeInterfaceToken("com.baidu.xcloud.pluginCloudStorage.ICloudStorage");
        if (accountInfo != null) {
            parcel.writeInt(1);
            accountInfo.writeToParcel(parcel, 0);
        } else {
            parcel.writeInt(0);
        }
        parcel.writeTypedList(fileFromToInfos);
        parcel.writeStrongBinder(iCloudStorageCallback != null ? iCloudStorageCallback.asBinder() : null);
        this.transact(ICloudStorage$Stub.TRANSACTION_renameFiles, parcel);
    }

    @Override
    public void copyFiles(AccountInfo accountInfo, List<FileFromToInfo> fileFromToInfos, ICloudStorageCallback iCloudStorageCallback) throws RemoteException {
        Parcel parcel = Parcel.obtain();
        parcel.writeInterfaceToken("com.baidu.xcloud.pluginCloudStorage.ICloudStorage");
        if (accountInfo != null) {
            parcel.writeInt(1);
            accountInfo.writeToParcel(parcel, 0);
        } else {
            parcel.writeInt(0);
        }
        parcel.writeTypedList(fileFromToInfos);
        parcel.writeStrongBinder(iCloudStorageCallback != null ? iCloudStorageCallback.asBinder() : null);
        this.transact(ICloudStorage$Stub.TRANSACTION_copyFiles, parcel);
    }

    @Override
    public void search(AccountInfo accountInfo, String wd, String dir, boolean recursion, boolean hidden, ICloudStorageCallback iCloudStorageCallback) throws RemoteException {
        Parcel parcel = Parcel.obtain();
        parcel.writeInterfaceToken("com.baidu.xcloud.pluginCloudStorage.ICloudStorage");
        if (accountInfo != null) {
            parcel.writeInt(1);
            accountInfo.writeToParcel(parcel, 0);
        } else {
            parcel.writeInt(0);
        }
        parcel.writeString(wd);
        parcel.writeString(dir);
        parcel.writeInt(recursion ? 1 : 0);
        parcel.writeInt(hidden ? 1 : 0);
        parcel.writeStrongBinder(iCloudStorageCallback != null ? iCloudStorageCallback.asBinder() : null);
        this.transact(ICloudStorage$Stub.TRANSACTION_search, parcel);
    }

    @Override
    public void thumbnail(AccountInfo accountInfo, String path, int width, int height, int quality, ICloudStorageCallback iCloudStorageCallback) throws RemoteException {
        Parcel parcel = Parcel.obtain();
        parcel.writeInterfaceToken("com.baidu.xcloud.pluginCloudStorage.ICloudStorage");
        if (accountInfo != null) {
            parcel.writeInt(1);
            accountInfo.writeToParcel(parcel, 0);
        } else {
            parcel.writeInt(0);
        }
        parcel.writeString(path);
        parcel.writeInt(width);
        parcel.writeInt(height);
        parcel.writeInt(quality);
        parcel.writeStrongBinder(iCloudStorageCallback != null ? iCloudStorageCallback.asBinder() : null);
        this.transact(ICloudStorage$Stub.TRANSACTION_thumbnail, parcel);
    }

    @Override
    public void diffWithCursor(AccountInfo accountInfo, String cursor, ICloudStorageCallback iCloudStorageCallback) throws RemoteException {
        Parcel parcel = Parcel.obtain();
        parcel.writeInterfaceToken("com.baidu.xcloud.pluginCloudStorage.ICloudStorage");
        if (accountInfo != null) {
            parcel.writeInt(1);
            accountInfo.writeToParcel(parcel, 0);
        } else {
            parcel.writeInt(0);
        }
        parcel.writeString(cursor);
        parcel.writeStrongBinder(iCloudStorageCallback != null ? iCloudStorageCallback.asBinder() : null);
        this.transact(ICloudStorage$Stub.TRANSACTION_diffWithCursor, parcel);
    }

    @Override
    public void streamWithMediaType(AccountInfo accountInfo, String path, int type, int start, ICloudStorageCallback iCloudStorageCallback) throws RemoteException {
        Parcel parcel = Parcel.obtain();
        parcel.writeInterfaceToken("com.baidu.xcloud.pluginCloudStorage.ICloudStorage");
        if (accountInfo != null) {
            parcel.writeInt(1);
            accountInfo.writeToParcel(parcel, 0);
        } else {
            parcel.writeInt(0);
        }
        parcel.writeString(path);
        parcel.writeInt(type);
        parcel.writeInt(start);
        parcel.writeStrongBinder(iCloudStorageCallback != null ? iCloudStorageCallback.asBinder() : null);
        this.transact(ICloudStorage$Stub.TRANSACTION_streamWithMediaType, parcel);
    }

    @Override
    public void addCloudDownloadTask(AccountInfo accountInfo, String sourceUrl, String savePath, long rateLimit, long timeout, String taskName, ICloudStorageCallback iCloudStorageCallback) throws RemoteException {
        Parcel parcel = Parcel.obtain();
        parcel.writeInterfaceToken("com.baidu.xcloud.pluginCloudStorage.ICloudStorage");
        if (accountInfo != null) {
            parcel.writeInt(1);
            accountInfo.writeToParcel(parcel, 0);
        } else {
            parcel.writeInt(0);
        }
        parcel.writeString(sourceUrl);
        parcel.writeString(savePath);
        parcel.writeLong(rateLimit);
        parcel.writeLong(timeout);
        parcel.writeString(taskName);
        parcel.writeStrongBinder(iCloudStorageCallback != null ? iCloudStorageCallback.asBinder() : null);
        this.transact(ICloudStorage$Stub.TRANSACTION_addCloudDownloadTask, parcel);
    }

    @Override
    public void getCloudDownloadTaskList(AccountInfo accountInfo, int start, int limit, int statusFlag, boolean needTaskInfo, ICloudStorageCallback iCloudStorageCallback) throws RemoteException {
        Parcel parcel = Parcel.obtain();
        parcel.writeInterfaceToken("com.baidu.xcloud.pluginCloudStorage.ICloudStorage");
        if (accountInfo != null) {
            parcel.writeInt(1);
            accountInfo.writeToParcel(parcel, 0);
        } else {
            parcel.writeInt(0);
        }
        parcel.writeInt(start);
        parcel.writeInt(limit);
        parcel.writeInt(statusFlag);
        parcel.writeInt(needTaskInfo ? 1 : 0);
        parcel.writeStrongBinder(iCloudStorageCallback != null ? iCloudStorageCallback.asBinder() : null);
        this.transact(ICloudStorage$Stub.TRANSACTION_getCloudDownloadTaskList, parcel);
    }

    @Override
    public void queryCloudDownloadTaskStatus(AccountInfo accountInfo, List<String> list, ICloudStorageCallback iCloudStorageCallback) throws RemoteException {
        Parcel parcel = Parcel.obtain();
        parcel.writeInterfaceToken("com.baidu.xcloud.pluginCloudStorage.ICloudStorage");
        if (accountInfo != null) {
            parcel.writeInt(1);
            accountInfo.writeToParcel(parcel, 0);
        } else {
            parcel.writeInt(0);
        }
        parcel.writeStringList(list);
        parcel.writeStrongBinder(iCloudStorageCallback != null ? iCloudStorageCallback.asBinder() : null);
        this.transact(ICloudStorage$Stub.TRANSACTION_queryCloudDownloadTaskStatus, parcel);
    }

    @Override
    public void queryCloudDownloadTaskProgress(AccountInfo accountInfo, List<String> list, ICloudStorageCallback iCloudStorageCallback) throws RemoteException {
        Parcel parcel = Parcel.obtain();
        parcel.writeInterfaceToken("com.baidu.xcloud.pluginCloudStorage.ICloudStorage");
        if (accountInfo != null) {
            parcel.writeInt(1);
            accountInfo.writeToParcel(parcel, 0);
        } else {
            parcel.writeInt(0);
        }
        parcel.writeStringList(list);
        parcel.writeStrongBinder(iCloudStorageCallback != null ? iCloudStorageCallback.asBinder() : null);
        this.transact(ICloudStorage$Stub.TRANSACTION_queryCloudDownloadTaskProgress, parcel);
    }

    @Override
    public void cancelCloudDownloadTask(AccountInfo accountInfo, String taskId, ICloudStorageCallback iCloudStorageCallback) throws RemoteException {
        Parcel parcel = Parcel.obtain();
        parcel.writeInterfaceToken("com.baidu.xcloud.pluginCloudStorage.ICloudStorage");
        if (accountInfo != null) {
            parcel.writeInt(1);
            accountInfo.writeToParcel(parcel, 0);
        } else {
            parcel.writeInt(0);
        }
        parcel.writeString(taskId);
        parcel.writeStrongBinder(iCloudStorageCallback != null ? iCloudStorageCallback.asBinder() : null);
        this.transact(ICloudStorage$Stub.TRANSACTION_cancelCloudDownloadTask, parcel);
    }

    @Override
    public void createFileLink(AccountInfo accountInfo, String fsIdList, ICloudStorageCallback iCloudStorageCallback) throws RemoteException {
        Parcel parcel = Parcel.obtain();
        parcel.writeInterfaceToken("com.baidu.xcloud.pluginCloudStorage.ICloudStorage");
        if (accountInfo != null) {
            parcel.writeInt(1);
            accountInfo.writeToParcel(parcel, 0);
        } else {
            parcel.writeInt(0);
        }
        parcel.writeString(fsIdList);
        parcel.writeStrongBinder(iCloudStorageCallback != null ? iCloudStorageCallback.asBinder() : null);
        this.transact(ICloudStorage$Stub.TRANSACTION_createFileLink, parcel);
    }

    @Override
    public void createWebFileLink(AccountInfo accountInfo, String fsIdList, ICloudStorageCallback iCloudStorageCallback) throws RemoteException {
        Parcel parcel = Parcel.obtain();
        parcel.writeInterfaceToken("com.baidu.xcloud.pluginCloudStorage.ICloudStorage");
        if (accountInfo != null) {
            parcel.writeInt(1);
            accountInfo.writeToParcel(parcel, 0);
        } else {
            parcel.writeInt(0);
        }
        parcel.writeString(fsIdList);
        parcel.writeStrongBinder(iCloudStorageCallback != null ? iCloudStorageCallback.asBinder() : null);
        this.transact(ICloudStorage$Stub.TRANSACTION_createWebFileLink, parcel);
    }

    @Override
    public void createWebFileLinks(AccountInfo accountInfo, List<String> fsIdList, ICloudStorageCallback iCloudStorageCallback) throws RemoteException {
        Parcel parcel = Parcel.obtain();
        parcel.writeInterfaceToken("com.baidu.xcloud.pluginCloudStorage.ICloudStorage");
        if (accountInfo != null) {
            parcel.writeInt(1);
            accountInfo.writeToParcel(parcel, 0);
        } else {
            parcel.writeInt(0);
        }
        parcel.writeStringList(fsIdList);
        parcel.writeStrongBinder(iCloudStorageCallback != null ? iCloudStorageCallback.asBinder() : null);
        this.transact(ICloudStorage$Stub.TRANSACTION_createWebFileLinks, parcel);
    }

    @Override
    public void deleteFileLink(AccountInfo accountInfo, String fsIdList, ICloudStorageCallback iCloudStorageCallback) throws RemoteException {
        Parcel parcel = Parcel.obtain();
        parcel.writeInterfaceToken("com.baidu.xcloud.pluginCloudStorage.ICloudStorage");
        if (accountInfo != null) {
            parcel.writeInt(1);
            accountInfo.writeToParcel(parcel, 0);
        } else {
            parcel.writeInt(0);
        }
        parcel.writeString(fsIdList);
        parcel.writeStrongBinder(iCloudStorageCallback != null ? iCloudStorageCallback.asBinder() : null);
        this.transact(ICloudStorage$Stub.TRANSACTION_deleteFileLink, parcel);
    }

    @Override
    public void getTokenLoginUrl(AccountInfo accountInfo, String redirectUri, String state, ICloudStorageCallback iCloudStorageCallback) throws RemoteException {
        Parcel parcel = Parcel.obtain();
        parcel.writeInterfaceToken("com.baidu.xcloud.pluginCloudStorage.ICloudStorage");
        if (accountInfo != null) {
            parcel.writeInt(1);
            accountInfo.writeToParcel(parcel, 0);
        } else {
            parcel.writeInt(0);
        }
        parcel.writeString(redirectUri);
        parcel.writeString(state);
        parcel.writeStrongBinder(iCloudStorageCallback != null ? iCloudStorageCallback.asBinder() : null);
        this.transact(ICloudStorage$Stub.TRANSACTION_getTokenLoginUrl, parcel);
    }

    @Override
    public void setupWithConfig(AccountInfo accountInfo, Bundle config, ICloudStorageSetupCallback iCloudStorageSetupCallback) throws RemoteException {
        Parcel parcel = Parcel.obtain();
        parcel.writeInterfaceToken("com.baidu.xcloud.pluginCloudStorage.ICloudStorage");
        if (accountInfo != null) {
            parcel.writeInt(1);
            accountInfo.writeToParcel(parcel, 0);
        } else {
            parcel.writeInt(0);
        }
        if (config != null) {
            parcel.writeInt(1);
            config.writeToParcel(parcel, 0);
        } else {
            parcel.writeInt(0);
        }
        parcel.writeStrongBinder(iCloudStorageSetupCallback != null ? iCloudStorageSetupCallback.asBinder() : null);
        this.transact(ICloudStorage$Stub.TRANSACTION_setupWithConfig, parcel);
    }

    @Override
    public void downloadFileAsSpecificCodeType(AccountInfo accountInfo, List<FileUpDownloadInfo> fileUpDownloadInfoList, String codeType, IFileTaskCallback iFileTaskCallback) throws RemoteException {
        Parcel parcel = Parcel.obtain();
        parcel.writeInterfaceToken("com.baidu.xcloud.pluginCloudStorage.ICloudStorage");
        if (accountInfo != null) {
            parcel.writeInt(1);
            accountInfo.writeToParcel(parcel, 0);
        } else {
            parcel.writeInt(0);
        }
        parcel.writeTypedList(fileUpDownloadInfoList);
        parcel.writeString(codeType);
        parcel.writeStrongBinder(iFileTaskCallback != null ? iFileTaskCallback.asBinder() : null);
        this.transact(ICloudStorage$Stub.TRANSACTION_downloadFileAsSpecificCodeType, parcel);
    }

    @Override
    public void downloadFileFromStream(AccountInfo accountInfo, List<FileUpDownloadInfo> fileUpDownloadInfoList, IFileTaskCallback iFileTaskCallback) throws RemoteException {
        Parcel parcel = Parcel.obtain();
        parcel.writeInterfaceToken("com.baidu.xcloud.pluginCloudStorage.ICloudStorage");
        if (accountInfo != null) {
            parcel.writeInt(1);
            accountInfo.writeToParcel(parcel, 0);
        } else {
            parcel.writeInt(0);
        }
        parcel.writeTypedList(fileUpDownloadInfoList);
        parcel.writeStrongBinder(iFileTaskCallback != null ? iFileTaskCallback.asBinder() : null);
        this.transact(ICloudStorage$Stub.TRANSACTION_downloadFileFromStream, parcel);
    }

    @Override
    public void downloadFile(AccountInfo accountInfo, List<FileUpDownloadInfo> fileUpDownloadInfoList, IFileTaskCallback iFileTaskCallback) throws RemoteException {
        Parcel parcel = Parcel.obtain();
        parcel.writeInterfaceToken("com.baidu.xcloud.pluginCloudStorage.ICloudStorage");
        if (accountInfo != null) {
            parcel.writeInt(1);
            accountInfo.writeToParcel(parcel, 0);
        } else {
            parcel.writeInt(0);
        }
        parcel.writeTypedList(fileUpDownloadInfoList);
        parcel.writeStrongBinder(iFileTaskCallback != null ? iFileTaskCallback.asBinder() : null);
        this.transact(ICloudStorage$Stub.TRANSACTION_downloadFile, parcel);
    }

    @Override
    public void uploadFile(AccountInfo accountInfo, List<FileUpDownloadInfo> fileUpDownloadInfoList, IFileTaskCallback iFileTaskCallback) throws RemoteException {
        Parcel parcel = Parcel.obtain();
        parcel.writeInterfaceToken("com.baidu.xcloud.pluginCloudStorage.ICloudStorage");
        if (accountInfo != null) {
            parcel.writeInt(1);
            accountInfo.writeToParcel(parcel, 0);
        } else {
            parcel.writeInt(0);
        }
        parcel.writeTypedList(fileUpDownloadInfoList);
        parcel.writeStrongBinder(iFileTaskCallback != null ? iFileTaskCallback.asBinder() : null);
        this.transact(ICloudStorage$Stub.TRANSACTION_uploadFile, parcel);
    }

    @Override
    public void cloudMatch(AccountInfo accountInfo, FileUpDownloadInfo fileUpDownloadInfo, String origin, ICloudStorageCallback iCloudStorageCallback) throws RemoteException {
        Parcel parcel = Parcel.obtain();
        parcel.writeInterfaceToken("com.baidu.xcloud.pluginCloudStorage.ICloudStorage");
        if (accountInfo != null) {
            parcel.writeInt(1);
            accountInfo.writeToParcel(parcel, 0);
        } else {
            parcel.writeInt(0);
        }
        if (fileUpDownloadInfo != null) {
            parcel.writeInt(1);
            fileUpDownloadInfo.writeToParcel(parcel, 0);
        } else {
            parcel.writeInt(0);
        }
        parcel.writeString(origin);
        parcel.writeStrongBinder(iCloudStorageCallback != null ? iCloudStorageCallback.asBinder() : null);
        this.transact(ICloudStorage$Stub.TRANSACTION_cloudMatch, parcel);
    }

    @Override
    public void processFileTask(AccountInfo accountInfo, String taskId, long offset, IFileTaskCallback iFileTaskCallback) throws RemoteException {
        Parcel parcel = Parcel.obtain();
        parcel.writeInterfaceToken("com.baidu.xcloud.pluginCloudStorage.ICloudStorage");
        if (accountInfo != null) {
            parcel.writeInt(1);
            accountInfo.writeToParcel(parcel, 0);
        } else {
            parcel.writeInt(0);
        }
        parcel.writeString(taskId);
        parcel.writeLong(offset);
        parcel.writeStrongBinder(iFileTaskCallback != null ? iFileTaskCallback.asBinder() : null);
        this.transact(ICloudStorage$Stub.TRANSACTION_processFileTask, parcel);
    }

    @Override
    public void processFileTaskList(AccountInfo accountInfo, String containKeyWord, String filterKeyWord, IFileTaskCallback iFileTaskCallback) throws RemoteException {
        Parcel parcel = Parcel.obtain();
        parcel.writeInterfaceToken("com.baidu.xcloud.pluginCloudStorage.ICloudStorage");
        if (accountInfo != null) {
            parcel.writeInt(1);
            accountInfo.writeToParcel(parcel, 0);
        } else {
            parcel.writeInt(0);
        }
        parcel.writeString(containKeyWord);
        parcel.writeString(filterKeyWord);
        parcel.writeStrongBinder(iFileTaskCallback != null ? iFileTaskCallback.asBinder() : null);
        this.transact(ICloudStorage$Stub.TRANSACTION_processFileTaskList, parcel);
    }

    @Override
    public void getFileTaskList(AccountInfo accountInfo, IFileTaskCallback iFileTaskCallback) throws RemoteException {
        Parcel parcel = Parcel.obtain();
        parcel.writeInterfaceToken("com.baidu.xcloud.pluginCloudStorage.ICloudStorage");
        if (accountInfo != null) {
            parcel.writeInt(1);
            accountInfo.writeToParcel(parcel, 0);
        } else {
            parcel.writeInt(0);
        }
        parcel.writeStrongBinder(iFileTaskCallback != null ? iFileTaskCallback.asBinder() : null);
        this.transact(ICloudStorage$Stub.TRANSACTION_getFileTaskList, parcel);
    }
}
