package com.baidu.xcloud.gallery;

import android.content.Context;
import android.os.Parcel;

import com.baidu.xcloud.account.AccountInfo;
import com.baidu.xcloud.pluginGallery.Album;
import com.baidu.xcloud.pluginGallery.Error;
import com.baidu.xcloud.pluginGallery.GalleryTransferTask;
import com.baidu.xcloud.pluginGallery.IGalleryIAlbumCallbackListener;
import com.baidu.xcloud.pluginGallery.IGalleryIGetTaskCallbackListener;
import com.baidu.xcloud.pluginGallery.IGalleryIPhotoCallbackListener;
import com.baidu.xcloud.pluginGallery.IGalleryIUserCallbackListener;
import com.baidu.xcloud.pluginGallery.IGalleryTransferCallbackListener;
import com.baidu.xcloud.pluginGallery.Photo;
import com.baidu.xcloud.pluginGallery.User;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import cloudstub.Cloud;

/**
 * Stand-in for the gallery plug-in SDK (com.baidu.xcloud.gallery): each account's gallery is kept in
 * memory: albums (the system album "default" first) and photos with their bytes. Transfers copy
 * between local files and the gallery a chunk at a time, so they can be paused, resumed and cancelled.
 */
public class Main {
    public static final long QUOTA = 1L << 30;
    public static final int CHUNK = 1024;
    public static final int STATE_RUNNING = 1;
    public static final int STATE_PAUSED = 2;
    public static final int STATE_CANCELLED = 3;
    public static final int STATE_FINISHED = 4;
    public static final int STATE_FAILED = 5;
    public static final int TYPE_UPLOAD = 0;
    public static final int TYPE_DOWNLOAD = 1;

    static class AlbumRecord {
        String id;
        String name;
        String coverId;
        long createTime = System.currentTimeMillis();
        long updateTime = createTime;
        boolean system;
    }

    static class PhotoRecord {
        Photo photo;
        byte[] content;
    }

    static class Gallery {
        final Map<String, AlbumRecord> albums = new LinkedHashMap<String, AlbumRecord>();
        final Map<String, PhotoRecord> photos = new LinkedHashMap<String, PhotoRecord>();
        final List<Transfer> transfers = new ArrayList<Transfer>();
    }

    /** a transfer: its task and who hears of it */
    static class Transfer {
        GalleryTransferTask task;
        volatile IGalleryTransferCallbackListener listener;
    }

    private static long nextId = 1;

    public Main(Context context, AccountInfo account) {
    }

    private static synchronized long newId() {
        return nextId++;
    }

    private static Gallery gallery(AccountInfo account) {
        List<Gallery> galleries = Cloud.of(account, "gallery");
        synchronized (galleries) {
            if (galleries.isEmpty()) {
                Gallery gallery = new Gallery();
                AlbumRecord album = new AlbumRecord();
                album.id = "default";
                album.name = "default";
                album.system = true;
                gallery.albums.put(album.id, album);
                galleries.add(gallery);
            }
            return galleries.get(0);
        }
    }

    private static Error error(long code, String message) {
        return Cloud.parcel(Error.CREATOR, null, code, message);
    }

    private static long count(Gallery gallery, String albumId) {
        long count = 0;
        for (PhotoRecord record : gallery.photos.values()) {
            count += albumId.equals(record.photo.getAlbumId()) ? 1 : 0;
        }
        return count;
    }

    private static Album album(Gallery gallery, AlbumRecord record) {
        return Cloud.parcel(Album.CREATOR, record.id, record.coverId == null ? null : "photo/" + record.coverId, record.createTime,
                (byte) (record.system ? 1 : 0), record.name, 0, count(gallery, record.id), record.updateTime, "");
    }

    /** the album's new name, as the client set it (Album has no getter for it) */
    private static String newName(Album album) {
        Parcel parcel = Parcel.obtain();
        try {
            album.writeToParcel(parcel, 0);
            parcel.setDataPosition(0);
            for (int i = 0; i < 2; i++) {
                parcel.readString();
            }
            parcel.readLong();
            parcel.readByte();
            parcel.readString();
            parcel.readInt();
            parcel.readLong();
            parcel.readLong();
            return parcel.readString();
        } finally {
            parcel.recycle();
        }
    }

    void destroy() {
    }

    void getUserInfo(AccountInfo account, IGalleryIUserCallbackListener listener) {
        Gallery gallery = gallery(account);
        long used = 0;
        long system = 0;
        synchronized (gallery) {
            for (PhotoRecord record : gallery.photos.values()) {
                used += record.content.length;
            }
            for (AlbumRecord album : gallery.albums.values()) {
                system += album.system ? 1 : 0;
            }
            listener.onResponse(Collections.singletonList(Cloud.parcel(User.CREATOR, account.get("access_token"), QUOTA, used,
                    "gallery/" + account.get("access_token"), (long) gallery.albums.size(), system, (long) gallery.photos.size())));
        }
    }

    void getMyAlbumList(AccountInfo account, boolean containBottom, int offset, int limit, IGalleryIAlbumCallbackListener listener) {
        Gallery gallery = gallery(account);
        List<Album> albums = new ArrayList<Album>();
        synchronized (gallery) {
            for (AlbumRecord record : gallery.albums.values()) {
                if (containBottom || !record.system) {
                    albums.add(album(gallery, record));
                }
            }
        }
        listener.onResponse(albums.subList(Math.min(offset, albums.size()), Math.min(offset + limit, albums.size())));
    }

    private interface AlbumChange {
        AlbumRecord apply(Gallery gallery, AlbumRecord record);
    }

    /** applies the change to the album the client names, answering with the album as it is then */
    private static void change(AccountInfo account, Album album, IGalleryIAlbumCallbackListener listener, AlbumChange change) {
        Gallery gallery = gallery(account);
        synchronized (gallery) {
            AlbumRecord record = album == null ? null : gallery.albums.get(album.getId());
            if (record == null) {
                listener.onError(error(404, "no such album"));
                return;
            }
            record = change.apply(gallery, record);
            record.updateTime = System.currentTimeMillis();
            listener.onResponse(Collections.singletonList(album(gallery, record)));
        }
    }

    void createAlbum(AccountInfo account, Album album, IGalleryIAlbumCallbackListener listener) {
        Gallery gallery = gallery(account);
        AlbumRecord record = new AlbumRecord();
        record.id = "album-" + newId();
        record.name = newName(album);
        synchronized (gallery) {
            gallery.albums.put(record.id, record);
            listener.onResponse(Collections.singletonList(album(gallery, record)));
        }
    }

    void getAlbumInfo(AccountInfo account, Album album, IGalleryIAlbumCallbackListener listener) {
        change(account, album, listener, (gallery, record) -> record);
    }

    void updateAlbumName(AccountInfo account, final Album album, IGalleryIAlbumCallbackListener listener) {
        change(account, album, listener, (gallery, record) -> {
            record.name = newName(album);
            return record;
        });
    }

    void updateAlbumCover(AccountInfo account, Album album, final Photo cover, IGalleryIAlbumCallbackListener listener) {
        change(account, album, listener, (gallery, record) -> {
            record.coverId = cover.getId();
            return record;
        });
    }

    void deleteAlbum(AccountInfo account, Album album, IGalleryIAlbumCallbackListener listener) {
        change(account, album, listener, (gallery, record) -> {
            gallery.albums.remove(record.id);
            for (PhotoRecord photo : gallery.photos.values()) {
                if (record.id.equals(photo.photo.getAlbumId())) {
                    photo.photo.setAlbumId("default");
                }
            }
            return record;
        });
    }

    /** moves the source album's photos into the destination and removes the source */
    void mergeAlbum(final AccountInfo account, final Album src, Album dst, IGalleryIAlbumCallbackListener listener) {
        change(account, dst, listener, (gallery, record) -> {
            AlbumRecord source = gallery.albums.remove(src.getId());
            for (PhotoRecord photo : gallery.photos.values()) {
                if (source != null && source.id.equals(photo.photo.getAlbumId())) {
                    photo.photo.setAlbumId(record.id);
                }
            }
            return record;
        });
    }

    private static List<Photo> page(List<Photo> photos, int offset, int limit) {
        return new ArrayList<Photo>(photos.subList(Math.min(offset, photos.size()), Math.min(offset + limit, photos.size())));
    }

    void getMyPhotoList(AccountInfo account, int offset, int limit, IGalleryIPhotoCallbackListener listener) {
        Gallery gallery = gallery(account);
        List<Photo> photos = new ArrayList<Photo>();
        synchronized (gallery) {
            for (PhotoRecord record : gallery.photos.values()) {
                photos.add(record.photo);
            }
        }
        listener.onResponse(page(photos, offset, limit));
    }

    void getPhotosInAlbum(AccountInfo account, Album album, int offset, int limit, IGalleryIPhotoCallbackListener listener) {
        Gallery gallery = gallery(account);
        List<Photo> photos = new ArrayList<Photo>();
        synchronized (gallery) {
            if (!gallery.albums.containsKey(album.getId())) {
                listener.onError(error(404, "no such album"));
                return;
            }
            for (PhotoRecord record : gallery.photos.values()) {
                if (album.getId().equals(record.photo.getAlbumId())) {
                    photos.add(record.photo);
                }
            }
        }
        listener.onResponse(page(photos, offset, limit));
    }

    private interface PhotoChange {
        void apply(Gallery gallery, PhotoRecord record, Photo asked);
    }

    /** applies the change to each photo the client names, answering with the photos as they are then */
    private static void change(AccountInfo account, List<Photo> photos, IGalleryIPhotoCallbackListener listener, PhotoChange change) {
        Gallery gallery = gallery(account);
        List<Photo> changed = new ArrayList<Photo>();
        synchronized (gallery) {
            for (Photo asked : photos) {
                if (!gallery.photos.containsKey(asked.getId())) {
                    listener.onError(error(404, "no such photo: " + asked.getId()));
                    return;
                }
            }
            for (Photo asked : photos) {
                PhotoRecord record = gallery.photos.get(asked.getId());
                change.apply(gallery, record, asked);
                changed.add(record.photo);
            }
        }
        listener.onResponse(changed);
    }

    void getPhotoInfos(AccountInfo account, List<Photo> photos, IGalleryIPhotoCallbackListener listener) {
        change(account, photos, listener, (gallery, record, asked) -> {
            record.photo.setExif(new Photo.Exif("size " + record.content.length));
            record.photo.setRefCount(new Photo.RefCount(1));
        });
    }

    void fillPhotoMastermap(AccountInfo account, Photo photo, IGalleryIPhotoCallbackListener listener) {
        change(account, Arrays.asList(photo), listener,
                (gallery, record, asked) -> record.photo.setMasterMap(new Photo.MasterMap("photo/" + record.photo.getId() + "/master")));
    }

    void fillPhotoExternalLink(AccountInfo account, Photo photo, IGalleryIPhotoCallbackListener listener) {
        change(account, Arrays.asList(photo), listener,
                (gallery, record, asked) -> record.photo.setUrls(new Photo.Urls("share/" + record.photo.getId())));
    }

    void updatePhotoDescription(AccountInfo account, Photo photo, IGalleryIPhotoCallbackListener listener) {
        change(account, Arrays.asList(photo), listener, (gallery, record, asked) -> record.photo.setDescription(asked.getDescription()));
    }

    void updatePhotoPermission(AccountInfo account, List<Photo> photos, IGalleryIPhotoCallbackListener listener) {
        change(account, photos, listener, (gallery, record, asked) -> record.photo.setPermission(asked.getPermission()));
    }

    void movePhoto(AccountInfo account, List<Photo> photos, final Album album, IGalleryIPhotoCallbackListener listener) {
        if (!gallery(account).albums.containsKey(album.getId())) {
            listener.onError(error(404, "no such album"));
            return;
        }
        change(account, photos, listener, (gallery, record, asked) -> record.photo.setAlbumId(album.getId()));
    }

    void deletePhotos(AccountInfo account, List<Photo> photos, IGalleryIPhotoCallbackListener listener) {
        change(account, photos, listener, (gallery, record, asked) -> gallery.photos.remove(record.photo.getId()));
    }

    /** starts the transfers, one after the other on one thread, a chunk a step */
    private static void transfer(final Gallery gallery, final List<Transfer> transfers, final List<Object[]> work,
            IGalleryTransferCallbackListener listener) {
        List<GalleryTransferTask> tasks = new ArrayList<GalleryTransferTask>();
        synchronized (gallery) {
            for (Transfer transfer : transfers) {
                transfer.listener = listener;
                gallery.transfers.add(transfer);
                tasks.add(transfer.task);
            }
        }
        listener.onStart(tasks);
        Cloud.run(new Runnable() {
            public void run() {
                for (int i = 0; i < transfers.size(); i++) {
                    Transfer transfer = transfers.get(i);
                    GalleryTransferTask task = transfer.task;
                    byte[] content = (byte[]) work.get(i)[0];
                    Runnable done = (Runnable) work.get(i)[1];
                    if (content == null) {
                        task.setCurrentState(STATE_FAILED);
                        task.setErrorCode(404);
                        task.setErrorMsg("nothing to transfer");
                        transfer.listener.onError(task);
                        continue;
                    }
                    task.setTaskSize(content.length);
                    task.setCurrentState(STATE_RUNNING);
                    while (task.getTaskOffset() < content.length) {
                        Cloud.step();
                        synchronized (transfer) {
                            while (task.getCurrentState() == STATE_PAUSED) {
                                try {
                                    transfer.wait();
                                } catch (InterruptedException e) {
                                    return;
                                }
                            }
                        }
                        if (task.getCurrentState() == STATE_CANCELLED) {
                            transfer.listener.onCancel(task);
                            break;
                        }
                        task.setTaskOffset(Math.min(content.length, task.getTaskOffset() + CHUNK));
                        transfer.listener.onProgress(task);
                    }
                    if (task.getCurrentState() == STATE_RUNNING) {
                        try {
                            done.run();
                            task.setCurrentState(STATE_FINISHED);
                            transfer.listener.onEnd(task);
                        } catch (RuntimeException e) {
                            task.setCurrentState(STATE_FAILED);
                            task.setErrorMsg(e.toString());
                            transfer.listener.onError(task);
                        }
                    }
                }
            }
        });
    }

    private static Transfer newTransfer(int type, String localPath, String remotePath, String fileName) {
        Transfer transfer = new Transfer();
        transfer.task = new GalleryTransferTask();
        transfer.task.setTaskId(newId());
        transfer.task.setType(type);
        transfer.task.setLocalPath(localPath);
        transfer.task.setRemotePath(remotePath);
        transfer.task.setFileName(fileName);
        transfer.task.setBatchId(nextId);
        return transfer;
    }

    void uploadPhotoList(AccountInfo account, final Album album, List<Photo> photos, IGalleryTransferCallbackListener listener) {
        final Gallery gallery = gallery(account);
        List<Transfer> transfers = new ArrayList<Transfer>();
        List<Object[]> work = new ArrayList<Object[]>();
        for (final Photo photo : photos) {
            final File file = new File(photo.getLocalPath());
            final PhotoRecord record = new PhotoRecord();
            try {
                record.content = Files.readAllBytes(file.toPath());
            } catch (IOException e) {
                record.content = null;
            }
            record.photo = new Photo();
            record.photo.setId("photo-" + newId());
            record.photo.setName(file.getName());
            record.photo.setAlbumId(album == null || album.getId() == null ? "default" : album.getId());
            record.photo.setDescription(photo.getDescription());
            record.photo.setSize(record.content == null ? 0 : record.content.length);
            transfers.add(newTransfer(TYPE_UPLOAD, file.getPath(), record.photo.getId(), file.getName()));
            work.add(new Object[] { record.content, (Runnable) () -> {
                synchronized (gallery) {
                    gallery.photos.put(record.photo.getId(), record);
                }
            } });
        }
        transfer(gallery, transfers, work, listener);
    }

    void uploadPhoto(AccountInfo account, Album album, Photo photo, IGalleryTransferCallbackListener listener) {
        uploadPhotoList(account, album, Arrays.asList(photo), listener);
    }

    /** writes each photo's bytes to its local path; the type is the size asked for, kept on the task */
    void downloadPhotoList(AccountInfo account, List<Photo> photos, int type, IGalleryTransferCallbackListener listener) {
        Gallery gallery = gallery(account);
        List<Transfer> transfers = new ArrayList<Transfer>();
        List<Object[]> work = new ArrayList<Object[]>();
        for (final Photo photo : photos) {
            final PhotoRecord record;
            synchronized (gallery) {
                record = gallery.photos.get(photo.getId());
            }
            Transfer transfer = newTransfer(TYPE_DOWNLOAD, photo.getLocalPath(), photo.getId(), record == null ? null : record.photo.getName());
            transfer.task.setDate(String.valueOf(type));
            transfers.add(transfer);
            work.add(new Object[] { record == null ? null : record.content, (Runnable) () -> {
                try {
                    File file = new File(photo.getLocalPath());
                    file.getParentFile().mkdirs();
                    Files.write(file.toPath(), record.content);
                } catch (IOException e) {
                    throw new IllegalStateException(e);
                }
            } });
        }
        transfer(gallery, transfers, work, listener);
    }

    void downloadPhoto(AccountInfo account, Photo photo, int type, IGalleryTransferCallbackListener listener) {
        downloadPhotoList(account, Arrays.asList(photo), type, listener);
    }

    void downloadCover(AccountInfo account, Album album, String savePath, IGalleryTransferCallbackListener listener) {
        Gallery gallery = gallery(account);
        Photo cover = new Photo();
        synchronized (gallery) {
            AlbumRecord record = gallery.albums.get(album.getId());
            cover.setId(record == null ? null : record.coverId);
        }
        cover.setLocalPath(savePath);
        downloadPhotoList(account, Arrays.asList(cover), 0, listener);
    }

    void getAllTask(AccountInfo account, IGalleryIGetTaskCallbackListener listener) {
        Gallery gallery = gallery(account);
        List<GalleryTransferTask> tasks = new ArrayList<GalleryTransferTask>();
        synchronized (gallery) {
            for (Transfer transfer : gallery.transfers) {
                tasks.add(transfer.task);
            }
        }
        listener.onGetTaskListFinished(tasks);
    }

    private static Transfer find(AccountInfo account, GalleryTransferTask task) {
        Gallery gallery = gallery(account);
        synchronized (gallery) {
            for (Transfer transfer : gallery.transfers) {
                if (transfer.task.getTaskId() == task.getTaskId()) {
                    return transfer;
                }
            }
        }
        return null;
    }

    void setTaskCallback(AccountInfo account, GalleryTransferTask task, IGalleryTransferCallbackListener listener) {
        Transfer transfer = find(account, task);
        if (transfer != null) {
            transfer.listener = listener;
        }
    }

    private static void setState(AccountInfo account, GalleryTransferTask task, int from, int to) {
        Transfer transfer = find(account, task);
        if (transfer != null) {
            synchronized (transfer) {
                if (transfer.task.getCurrentState() == from || from < 0) {
                    transfer.task.setCurrentState(to);
                    if (to == STATE_PAUSED) {
                        transfer.listener.onPause(transfer.task);
                    }
                }
                transfer.notifyAll();
            }
        }
    }

    void pauseTask(AccountInfo account, GalleryTransferTask task) {
        setState(account, task, STATE_RUNNING, STATE_PAUSED);
    }

    void resumeTask(AccountInfo account, GalleryTransferTask task) {
        setState(account, task, STATE_PAUSED, STATE_RUNNING);
    }

    void cancelTask(AccountInfo account, GalleryTransferTask task) {
        Transfer transfer = find(account, task);
        if (transfer != null && transfer.task.getCurrentState() != STATE_FINISHED) {
            setState(account, task, -1, STATE_CANCELLED);
        }
    }
}
