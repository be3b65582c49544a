/*
 * Receives Binder transactions for the cloud storage interface and turns each one into a call on
 * the abstract ICloudStorage methods that a subclass implements. asInterface gives callers this
 * object directly when it lives in their process, or an ICloudStorageProxy around a remote binder
 * otherwise. onTransact is the receiving side. It checks the interface token, reads the arguments
 * from the parcel in a fixed order, converts each callback binder with the matching callback
 * stub's asInterface, and calls the method. No case writes a result after the no-exception header,
 * so every outcome travels back through the callback object sent with the request.
 */
package com.baidu.xcloud.pluginCloudStorage;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.baidu.xcloud.account.AccountInfo;
import com.baidu.xcloud.pluginCloudStorage.bean.FileFromToInfo;
import com.baidu.xcloud.pluginCloudStorage.bean.FileUpDownloadInfo;

public abstract class ICloudStorageStub extends Binder implements ICloudStorage
{
    /**
     * The interface token. Senders write it first, enforceInterface checks it in every method
     * case, and asInterface uses it to look up a local implementation. The literal strings
     * elsewhere in this class carry the same value.
     */
    private static final String DESCRIPTOR = "com.baidu.xcloud.pluginCloudStorage.ICloudStorage";
    /**
     * Transaction codes, one per interface method, covering 1 to 31 with each number used exactly
     * once. A sender must use the same number for a method, because onTransact chooses the
     * argument layout from this code alone.
     */
    static final int TRANSACTION_addCloudDownloadTask = 13;
    static final int TRANSACTION_cancelCloudDownloadTask = 17;
    static final int TRANSACTION_cloudMatch = 28;
    static final int TRANSACTION_copyFiles = 8;
    static final int TRANSACTION_createFileLink = 18;
    static final int TRANSACTION_createWebFileLink = 19;
    static final int TRANSACTION_createWebFileLinks = 20;
    static final int TRANSACTION_deleteFileLink = 21;
    static final int TRANSACTION_deleteFiles = 2;
    static final int TRANSACTION_diffWithCursor = 11;
    static final int TRANSACTION_downloadFile = 26;
    static final int TRANSACTION_downloadFileAsSpecificCodeType = 24;
    static final int TRANSACTION_downloadFileFromStream = 25;
    static final int TRANSACTION_getCloudDownloadTaskList = 14;
    static final int TRANSACTION_getFileList = 5;
    static final int TRANSACTION_getFileMeta = 4;
    static final int TRANSACTION_getFileTaskList = 31;
    static final int TRANSACTION_getQuota = 1;
    static final int TRANSACTION_getTokenLoginUrl = 22;
    static final int TRANSACTION_makeDir = 3;
    static final int TRANSACTION_moveFiles = 6;
    static final int TRANSACTION_processFileTask = 29;
    static final int TRANSACTION_processFileTaskList = 30;
    static final int TRANSACTION_queryCloudDownloadTaskProgress = 16;
    static final int TRANSACTION_queryCloudDownloadTaskStatus = 15;
    static final int TRANSACTION_renameFiles = 7;
    static final int TRANSACTION_search = 9;
    static final int TRANSACTION_setupWithConfig = 23;
    static final int TRANSACTION_streamWithMediaType = 12;
    static final int TRANSACTION_thumbnail = 10;
    static final int TRANSACTION_uploadFile = 27;

    public ICloudStorageStub()
    {
        // Registers this object under the descriptor, so queryLocalInterface on this binder
        // returns it. Without this, asInterface would wrap even a same-process stub in a proxy and
        // route every call through a parcel.
        this.attachInterface(this, "com.baidu.xcloud.pluginCloudStorage.ICloudStorage");
    }

    /**
     * Turns a binder into an ICloudStorage. A null binder yields null. If the binder carries a
     * local ICloudStorage, which happens in the same process, that object is returned and calls
     * run directly. Otherwise the binder is wrapped in a new ICloudStorageProxy.
     */
    public static ICloudStorage asInterface(IBinder binder)
    {
        ICloudStorage storage = null;
        if (binder != null)
        {
            IInterface iin = binder.queryLocalInterface("com.baidu.xcloud.pluginCloudStorage.ICloudStorage");
            // Because of the instanceof check, a local interface of some other type takes the
            // proxy path instead of failing a cast.
            if (iin == null || !(iin instanceof ICloudStorage))
                storage = new ICloudStorageProxy(binder);
            else
                storage = (ICloudStorage)iin;
        }
        return storage;
    }

    /**
     * Returns this object, because the stub itself is the binder that a remote caller holds.
     */
    public IBinder asBinder()
    {
        return this;
    }

    /**
     * Dispatches one incoming call by its code and returns true when the call is handled. Each
     * method case reads fields in exactly the order of the method's parameters; reading one field
     * out of order would shift every later read. An unknown code goes to Binder.onTransact, which
     * handles the framework's own codes and otherwise returns false.
     */
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException
    {
        boolean success = true;
        switch (code)
        {
            case 1:
                data.enforceInterface("com.baidu.xcloud.pluginCloudStorage.ICloudStorage");
                // Account info arrives as an int flag followed by the parcelable. A nonzero flag
                // means an AccountInfo follows; zero means null, and the next read starts on the
                // following field. For example, a parcel holding the token, 0 and then a binder
                // gives getQuota(null, callback).
                this.getQuota(data.readInt() != 0 ? AccountInfo.CREATOR.createFromParcel(data) : null, ICloudStorageCallbackStub.asInterface(data.readStrongBinder()));
                reply.writeNoException();
                break;
            case 2:
                data.enforceInterface("com.baidu.xcloud.pluginCloudStorage.ICloudStorage");
                // createStringArrayList reads a length followed by that many strings; a list
                // written as null comes back as null.
                this.deleteFiles(data.readInt() != 0 ? AccountInfo.CREATOR.createFromParcel(data) : null, data.createStringArrayList(), ICloudStorageCallbackStub.asInterface(data.readStrongBinder()));
                reply.writeNoException();
                break;
            case 3:
                data.enforceInterface("com.baidu.xcloud.pluginCloudStorage.ICloudStorage");
                this.makeDir(data.readInt() != 0 ? AccountInfo.CREATOR.createFromParcel(data) : null, data.readString(), ICloudStorageCallbackStub.asInterface(data.readStrongBinder()));
                reply.writeNoException();
                break;
            case 4:
                data.enforceInterface("com.baidu.xcloud.pluginCloudStorage.ICloudStorage");
                // Booleans travel as ints, so any nonzero value reads as true.
                this.getFileMeta(data.readInt() != 0 ? AccountInfo.CREATOR.createFromParcel(data) : null, data.readString(), data.readInt() != 0, ICloudStorageCallbackStub.asInterface(data.readStrongBinder()));
                reply.writeNoException();
                break;
            case 5:
                data.enforceInterface("com.baidu.xcloud.pluginCloudStorage.ICloudStorage");
                this.getFileList(data.readInt() != 0 ? AccountInfo.CREATOR.createFromParcel(data) : null, data.readString(), data.readString(), data.readString(), ICloudStorageCallbackStub.asInterface(data.readStrongBinder()));
                reply.writeNoException();
                break;
            case 6:
                data.enforceInterface("com.baidu.xcloud.pluginCloudStorage.ICloudStorage");
                // The typed list is rebuilt with FileFromToInfo.CREATOR, one entry for each
                // element the sender wrote.
                this.moveFiles(data.readInt() != 0 ? AccountInfo.CREATOR.createFromParcel(data) : null, data.createTypedArrayList(FileFromToInfo.CREATOR), ICloudStorageCallbackStub.asInterface(data.readStrongBinder()));
                reply.writeNoException();
                break;
            case 7:
                data.enforceInterface("com.baidu.xcloud.pluginCloudStorage.ICloudStorage");
                this.renameFiles(data.readInt() != 0 ? AccountInfo.CREATOR.createFromParcel(data) : null, data.createTypedArrayList(FileFromToInfo.CREATOR), ICloudStorageCallbackStub.asInterface(data.readStrongBinder()));
                reply.writeNoException();
                break;
            case 8:
                data.enforceInterface("com.baidu.xcloud.pluginCloudStorage.ICloudStorage");
                this.copyFiles(data.readInt() != 0 ? AccountInfo.CREATOR.createFromParcel(data) : null, data.createTypedArrayList(FileFromToInfo.CREATOR), ICloudStorageCallbackStub.asInterface(data.readStrongBinder()));
                reply.writeNoException();
                break;
            case TRANSACTION_search:
                data.enforceInterface("com.baidu.xcloud.pluginCloudStorage.ICloudStorage");
                // Two strings come first, then two boolean flags, each decoded as int != 0. For
                // example, ints 1 and 0 give true and false.
                this.search(data.readInt() != 0 ? AccountInfo.CREATOR.createFromParcel(data) : null, data.readString(), data.readString(), data.readInt() != 0, data.readInt() != 0, ICloudStorageCallbackStub.asInterface(data.readStrongBinder()));
                reply.writeNoException();
                break;
            case TRANSACTION_thumbnail:
                data.enforceInterface("com.baidu.xcloud.pluginCloudStorage.ICloudStorage");
                // After the path come three raw ints, passed on unchanged, and then the callback
                // binder.
                this.thumbnail(data.readInt() != 0 ? AccountInfo.CREATOR.createFromParcel(data) : null, data.readString(), data.readInt(), data.readInt(), data.readInt(), ICloudStorageCallbackStub.asInterface(data.readStrongBinder()));
                reply.writeNoException();
                break;
            case TRANSACTION_diffWithCursor:
                data.enforceInterface("com.baidu.xcloud.pluginCloudStorage.ICloudStorage");
                this.diffWithCursor(data.readInt() != 0 ? AccountInfo.CREATOR.createFromParcel(data) : null, data.readString(), ICloudStorageCallbackStub.asInterface(data.readStrongBinder()));
                reply.writeNoException();
                break;
            case TRANSACTION_streamWithMediaType:
                data.enforceInterface("com.baidu.xcloud.pluginCloudStorage.ICloudStorage");
                // Two ints sit between the path and the callback binder here.
                this.streamWithMediaType(data.readInt() != 0 ? AccountInfo.CREATOR.createFromParcel(data) : null, data.readString(), data.readInt(), data.readInt(), ICloudStorageCallbackStub.asInterface(data.readStrongBinder()));
                reply.writeNoException();
                break;
            case TRANSACTION_addCloudDownloadTask:
                data.enforceInterface("com.baidu.xcloud.pluginCloudStorage.ICloudStorage");
                // This layout mixes types: string, string, two longs, string. A long takes eight
                // bytes, so writing an int into either long slot would misalign the final string
                // and the binder.
                this.addCloudDownloadTask(data.readInt() != 0 ? AccountInfo.CREATOR.createFromParcel(data) : null, data.readString(), data.readString(), data.readLong(), data.readLong(), data.readString(), ICloudStorageCallbackStub.asInterface(data.readStrongBinder()));
                reply.writeNoException();
                break;
            case TRANSACTION_getCloudDownloadTaskList:
                data.enforceInterface("com.baidu.xcloud.pluginCloudStorage.ICloudStorage");
                // Three ints and one int-encoded boolean follow the account.
                this.getCloudDownloadTaskList(data.readInt() != 0 ? AccountInfo.CREATOR.createFromParcel(data) : null, data.readInt(), data.readInt(), data.readInt(), data.readInt() != 0, ICloudStorageCallbackStub.asInterface(data.readStrongBinder()));
                reply.writeNoException();
                break;
            case TRANSACTION_queryCloudDownloadTaskStatus:
                data.enforceInterface("com.baidu.xcloud.pluginCloudStorage.ICloudStorage");
                // Task ids arrive as a string list; the progress query below decodes its ids the
                // same way.
                this.queryCloudDownloadTaskStatus(data.readInt() != 0 ? AccountInfo.CREATOR.createFromParcel(data) : null, data.createStringArrayList(), ICloudStorageCallbackStub.asInterface(data.readStrongBinder()));
                reply.writeNoException();
                break;
            case TRANSACTION_queryCloudDownloadTaskProgress:
                data.enforceInterface("com.baidu.xcloud.pluginCloudStorage.ICloudStorage");
                this.queryCloudDownloadTaskProgress(data.readInt() != 0 ? AccountInfo.CREATOR.createFromParcel(data) : null, data.createStringArrayList(), ICloudStorageCallbackStub.asInterface(data.readStrongBinder()));
                reply.writeNoException();
                break;
            case TRANSACTION_cancelCloudDownloadTask:
                data.enforceInterface("com.baidu.xcloud.pluginCloudStorage.ICloudStorage");
                this.cancelCloudDownloadTask(data.readInt() != 0 ? AccountInfo.CREATOR.createFromParcel(data) : null, data.readString(), ICloudStorageCallbackStub.asInterface(data.readStrongBinder()));
                reply.writeNoException();
                break;
            case TRANSACTION_createFileLink:
                data.enforceInterface("com.baidu.xcloud.pluginCloudStorage.ICloudStorage");
                this.createFileLink(data.readInt() != 0 ? AccountInfo.CREATOR.createFromParcel(data) : null, data.readString(), ICloudStorageCallbackStub.asInterface(data.readStrongBinder()));
                reply.writeNoException();
                break;
            case TRANSACTION_createWebFileLink:
                data.enforceInterface("com.baidu.xcloud.pluginCloudStorage.ICloudStorage");
                this.createWebFileLink(data.readInt() != 0 ? AccountInfo.CREATOR.createFromParcel(data) : null, data.readString(), ICloudStorageCallbackStub.asInterface(data.readStrongBinder()));
                reply.writeNoException();
                break;
            case TRANSACTION_createWebFileLinks:
                data.enforceInterface("com.baidu.xcloud.pluginCloudStorage.ICloudStorage");
                this.createWebFileLinks(data.readInt() != 0 ? AccountInfo.CREATOR.createFromParcel(data) : null, data.createStringArrayList(), ICloudStorageCallbackStub.asInterface(data.readStrongBinder()));
                reply.writeNoException();
                break;
            case TRANSACTION_deleteFileLink:
                data.enforceInterface("com.baidu.xcloud.pluginCloudStorage.ICloudStorage");
                this.deleteFileLink(data.readInt() != 0 ? AccountInfo.CREATOR.createFromParcel(data) : null, data.readString(), ICloudStorageCallbackStub.asInterface(data.readStrongBinder()));
                reply.writeNoException();
                break;
            case TRANSACTION_getTokenLoginUrl:
                data.enforceInterface("com.baidu.xcloud.pluginCloudStorage.ICloudStorage");
                // Two strings follow the account and are read in order before the callback binder.
                this.getTokenLoginUrl(data.readInt() != 0 ? AccountInfo.CREATOR.createFromParcel(data) : null, data.readString(), data.readString(), ICloudStorageCallbackStub.asInterface(data.readStrongBinder()));
                reply.writeNoException();
                break;
            // The setup call follows the same layout rule. It adds a nullable Bundle behind its
            // own presence flag and takes a setup-specific callback type instead of
            // ICloudStorageCallback.
            case TRANSACTION_setupWithConfig:
                data.enforceInterface(DESCRIPTOR);
                AccountInfo accountInfo = (data.readInt() != 0) ? AccountInfo.CREATOR.createFromParcel(data) : null;
                Bundle config = (data.readInt() != 0) ? Bundle.CREATOR.createFromParcel(data) : null;
                ICloudStorageSetupCallback callback = ICloudStorageSetupCallbackStub.asInterface(data.readStrongBinder());
                setupWithConfig(accountInfo, config, callback);
                reply.writeNoException();
                break;
            case TRANSACTION_downloadFileAsSpecificCodeType:
                data.enforceInterface("com.baidu.xcloud.pluginCloudStorage.ICloudStorage");
                // The file transfer calls take FileUpDownloadInfo lists and an IFileTaskCallback,
                // so their progress and results go to the file task callback rather than to
                // ICloudStorageCallback.
                this.downloadFileAsSpecificCodeType(data.readInt() != 0 ? AccountInfo.CREATOR.createFromParcel(data) : null, data.createTypedArrayList(FileUpDownloadInfo.CREATOR), data.readString(), IFileTaskCallbackStub.asInterface(data.readStrongBinder()));
                reply.writeNoException();
                break;
            case TRANSACTION_downloadFileFromStream:
                data.enforceInterface("com.baidu.xcloud.pluginCloudStorage.ICloudStorage");
                // A null callback binder becomes a null IFileTaskCallback, because
                // IFileTaskCallbackStub.asInterface returns null for null.
                this.downloadFileFromStream(data.readInt() != 0 ? AccountInfo.CREATOR.createFromParcel(data) : null, data.createTypedArrayList(FileUpDownloadInfo.CREATOR), IFileTaskCallbackStub.asInterface(data.readStrongBinder()));
                reply.writeNoException();
                break;
            case TRANSACTION_downloadFile:
                data.enforceInterface("com.baidu.xcloud.pluginCloudStorage.ICloudStorage");
                this.downloadFile(data.readInt() != 0 ? AccountInfo.CREATOR.createFromParcel(data) : null, data.createTypedArrayList(FileUpDownloadInfo.CREATOR), IFileTaskCallbackStub.asInterface(data.readStrongBinder()));
                reply.writeNoException();
                break;
            case TRANSACTION_uploadFile:
                data.enforceInterface("com.baidu.xcloud.pluginCloudStorage.ICloudStorage");
                this.uploadFile(data.readInt() != 0 ? AccountInfo.CREATOR.createFromParcel(data) : null, data.createTypedArrayList(FileUpDownloadInfo.CREATOR), IFileTaskCallbackStub.asInterface(data.readStrongBinder()));
                reply.writeNoException();
                break;
            case TRANSACTION_cloudMatch:
                data.enforceInterface("com.baidu.xcloud.pluginCloudStorage.ICloudStorage");
                // Two nullable parcelables come in a row, each behind its own flag. Flags 1 then 0
                // give a real AccountInfo and a null FileUpDownloadInfo, and the string is read
                // after that.
                this.cloudMatch(data.readInt() != 0 ? AccountInfo.CREATOR.createFromParcel(data) : null, data.readInt() != 0 ? FileUpDownloadInfo.CREATOR.createFromParcel(data) : null, data.readString(), ICloudStorageCallbackStub.asInterface(data.readStrongBinder()));
                reply.writeNoException();
                break;
            case TRANSACTION_processFileTask:
                data.enforceInterface("com.baidu.xcloud.pluginCloudStorage.ICloudStorage");
                // The long file size sits between the task id string and the callback binder.
                this.processFileTask(data.readInt() != 0 ? AccountInfo.CREATOR.createFromParcel(data) : null, data.readString(), data.readLong(), IFileTaskCallbackStub.asInterface(data.readStrongBinder()));
                reply.writeNoException();
                break;
            case TRANSACTION_processFileTaskList:
                data.enforceInterface("com.baidu.xcloud.pluginCloudStorage.ICloudStorage");
                this.processFileTaskList(data.readInt() != 0 ? AccountInfo.CREATOR.createFromParcel(data) : null, data.readString(), data.readString(), IFileTaskCallbackStub.asInterface(data.readStrongBinder()));
                reply.writeNoException();
                break;
            case TRANSACTION_getFileTaskList:
                data.enforceInterface("com.baidu.xcloud.pluginCloudStorage.ICloudStorage");
                // Only the account and the callback are read for this code.
                this.getFileTaskList(data.readInt() != 0 ? AccountInfo.CREATOR.createFromParcel(data) : null, IFileTaskCallbackStub.asInterface(data.readStrongBinder()));
                reply.writeNoException();
                break;
            // Answers the framework's descriptor query without checking a token, and writes the
            // same descriptor string.
            case IBinder.INTERFACE_TRANSACTION:
                reply.writeString(DESCRIPTOR);
                break;
            default:
                // For codes outside this switch, Binder's result becomes the return value.
                success = super.onTransact(code, data, reply, flags);
        }
        // True for every handled code; otherwise whatever Binder.onTransact returned.
        return success;
    }
}
