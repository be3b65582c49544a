/*
 * Implements the gallery binder interface on the service side by turning each of its 27 incoming
 * calls into a task object. Every method builds a task holding this binder, the account and its
 * own arguments, then passes the account and task to the one PluginSession typed to GalleryApi. No
 * method returns a result, and the binder keeps no per-request state. Whatever a request produces
 * is left to the task and the client callback it carries.
 */
package com.baidu.xcloud.pluginGallery;

import com.baidu.xcloud.account.AccountInfo;
import com.baidu.xcloud.pluginGallery.impl.GalleryApi;
import com.baidu.xcloud.pluginGallery.impl.GalleryImpl;
import com.baidu.xcloud.pluginManagement.PluginService;
import com.baidu.xcloud.pluginManagement.PluginSession;

import java.util.List;

class PluginGalleryBinder extends PluginGalleryStub {
    /**
     * One session, created in the constructor, is shared by all 27 operations. Every request from
     * this binder therefore goes through it, whichever client or account sent it.
     */
    private PluginSession<GalleryApi> loader;
    final PluginGalleryService galleryService;

    /**
     * The service reference is kept for tasks to reach through their owner field. The session is
     * bound to the given PluginService, the GalleryImpl class and a fixed package-style name, so a
     * new binder means a new session.
     */
    public PluginGalleryBinder(PluginGalleryService pluginGalleryService, PluginService pluginService) {
        this.galleryService = pluginGalleryService;
        this.loader = new PluginSession<>(pluginService, GalleryImpl.class, "com.baidu.xcloud.gallery");
    }

    @Override
    public void getUserInfo(AccountInfo info, UserCallback cb) {
        // Every method below follows this shape: wrap the arguments and this binder in a new task,
        // then call connect with the account. The account is passed both to connect and into the
        // task.
        this.loader.connect(info, new GetUserInfoTask(this, info, cb));
    }

    @Override
    public void getMyAlbumList(AccountInfo info, boolean flag, int page_index, int page_size, AlbumCallback cb) {
        // The flag and paging values arrive as decoded from the parcel and are forwarded without
        // range checks.
        this.loader.connect(info, new GetMyAlbumListTask(this, info, flag, page_index, page_size, cb));
    }

    @Override
    public void createAlbum(AccountInfo info, Album album, AlbumCallback cb) {
        this.loader.connect(info, new CreateAlbumCall(this, info, album, cb));
    }

    @Override
    public void deleteAlbum(AccountInfo info, Album album, AlbumCallback cb) {
        this.loader.connect(info, new DeleteAlbumCall(this, info, album, cb));
    }

    @Override
    public void updateAlbumCover(AccountInfo info, Album album, Photo photo, AlbumCallback cb) {
        this.loader.connect(info, new UpdateAlbumCoverCall(this, info, album, photo, cb));
    }

    @Override
    public void getAlbumInfo(AccountInfo info, Album album, AlbumCallback cb) {
        this.loader.connect(info, new GetAlbumInfoCall(this, info, album, cb));
    }

    @Override
    public void updateAlbumName(AccountInfo info, Album album, AlbumCallback cb) {
        this.loader.connect(info, new UpdateAlbumNameCall(this, info, album, cb));
    }

    @Override
    public void getMyPhotoList(AccountInfo info, int start, int number, PhotoCallback cb) {
        // start and number are forwarded unchecked; any limits are up to the task and API.
        this.loader.connect(info, new GetMyPhotoListCall(this, info, start, number, cb));
    }

    @Override
    public void getPhotosInAlbum(AccountInfo info, Album album, int start, int number, PhotoCallback cb) {
        this.loader.connect(info, new GetPhotosInAlbumCall(this, info, album, start, number, cb));
    }

    @Override
    public void deletePhotos(AccountInfo info, List<Photo> photos, PhotoCallback cb) {
        // The list may be null as well as empty, because the stub's createTypedArrayList returns
        // null for a negative length. It is passed on as received.
        this.loader.connect(info, new DeletePhotosTask(this, info, photos, cb));
    }

    @Override
    public void getPhotoInfos(AccountInfo info, List<Photo> photos, PhotoCallback cb) {
        this.loader.connect(info, new GetPhotoInfosTask(this, info, photos, cb));
    }

    @Override
    public void fillPhotoMastermap(AccountInfo info, Photo photo, PhotoCallback cb) {
        this.loader.connect(info, new FillPhotoMastermapTask(this, info, photo, cb));
    }

    @Override
    public void fillPhotoExternalLink(AccountInfo info, Photo photo, PhotoCallback cb) {
        this.loader.connect(info, new FillPhotoExternalLinkTask(this, info, photo, cb));
    }

    @Override
    public void updatePhotoDescription(AccountInfo info, Photo photo, PhotoCallback cb) {
        this.loader.connect(info, new UpdatePhotoDescriptionTask(this, info, photo, cb));
    }

    @Override
    public void updatePhotoPermission(AccountInfo info, List<Photo> photos, PhotoCallback cb) {
        this.loader.connect(info, new UpdatePhotoPermissionTask(this, info, photos, cb));
    }

    @Override
    public void movePhoto(AccountInfo info, List<Photo> photos, Album targetAlbum, PhotoCallback cb) {
        this.loader.connect(info, new MovePhotoTask(this, info, photos, targetAlbum, cb));
    }

    @Override
    public void mergeAlbum(AccountInfo info, Album sourceAlbum, Album targetAlbum, AlbumCallback cb) {
        this.loader.connect(info, new MergeAlbumTask(this, info, sourceAlbum, targetAlbum, cb));
    }

    @Override
    public void uploadPhoto(AccountInfo info, Album album, Photo photo, GalleryTransferCallback cb) {
        this.loader.connect(info, new UploadPhotoTask(this, info, album, photo, cb));
    }

    @Override
    public void downloadPhoto(AccountInfo info, Photo photo, int priority, GalleryTransferCallback cb) {
        // priority is forwarded as the raw int read from the parcel.
        this.loader.connect(info, new DownloadPhotoTask(this, info, photo, priority, cb));
    }

    @Override
    public void uploadPhotoList(AccountInfo info, Album album, List<Photo> photos, GalleryTransferCallback cb) {
        this.loader.connect(info, new UploadPhotoListTask(this, info, album, photos, cb));
    }

    @Override
    public void downloadPhotoList(AccountInfo info, List<Photo> photos, int priority, GalleryTransferCallback cb) {
        this.loader.connect(info, new DownloadPhotoListTask(this, info, photos, priority, cb));
    }

    @Override
    public void downloadCover(AccountInfo info, Album album, String uri, GalleryTransferCallback cb) {
        this.loader.connect(info, new DownloadCoverCall(this, info, album, uri, cb));
    }

    @Override
    public void pauseTask(AccountInfo info, GalleryTransferTask task) {
        // Pause, resume and cancel take no callback, so these calls give the client no report of
        // their outcome.
        this.loader.connect(info, new PauseTaskCall(this, info, task));
    }

    @Override
    public void resumeTask(AccountInfo info, GalleryTransferTask task) {
        this.loader.connect(info, new ResumeTaskCall(this, info, task));
    }

    @Override
    public void cancelTask(AccountInfo info, GalleryTransferTask task) {
        this.loader.connect(info, new CancelTaskCall(this, info, task));
    }

    @Override
    public void getAllTask(AccountInfo info, GetTaskCallback cb) {
        this.loader.connect(info, new GetAllTaskCall(this, info, cb));
    }

    @Override
    public void setTaskCallback(AccountInfo info, GalleryTransferTask task, GalleryTransferCallback cb) {
        // Replaces or sets the callback for an existing transfer task; both task and account may
        // be null if the client sent null.
        this.loader.connect(info, new SetTaskCallbackCall(this, info, task, cb));
    }
}
