/*
 * Front end of the album plugin. It dispatches every IAlbumManager operation by name through the
 * inherited exec, passing the account, the operation's arguments and its listener in declaration
 * order. Every public operation funnels through callPlugin, which logs the name and turns a
 * PluginException into an onXcloudError call on the listener. None of the operations returns a
 * value, so callers get results only through their listeners.
 */
package com.baidu.xcloud.pluginAlbum.impl;

import android.content.Context;
import android.os.Bundle;

import com.baidu.xcloud.account.AccountInfo;
import com.baidu.xcloud.common.log.Logger;
import com.baidu.xcloud.common.log.LoggerFactory;
import com.baidu.xcloud.pluginAlbum.bean.FileFromToInfo;
import com.baidu.xcloud.pluginAlbum.bean.FileUpDownloadInfo;
import com.baidu.xcloud.pluginAlbum.interf.IAlbumListener;
import com.baidu.xcloud.pluginAlbum.interf.IAlbumManager;
import com.baidu.xcloud.pluginAlbum.interf.IAlbumSetupListener;
import com.baidu.xcloud.pluginAlbum.interf.IAlbumTaskListener;
import com.baidu.xcloud.pluginManagement.AbstractPlugin;
import com.baidu.xcloud.pluginManagement.PluginException;

import java.util.List;

public class AlbumManagerImpl extends AbstractPlugin implements IAlbumManager {
    static final Logger logger = LoggerFactory.getLogger("AlbumManagerImpl");

    public AlbumManagerImpl(Context context, AccountInfo accountInfo, String appPackage, String sdkPackage, String entranceClass) {
        super(context, accountInfo, appPackage, sdkPackage, entranceClass);
    }

    /**
     * Varargs boxes primitive arguments, so wantThumb, height, width, quality and taskId reach
     * exec as Boolean, Integer and Long objects.
     */
    private void callPlugin(String methodName, Object... args) {
        logger.debug(methodName);
        try {
            exec(methodName, args);
        } catch (PluginException e) {
            logger.error(methodName + " error:" + e.getErrorMessage());
            // Finds the listener by position, which works because every operation here passes it
            // last. For example, thumbnail sends six arguments and args[5] is its listener. With
            // an empty argument array the lookup yields null.
            Object listener = args.length > 0 ? args[args.length - 1] : null;
            // The three listener types are tested in turn. A null or unmatched object means the
            // failure is only logged and no one is notified.
            if (listener instanceof IAlbumListener) {
                ((IAlbumListener) listener).onXcloudError(e.getErrorCode());
            } else if (listener instanceof IAlbumSetupListener) {
                ((IAlbumSetupListener) listener).onXcloudError(e.getErrorCode());
            } else if (listener instanceof IAlbumTaskListener) {
                ((IAlbumTaskListener) listener).onXcloudError(e.getErrorCode());
            }
        }
    }

    @Override
    protected void onInit() {
    }

    @Override
    public void setupWithConfig(AccountInfo accountId, Bundle config, IAlbumSetupListener listener) {
        // The string literal is the only link to the operation requested through exec; renaming
        // the Java method does not change it.
        callPlugin("setupWithConfig", accountId, config, listener);
    }

    @Override
    public void getQuota(AccountInfo accountId, IAlbumListener listener) {
        callPlugin("getQuota", accountId, listener);
    }

    @Override
    public void movePhotos(AccountInfo accountId, List<FileFromToInfo> fileList, IAlbumListener listener) {
        callPlugin("movePhotos", accountId, fileList, listener);
    }

    @Override
    public void copyPhotos(AccountInfo accountId, List<FileFromToInfo> fileList, IAlbumListener listener) {
        callPlugin("copyPhotos", accountId, fileList, listener);
    }

    @Override
    public void renamePhotos(AccountInfo accountId, List<FileFromToInfo> fileList, IAlbumListener listener) {
        callPlugin("renamePhotos", accountId, fileList, listener);
    }

    @Override
    public void deletePhotos(AccountInfo accountId, List<String> pathList, IAlbumListener listener) {
        callPlugin("deletePhotos", accountId, pathList, listener);
    }

    @Override
    public void getPhotoMeta(AccountInfo accountId, String pathList, boolean wantThumb, IAlbumListener listener) {
        // wantThumb is autoboxed to Boolean here before it reaches exec.
        callPlugin("getPhotoMeta", accountId, pathList, wantThumb, listener);
    }

    @Override
    public void getPhotoList(AccountInfo accountId, String dirText, String limitText, String orderText, IAlbumListener listener) {
        callPlugin("getPhotoList", accountId, dirText, limitText, orderText, listener);
    }

    @Override
    public void makePhotoDir(AccountInfo accountId, String pathList, IAlbumListener listener) {
        callPlugin("makePhotoDir", accountId, pathList, listener);
    }

    @Override
    public void thumbnail(AccountInfo accountId, String pathList, int height, int width, int quality, IAlbumListener listener) {
        // height, width and quality are boxed to Integer and passed in that order, followed by the
        // listener.
        callPlugin("thumbnail", accountId, pathList, height, width, quality, listener);
    }

    @Override
    public void shareLink(AccountInfo accountId, String pathList, IAlbumListener listener) {
        callPlugin("shareLink", accountId, pathList, listener);
    }

    @Override
    public void cancelShare(AccountInfo accountId, String pathList, IAlbumListener listener) {
        callPlugin("cancelShare", accountId, pathList, listener);
    }

    @Override
    public void uploadPhotos(AccountInfo accountId, List<FileUpDownloadInfo> fileInfo, IAlbumTaskListener listener) {
        callPlugin("uploadPhotos", accountId, fileInfo, listener);
    }

    @Override
    public void downloadPhotos(AccountInfo accountId, List<FileUpDownloadInfo> fileInfo, IAlbumTaskListener listener) {
        callPlugin("downloadPhotos", accountId, fileInfo, listener);
    }

    @Override
    public void getPhotoTaskList(AccountInfo accountId, IAlbumTaskListener listener) {
        callPlugin("getPhotoTaskList", accountId, listener);
    }

    @Override
    public void processPhotoTaskList(AccountInfo accountId, String taskType, String taskIds, IAlbumTaskListener listener) {
        callPlugin("processPhotoTaskList", accountId, taskType, taskIds, listener);
    }

    @Override
    public void processPhotoTask(AccountInfo accountId, String operType, long taskId, IAlbumTaskListener listener) {
        // taskId is boxed to Long; operType and taskId come before the listener.
        callPlugin("processPhotoTask", accountId, operType, taskId, listener);
    }
}
