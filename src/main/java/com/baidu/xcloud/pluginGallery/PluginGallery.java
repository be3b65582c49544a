/*
 * Client-facing contract of the gallery plugin as an IInterface. Every method returns void and
 * takes the AccountInfo first, so results come back only through the callback argument where one
 * is given. Album and photo queries and edits take AlbumCallback, PhotoCallback or UserCallback.
 * Uploads, downloads and cover downloads take GalleryTransferCallback, and task listing takes
 * GetTaskCallback. The three task controls take no callback at all.
 */
package com.baidu.xcloud.pluginGallery;

import android.os.IInterface;

import com.baidu.xcloud.account.AccountInfo;

import java.util.List;

public interface PluginGallery extends IInterface {
    void getUserInfo(AccountInfo accountInfo,  UserCallback callback);

    /**
     * Paging uses a page index plus a count per page, the same pair that getPhotosInAlbum and
     * getMyPhotoList take.
     */
    void getMyAlbumList(AccountInfo accountInfo, boolean withSystem, int currentPageIndex, int countInOnePage, AlbumCallback callback);

    void getAlbumInfo(AccountInfo accountInfo, Album album, AlbumCallback callback);

    void getPhotosInAlbum(AccountInfo accountInfo, Album album, int currentPageIndex, int countInOnePage, PhotoCallback callback);

    void getPhotoInfos(AccountInfo accountInfo, List<Photo> photos, PhotoCallback callback);

    /**
     * fillPhotoMastermap, fillPhotoExternalLink and updatePhotoDescription take one Photo despite
     * the plural parameter name, while the other photo edits take a List.
     */
    void fillPhotoMastermap(AccountInfo accountInfo, Photo photos,  PhotoCallback callback);

    void fillPhotoExternalLink(AccountInfo accountInfo, Photo photos,  PhotoCallback callback);

    void deletePhotos(AccountInfo accountInfo, List<Photo> photos, PhotoCallback callback);

    void updatePhotoDescription(AccountInfo accountInfo, Photo photos, PhotoCallback callback);

    void updatePhotoPermission(AccountInfo accountInfo, List<Photo> photos, PhotoCallback callback);

    void movePhoto(AccountInfo accountInfo, List<Photo> photos, Album dest, PhotoCallback callback);

    void updateAlbumCover(AccountInfo accountInfo, Album album, Photo photo, AlbumCallback callback);

    void updateAlbumName(AccountInfo accountInfo, Album album, AlbumCallback callback);

    void createAlbum(AccountInfo accountInfo, Album album, AlbumCallback callback);

    void deleteAlbum(AccountInfo accountInfo, Album album, AlbumCallback callback);

    void mergeAlbum(AccountInfo accountInfo, Album src, Album dest, AlbumCallback callback);

    void uploadPhoto(AccountInfo accountInfo, Album album, Photo photo, GalleryTransferCallback callback);

    /**
     * compressPercent is a plain int here and in downloadPhotoList. Nothing in this interface
     * bounds its range.
     */
    void downloadPhoto(AccountInfo accountInfo, Photo photo, int compressPercent, GalleryTransferCallback callback);

    void uploadPhotoList(AccountInfo accountInfo, Album album, List<Photo> photos, GalleryTransferCallback callback);

    void downloadPhotoList(AccountInfo accountInfo, List<Photo> photos, int compressPercent, GalleryTransferCallback callback);

    /**
     * Unlike the transfer starters, takes an existing GalleryTransferTask together with a callback
     * rather than photos.
     */
    void setTaskCallback(AccountInfo accountInfo, GalleryTransferTask task, GalleryTransferCallback callback);

    /**
     * pauseTask, resumeTask and cancelTask identify the job only by a GalleryTransferTask and take
     * no callback.
     */
    void pauseTask(AccountInfo accountInfo, GalleryTransferTask task);

    void resumeTask(AccountInfo accountInfo, GalleryTransferTask task);

    void cancelTask(AccountInfo accountInfo, GalleryTransferTask task);

    void getAllTask(AccountInfo accountInfo, GetTaskCallback callback);

    /**
     * position is passed as a String, unlike the int page and percent arguments elsewhere.
     */
    void downloadCover(AccountInfo accountInfo, Album album, String position, GalleryTransferCallback callback);

    void getMyPhotoList(AccountInfo accountInfo, int currentPageIndex, int countInOnePage, PhotoCallback callback);
}
