/*
 * Implements the cloud storage plugin interface by turning every call into a named operation for
 * AbstractPlugin.exec: each public method passes its own name and its arguments, listener last, to
 * callPlugin. callPlugin logs the name and runs exec. If exec throws a PluginException, it looks
 * at the last argument and, if that is one of the three listener types, reports the error code
 * through its onXcloudError. Calls with no listener, init and destroy, only log such failures.
 * onInit reuses init with the plugin's own account info.
 */
package com.baidu.xcloud.pluginCloudStorage.impl;

import android.content.Context;
import android.os.Bundle;

import com.baidu.xcloud.account.AccountInfo;
import com.baidu.xcloud.common.log.Logger;
import com.baidu.xcloud.common.log.LoggerFactory;
import com.baidu.xcloud.pluginCloudStorage.bean.FileFromToInfo;
import com.baidu.xcloud.pluginCloudStorage.bean.FileUpDownloadInfo;
import com.baidu.xcloud.pluginCloudStorage.interf.ICloudStorageListener;
import com.baidu.xcloud.pluginCloudStorage.interf.ICloudStoragePlugin;
import com.baidu.xcloud.pluginCloudStorage.interf.ICloudStorageSetupListener;
import com.baidu.xcloud.pluginCloudStorage.interf.IFileTaskListener;
import com.baidu.xcloud.pluginManagement.AbstractPlugin;
import com.baidu.xcloud.pluginManagement.PluginException;

import java.util.List;

public class CloudStoragePluginImpl extends AbstractPlugin implements ICloudStoragePlugin {
    /**
     * One logger shared by all instances; callPlugin writes each operation name to it, and each
     * failure with its message.
     */
    static final Logger logger = LoggerFactory.getLogger("CloudStoragePluginImpl");

    public CloudStoragePluginImpl(Context context, AccountInfo accountInfo, String appPackage, String sdkPackage, String entranceClass) {
        super(context, accountInfo, appPackage, sdkPackage, entranceClass);
    }

    /**
     * Primitive arguments arrive boxed in args; for example, search's two booleans become Boolean
     * objects in the array passed to exec.
     */
    private void callPlugin(String methodName, Object... args) {
        logger.debug(methodName);
        try {
            // Only PluginException is handled; any other exception thrown by exec reaches the
            // caller of the public method.
            exec(methodName, args);
        } catch (PluginException e) {
            logger.error(methodName + " error:" + e.getErrorMessage());
            // The listener is found by position, not by searching for a type: for
            // getQuota(account, l), args is [account, l] with length 2, so index 1 gives l. With
            // no arguments, as in destroy, listener is null and every instanceof test below fails.
            Object listener = args.length > 0 ? args[args.length - 1] : null;
            // The three listener types are tried in this order and at most one is notified; a last
            // argument of any other type, such as the AccountInfo that init passes, gets no
            // report.
            if (listener instanceof ICloudStorageListener) {
                ((ICloudStorageListener) listener).onXcloudError(e.getErrorCode());
            } else if (listener instanceof ICloudStorageSetupListener) {
                ((ICloudStorageSetupListener) listener).onXcloudError(e.getErrorCode());
            } else if (listener instanceof IFileTaskListener) {
                ((IFileTaskListener) listener).onXcloudError(e.getErrorCode());
            }
        }
    }

    @Override
    protected void onInit() {
        // Delegates to init, so a failure there is logged by callPlugin and not thrown.
        init(getAccountInfo());
    }

    @Override
    public void getFileList(AccountInfo accountInfo, String dir, String order, String desc, ICloudStorageListener listener) {
        // The operation name string equals the interface method name; changing one without the
        // other sends exec a different name.
        callPlugin("getFileList", accountInfo, dir, order, desc, listener);
    }

    @Override
    public void search(AccountInfo accountInfo, String filename, String dir, boolean category, boolean recursion, ICloudStorageListener listener) {
        // The two booleans are boxed into the varargs array; argument order matches the interface
        // signature.
        callPlugin("search", accountInfo, filename, dir, category, recursion, listener);
    }

    @Override
    public void streamWithMediaType(AccountInfo accountInfo, String mediaType, int convert, int startTime, ICloudStorageListener listener) {
        // mediaType is the string argument here, with convert and startTime boxed as Integer.
        callPlugin("streamWithMediaType", accountInfo, mediaType, convert, startTime, listener);
    }

    @Override
    public void diffWithCursor(AccountInfo accountInfo, String deviceId, ICloudStorageListener listener) {
        callPlugin("diffWithCursor", accountInfo, deviceId, listener);
    }

    @Override
    public void getFileMeta(AccountInfo accountInfo, String path, boolean dlink, ICloudStorageListener listener) {
        // dlink is boxed to Boolean before reaching exec.
        callPlugin("getFileMeta", accountInfo, path, dlink, listener);
    }

    @Override
    public void getQuota(AccountInfo accountInfo, ICloudStorageListener listener) {
        // Shortest listener case: args holds only the account info and the listener.
        callPlugin("getQuota", accountInfo, listener);
    }

    @Override
    public void thumbnail(AccountInfo accountInfo, String path, int mode, int thumbWidth, int thumbHeight, ICloudStorageListener listener) {
        // mode, thumbWidth and thumbHeight are forwarded unchecked and boxed as Integer.
        callPlugin("thumbnail", accountInfo, path, mode, thumbWidth, thumbHeight, listener);
    }

    @Override
    public void makeDir(AccountInfo accountInfo, String path, ICloudStorageListener listener) {
        callPlugin("makeDir", accountInfo, path, listener);
    }

    @Override
    public void copyFiles(AccountInfo accountInfo, List<FileFromToInfo> from_to_list, ICloudStorageListener listener) {
        // The list travels as one array element, not spread into separate arguments, because other
        // arguments come alongside it.
        callPlugin("copyFiles", accountInfo, from_to_list, listener);
    }

    @Override
    public void moveFiles(AccountInfo accountInfo, List<FileFromToInfo> from_to_list, ICloudStorageListener listener) {
        callPlugin("moveFiles", accountInfo, from_to_list, listener);
    }

    @Override
    public void renameFiles(AccountInfo accountInfo, List<FileFromToInfo> from_to_list, ICloudStorageListener listener) {
        callPlugin("renameFiles", accountInfo, from_to_list, listener);
    }

    @Override
    public void deleteFiles(AccountInfo accountInfo, List<String> from_list, ICloudStorageListener listener) {
        callPlugin("deleteFiles", accountInfo, from_list, listener);
    }

    @Override
    public void getTokenLoginUrl(AccountInfo accountInfo, String packageName, String consigneeId, ICloudStorageListener listener) {
        callPlugin("getTokenLoginUrl", accountInfo, packageName, consigneeId, listener);
    }

    @Override
    public void cloudMatch(AccountInfo accountInfo, FileUpDownloadInfo fileTaskInfo, String appVer, ICloudStorageListener listener) {
        // fileTaskInfo is a single FileUpDownloadInfo here, unlike the list-taking transfer
        // methods below.
        callPlugin("cloudMatch", accountInfo, fileTaskInfo, appVer, listener);
    }

    @Override
    public void addCloudDownloadTask(AccountInfo accountInfo, String sourcePath, String savePath, long downloadProtocol, long downloadMode, String downloadName, ICloudStorageListener listener) {
        // The two long values become Long objects; with seven arguments, the listener still sits
        // at index 6.
        callPlugin("addCloudDownloadTask", accountInfo, sourcePath, savePath, downloadProtocol, downloadMode, downloadName, listener);
    }

    @Override
    public void queryCloudDownloadTaskProgress(AccountInfo accountInfo, List<String> taskIds, ICloudStorageListener listener) {
        callPlugin("queryCloudDownloadTaskProgress", accountInfo, taskIds, listener);
    }

    @Override
    public void queryCloudDownloadTaskStatus(AccountInfo accountInfo, List<String> taskIds, ICloudStorageListener listener) {
        callPlugin("queryCloudDownloadTaskStatus", accountInfo, taskIds, listener);
    }

    @Override
    public void getCloudDownloadTaskList(AccountInfo accountInfo, int startIndex, int needTaskNumber, int startStatus, boolean newTask, ICloudStorageListener listener) {
        // Three ints and a boolean are boxed; the listener is the sixth argument, at index 5.
        callPlugin("getCloudDownloadTaskList", accountInfo, startIndex, needTaskNumber, startStatus, newTask, listener);
    }

    @Override
    public void cancelCloudDownloadTask(AccountInfo accountInfo, String taskId, ICloudStorageListener listener) {
        callPlugin("cancelCloudDownloadTask", accountInfo, taskId, listener);
    }

    @Override
    public void createFileLink(AccountInfo accountInfo, String savePath, ICloudStorageListener listener) {
        callPlugin("createFileLink", accountInfo, savePath, listener);
    }

    @Override
    public void createWebFileLink(AccountInfo accountInfo, String savePath, ICloudStorageListener listener) {
        callPlugin("createWebFileLink", accountInfo, savePath, listener);
    }

    @Override
    public void createWebFileLinks(AccountInfo accountInfo, List<String> filePathList, ICloudStorageListener listener) {
        callPlugin("createWebFileLinks", accountInfo, filePathList, listener);
    }

    @Override
    public void deleteFileLink(AccountInfo accountInfo, String filePath, ICloudStorageListener listener) {
        callPlugin("deleteFileLink", accountInfo, filePath, listener);
    }

    @Override
    public void init(AccountInfo accountInfo) {
        // init passes no listener, so a failure is recorded only by the log line.
        callPlugin("init", accountInfo);
    }

    @Override
    public void destroy() {
        // Called with an empty varargs array; a failure leaves listener null and is only logged.
        callPlugin("destroy");
    }

    @Override
    public void setupWithConfig(AccountInfo accountInfo, Bundle bundle, ICloudStorageSetupListener listener) {
        // The setup listener is matched by the second instanceof test in callPlugin.
        callPlugin("setupWithConfig", accountInfo, bundle, listener);
    }

    @Override
    public void downloadFile(AccountInfo accountInfo, List<FileUpDownloadInfo> infos, IFileTaskListener listener) {
        // IFileTaskListener callers are reached by the third instanceof branch when exec fails.
        callPlugin("downloadFile", accountInfo, infos, listener);
    }

    @Override
    public void downloadFileAsSpecificCodeType(AccountInfo accountInfo, List<FileUpDownloadInfo> infos, String codeType, IFileTaskListener listener) {
        callPlugin("downloadFileAsSpecificCodeType", accountInfo, infos, codeType, listener);
    }

    @Override
    public void downloadFileFromStream(AccountInfo accountInfo, List<FileUpDownloadInfo> infos, IFileTaskListener listener) {
        callPlugin("downloadFileFromStream", accountInfo, infos, listener);
    }

    @Override
    public void uploadFile(AccountInfo accountInfo, List<FileUpDownloadInfo> infos, IFileTaskListener listener) {
        callPlugin("uploadFile", accountInfo, infos, listener);
    }

    @Override
    public void getFileTaskList(AccountInfo accountInfo, IFileTaskListener listener) {
        callPlugin("getFileTaskList", accountInfo, listener);
    }

    @Override
    public void processFileTaskList(AccountInfo accountInfo, String taskIdList, String actModeList, IFileTaskListener listener) {
        // Task ids and action modes each arrive as a single string and are passed through without
        // parsing.
        callPlugin("processFileTaskList", accountInfo, taskIdList, actModeList, listener);
    }

    @Override
    public void processFileTask(AccountInfo accountInfo, String taskId, long offset, IFileTaskListener listener) {
        // offset is boxed to Long; the listener stays last, at index 3.
        callPlugin("processFileTask", accountInfo, taskId, offset, listener);
    }
}
