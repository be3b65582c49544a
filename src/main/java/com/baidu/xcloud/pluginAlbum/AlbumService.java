/*
 * Android service that hands each client a binder whose album calls each become a task object. The
 * task is passed, with the caller's account, to a plug-in session for AlbumManagerImpl. The task's
 * onLoad takes the plug-in, casts it to IAlbumManager and calls the matching method, while its
 * onXcloudError forwards an error code to the caller's callback. The stub does no album work
 * itself: results reach clients only through the callbacks the tasks wrap.
 */
package com.baidu.xcloud.pluginAlbum;

import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;

import com.baidu.xcloud.account.AccountInfo;
import com.baidu.xcloud.common.log.Logger;
import com.baidu.xcloud.common.log.LoggerFactory;
import com.baidu.xcloud.pluginAlbum.bean.FileFromToInfo;
import com.baidu.xcloud.pluginAlbum.bean.FileUpDownloadInfo;
import com.baidu.xcloud.pluginAlbum.impl.AlbumManagerImpl;
import com.baidu.xcloud.pluginAlbum.interf.IAlbumManager;
import com.baidu.xcloud.pluginManagement.PluginService;
import com.baidu.xcloud.pluginManagement.PluginSession;

import java.util.List;

public class AlbumService extends PluginService {
    /**
     * Shared by the task classes in this package for their debug traces.
     */
    static final Logger logger = LoggerFactory.getLogger("AlbumService");
    /**
     * Created on the first bind and then reused, so every client binding this service instance
     * reaches the same stub and the same session.
     */
    private AlbumProxyStub binder;

    @Override
    public IBinder onBind(Intent intent) {
        if (binder == null) {
            binder = new AlbumProxyStub(this);
        }
        return binder;
    }

    /** opens the plug-in session for each call with its task */
    static class AlbumProxyStub extends AlbumStub {
        /**
         * One session per stub, built in the constructor; every method goes through it with its
         * own account info, so calls for different accounts share it.
         */
        private PluginSession<IAlbumManager> session;

        AlbumProxyStub(PluginService service) {
            // Ties the session to this service and to AlbumManagerImpl under the name
            // com.baidu.xcloud.album; the diamond takes IAlbumManager from the field's type.
            this.session = new PluginSession<>(service, AlbumManagerImpl.class, "com.baidu.xcloud.album");
        }

        @Override
        public void setupWithConfig(AccountInfo accountInfo, Bundle config, IAlbumSetupCallback callback) {
            // Each method only packs its arguments and this stub into a task and hands it to
            // connect; it returns no result itself, and the outcome goes back through the
            // callback.
            session.connect(accountInfo, new SetupTask(this, accountInfo, config, callback));
        }

        @Override
        public void getQuota(AccountInfo accountInfo, IAlbumCallback callback) {
            // Calls taking an IAlbumCallback reach tasks that wrap it in AlbumCallbackAdapter
            // before calling the manager.
            session.connect(accountInfo, new GetQuotaTask(this, accountInfo, callback));
        }

        @Override
        public void deletePhotos(AccountInfo accountInfo, List<String> paths, IAlbumCallback callback) {
            session.connect(accountInfo, new DeletePhotosTask(this, accountInfo, paths, callback));
        }

        @Override
        public void movePhotos(AccountInfo accountInfo, List<FileFromToInfo> fileFromToList, IAlbumCallback callback) {
            session.connect(accountInfo, new MovePhotosTask(this, accountInfo, fileFromToList, callback));
        }

        @Override
        public void makePhotoDir(AccountInfo accountInfo, String dirPath, IAlbumCallback callback) {
            session.connect(accountInfo, new MakePhotoDirTask(this, accountInfo, dirPath, callback));
        }

        @Override
        public void getPhotoMeta(AccountInfo accountInfo, String photoPath, boolean includeDetail, IAlbumCallback callback) {
            session.connect(accountInfo, new GetPhotoMetaTask(this, accountInfo, photoPath, includeDetail, callback));
        }

        @Override
        public void getPhotoList(AccountInfo accountInfo, String dirPath, String startToken, String endToken, IAlbumCallback callback) {
            session.connect(accountInfo, new GetPhotoListTask(this, accountInfo, dirPath, startToken, endToken, callback));
        }

        @Override
        public void renamePhotos(AccountInfo accountInfo, List<FileFromToInfo> fileFromToList, IAlbumCallback callback) {
            session.connect(accountInfo, new RenamePhotosTask(this, accountInfo, fileFromToList, callback));
        }

        @Override
        public void copyPhotos(AccountInfo accountInfo, List<FileFromToInfo> fileFromToList, IAlbumCallback callback) {
            session.connect(accountInfo, new CopyPhotosTask(this, accountInfo, fileFromToList, callback));
        }

        @Override
        public void thumbnail(AccountInfo accountInfo, String photoPath, int width, int height, int quality, IAlbumCallback callback) {
            session.connect(accountInfo, new ThumbnailTask(this, accountInfo, photoPath, width, height, quality, callback));
        }

        @Override
        public void shareLink(AccountInfo accountInfo, String photoPath, IAlbumCallback callback) {
            session.connect(accountInfo, new ShareLinkTask(this, accountInfo, photoPath, callback));
        }

        @Override
        public void cancelShare(AccountInfo accountInfo, String photoPath, IAlbumCallback callback) {
            session.connect(accountInfo, new CancelShareTask(this, accountInfo, photoPath, callback));
        }

        @Override
        public void uploadPhotos(AccountInfo accountInfo, List<FileUpDownloadInfo> transferList, IAlbumTaskCallback callback) {
            session.connect(accountInfo, new UploadPhotosTask(this, accountInfo, transferList, callback));
        }

        @Override
        public void downloadPhotos(AccountInfo accountInfo, List<FileUpDownloadInfo> transferList, IAlbumTaskCallback callback) {
            // Transfer and task-list calls take an IAlbumTaskCallback instead, which their tasks
            // wrap in AlbumTaskAdapter.
            session.connect(accountInfo, new DownloadPhotosTask(this, accountInfo, transferList, callback));
        }

        @Override
        public void processPhotoTask(AccountInfo accountInfo, String taskName, long taskId, IAlbumTaskCallback callback) {
            // taskName and taskId go into the task unchanged, with no check here.
            session.connect(accountInfo, new ProcessPhotoTaskTask(this, accountInfo, taskName, taskId, callback));
        }

        @Override
        public void processPhotoTaskList(AccountInfo accountInfo, String taskType, String taskFilter, IAlbumTaskCallback callback) {
            session.connect(accountInfo, new ProcessPhotoTaskListTask(this, accountInfo, taskType, taskFilter, callback));
        }

        @Override
        public void getPhotoTaskList(AccountInfo accountInfo, IAlbumTaskCallback callback) {
            session.connect(accountInfo, new GetPhotoTaskListTask(this, accountInfo, callback));
        }
    }
}
