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

class CloudStorageService$CloudStorageStub extends ICloudStorage$Stub {
    final CloudStorageService service;
    private PluginSession<ICloudStoragePlugin> pluginLoader;

    public CloudStorageService$CloudStorageStub(CloudStorageService cloudStorageService, PluginService pluginService) {
        this.service = cloudStorageService;
        this.pluginLoader = new PluginSession<>(pluginService, CloudStoragePluginImpl.class, "com.baidu.xcloud.cloudstorage");
    }

    @Override
    public void setupWithConfig(AccountInfo accountInfo, Bundle config, ICloudStorageSetupCallback iCloudStorageSetupCallback) {
        this.pluginLoader.connect(accountInfo, new CloudStorageServiceCloudStorageStubClosure31(this, accountInfo, config, iCloudStorageSetupCallback));
    }

    @Override
    public void getQuota(AccountInfo accountInfo, ICloudStorageCallback iCloudStorageCallback) {
        this.pluginLoader.connect(accountInfo, new CloudStorageServiceCloudStorageStubClosure(this, accountInfo, iCloudStorageCallback));
    }

    @Override
    public void deleteFiles(AccountInfo accountInfo, List<String> list, ICloudStorageCallback iCloudStorageCallback) {
        this.pluginLoader.connect(accountInfo, new CloudStorageServiceCloudStorageStubClosure2(this, accountInfo, list, iCloudStorageCallback));
    }

    @Override
    public void makeDir(AccountInfo accountInfo, String path, ICloudStorageCallback iCloudStorageCallback) {
        this.pluginLoader.connect(accountInfo, new CloudStorageServiceCloudStorageStubClosure3(this, accountInfo, path, iCloudStorageCallback));
    }

    @Override
    public void getFileMeta(AccountInfo accountInfo, String path, boolean withExtraInfo, ICloudStorageCallback iCloudStorageCallback) {
        this.pluginLoader.connect(accountInfo, new CloudStorageServiceCloudStorageStubClosure4(this, accountInfo, path, withExtraInfo, iCloudStorageCallback));
    }

    @Override
    public void getFileList(AccountInfo accountInfo, String path, String orderBy, String order, ICloudStorageCallback iCloudStorageCallback) {
        this.pluginLoader.connect(accountInfo, new CloudStorageServiceCloudStorageStubClosure5(this, accountInfo, path, orderBy, order, iCloudStorageCallback));
    }

    @Override
    public void moveFiles(AccountInfo accountInfo, List<FileFromToInfo> list, ICloudStorageCallback iCloudStorageCallback) {
        this.pluginLoader.connect(accountInfo, new CloudStorageService$CloudStorageStub$6(this, accountInfo, list, iCloudStorageCallback));
    }

    @Override
    public void renameFiles(AccountInfo accountInfo, List<FileFromToInfo> list, ICloudStorageCallback iCloudStorageCallback) {
        this.pluginLoader.connect(accountInfo, new CloudStorageService$CloudStorageStub$7(this, accountInfo, list, iCloudStorageCallback));
    }

    @Override
    public void copyFiles(AccountInfo accountInfo, List<FileFromToInfo> list, ICloudStorageCallback iCloudStorageCallback) {
        this.pluginLoader.connect(accountInfo, new CloudStorageService$CloudStorageStub$8(this, accountInfo, list, iCloudStorageCallback));
    }

    @Override
    public void search(AccountInfo accountInfo, String path, String keyword, boolean recursive, boolean extraFlag, ICloudStorageCallback iCloudStorageCallback) {
        this.pluginLoader.connect(accountInfo, new CloudStorageService$CloudStorageStub$9(this, accountInfo, path, keyword, recursive, extraFlag, iCloudStorageCallback));
    }

    @Override
    public void thumbnail(AccountInfo accountInfo, String path, int quality, int width, int height, ICloudStorageCallback iCloudStorageCallback) {
        this.pluginLoader.connect(accountInfo, new CloudStorageServiceCloudStorageStubClosure10(this, accountInfo, path, quality, width, height, iCloudStorageCallback));
    }

    @Override
    public void diffWithCursor(AccountInfo accountInfo, String cursor, ICloudStorageCallback iCloudStorageCallback) {
        this.pluginLoader.connect(accountInfo, new CloudStorageServiceCloudStorageStubClosure11(this, accountInfo, cursor, iCloudStorageCallback));
    }

    @Override
    public void streamWithMediaType(AccountInfo accountInfo, String path, int mediaType, int mediaOption, ICloudStorageCallback iCloudStorageCallback) {
        this.pluginLoader.connect(accountInfo, new CloudStorageServiceCloudStorageStubClosure12(this, accountInfo, path, mediaType, mediaOption, iCloudStorageCallback));
    }

    @Override
    public void addCloudDownloadTask(AccountInfo accountInfo, String sourceUrl, String savePath, long rateLimit, long timeout, String callbackUrl, ICloudStorageCallback iCloudStorageCallback) {
        this.pluginLoader.connect(accountInfo, new CloudStorageServiceCloudStorageStubClosure13(this, accountInfo, sourceUrl, savePath, rateLimit, timeout, callbackUrl, iCloudStorageCallback));
    }

    @Override
    public void getCloudDownloadTaskList(AccountInfo accountInfo, int start, int limit, int sortOrder, boolean needTaskInfo, ICloudStorageCallback iCloudStorageCallback) {
        this.pluginLoader.connect(accountInfo, new CloudStorageServiceCloudStorageStubClosure14(this, accountInfo, start, limit, sortOrder, needTaskInfo, iCloudStorageCallback));
    }

    @Override
    public void queryCloudDownloadTaskStatus(AccountInfo accountInfo, List<String> list, ICloudStorageCallback iCloudStorageCallback) {
        this.pluginLoader.connect(accountInfo, new CloudStorageServiceCloudStorageStubClosure15(this, accountInfo, list, iCloudStorageCallback));
    }

    @Override
    public void queryCloudDownloadTaskProgress(AccountInfo accountInfo, List<String> list, ICloudStorageCallback iCloudStorageCallback) {
        this.pluginLoader.connect(accountInfo, new CloudStorageServiceCloudStorageStubClosure16(this, accountInfo, list, iCloudStorageCallback));
    }

    @Override
    public void cancelCloudDownloadTask(AccountInfo accountInfo, String taskId, ICloudStorageCallback iCloudStorageCallback) {
        this.pluginLoader.connect(accountInfo, new CloudStorageServiceCloudStorageStubClosure17(this, accountInfo, taskId, iCloudStorageCallback));
    }

    @Override
    public void downloadFileAsSpecificCodeType(AccountInfo accountInfo, List<FileUpDownloadInfo> list, String codeType, IFileTaskCallback iFileTaskCallback) {
        this.pluginLoader.connect(accountInfo, new CloudStorageServiceCloudStorageStubClosure18(this, accountInfo, list, codeType, iFileTaskCallback));
    }

    @Override
    public void downloadFileFromStream(AccountInfo accountInfo, List<FileUpDownloadInfo> list, IFileTaskCallback iFileTaskCallback) {
        this.pluginLoader.connect(accountInfo, new CloudStorageServiceCloudStorageStubClosure19(this, accountInfo, list, iFileTaskCallback));
    }

    @Override
    public void downloadFile(AccountInfo accountInfo, List<FileUpDownloadInfo> list, IFileTaskCallback iFileTaskCallback) {
        this.pluginLoader.connect(accountInfo, new CloudStorageServiceCloudStorageStubClosure20(this, accountInfo, list, iFileTaskCallback));
    }

    @Override
    public void uploadFile(AccountInfo accountInfo, List<FileUpDownloadInfo> list, IFileTaskCallback iFileTaskCallback) {
        this.pluginLoader.connect(accountInfo, new CloudStorageServiceCloudStorageStubClosure21(this, accountInfo, list, iFileTaskCallback));
    }

    @Override
    public void cloudMatch(AccountInfo accountInfo, FileUpDownloadInfo fileUpDownloadInfo, String matchOption, ICloudStorageCallback iCloudStorageCallback) {
        this.pluginLoader.connect(accountInfo, new CloudStorageServiceCloudStorageStubClosure22(this, accountInfo, fileUpDownloadInfo, matchOption, iCloudStorageCallback));
    }

    @Override
    public void processFileTask(AccountInfo accountInfo, String command, long taskId, IFileTaskCallback iFileTaskCallback) {
        this.pluginLoader.connect(accountInfo, new CloudStorageServiceCloudStorageStubClosure23(this, accountInfo, command, taskId, iFileTaskCallback));
    }

    @Override
    public void processFileTaskList(AccountInfo accountInfo, String command, String taskType, IFileTaskCallback iFileTaskCallback) {
        this.pluginLoader.connect(accountInfo, new CloudStorageServiceCloudStorageStubClosure24(this, accountInfo, command, taskType, iFileTaskCallback));
    }

    @Override
    public void getFileTaskList(AccountInfo accountInfo, IFileTaskCallback iFileTaskCallback) {
        this.pluginLoader.connect(accountInfo, new CloudStorageServiceCloudStorageStubClosure25(this, accountInfo, iFileTaskCallback));
    }

    @Override
    public void createFileLink(AccountInfo accountInfo, String path, ICloudStorageCallback iCloudStorageCallback) {
        this.pluginLoader.connect(accountInfo, new CloudStorageServiceCloudStorageStubClosure26(this, accountInfo, path, iCloudStorageCallback));
    }

    @Override
    public void createWebFileLink(AccountInfo accountInfo, String path, ICloudStorageCallback iCloudStorageCallback) {
        this.pluginLoader.connect(accountInfo, new CloudStorageServiceCloudStorageStubClosure27(this, accountInfo, path, iCloudStorageCallback));
    }

    @Override
    public void createWebFileLinks(AccountInfo accountInfo, List<String> list, ICloudStorageCallback iCloudStorageCallback) {
        this.pluginLoader.connect(accountInfo, new CloudStorageServiceCloudStorageStubClosure28(this, accountInfo, list, iCloudStorageCallback));
    }

    @Override
    public void deleteFileLink(AccountInfo accountInfo, String path, ICloudStorageCallback iCloudStorageCallback) {
        this.pluginLoader.connect(accountInfo, new CloudStorageServiceCloudStorageStubClosure29(this, accountInfo, path, iCloudStorageCallback));
    }

    @Override
    public void getTokenLoginUrl(AccountInfo accountInfo, String targetUrl, String displayMode, ICloudStorageCallback iCloudStorageCallback) {
        this.pluginLoader.connect(accountInfo, new CloudStorageServiceCloudStorageStubClosure30(this, accountInfo, targetUrl, displayMode, iCloudStorageCallback));
    }
}
