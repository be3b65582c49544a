/*
 * Each account's Drive lives in the shared list from Cloud.of under "cloudstorage" and is created
 * on first use by any call. Calls lock that Drive while they read or change its maps. Most calls
 * answer their listener on the calling thread. Cloud downloads finish later on Cloud.run and only
 * store their bytes if the task is still in status "1". Uploads and downloads are left to
 * Cloud.Transfer, which reads and writes the tree through the two lambdas in transfer. Task ids
 * come from one static counter shared by all accounts.
 */
package com.baidu.xcloud.cloudstorage;

import android.content.Context;
import android.os.Bundle;

import com.baidu.xcloud.account.AccountInfo;
import com.baidu.xcloud.pluginCloudStorage.bean.BaseBean;
import com.baidu.xcloud.pluginCloudStorage.bean.CloudDownloadQueryTaskProgressResponse;
import com.baidu.xcloud.pluginCloudStorage.bean.CloudDownloadQueryTaskStatusResponse;
import com.baidu.xcloud.pluginCloudStorage.bean.CloudDownloadResponse;
import com.baidu.xcloud.pluginCloudStorage.bean.CloudDownloadTaskListResponse;
import com.baidu.xcloud.pluginCloudStorage.bean.DiffResponse;
import com.baidu.xcloud.pluginCloudStorage.bean.FileFromToInfo;
import com.baidu.xcloud.pluginCloudStorage.bean.FileFromToResponse;
import com.baidu.xcloud.pluginCloudStorage.bean.FileInfoResponse;
import com.baidu.xcloud.pluginCloudStorage.bean.FileLinkResponse;
import com.baidu.xcloud.pluginCloudStorage.bean.FileTaskStatusBean;
import com.baidu.xcloud.pluginCloudStorage.bean.FileUpDownloadInfo;
import com.baidu.xcloud.pluginCloudStorage.bean.ListInfoResponse;
import com.baidu.xcloud.pluginCloudStorage.bean.LoginUrlResponse;
import com.baidu.xcloud.pluginCloudStorage.bean.MetaResponse;
import com.baidu.xcloud.pluginCloudStorage.bean.QuotaResponse;
import com.baidu.xcloud.pluginCloudStorage.bean.SimpleResponse;
import com.baidu.xcloud.pluginCloudStorage.bean.ThumbnailResponse;
import com.baidu.xcloud.pluginCloudStorage.interf.ICloudStorageListener;
import com.baidu.xcloud.pluginCloudStorage.interf.ICloudStorageSetupListener;
import com.baidu.xcloud.pluginCloudStorage.interf.IFileTaskListener;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import cloudstub.Cloud;

/**
 * Stand-in for the cloud storage plug-in SDK (com.baidu.xcloud.cloudstorage): each account's cloud is
 * an in-memory file tree (path to bytes, null for a folder) with a change log; every call works on it
 * and answers through the listener with what it computed. Cloud downloads fetch their source URL;
 * uploads and downloads copy between the tree and local files a chunk at a time, so they can be
 * paused, resumed and cancelled.
 */
public class Main {
    /** the cloud space of each account */
    public static final long QUOTA = 1L << 30;
    /** the error code of a path that does not exist */
    public static final int NO_SUCH_FILE = 31066;

    /** an account's cloud */
    static class Drive {
        final Map<String, byte[]> files = new TreeMap<String, byte[]>();
        final List<String> changes = new ArrayList<String>();
        final Map<String, String> links = new TreeMap<String, String>();
        final Map<String, String[]> downloads = new LinkedHashMap<String, String[]>();
        final List<Cloud.Transfer<FileTaskStatusBean>> transfers = Collections.synchronizedList(new ArrayList<Cloud.Transfer<FileTaskStatusBean>>());
        String root = "/";
    }

    private static int nextId = 1;

    public Main(Context context, AccountInfo account) {
    }

    private static Drive drive(AccountInfo account) {
        List<Drive> drives = Cloud.of(account, "cloudstorage");
        synchronized (drives) {
            if (drives.isEmpty()) {
                drives.add(new Drive());
            }
            return drives.get(0);
        }
    }

    private static synchronized String newId() {
        return String.valueOf(nextId++);
    }

    private static <T extends BaseBean> T error(T bean, String path) {
        bean.setErrorCode(NO_SUCH_FILE);
        bean.setErrorMessage("file does not exist: " + path);
        return bean;
    }

    private static void put(Drive drive, String path, byte[] content) {
        for (String dir = new File(path).getParent(); dir != null && !drive.files.containsKey(dir); dir = new File(dir).getParent()) {
            drive.files.put(dir, null);
        }
        drive.files.put(path, content);
        drive.changes.add(path);
    }

    /** the names of the entries right under dir, or of all below it */
    private static List<String> children(Drive drive, String dir, boolean recursive) {
        String prefix = dir.endsWith("/") ? dir : dir + "/";
        List<String> names = new ArrayList<String>();
        for (String path : drive.files.keySet()) {
            if (path.startsWith(prefix) && path.length() > prefix.length()
                    && (recursive || path.indexOf('/', prefix.length()) < 0)) {
                names.add(path);
            }
        }
        return names;
    }

    private static String join(List<String> values) {
        StringBuilder sb = new StringBuilder();
        for (String value : values) {
            sb.append(sb.length() == 0 ? "" : ",").append(value);
        }
        return sb.toString();
    }

    void init(AccountInfo account) {
        drive(account);
    }

    void destroy() {
    }

    /** takes the app's root folder from the config and reports it back through a descriptor */
    void setupWithConfig(AccountInfo account, Bundle config, ICloudStorageSetupListener listener) {
        Drive drive = drive(account);
        if (config != null && config.getString("root") != null) {
            drive.root = config.getString("root");
            put(drive, drive.root, null);
        }
        FileUpDownloadInfo info = new FileUpDownloadInfo();
        info.add("root", drive.root);
        listener.setupFileDescriptor(new ArrayList<FileUpDownloadInfo>(Collections.singletonList(info)));
    }

    void getQuota(AccountInfo account, ICloudStorageListener listener) {
        Drive drive = drive(account);
        long used = 0;
        synchronized (drive) {
            for (byte[] content : drive.files.values()) {
                used += content == null ? 0 : content.length;
            }
        }
        QuotaResponse response = new QuotaResponse();
        response.add("quota", String.valueOf(QUOTA));
        response.add("used", String.valueOf(used));
        listener.onGetQuota(response);
    }

    void makeDir(AccountInfo account, String path, ICloudStorageListener listener) {
        Drive drive = drive(account);
        synchronized (drive) {
            put(drive, path, null);
        }
        FileInfoResponse response = new FileInfoResponse();
        response.add("path", path);
        response.add("isdir", "1");
        listener.onMakeDir(response);
    }

    void getFileMeta(AccountInfo account, String path, boolean dlink, ICloudStorageListener listener) {
        Drive drive = drive(account);
        MetaResponse response = new MetaResponse();
        synchronized (drive) {
            if (!drive.files.containsKey(path)) {
                listener.onGetFileMeta(error(response, path));
                return;
            }
            byte[] content = drive.files.get(path);
            response.add("path", path);
            response.add("isdir", content == null ? "1" : "0");
            response.add("size", String.valueOf(content == null ? 0 : content.length));
            if (content != null) {
                response.add("md5", Cloud.md5(content));
            }
        }
        listener.onGetFileMeta(response);
    }

    void getFileList(AccountInfo account, String dir, String order, String desc, ICloudStorageListener listener) {
        Drive drive = drive(account);
        ListInfoResponse response = new ListInfoResponse();
        List<String> names;
        synchronized (drive) {
            if (!drive.files.containsKey(dir) && !"/".equals(dir)) {
                listener.onGetFileList(error(response, dir));
                return;
            }
            names = children(drive, dir, false);
        }
        if ("desc".equals(desc)) {
            Collections.reverse(names);
        }
        response.add("list", join(names));
        listener.onGetFileList(response);
    }

    /** the arguments as the client's ICloudStorage names them: keyword, folder, recursive, hidden too */
    void search(AccountInfo account, String keyword, String dir, boolean recursion, boolean hidden, ICloudStorageListener listener) {
        Drive drive = drive(account);
        List<String> found = new ArrayList<String>();
        synchronized (drive) {
            for (String path : children(drive, dir, recursion)) {
                if (new File(path).getName().contains(keyword)) {
                    found.add(path);
                }
            }
        }
        ListInfoResponse response = new ListInfoResponse();
        response.add("list", join(found));
        listener.onSearch(response);
    }

    /** the files of a media type: the extensions of "image", "video", "audio" or "doc" */
    void streamWithMediaType(AccountInfo account, String mediaType, int convert, int start, ICloudStorageListener listener) {
        String extensions = "image".equals(mediaType) ? ".jpg.png.gif" : "video".equals(mediaType) ? ".mp4.avi"
                : "audio".equals(mediaType) ? ".mp3.wav" : ".txt.doc.pdf";
        Drive drive = drive(account);
        List<String> found = new ArrayList<String>();
        synchronized (drive) {
            for (Map.Entry<String, byte[]> file : drive.files.entrySet()) {
                String name = file.getKey();
                if (file.getValue() != null && name.lastIndexOf('.') >= 0 && extensions.contains(name.substring(name.lastIndexOf('.')))) {
                    found.add(name);
                }
            }
        }
        ListInfoResponse response = new ListInfoResponse();
        response.add("list", join(found.subList(Math.min(start, found.size()), found.size())));
        listener.onStreamWithMediaType(response);
    }

    /** the paths changed since the cursor (a position in the change log), and the new cursor */
    void diffWithCursor(AccountInfo account, String cursor, ICloudStorageListener listener) {
        Drive drive = drive(account);
        DiffResponse response = new DiffResponse();
        synchronized (drive) {
            int from = cursor == null || cursor.isEmpty() ? 0 : Math.min(Integer.parseInt(cursor), drive.changes.size());
            response.add("entries", join(new ArrayList<String>(drive.changes.subList(from, drive.changes.size()))));
            response.add("cursor", String.valueOf(drive.changes.size()));
        }
        listener.onDiffWithCursor(response);
    }

    /** the arguments as the client's ICloudStorage names them: path, width, height, quality */
    void thumbnail(AccountInfo account, String path, int width, int height, int quality, ICloudStorageListener listener) {
        Drive drive = drive(account);
        ThumbnailResponse response = new ThumbnailResponse();
        byte[] content;
        synchronized (drive) {
            content = drive.files.get(path);
        }
        if (content == null) {
            listener.onThumbnail(error(response, path));
            return;
        }
        response.add("path", path);
        response.add("size", width + "x" + height);
        response.add("source_md5", Cloud.md5(content));
        listener.onThumbnail(response);
    }

    private interface Operation {
        void apply(Drive drive, String from, String to);
    }

    private static FileFromToResponse fromTo(AccountInfo account, List<FileFromToInfo> list, Operation operation) {
        Drive drive = drive(account);
        FileFromToResponse response = new FileFromToResponse();
        List<String> done = new ArrayList<String>();
        synchronized (drive) {
            for (FileFromToInfo info : list) {
                String from = info.get("from");
                if (!drive.files.containsKey(from)) {
                    return error(response, from);
                }
                String to = info.get("to");
                List<String> moved = children(drive, from, true);
                moved.add(0, from);
                for (String path : moved) {
                    operation.apply(drive, path, to + path.substring(from.length()));
                }
                done.add(from + "->" + to);
            }
        }
        response.add("list", join(done));
        return response;
    }

    private static final Operation COPY = new Operation() {
        public void apply(Drive drive, String from, String to) {
            put(drive, to, drive.files.get(from));
        }
    };

    private static final Operation MOVE = new Operation() {
        public void apply(Drive drive, String from, String to) {
            put(drive, to, drive.files.remove(from));
            drive.changes.add(from);
        }
    };

    void copyFiles(AccountInfo account, List<FileFromToInfo> list, ICloudStorageListener listener) {
        listener.onCopyFiles(fromTo(account, list, COPY));
    }

    void moveFiles(AccountInfo account, List<FileFromToInfo> list, ICloudStorageListener listener) {
        listener.onMoveFiles(fromTo(account, list, MOVE));
    }

    /** a rename gives the entry a new name in its folder */
    void renameFiles(AccountInfo account, List<FileFromToInfo> list, ICloudStorageListener listener) {
        List<FileFromToInfo> moves = new ArrayList<FileFromToInfo>();
        for (FileFromToInfo info : list) {
            FileFromToInfo move = new FileFromToInfo();
            move.add("from", info.get("from"));
            move.add("to", new File(new File(info.get("from")).getParent(), info.get("to")).getPath());
            moves.add(move);
        }
        listener.onRenameFiles(fromTo(account, moves, MOVE));
    }

    void deleteFiles(AccountInfo account, List<String> paths, ICloudStorageListener listener) {
        Drive drive = drive(account);
        SimpleResponse response = new SimpleResponse();
        synchronized (drive) {
            for (String path : paths) {
                if (!drive.files.containsKey(path)) {
                    listener.onDeleteFiles(error(response, path));
                    return;
                }
                for (String child : children(drive, path, true)) {
                    drive.files.remove(child);
                }
                drive.files.remove(path);
                drive.changes.add(path);
            }
        }
        listener.onDeleteFiles(response);
    }

    private static FileLinkResponse link(AccountInfo account, List<String> paths, String kind) {
        Drive drive = drive(account);
        FileLinkResponse response = new FileLinkResponse();
        List<String> links = new ArrayList<String>();
        synchronized (drive) {
            for (String path : paths) {
                byte[] content = drive.files.get(path);
                if (content == null) {
                    return error(response, path);
                }
                String link = kind + "/" + Cloud.md5((path + content.length).getBytes());
                drive.links.put(path, link);
                links.add(link);
            }
        }
        response.add("links", join(links));
        return response;
    }

    void createFileLink(AccountInfo account, String path, ICloudStorageListener listener) {
        listener.onCreateFileLink(link(account, Collections.singletonList(path), "link"));
    }

    void createWebFileLink(AccountInfo account, String path, ICloudStorageListener listener) {
        listener.onCreateWebFileLink(link(account, Collections.singletonList(path), "web"));
    }

    void createWebFileLinks(AccountInfo account, List<String> paths, ICloudStorageListener listener) {
        listener.onCreateWebFileLinkList(link(account, paths, "web"));
    }

    void deleteFileLink(AccountInfo account, String path, ICloudStorageListener listener) {
        Drive drive = drive(account);
        FileLinkResponse response = new FileLinkResponse();
        synchronized (drive) {
            if (drive.links.remove(path) == null) {
                error(response, path);
            }
        }
        listener.onDeleteFileLink(response);
    }

    void getTokenLoginUrl(AccountInfo account, String packageName, String consigneeId, ICloudStorageListener listener) {
        LoginUrlResponse response = new LoginUrlResponse();
        response.add("url", "login?token=" + Cloud.md5((account.get("access_token") + packageName).getBytes()) + "&consignee=" + consigneeId);
        listener.onGetTokenLoginUrl(response);
    }

    /** a cloud download task: fetches the source URL into the save path; {source, save path, status, size} */
    void addCloudDownloadTask(final AccountInfo account, final String sourceUrl, final String savePath, long protocol, long mode,
            String name, ICloudStorageListener listener) {
        final Drive drive = drive(account);
        final String id = newId();
        final String[] task = { sourceUrl, savePath, "1", "0" };
        synchronized (drive) {
            drive.downloads.put(id, task);
        }
        Cloud.run(new Runnable() {
            public void run() {
                try {
                    InputStream in = new URL(sourceUrl).openStream();
                    ByteArrayOutputStream out = new ByteArrayOutputStream();
                    byte[] buffer = new byte[8192];
                    for (int n; (n = in.read(buffer)) != -1;) {
                        out.write(buffer, 0, n);
                    }
                    in.close();
                    synchronized (drive) {
                        if ("1".equals(task[2])) {
                            put(drive, savePath, out.toByteArray());
                            task[3] = String.valueOf(out.size());
                            task[2] = "0";
                        }
                    }
                } catch (IOException e) {
                    task[2] = "2";
                }
            }
        });
        CloudDownloadResponse response = new CloudDownloadResponse();
        response.add("task_id", id);
        listener.onAddCloudDownloadTask(response);
    }

    void getCloudDownloadTaskList(AccountInfo account, int start, int limit, int status, boolean newTask, ICloudStorageListener listener) {
        Drive drive = drive(account);
        List<String> ids;
        synchronized (drive) {
            ids = new ArrayList<String>(drive.downloads.keySet());
        }
        CloudDownloadTaskListResponse response = new CloudDownloadTaskListResponse();
        response.add("task_ids", join(ids.subList(Math.min(start, ids.size()), Math.min(start + limit, ids.size()))));
        listener.onGetCloudDownloadTaskList(response);
    }

    void queryCloudDownloadTaskStatus(AccountInfo account, List<String> ids, ICloudStorageListener listener) {
        Drive drive = drive(account);
        CloudDownloadQueryTaskStatusResponse response = new CloudDownloadQueryTaskStatusResponse();
        synchronized (drive) {
            for (String id : ids) {
                String[] task = drive.downloads.get(id);
                response.add(id, task == null ? null : task[2]);
            }
        }
        listener.onQueryCloudDownloadTaskStatus(response);
    }

    void queryCloudDownloadTaskProgress(AccountInfo account, List<String> ids, ICloudStorageListener listener) {
        Drive drive = drive(account);
        CloudDownloadQueryTaskProgressResponse response = new CloudDownloadQueryTaskProgressResponse();
        synchronized (drive) {
            for (String id : ids) {
                String[] task = drive.downloads.get(id);
                response.add(id, task == null ? null : task[3]);
            }
        }
        listener.onQueryCloudDownloadTaskProgress(response);
    }

    void cancelCloudDownloadTask(AccountInfo account, String id, ICloudStorageListener listener) {
        Drive drive = drive(account);
        CloudDownloadResponse response = new CloudDownloadResponse();
        synchronized (drive) {
            String[] task = drive.downloads.get(id);
            if (task == null) {
                response.setErrorCode(NO_SUCH_FILE);
            } else if ("1".equals(task[2])) {
                task[2] = "3";
            }
            response.add("task_id", id);
        }
        listener.onCancelCloudDownloadTask(response);
    }

    /** queues the transfers: an upload stores the local file's bytes at the remote path, a download writes the remote bytes */
    private static void transfer(AccountInfo account, List<FileUpDownloadInfo> infos, String type, IFileTaskListener listener) {
        final Drive drive = drive(account);
        Cloud.Transfer.start(drive.transfers, FileTaskStatusBean::new, type, infos, remote -> {
            synchronized (drive) {
                return drive.files.get(remote);
            }
        }, (remote, content) -> {
            synchronized (drive) {
                put(drive, remote, content);
            }
        }, NO_SUCH_FILE, listener::onFileTaskStatus, listener.progressInterval());
    }

    /** uploads each local file to its remote path */
    void uploadFile(AccountInfo account, List<FileUpDownloadInfo> infos, IFileTaskListener listener) {
        transfer(account, infos, "upload", listener);
    }

    /** stores the file without its upload when the cloud already holds its content */
    void cloudMatch(AccountInfo account, FileUpDownloadInfo info, String appVer, ICloudStorageListener listener) {
        Drive drive = drive(account);
        FileInfoResponse response = new FileInfoResponse();
        try {
            String md5 = Cloud.md5(Files.readAllBytes(new File(info.get("local")).toPath()));
            synchronized (drive) {
                for (byte[] content : new ArrayList<byte[]>(drive.files.values())) {
                    if (content != null && md5.equals(Cloud.md5(content))) {
                        put(drive, info.get("remote"), content);
                        response.add("path", info.get("remote"));
                        response.add("md5", md5);
                        listener.onCloudMatch(response);
                        return;
                    }
                }
            }
        } catch (IOException e) {
            // the local file is unreadable: no match
        }
        listener.onCloudMatch(error(response, info.get("local")));
    }

    void downloadFile(AccountInfo account, List<FileUpDownloadInfo> infos, IFileTaskListener listener) {
        transfer(account, infos, "download", listener);
    }

    void downloadFileFromStream(AccountInfo account, List<FileUpDownloadInfo> infos, IFileTaskListener listener) {
        transfer(account, infos, "stream", listener);
    }

    void downloadFileAsSpecificCodeType(AccountInfo account, List<FileUpDownloadInfo> infos, String codeType, IFileTaskListener listener) {
        transfer(account, infos, "download:" + codeType, listener);
    }

    void getFileTaskList(AccountInfo account, IFileTaskListener listener) {
        listener.onGetFileTaskListFinished(Cloud.Transfer.beans(drive(account).transfers));
    }

    /** the client follows the task with this listener; a paused or cancelled task goes on from the offset */
    void processFileTask(AccountInfo account, String taskId, long offset, IFileTaskListener listener) {
        Cloud.Transfer<FileTaskStatusBean> transfer = Cloud.Transfer.find(drive(account).transfers, taskId);
        if (transfer == null) {
            FileTaskStatusBean missing = new FileTaskStatusBean();
            missing.setErrorCode(NO_SUCH_FILE);
            missing.add("task_id", taskId);
            listener.onFileTaskStatus(missing);
            return;
        }
        transfer.process(offset, listener::onFileTaskStatus, listener.progressInterval());
    }

    /** applies each action ("pause", "resume", "cancel", or "delete", which also removes the task from the list) to the task of the same place */
    void processFileTaskList(AccountInfo account, String taskIdList, String actModeList, IFileTaskListener listener) {
        Drive drive = drive(account);
        String[] ids = taskIdList.split(",");
        String[] actions = actModeList.split(",");
        for (int i = 0; i < ids.length; i++) {
            Cloud.Transfer.act(drive.transfers, ids[i], actions[Math.min(i, actions.length - 1)]);
        }
        listener.onGetFileTaskListFinished(Cloud.Transfer.beans(drive.transfers));
    }
}
