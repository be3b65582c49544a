/*
 * Binder endpoint for cloud storage requests. Each interface method does the same two things: it
 * packs its arguments and client callback into a task object, then hands that task and the account
 * to the single PluginSession created in the constructor. No method returns data or declares an
 * exception. The outcome reaches the client only through the callback: either through the listener
 * the task gives the plugin, or as an error-only response the task builds in onXcloudError. Each
 * task also keeps a reference back to this stub.
 */
package com.baidu.xcloud.pluginCloudStorage;

import android.os.Bundle;

import com.baidu.xcloud.account.AccountInfo;
import com.baidu.xcloud.pluginCloudStorage.bean.FileFromToInfo;
import com.baidu.xcloud.pluginCloudStorage.bean.FileUpDownloadInfo;
import com.baidu.xcloud.pluginCloudStorage.impl.CloudStoragePluginImpl;
import com.baidu.xcloud.pluginCloudStorage.interf.ICloudStoragePlugin;
import com.baidu.xcloud.pluginManagement.PluginService;
import com.baidu.xcloud.pluginManagement.PluginSession;

import java.util.List;

class CloudStorageStub extends ICloudStorageStub {
    /**
     * When the stub is built by CloudStorageService.onBind, this is the same object as the
     * session's PluginService.
     */
    final CloudStorageService service;
    /**
     * One session serves every call, so all requests on this binder go through the same plugin
     * loader.
     */
    private PluginSession<ICloudStoragePlugin> pluginLoader;

    public CloudStorageStub(CloudStorageService cloudStorageService, PluginService pluginService) {
        this.service = cloudStorageService;
        // The session is tied to CloudStoragePluginImpl and this package name, and typed to
        // ICloudStoragePlugin, the type that the tasks' onLoad receives.
        this.pluginLoader = new PluginSession<>(pluginService, CloudStoragePluginImpl.class, "com.baidu.xcloud.cloudstorage");
    }

    @Override
    public void setupWithConfig(AccountInfo accountInfo, Bundle config, ICloudStorageSetupCallback callback) {
        // This is the only call that takes an ICloudStorageSetupCallback. The config bundle is
        // handed to SetupTask unchanged.
        this.pluginLoader.connect(accountInfo, new SetupTask(this, accountInfo, config, callback));
    }

    @Override
    public void getQuota(AccountInfo accountInfo, ICloudStorageCallback callback) {
        // Quota needs nothing beyond the account, so the task carries only the account and
        // callback.
        this.pluginLoader.connect(accountInfo, new GetQuotaTask(this, accountInfo, callback));
    }

    @Override
    public void deleteFiles(AccountInfo accountInfo, List<String> list, ICloudStorageCallback callback) {
        // The path list goes to the task as given; a null or empty list is not screened here.
        this.pluginLoader.connect(accountInfo, new DeleteFilesTask(this, accountInfo, list, callback));
    }

    @Override
    public void makeDir(AccountInfo accountInfo, String path, ICloudStorageCallback callback) {
        this.pluginLoader.connect(accountInfo, new MakeDirTask(this, accountInfo, path, callback));
    }

    @Override
    public void getFileMeta(AccountInfo accountInfo, String path, boolean withExtraInfo, ICloudStorageCallback callback) {
        // The withExtraInfo flag travels with the path; the metadata itself comes back only
        // through the callback.
        this.pluginLoader.connect(accountInfo, new GetFileMetaTask(this, accountInfo, path, withExtraInfo, callback));
    }

    @Override
    public void getFileList(AccountInfo accountInfo, String path, String orderBy, String order, ICloudStorageCallback callback) {
        // Sort field and direction are separate strings, forwarded untouched and in this order.
        this.pluginLoader.connect(accountInfo, new GetFileListTask(this, accountInfo, path, orderBy, order, callback));
    }

    @Override
    public void moveFiles(AccountInfo accountInfo, List<FileFromToInfo> list, ICloudStorageCallback callback) {
        // Move, rename and copy all take a List<FileFromToInfo> and differ only in the task class
        // they build.
        this.pluginLoader.connect(accountInfo, new MoveFilesTask(this, accountInfo, list, callback));
    }

    @Override
    public void renameFiles(AccountInfo accountInfo, List<FileFromToInfo> list, ICloudStorageCallback callback) {
        this.pluginLoader.connect(accountInfo, new RenameFilesTask(this, accountInfo, list, callback));
    }

    @Override
    public void copyFiles(AccountInfo accountInfo, List<FileFromToInfo> list, ICloudStorageCallback callback) {
        // On failure CopyFilesTask answers through onCopyFiles with a FileFromToResponse, not with
        // a plain error.
        this.pluginLoader.connect(accountInfo, new CopyFilesTask(this, accountInfo, list, callback));
    }

    @Override
    public void search(AccountInfo accountInfo, String path, String keyword, boolean recursive, boolean extraFlag, ICloudStorageCallback callback) {
        // Both boolean switches are forwarded in this order, recursive first, so swapping them at
        // a call site would go unnoticed.
        this.pluginLoader.connect(accountInfo, new SearchTask(this, accountInfo, path, keyword, recursive, extraFlag, callback));
    }

    @Override
    public void thumbnail(AccountInfo accountInfo, String path, int quality, int width, int height, ICloudStorageCallback callback) {
        // Quality, width and height are ints passed through without range checks, so a zero or
        // negative size reaches the plugin as is.
        this.pluginLoader.connect(accountInfo, new ThumbnailTask(this, accountInfo, path, quality, width, height, callback));
    }

    @Override
    public void diffWithCursor(AccountInfo accountInfo, String cursor, ICloudStorageCallback callback) {
        // The cursor string is forwarded exactly as the client supplied it.
        this.pluginLoader.connect(accountInfo, new DiffWithCursorTask(this, accountInfo, cursor, callback));
    }

    @Override
    public void streamWithMediaType(AccountInfo accountInfo, String path, int mediaType, int mediaOption, ICloudStorageCallback callback) {
        // mediaType and mediaOption are forwarded as plain ints; their meaning is left to the
        // plugin.
        this.pluginLoader.connect(accountInfo, new StreamWithMediaTypeTask(this, accountInfo, path, mediaType, mediaOption, callback));
    }

    @Override
    public void addCloudDownloadTask(AccountInfo accountInfo, String sourceUrl, String savePath, long rateLimit, long timeout, String callbackUrl, ICloudStorageCallback callback) {
        // AddCloudDownloadTask keeps this argument order when it calls the plugin. On failure it
        // replies through onAddCloudDownloadTask with a CloudDownloadResponse.
        this.pluginLoader.connect(accountInfo, new AddCloudDownloadTask(this, accountInfo, sourceUrl, savePath, rateLimit, timeout, callbackUrl, callback));
    }

    @Override
    public void getCloudDownloadTaskList(AccountInfo accountInfo, int start, int limit, int sortOrder, boolean needTaskInfo, ICloudStorageCallback callback) {
        // Paging and sort values pass through unvalidated, so a limit of 0 or a negative start
        // reaches the plugin unchanged.
        this.pluginLoader.connect(accountInfo, new GetCloudDownloadTaskListTask(this, accountInfo, start, limit, sortOrder, needTaskInfo, callback));
    }

    @Override
    public void queryCloudDownloadTaskStatus(AccountInfo accountInfo, List<String> list, ICloudStorageCallback callback) {
        // The status and progress queries take the same kind of list and differ only in the task
        // they build.
        this.pluginLoader.connect(accountInfo, new QueryCloudDownloadTaskStatusTask(this, accountInfo, list, callback));
    }

    @Override
    public void queryCloudDownloadTaskProgress(AccountInfo accountInfo, List<String> list, ICloudStorageCallback callback) {
        this.pluginLoader.connect(accountInfo, new QueryCloudDownloadTaskProgressTask(this, accountInfo, list, callback));
    }

    @Override
    public void cancelCloudDownloadTask(AccountInfo accountInfo, String taskId, ICloudStorageCallback callback) {
        // The taskId here is a String, unlike the long taskId of processFileTask. A failure is
        // answered through onCancelCloudDownloadTask.
        this.pluginLoader.connect(accountInfo, new CancelCloudDownloadTask(this, accountInfo, taskId, callback));
    }

    @Override
    public void downloadFileAsSpecificCodeType(AccountInfo accountInfo, List<FileUpDownloadInfo> list, String codeType, IFileTaskCallback callback) {
        // The four file transfer calls report through IFileTaskCallback rather than
        // ICloudStorageCallback. This one also carries the codeType string.
        this.pluginLoader.connect(accountInfo, new DownloadFileAsSpecificCodeTypeTask(this, accountInfo, list, codeType, callback));
    }

    @Override
    public void downloadFileFromStream(AccountInfo accountInfo, List<FileUpDownloadInfo> list, IFileTaskCallback callback) {
        this.pluginLoader.connect(accountInfo, new DownloadFileFromStreamTask(this, accountInfo, list, callback));
    }

    @Override
    public void downloadFile(AccountInfo accountInfo, List<FileUpDownloadInfo> list, IFileTaskCallback callback) {
        // A single list can describe several transfers, all handed over in one task.
        this.pluginLoader.connect(accountInfo, new DownloadFileTask(this, accountInfo, list, callback));
    }

    @Override
    public void uploadFile(AccountInfo accountInfo, List<FileUpDownloadInfo> list, IFileTaskCallback callback) {
        this.pluginLoader.connect(accountInfo, new UploadFileTask(this, accountInfo, list, callback));
    }

    @Override
    public void cloudMatch(AccountInfo accountInfo, FileUpDownloadInfo fileUpDownloadInfo, String matchOption, ICloudStorageCallback callback) {
        // matchOption is stored in CloudMatchTask as matchKey. A failure returns a
        // FileInfoResponse through onCloudMatch.
        this.pluginLoader.connect(accountInfo, new CloudMatchTask(this, accountInfo, fileUpDownloadInfo, matchOption, callback));
    }

    @Override
    public void processFileTask(AccountInfo accountInfo, String command, long taskId, IFileTaskCallback callback) {
        // The command acts on a single task identified by a long id.
        this.pluginLoader.connect(accountInfo, new ProcessFileTaskTask(this, accountInfo, command, taskId, callback));
    }

    @Override
    public void processFileTaskList(AccountInfo accountInfo, String command, String taskType, IFileTaskCallback callback) {
        // Same command as processFileTask, but aimed at every task of the given type instead of
        // one id.
        this.pluginLoader.connect(accountInfo, new ProcessFileTaskListTask(this, accountInfo, command, taskType, callback));
    }

    @Override
    public void getFileTaskList(AccountInfo accountInfo, IFileTaskCallback callback) {
        this.pluginLoader.connect(accountInfo, new GetFileTaskListTask(this, accountInfo, callback));
    }

    @Override
    public void createFileLink(AccountInfo accountInfo, String path, ICloudStorageCallback callback) {
        // The single-link and web-link calls both take one path. On failure each replies with a
        // FileLinkResponse, through a different callback method.
        this.pluginLoader.connect(accountInfo, new CreateFileLinkTask(this, accountInfo, path, callback));
    }

    @Override
    public void createWebFileLink(AccountInfo accountInfo, String path, ICloudStorageCallback callback) {
        this.pluginLoader.connect(accountInfo, new CreateWebFileLinkTask(this, accountInfo, path, callback));
    }

    @Override
    public void createWebFileLinks(AccountInfo accountInfo, List<String> list, ICloudStorageCallback callback) {
        // This is the batch form of createWebFileLink. Its failure reply goes to
        // onCreateWebFileLinkList.
        this.pluginLoader.connect(accountInfo, new CreateWebFileLinksTask(this, accountInfo, list, callback));
    }

    @Override
    public void deleteFileLink(AccountInfo accountInfo, String path, ICloudStorageCallback callback) {
        this.pluginLoader.connect(accountInfo, new DeleteFileLinkTask(this, accountInfo, path, callback));
    }

    @Override
    public void getTokenLoginUrl(AccountInfo accountInfo, String targetUrl, String displayMode, ICloudStorageCallback callback) {
        // targetUrl and displayMode are forwarded unchanged to the task.
        this.pluginLoader.connect(accountInfo, new GetTokenLoginUrlTask(this, accountInfo, targetUrl, displayMode, callback));
    }
}
