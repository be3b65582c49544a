/*
 * Client-side Binder proxy for the cloud storage service. Each interface call is flattened into a
 * Parcel and sent synchronously to the remote binder under the matching transaction code from
 * ICloudStorageStub. Every method writes the same layout: the interface token, then a presence
 * flag for the account (1 followed by its fields, or 0 when it is null), then the call's own
 * arguments in declaration order, and last the callback's binder or null. The shared transact
 * helper sends the parcel, rethrows any exception the remote side wrote, and recycles both
 * parcels. The methods return nothing and read no result from the reply, so any outcome has to
 * come back through the callback binder.
 */
package com.baidu.xcloud.pluginCloudStorage;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.baidu.xcloud.account.AccountInfo;
import com.baidu.xcloud.pluginCloudStorage.bean.FileFromToInfo;
import com.baidu.xcloud.pluginCloudStorage.bean.FileUpDownloadInfo;

import java.util.List;

class ICloudStorageProxy
implements ICloudStorage {
    /**
     * Remote service binder. Every transaction goes through it, and asBinder hands it back
     * unchanged.
     */
    private IBinder mRemote;

    /**
     * Stored without a null check, so a null binder fails with a NullPointerException at the first
     * call rather than here.
     */
    ICloudStorageProxy(IBinder binder) {
        this.mRemote = binder;
    }

    /**
     * Returns the wrapped remote binder rather than a local one, which is what writeStrongBinder
     * needs if this proxy is itself passed on in another parcel.
     */
    @Override
    public IBinder asBinder() {
        return this.mRemote;
    }

    /**
     * Takes ownership of data and recycles it in the finally block, so a caller must not read or
     * reuse its parcel after this returns or throws.
     */
    private void transact(int code, Parcel data) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            // Flags 0 makes this a two-way blocking call: the calling thread waits until the
            // remote onTransact finishes and the reply parcel is filled.
            this.mRemote.transact(code, data, reply, 0);
            // Rethrows an exception the remote side recorded with writeException; after
            // writeNoException it simply returns, and nothing else is read from the reply.
            reply.readException();
        }
        finally {
            // Recycling in finally returns both pooled parcels even when transact throws
            // RemoteException, for example when the service process has died.
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public void getQuota(AccountInfo accountInfo, ICloudStorageCallback callback) throws RemoteException {
        Parcel data = Parcel.obtain();
        // The token must come first, because the receiving stub checks it with enforceInterface
        // before it reads any argument.
        data.writeInterfaceToken("com.baidu.xcloud.pluginCloudStorage.ICloudStorage");
        // The receiver reads this int first and only unparcels an AccountInfo when it is nonzero,
        // so a null account travels as a single 0.
        if (accountInfo != null) {
            data.writeInt(1);
            // Flags 0 means plain serialization, not the return-value variant.
            accountInfo.writeToParcel(data, 0);
        } else {
            data.writeInt(0);
        }
        // Written last and may be null; the remote side receives a binder through which it can
        // report results back into this process.
        data.writeStrongBinder(callback != null ? callback.asBinder() : null);
        this.transact(ICloudStorageStub.TRANSACTION_getQuota, data);
    }

    @Override
    public void deleteFiles(AccountInfo accountInfo, List<String> list, ICloudStorageCallback callback) throws RemoteException {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken("com.baidu.xcloud.pluginCloudStorage.ICloudStorage");
        if (accountInfo != null) {
            data.writeInt(1);
            accountInfo.writeToParcel(data, 0);
        } else {
            data.writeInt(0);
        }
        // writeStringList writes the count and then each string; a null list is written as count
        // -1, so the receiver can tell null apart from empty.
        data.writeStringList(list);
        data.writeStrongBinder(callback != null ? callback.asBinder() : null);
        this.transact(ICloudStorageStub.TRANSACTION_deleteFiles, data);
    }

    @Override
    public void makeDir(AccountInfo accountInfo, String str, ICloudStorageCallback callback) throws RemoteException {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken("com.baidu.xcloud.pluginCloudStorage.ICloudStorage");
        if (accountInfo != null) {
            data.writeInt(1);
            accountInfo.writeToParcel(data, 0);
        } else {
            data.writeInt(0);
        }
        // Written as is; a null string travels as a null marker rather than failing here.
        data.writeString(str);
        data.writeStrongBinder(callback != null ? callback.asBinder() : null);
        this.transact(ICloudStorageStub.TRANSACTION_makeDir, data);
    }

    @Override
    public void getFileMeta(AccountInfo accountInfo, String fsIdList, boolean thumb, ICloudStorageCallback callback) throws RemoteException {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken("com.baidu.xcloud.pluginCloudStorage.ICloudStorage");
        if (accountInfo != null) {
            data.writeInt(1);
            accountInfo.writeToParcel(data, 0);
        } else {
            data.writeInt(0);
        }
        data.writeString(fsIdList);
        // Parcel is written here without a boolean slot, so the flag is encoded as an int: thumb
        // true becomes 1, false becomes 0.
        data.writeInt(thumb ? 1 : 0);
        data.writeStrongBinder(callback != null ? callback.asBinder() : null);
        this.transact(ICloudStorageStub.TRANSACTION_getFileMeta, data);
    }

    @Override
    public void getFileList(AccountInfo accountInfo, String path, String by, String order, ICloudStorageCallback callback) throws RemoteException {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken("com.baidu.xcloud.pluginCloudStorage.ICloudStorage");
        if (accountInfo != null) {
            data.writeInt(1);
            accountInfo.writeToParcel(data, 0);
        } else {
            data.writeInt(0);
        }
        // All three values are strings, so the receiver must read them in exactly this order
        // (path, by, order); swapping two would mix the values without any error.
        data.writeString(path);
        data.writeString(by);
        data.writeString(order);
        data.writeStrongBinder(callback != null ? callback.asBinder() : null);
        this.transact(ICloudStorageStub.TRANSACTION_getFileList, data);
    }

    @Override
    public void moveFiles(AccountInfo accountInfo, List<FileFromToInfo> fileFromToInfos, ICloudStorageCallback callback) throws RemoteException {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken("com.baidu.xcloud.pluginCloudStorage.ICloudStorage");
        if (accountInfo != null) {
            data.writeInt(1);
            accountInfo.writeToParcel(data, 0);
        } else {
            data.writeInt(0);
        }
        // writeTypedList writes the size, then for each element a 0 for null or a 1 followed by
        // its writeToParcel output; a null list is written as -1.
        data.writeTypedList(fileFromToInfos);
        data.writeStrongBinder(callback != null ? callback.asBinder() : null);
        this.transact(ICloudStorageStub.TRANSACTION_moveFiles, data);
    }

    @Override
    public void renameFiles(AccountInfo accountInfo, List<FileFromToInfo> fileFromToInfos, ICloudStorageCallback callback) throws RemoteException {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken("com.baidu.xcloud.pluginCloudStorage.ICloudStorage");
        if (accountInfo != null) {
            data.writeInt(1);
            accountInfo.writeToParcel(data, 0);
        } else {
            data.writeInt(0);
        }
        data.writeTypedList(fileFromToInfos);
        data.writeStrongBinder(callback != null ? callback.asBinder() : null);
        this.transact(ICloudStorageStub.TRANSACTION_renameFiles, data);
    }

    @Override
    public void copyFiles(AccountInfo accountInfo, List<FileFromToInfo> fileFromToInfos, ICloudStorageCallback callback) throws RemoteException {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken("com.baidu.xcloud.pluginCloudStorage.ICloudStorage");
        if (accountInfo != null) {
            data.writeInt(1);
            accountInfo.writeToParcel(data, 0);
        } else {
            data.writeInt(0);
        }
        data.writeTypedList(fileFromToInfos);
        data.writeStrongBinder(callback != null ? callback.asBinder() : null);
        this.transact(ICloudStorageStub.TRANSACTION_copyFiles, data);
    }

    @Override
    public void search(AccountInfo accountInfo, String wd, String dir, boolean recursion, boolean hidden, ICloudStorageCallback callback) throws RemoteException {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken("com.baidu.xcloud.pluginCloudStorage.ICloudStorage");
        if (accountInfo != null) {
            data.writeInt(1);
            accountInfo.writeToParcel(data, 0);
        } else {
            data.writeInt(0);
        }
        data.writeString(wd);
        data.writeString(dir);
        // The two flags go out as ints in the order recursion then hidden; recursion true with
        // hidden false is written as 1 then 0.
        data.writeInt(recursion ? 1 : 0);
        data.writeInt(hidden ? 1 : 0);
        data.writeStrongBinder(callback != null ? callback.asBinder() : null);
        this.transact(ICloudStorageStub.TRANSACTION_search, data);
    }

    @Override
    public void thumbnail(AccountInfo accountInfo, String path, int width, int height, int quality, ICloudStorageCallback callback) throws RemoteException {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken("com.baidu.xcloud.pluginCloudStorage.ICloudStorage");
        if (accountInfo != null) {
            data.writeInt(1);
            accountInfo.writeToParcel(data, 0);
        } else {
            data.writeInt(0);
        }
        data.writeString(path);
        // Width, height and quality are passed as raw ints with no range check on this side; any
        // limits are up to the receiver.
        data.writeInt(width);
        data.writeInt(height);
        data.writeInt(quality);
        data.writeStrongBinder(callback != null ? callback.asBinder() : null);
        this.transact(ICloudStorageStub.TRANSACTION_thumbnail, data);
    }

    @Override
    public void diffWithCursor(AccountInfo accountInfo, String cursor, ICloudStorageCallback callback) throws RemoteException {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken("com.baidu.xcloud.pluginCloudStorage.ICloudStorage");
        if (accountInfo != null) {
            data.writeInt(1);
            accountInfo.writeToParcel(data, 0);
        } else {
            data.writeInt(0);
        }
        // A null cursor is written as a null string marker.
        data.writeString(cursor);
        data.writeStrongBinder(callback != null ? callback.asBinder() : null);
        this.transact(ICloudStorageStub.TRANSACTION_diffWithCursor, data);
    }

    @Override
    public void streamWithMediaType(AccountInfo accountInfo, String path, int type, int start, ICloudStorageCallback callback) throws RemoteException {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken("com.baidu.xcloud.pluginCloudStorage.ICloudStorage");
        if (accountInfo != null) {
            data.writeInt(1);
            accountInfo.writeToParcel(data, 0);
        } else {
            data.writeInt(0);
        }
        data.writeString(path);
        // type and start are plain ints written after the path; their meaning is left to the
        // receiver.
        data.writeInt(type);
        data.writeInt(start);
        data.writeStrongBinder(callback != null ? callback.asBinder() : null);
        this.transact(ICloudStorageStub.TRANSACTION_streamWithMediaType, data);
    }

    @Override
    public void addCloudDownloadTask(AccountInfo accountInfo, String sourceUrl, String savePath, long rateLimit, long timeout, String taskName, ICloudStorageCallback callback) throws RemoteException {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken("com.baidu.xcloud.pluginCloudStorage.ICloudStorage");
        if (accountInfo != null) {
            data.writeInt(1);
            accountInfo.writeToParcel(data, 0);
        } else {
            data.writeInt(0);
        }
        data.writeString(sourceUrl);
        data.writeString(savePath);
        // rateLimit and timeout are 8-byte longs; if the receiver read them as ints, every later
        // field, including the callback binder, would be misaligned.
        data.writeLong(rateLimit);
        data.writeLong(timeout);
        data.writeString(taskName);
        data.writeStrongBinder(callback != null ? callback.asBinder() : null);
        this.transact(ICloudStorageStub.TRANSACTION_addCloudDownloadTask, data);
    }

    @Override
    public void getCloudDownloadTaskList(AccountInfo accountInfo, int start, int limit, int statusFlag, boolean needTaskInfo, ICloudStorageCallback callback) throws RemoteException {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken("com.baidu.xcloud.pluginCloudStorage.ICloudStorage");
        if (accountInfo != null) {
            data.writeInt(1);
            accountInfo.writeToParcel(data, 0);
        } else {
            data.writeInt(0);
        }
        // Four ints in a row (start, limit, statusFlag, then needTaskInfo as 1 or 0), so their
        // order is the only thing that tells them apart.
        data.writeInt(start);
        data.writeInt(limit);
        data.writeInt(statusFlag);
        data.writeInt(needTaskInfo ? 1 : 0);
        data.writeStrongBinder(callback != null ? callback.asBinder() : null);
        this.transact(ICloudStorageStub.TRANSACTION_getCloudDownloadTaskList, data);
    }

    @Override
    public void queryCloudDownloadTaskStatus(AccountInfo accountInfo, List<String> list, ICloudStorageCallback callback) throws RemoteException {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken("com.baidu.xcloud.pluginCloudStorage.ICloudStorage");
        if (accountInfo != null) {
            data.writeInt(1);
            accountInfo.writeToParcel(data, 0);
        } else {
            data.writeInt(0);
        }
        // Same string-list layout as deleteFiles.
        data.writeStringList(list);
        data.writeStrongBinder(callback != null ? callback.asBinder() : null);
        this.transact(ICloudStorageStub.TRANSACTION_queryCloudDownloadTaskStatus, data);
    }

    @Override
    public void queryCloudDownloadTaskProgress(AccountInfo accountInfo, List<String> list, ICloudStorageCallback callback) throws RemoteException {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken("com.baidu.xcloud.pluginCloudStorage.ICloudStorage");
        if (accountInfo != null) {
            data.writeInt(1);
            accountInfo.writeToParcel(data, 0);
        } else {
            data.writeInt(0);
        }
        data.writeStringList(list);
        data.writeStrongBinder(callback != null ? callback.asBinder() : null);
        this.transact(ICloudStorageStub.TRANSACTION_queryCloudDownloadTaskProgress, data);
    }

    @Override
    public void cancelCloudDownloadTask(AccountInfo accountInfo, String taskId, ICloudStorageCallback callback) throws RemoteException {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken("com.baidu.xcloud.pluginCloudStorage.ICloudStorage");
        if (accountInfo != null) {
            data.writeInt(1);
            accountInfo.writeToParcel(data, 0);
        } else {
            data.writeInt(0);
        }
        // A single task id string; null is written as a null marker.
        data.writeString(taskId);
        data.writeStrongBinder(callback != null ? callback.asBinder() : null);
        this.transact(ICloudStorageStub.TRANSACTION_cancelCloudDownloadTask, data);
    }

    @Override
    public void createFileLink(AccountInfo accountInfo, String fsIdList, ICloudStorageCallback callback) throws RemoteException {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken("com.baidu.xcloud.pluginCloudStorage.ICloudStorage");
        if (accountInfo != null) {
            data.writeInt(1);
            accountInfo.writeToParcel(data, 0);
        } else {
            data.writeInt(0);
        }
        // One fsIdList string, unlike createWebFileLinks below, which sends a string list.
        data.writeString(fsIdList);
        data.writeStrongBinder(callback != null ? callback.asBinder() : null);
        this.transact(ICloudStorageStub.TRANSACTION_createFileLink, data);
    }

    @Override
    public void createWebFileLink(AccountInfo accountInfo, String fsIdList, ICloudStorageCallback callback) throws RemoteException {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken("com.baidu.xcloud.pluginCloudStorage.ICloudStorage");
        if (accountInfo != null) {
            data.writeInt(1);
            accountInfo.writeToParcel(data, 0);
        } else {
            data.writeInt(0);
        }
        // Same payload shape as createFileLink, sent under its own transaction code.
        data.writeString(fsIdList);
        data.writeStrongBinder(callback != null ? callback.asBinder() : null);
        this.transact(ICloudStorageStub.TRANSACTION_createWebFileLink, data);
    }

    @Override
    public void createWebFileLinks(AccountInfo accountInfo, List<String> fsIdList, ICloudStorageCallback callback) throws RemoteException {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken("com.baidu.xcloud.pluginCloudStorage.ICloudStorage");
        if (accountInfo != null) {
            data.writeInt(1);
            accountInfo.writeToParcel(data, 0);
        } else {
            data.writeInt(0);
        }
        // The plural variant sends a string list, so null and empty lists arrive as -1 and 0.
        data.writeStringList(fsIdList);
        data.writeStrongBinder(callback != null ? callback.asBinder() : null);
        this.transact(ICloudStorageStub.TRANSACTION_createWebFileLinks, data);
    }

    @Override
    public void deleteFileLink(AccountInfo accountInfo, String fsIdList, ICloudStorageCallback callback) throws RemoteException {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken("com.baidu.xcloud.pluginCloudStorage.ICloudStorage");
        if (accountInfo != null) {
            data.writeInt(1);
            accountInfo.writeToParcel(data, 0);
        } else {
            data.writeInt(0);
        }
        // Same single-string layout as createFileLink.
        data.writeString(fsIdList);
        data.writeStrongBinder(callback != null ? callback.asBinder() : null);
        this.transact(ICloudStorageStub.TRANSACTION_deleteFileLink, data);
    }

    @Override
    public void getTokenLoginUrl(AccountInfo accountInfo, String redirectUri, String state, ICloudStorageCallback callback) throws RemoteException {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken("com.baidu.xcloud.pluginCloudStorage.ICloudStorage");
        if (accountInfo != null) {
            data.writeInt(1);
            accountInfo.writeToParcel(data, 0);
        } else {
            data.writeInt(0);
        }
        // redirectUri and state are both strings, so the order matters in the same way as in
        // getFileList.
        data.writeString(redirectUri);
        data.writeString(state);
        data.writeStrongBinder(callback != null ? callback.asBinder() : null);
        this.transact(ICloudStorageStub.TRANSACTION_getTokenLoginUrl, data);
    }

    @Override
    public void setupWithConfig(AccountInfo accountInfo, Bundle config, ICloudStorageSetupCallback callback) throws RemoteException {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken("com.baidu.xcloud.pluginCloudStorage.ICloudStorage");
        if (accountInfo != null) {
            data.writeInt(1);
            accountInfo.writeToParcel(data, 0);
        } else {
            data.writeInt(0);
        }
        // The Bundle uses the same 1/0 presence flag as the account, so a null config arrives as a
        // single 0.
        if (config != null) {
            data.writeInt(1);
            config.writeToParcel(data, 0);
        } else {
            data.writeInt(0);
        }
        // The receiving side can drive this binder through the setup callback's two calls:
        // setupFileDescriptor with code 1 and onXcloudError with code 2.
        data.writeStrongBinder(callback != null ? callback.asBinder() : null);
        this.transact(ICloudStorageStub.TRANSACTION_setupWithConfig, data);
    }

    @Override
    public void downloadFileAsSpecificCodeType(AccountInfo accountInfo, List<FileUpDownloadInfo> fileUpDownloadInfoList, String codeType, IFileTaskCallback callback) throws RemoteException {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken("com.baidu.xcloud.pluginCloudStorage.ICloudStorage");
        if (accountInfo != null) {
            data.writeInt(1);
            accountInfo.writeToParcel(data, 0);
        } else {
            data.writeInt(0);
        }
        data.writeTypedList(fileUpDownloadInfoList);
        // The code type string comes after the typed list, so the receiver must finish reading the
        // whole list before it reads this value.
        data.writeString(codeType);
        data.writeStrongBinder(callback != null ? callback.asBinder() : null);
        this.transact(ICloudStorageStub.TRANSACTION_downloadFileAsSpecificCodeType, data);
    }

    @Override
    public void downloadFileFromStream(AccountInfo accountInfo, List<FileUpDownloadInfo> fileUpDownloadInfoList, IFileTaskCallback callback) throws RemoteException {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken("com.baidu.xcloud.pluginCloudStorage.ICloudStorage");
        if (accountInfo != null) {
            data.writeInt(1);
            accountInfo.writeToParcel(data, 0);
        } else {
            data.writeInt(0);
        }
        data.writeTypedList(fileUpDownloadInfoList);
        data.writeStrongBinder(callback != null ? callback.asBinder() : null);
        this.transact(ICloudStorageStub.TRANSACTION_downloadFileFromStream, data);
    }

    @Override
    public void downloadFile(AccountInfo accountInfo, List<FileUpDownloadInfo> fileUpDownloadInfoList, IFileTaskCallback callback) throws RemoteException {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken("com.baidu.xcloud.pluginCloudStorage.ICloudStorage");
        if (accountInfo != null) {
            data.writeInt(1);
            accountInfo.writeToParcel(data, 0);
        } else {
            data.writeInt(0);
        }
        data.writeTypedList(fileUpDownloadInfoList);
        data.writeStrongBinder(callback != null ? callback.asBinder() : null);
        this.transact(ICloudStorageStub.TRANSACTION_downloadFile, data);
    }

    @Override
    public void uploadFile(AccountInfo accountInfo, List<FileUpDownloadInfo> fileUpDownloadInfoList, IFileTaskCallback callback) throws RemoteException {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken("com.baidu.xcloud.pluginCloudStorage.ICloudStorage");
        if (accountInfo != null) {
            data.writeInt(1);
            accountInfo.writeToParcel(data, 0);
        } else {
            data.writeInt(0);
        }
        data.writeTypedList(fileUpDownloadInfoList);
        data.writeStrongBinder(callback != null ? callback.asBinder() : null);
        this.transact(ICloudStorageStub.TRANSACTION_uploadFile, data);
    }

    @Override
    public void cloudMatch(AccountInfo accountInfo, FileUpDownloadInfo fileUpDownloadInfo, String origin, ICloudStorageCallback callback) throws RemoteException {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken("com.baidu.xcloud.pluginCloudStorage.ICloudStorage");
        if (accountInfo != null) {
            data.writeInt(1);
            accountInfo.writeToParcel(data, 0);
        } else {
            data.writeInt(0);
        }
        // A single entry, so it gets its own presence flag here; the list methods rely on
        // writeTypedList's per-element flags instead.
        if (fileUpDownloadInfo != null) {
            data.writeInt(1);
            fileUpDownloadInfo.writeToParcel(data, 0);
        } else {
            data.writeInt(0);
        }
        data.writeString(origin);
        data.writeStrongBinder(callback != null ? callback.asBinder() : null);
        this.transact(ICloudStorageStub.TRANSACTION_cloudMatch, data);
    }

    @Override
    public void processFileTask(AccountInfo accountInfo, String taskId, long offset, IFileTaskCallback callback) throws RemoteException {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken("com.baidu.xcloud.pluginCloudStorage.ICloudStorage");
        if (accountInfo != null) {
            data.writeInt(1);
            accountInfo.writeToParcel(data, 0);
        } else {
            data.writeInt(0);
        }
        data.writeString(taskId);
        // offset is written as a long, so the receiver must use readLong for it.
        data.writeLong(offset);
        data.writeStrongBinder(callback != null ? callback.asBinder() : null);
        this.transact(ICloudStorageStub.TRANSACTION_processFileTask, data);
    }

    @Override
    public void processFileTaskList(AccountInfo accountInfo, String containKeyWord, String filterKeyWord, IFileTaskCallback callback) throws RemoteException {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken("com.baidu.xcloud.pluginCloudStorage.ICloudStorage");
        if (accountInfo != null) {
            data.writeInt(1);
            accountInfo.writeToParcel(data, 0);
        } else {
            data.writeInt(0);
        }
        // Two keyword strings in the fixed order containKeyWord, then filterKeyWord.
        data.writeString(containKeyWord);
        data.writeString(filterKeyWord);
        data.writeStrongBinder(callback != null ? callback.asBinder() : null);
        this.transact(ICloudStorageStub.TRANSACTION_processFileTaskList, data);
    }

    @Override
    public void getFileTaskList(AccountInfo accountInfo, IFileTaskCallback callback) throws RemoteException {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken("com.baidu.xcloud.pluginCloudStorage.ICloudStorage");
        if (accountInfo != null) {
            data.writeInt(1);
            accountInfo.writeToParcel(data, 0);
        } else {
            data.writeInt(0);
        }
        data.writeStrongBinder(callback != null ? callback.asBinder() : null);
        this.transact(ICloudStorageStub.TRANSACTION_getFileTaskList, data);
    }
}
