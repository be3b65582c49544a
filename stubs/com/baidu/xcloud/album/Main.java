/*
 * Every album call fetches the account's one Photos record through Cloud.of and reads or changes
 * its sorted path map while holding that record's lock. Most calls then answer their listener
 * directly, with a missing path reported through error code 31066 on the bean. Uploads and
 * downloads are instead handed to Cloud.Transfer, which reports each task through
 * IAlbumTaskListener.onGetTaskStatus and keeps it in the record's transfer list for the task-list
 * and task-control calls.
 */
package com.baidu.xcloud.album;

import android.content.Context;
import android.os.Bundle;

import com.baidu.xcloud.account.AccountInfo;
import com.baidu.xcloud.pluginAlbum.bean.FileFromToInfo;
import com.baidu.xcloud.pluginAlbum.bean.FileFromToResponse;
import com.baidu.xcloud.pluginAlbum.bean.FileInfoResponse;
import com.baidu.xcloud.pluginAlbum.bean.FileLinkResponse;
import com.baidu.xcloud.pluginAlbum.bean.FileTaskStatusBean;
import com.baidu.xcloud.pluginAlbum.bean.FileUpDownloadInfo;
import com.baidu.xcloud.pluginAlbum.bean.ListInfoResponse;
import com.baidu.xcloud.pluginAlbum.bean.MetaResponse;
import com.baidu.xcloud.pluginAlbum.bean.QuotaResponse;
import com.baidu.xcloud.pluginAlbum.bean.SimpleResponse;
import com.baidu.xcloud.pluginAlbum.bean.ThumbnailResponse;
import com.baidu.xcloud.pluginAlbum.interf.IAlbumListener;
import com.baidu.xcloud.pluginAlbum.interf.IAlbumSetupListener;
import com.baidu.xcloud.pluginAlbum.interf.IAlbumTaskListener;
import com.baidu.xcloud.pluginCloudStorage.bean.BaseBean;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import cloudstub.Cloud;

/**
 * Stand-in for the album plug-in SDK (com.baidu.xcloud.album): each account's photos are kept in an
 * in-memory tree (path to bytes, null for a folder); every call works on it and answers through the
 * listener with what it computed. Uploads and downloads copy between the tree and local files a chunk
 * at a time, so they can be paused, resumed and cancelled.
 */
public class Main {
    public static final long QUOTA = 1L << 30;
    /** the error code of a path that does not exist */
    public static final int NO_SUCH_PHOTO = 31066;

    static class Photos {
        final Map<String, byte[]> files = new TreeMap<String, byte[]>();
        final Map<String, String> shares = new TreeMap<String, String>();
        final List<Cloud.Transfer<FileTaskStatusBean>> transfers = Collections.synchronizedList(new ArrayList<Cloud.Transfer<FileTaskStatusBean>>());
        String root = "/";
    }

    private static long nextId = 1;

    public Main(Context context, AccountInfo account) {
    }

    private static Photos photos(AccountInfo account) {
        List<Photos> store = Cloud.of(account, "album");
        synchronized (store) {
            if (store.isEmpty()) {
                store.add(new Photos());
            }
            return store.get(0);
        }
    }

    private static synchronized String newId() {
        return String.valueOf(nextId++);
    }

    private static <T extends BaseBean> T error(T bean, String path) {
        bean.setErrorCode(NO_SUCH_PHOTO);
        bean.setErrorMessage("photo does not exist: " + path);
        return bean;
    }

    private static void put(Photos photos, String path, byte[] content) {
        for (String dir = new File(path).getParent(); dir != null && !photos.files.containsKey(dir); dir = new File(dir).getParent()) {
            photos.files.put(dir, null);
        }
        photos.files.put(path, content);
    }

    private static List<String> under(Photos photos, String dir) {
        String prefix = dir.endsWith("/") ? dir : dir + "/";
        List<String> paths = new ArrayList<String>();
        for (String path : photos.files.keySet()) {
            if (path.startsWith(prefix)) {
                paths.add(path);
            }
        }
        return paths;
    }

    private static String join(List<String> values) {
        StringBuilder sb = new StringBuilder();
        for (String value : values) {
            sb.append(sb.length() == 0 ? "" : ",").append(value);
        }
        return sb.toString();
    }

    void setupWithConfig(AccountInfo account, Bundle config, IAlbumSetupListener listener) {
        Photos photos = photos(account);
        synchronized (photos) {
            if (config != null && config.getString("root") != null) {
                photos.root = config.getString("root");
                put(photos, photos.root, null);
            }
        }
        FileUpDownloadInfo info = new FileUpDownloadInfo();
        info.add("root", photos.root);
        listener.setupFileDescriptor(new ArrayList<FileUpDownloadInfo>(Collections.singletonList(info)));
    }

    void getQuota(AccountInfo account, IAlbumListener listener) {
        Photos photos = photos(account);
        long used = 0;
        synchronized (photos) {
            for (byte[] content : photos.files.values()) {
                used += content == null ? 0 : content.length;
            }
        }
        QuotaResponse response = new QuotaResponse();
        response.add("quota", String.valueOf(QUOTA));
        response.add("used", String.valueOf(used));
        listener.onGetQuota(response);
    }

    void makePhotoDir(AccountInfo account, String path, IAlbumListener listener) {
        Photos photos = photos(account);
        synchronized (photos) {
            put(photos, path, null);
        }
        FileInfoResponse response = new FileInfoResponse();
        response.add("path", path);
        listener.onMakePhotoDir(response);
    }

    void getPhotoMeta(AccountInfo account, String path, boolean wantThumb, IAlbumListener listener) {
        Photos photos = photos(account);
        MetaResponse response = new MetaResponse();
        synchronized (photos) {
            byte[] content = photos.files.get(path);
            if (content == null) {
                listener.onGetPhotoMeta(error(response, path));
                return;
            }
            response.add("path", path);
            response.add("size", String.valueOf(content.length));
            if (wantThumb) {
                response.add("thumbnail", "thumb" + path);
            }
        }
        listener.onGetPhotoMeta(response);
    }

    /** the photos under the folder, from the start to the end position given (empty: all) */
    void getPhotoList(AccountInfo account, String dir, String start, String end, IAlbumListener listener) {
        Photos photos = photos(account);
        List<String> found = new ArrayList<String>();
        synchronized (photos) {
            for (String path : under(photos, dir)) {
                if (photos.files.get(path) != null) {
                    found.add(path);
                }
            }
        }
        int from = start == null || start.isEmpty() ? 0 : Math.min(Integer.parseInt(start), found.size());
        int to = end == null || end.isEmpty() ? found.size() : Math.max(from, Math.min(Integer.parseInt(end), found.size()));
        ListInfoResponse response = new ListInfoResponse();
        response.add("list", join(found.subList(from, to)));
        listener.onGetPhotoList(response);
    }

    /** the arguments as the client's IAlbum names them: path, width, height, quality */
    void thumbnail(AccountInfo account, String path, int width, int height, int quality, IAlbumListener listener) {
        Photos photos = photos(account);
        ThumbnailResponse response = new ThumbnailResponse();
        synchronized (photos) {
            if (photos.files.get(path) == null) {
                listener.onThumbnail(error(response, path));
                return;
            }
        }
        response.add("path", path);
        response.add("size", width + "x" + height);
        listener.onThumbnail(response);
    }

    private static FileFromToResponse fromTo(AccountInfo account, List<FileFromToInfo> list, boolean keep, boolean rename) {
        Photos photos = photos(account);
        FileFromToResponse response = new FileFromToResponse();
        List<String> done = new ArrayList<String>();
        synchronized (photos) {
            for (FileFromToInfo info : list) {
                String from = info.get("from");
                if (!photos.files.containsKey(from)) {
                    return error(response, from);
                }
                String to = rename ? new File(new File(from).getParent(), info.get("to")).getPath() : info.get("to");
                List<String> paths = under(photos, from);
                paths.add(0, from);
                for (String path : paths) {
                    byte[] content = keep ? photos.files.get(path) : photos.files.remove(path);
                    put(photos, to + path.substring(from.length()), content);
                }
                done.add(from + "->" + to);
            }
        }
        response.add("list", join(done));
        return response;
    }

    void copyPhotos(AccountInfo account, List<FileFromToInfo> list, IAlbumListener listener) {
        listener.onCopyPhotos(fromTo(account, list, true, false));
    }

    void movePhotos(AccountInfo account, List<FileFromToInfo> list, IAlbumListener listener) {
        listener.onMovePhotos(fromTo(account, list, false, false));
    }

    void renamePhotos(AccountInfo account, List<FileFromToInfo> list, IAlbumListener listener) {
        listener.onRenamePhotos(fromTo(account, list, false, true));
    }

    void deletePhotos(AccountInfo account, List<String> paths, IAlbumListener listener) {
        Photos photos = photos(account);
        SimpleResponse response = new SimpleResponse();
        synchronized (photos) {
            for (String path : paths) {
                if (!photos.files.containsKey(path)) {
                    listener.onDeletePhotos(error(response, path));
                    return;
                }
                for (String child : under(photos, path)) {
                    photos.files.remove(child);
                }
                photos.files.remove(path);
            }
        }
        listener.onDeletePhotos(response);
    }

    void shareLink(AccountInfo account, String path, IAlbumListener listener) {
        Photos photos = photos(account);
        FileLinkResponse response = new FileLinkResponse();
        synchronized (photos) {
            if (photos.files.get(path) == null) {
                listener.onShare(error(response, path));
                return;
            }
            String link = "share/" + newId();
            photos.shares.put(path, link);
            response.add("link", link);
        }
        listener.onShare(response);
    }

    void cancelShare(AccountInfo account, String path, IAlbumListener listener) {
        Photos photos = photos(account);
        FileLinkResponse response = new FileLinkResponse();
        synchronized (photos) {
            if (photos.shares.remove(path) == null) {
                error(response, path);
            }
        }
        listener.onCancelShare(response);
    }

    /** queues the transfers: an upload stores the local file's bytes at the remote path, a download writes the remote bytes */
    private static void transfer(AccountInfo account, List<FileUpDownloadInfo> infos, String type, IAlbumTaskListener listener) {
        final Photos photos = photos(account);
        Cloud.Transfer.start(photos.transfers, FileTaskStatusBean::new, type, infos, remote -> {
            synchronized (photos) {
                return photos.files.get(remote);
            }
        }, (remote, content) -> {
            synchronized (photos) {
                put(photos, remote, content);
            }
        }, NO_SUCH_PHOTO, listener::onGetTaskStatus, listener.progressInterval());
    }

    void uploadPhotos(AccountInfo account, List<FileUpDownloadInfo> infos, IAlbumTaskListener listener) {
        transfer(account, infos, "upload", listener);
    }

    void downloadPhotos(AccountInfo account, List<FileUpDownloadInfo> infos, IAlbumTaskListener listener) {
        transfer(account, infos, "download", listener);
    }

    void getPhotoTaskList(AccountInfo account, IAlbumTaskListener listener) {
        listener.onGetTaskListFinished(Cloud.Transfer.beans(photos(account).transfers));
    }

    /** "pause", "resume", "cancel", or "delete", which also removes the task from the list; the task is reported */
    void processPhotoTask(AccountInfo account, String operation, long taskId, IAlbumTaskListener listener) {
        Cloud.Transfer<FileTaskStatusBean> transfer = Cloud.Transfer.act(photos(account).transfers, String.valueOf(taskId), operation);
        if (transfer == null) {
            FileTaskStatusBean missing = new FileTaskStatusBean();
            missing.setErrorCode(NO_SUCH_PHOTO);
            listener.onGetTaskStatus(missing);
            return;
        }
        listener.onGetTaskStatus(transfer.copy());
    }

    /** applies the operation to each task of the comma-separated ids, then reports the list */
    void processPhotoTaskList(AccountInfo account, String operation, String taskIds, IAlbumTaskListener listener) {
        Photos photos = photos(account);
        for (String id : taskIds.split(",")) {
            Cloud.Transfer.act(photos.transfers, id, operation);
        }
        listener.onGetTaskListFinished(Cloud.Transfer.beans(photos.transfers));
    }
}
