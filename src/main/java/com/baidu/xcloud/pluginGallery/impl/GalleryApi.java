/*
 * Declares the gallery operations a plug-in offers: reading the user's account details, paged
 * photo and album listings, album and photo edits, uploads, downloads and control of running
 * transfers. Every method returns void and takes the caller's AccountInfo first. Results arrive
 * through the callback argument rather than a return value, so a caller must not expect data when
 * the call returns. Listing calls take an offset and limit pair. Transfer calls report through a
 * GalleryTransferCallback, and the GalleryTransferTask values they deal with identify the
 * transfers that later calls pause, resume, cancel or give a new callback.
 */
package com.baidu.xcloud.pluginGallery.impl;

import com.baidu.xcloud.account.AccountInfo;
import com.baidu.xcloud.pluginGallery.Album;
import com.baidu.xcloud.pluginGallery.AlbumCallback;
import com.baidu.xcloud.pluginGallery.GalleryTransferCallback;
import com.baidu.xcloud.pluginGallery.GalleryTransferTask;
import com.baidu.xcloud.pluginGallery.GetTaskCallback;
import com.baidu.xcloud.pluginGallery.Photo;
import com.baidu.xcloud.pluginGallery.PhotoCallback;
import com.baidu.xcloud.pluginGallery.UserCallback;
import com.baidu.xcloud.pluginManagement.PluginException;

import java.util.List;

/**
 * Each method declares PluginException, which extends RemoteException, so an implementation
 * reached through PluginProxy can throw it unchanged. The proxy unwraps InvocationTargetException
 * and throws the cause, and a dynamic proxy passes on a checked exception the interface declares
 * without wrapping it. Any other checked exception would arrive as UndeclaredThrowableException
 * instead. If calls reach an implementation by name through PluginLoader.callMethod, avoid
 * overloading these names. That method picks the first declared method whose name matches and
 * ignores parameter types, so two methods sharing a name could not be told apart.
 */
public interface GalleryApi {

    /**
     * 将获取到的用户信息返回给UserCallback
     */
    void getUserInfo(AccountInfo ctx, UserCallback callback) throws PluginException;

    /**
     * 分页获取用户的照片
     * 
     * @param offset 加载位置
     * @param limit 加载数量上限
     */
    void getMyPhotoList(AccountInfo ctx, int offset, int limit, PhotoCallback callback) throws PluginException;

    /**
     * 获取指定相册中的照片
     * 
     * @param offset 加载位置
     * @param limit 加载数量上限
     */
    void getPhotosInAlbum(AccountInfo ctx, Album album, int offset, int limit, PhotoCallback callback)
            throws PluginException;

    /**
     * 获取照片信息
     */
    void getPhotoInfos(AccountInfo ctx, List<Photo> tuples, PhotoCallback callback) throws PluginException;

    /**
     * 更新相册名称
     */
    void updateAlbumName(AccountInfo ctx, Album album, AlbumCallback callback) throws PluginException;

    /**
     * 获取相册信息
     */
    void getAlbumInfo(AccountInfo ctx, Album album, AlbumCallback callback) throws PluginException;

    /**
     * 范围获取用户的相册列表
     * 
     * @param includeSystem 是否含有系统相册
     * @param offset 加载位置
     * @param limit 加载数量上限
     */
    void getMyAlbumList(AccountInfo ctx, boolean includeSystem, int offset, int limit, AlbumCallback callback)
            throws PluginException;

    /**
     * 创建相册
     */
    void createAlbum(AccountInfo ctx, Album album, AlbumCallback callback) throws PluginException;

    /**
     * 指定相册作为目标相册，把源相册的相片全部移动到目标相册中
     * 
     * @param fromAlbum 源相册
     * @param toAlbum 目标相册
     */
    void mergeAlbum(AccountInfo ctx, Album fromAlbum, Album toAlbum, AlbumCallback callback) throws PluginException;

    /**
     * 下载相册封面
     */
    void downloadCover(AccountInfo ctx, Album mastermap, String path, GalleryTransferCallback callback)
            throws PluginException;

    /**
     * 下载照片
     */
    void downloadPhoto(AccountInfo ctx, Photo tuple, int downloadType, GalleryTransferCallback callback)
            throws PluginException;

    /**
     * 填充照片的原图信息
     */
    void fillPhotoMastermap(AccountInfo ctx, Photo tuple, PhotoCallback callback) throws PluginException;

    /**
     * 填充照片的外链地址
     */
    void fillPhotoExternalLink(AccountInfo ctx, Photo tuple, PhotoCallback callback) throws PluginException;

    /**
     * 删除照片
     */
    void deletePhotos(AccountInfo ctx, List<Photo> tuples, PhotoCallback callback) throws PluginException;

    /**
     * 删除相册
     */
    void deleteAlbum(AccountInfo ctx, Album album, AlbumCallback callback) throws PluginException;

    /**
     * 更改相片的隐私权限
     */
    void updatePhotoPermission(AccountInfo ctx, List<Photo> tuples, PhotoCallback callback) throws PluginException;

    /**
     * 更新描述信息
     */
    void updatePhotoDescription(AccountInfo ctx, Photo tuple, PhotoCallback callback) throws PluginException;

    /**
     * 更新相册封面
     */
    void updateAlbumCover(AccountInfo ctx, Album album, Photo tuple, AlbumCallback callback) throws PluginException;

    /**
     * 上传一张相片
     */
    void uploadPhoto(AccountInfo ctx, Album album, Photo tuple, GalleryTransferCallback callback)
            throws PluginException;

    /**
     * 上传一组相片
     */
    void uploadPhotoList(AccountInfo ctx, Album album, List<Photo> tuples, GalleryTransferCallback callback)
            throws PluginException;

    /**
     * 批量移动相片到指定相册
     */
    void movePhoto(AccountInfo ctx, List<Photo> fromTuples, Album toAlbum, PhotoCallback callback)
            throws PluginException;

    /**
     * 批量下载照片
     */
    void downloadPhotoList(AccountInfo ctx, List<Photo> albums, int downloadType, GalleryTransferCallback callback)
            throws PluginException;

    /**
     * 注册当前任务的回调
     */
    void setTaskCallback(AccountInfo ctx, GalleryTransferTask transferTask, GalleryTransferCallback callback)
            throws PluginException;

    /**
     * 暂停传输任务
     */
    void pauseTask(AccountInfo ctx, GalleryTransferTask transferTask) throws PluginException;

    /**
     * 恢复传输任务
     */
    void resumeTask(AccountInfo ctx, GalleryTransferTask transferTask) throws PluginException;

    /**
     * 取消传输任务
     */
    void cancelTask(AccountInfo ctx, GalleryTransferTask transferTask) throws PluginException;

    /**
     * 取所有的传输任务
     */
    void getAllTask(AccountInfo ctx, GetTaskCallback callback) throws PluginException;

}
