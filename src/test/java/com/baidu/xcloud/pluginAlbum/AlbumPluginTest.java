/*
 * Robolectric tests that install the album plugin, bind an IAlbum proxy to AlbumService and
 * exercise its operations. Answers stores each result bean in results under its callback name and
 * logs that name to the shared client, so answer can wait for it and take the bean. Tasks logs
 * each transfer status as "task type status error" and keeps the latest statuses in tasks. upload
 * writes a file to the cache dir and waits until its upload reports finished. Each test builds its
 * own remote files with it before checking lists, metadata, sharing and task control.
 */
package com.baidu.xcloud.pluginAlbum;

import static org.junit.Assert.assertEquals;

import android.os.Bundle;
import android.os.IBinder;

import com.baidu.xcloud.EngineHost;
import com.baidu.xcloud.PluginClient;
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
import com.baidu.xcloud.pluginCloudStorage.bean.BaseBean;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AlbumPluginTest {
    private final PluginClient client = new PluginClient();
    /**
     * Written by callbacks and read by the test thread; each key is a callback name, so a second
     * result of the same kind replaces an unread first one.
     */
    private final Map<String, BaseBean> results = new ConcurrentHashMap<String, BaseBean>();
    /**
     * onGetTaskStatus appends and onGetTaskListFinished replaces the whole content, so the last
     * element is the newest status or the last entry of the latest list.
     */
    private final List<FileTaskStatusBean> tasks = new ArrayList<FileTaskStatusBean>();
    private AccountInfo account;
    private IAlbum album;

    class Answers extends AlbumCallbackStub {
        public IBinder asBinder() {
            return this;
        }

        /**
         * The bean is stored before the name is logged, so once answer sees the name, the bean is
         * already in results.
         */
        private void record(String name, BaseBean bean) {
            results.put(name, bean);
            client.add(name);
        }

        public void onGetQuota(QuotaResponse r) {
            record("onGetQuota", r);
        }

        public void onMovePhotos(FileFromToResponse r) {
            record("onMovePhotos", r);
        }

        public void onCopyPhotos(FileFromToResponse r) {
            record("onCopyPhotos", r);
        }

        public void onRenamePhotos(FileFromToResponse r) {
            record("onRenamePhotos", r);
        }

        public void onDeletePhotos(SimpleResponse r) {
            record("onDeletePhotos", r);
        }

        public void onGetPhotoMeta(MetaResponse r) {
            record("onGetPhotoMeta", r);
        }

        public void onGetPhotoList(ListInfoResponse r) {
            record("onGetPhotoList", r);
        }

        public void onMakePhotoDir(FileInfoResponse r) {
            record("onMakePhotoDir", r);
        }

        public void onThumbnail(ThumbnailResponse r) {
            record("onThumbnail", r);
        }

        public void onShare(FileLinkResponse r) {
            record("onShare", r);
        }

        public void onCancelShare(FileLinkResponse r) {
            record("onCancelShare", r);
        }

        /**
         * Errors log only the code, as "xcloudError N", and store no bean, so answer cannot be
         * used for them.
         */
        public void onXcloudError(int errno) {
            client.add("xcloudError " + errno);
        }
    }

    class Tasks extends TransferCallbackStub {
        public void onGetTaskStatus(FileTaskStatusBean bean) {
            tasks.add(bean);
            // Gives lines such as "task upload finished 0", the line upload waits for.
            client.add("task " + bean.get("type") + " " + bean.get("status") + " " + bean.getErrorCode());
        }

        public void onGetTaskListFinished(List<FileTaskStatusBean> list) {
            tasks.clear();
            tasks.addAll(list);
            client.add("tasks " + list.size());
        }

        /**
         * The value the plugin is given as the progress interval; the pause test's sleeps use the
         * same 200.
         */
        public long progressInterval() {
            return 200;
        }

        public void onXcloudError(int errno) {
            client.add("xcloudError " + errno);
        }
    }

    @Before
    public void setUp() throws Exception {
        account = new AccountInfo();
        // nanoTime gives every test its own token value.
        account.add("access_token", "token-" + System.nanoTime());
        EngineHost.install("com.baidu.xcloud.album");
        album = new AlbumProxy(PluginClient.bind(AlbumService.class));
    }

    /**
     * Waits for the callback name, clears the log for the next step and takes the bean out of
     * results, so each result is read at most once.
     */
    private BaseBean answer(String name) throws Exception {
        client.await(name);
        client.calls.clear();
        return results.remove(name);
    }

    private FileUpDownloadInfo transfer(String local, String remote) {
        FileUpDownloadInfo info = new FileUpDownloadInfo();
        info.add("local", new File(RuntimeEnvironment.getApplication().getCacheDir(), local).getPath());
        info.add("remote", remote);
        return info;
    }

    private void upload(String remote, String content) throws Exception {
        // The local copy takes the remote's file name, e.g. /p/a.jpg is written as a.jpg in the
        // cache dir.
        FileUpDownloadInfo info = transfer(new File(remote).getName(), remote);
        Files.write(new File(info.get("local")).toPath(), content.getBytes("UTF-8"));
        // Cleared before starting, so the await cannot match a finished line left by an earlier
        // upload.
        client.calls.clear();
        album.uploadPhotos(account, Arrays.asList(info), new Tasks());
        client.await("task upload finished 0");
        client.calls.clear();
    }

    private static FileFromToInfo fromTo(String from, String to) {
        FileFromToInfo info = new FileFromToInfo();
        info.add("from", from);
        info.add("to", to);
        return info;
    }

    @Test
    public void setupThenQuotaCountsThePhotos() throws Exception {
        Bundle config = new Bundle();
        config.putString("root", "/apps/album");
        album.setupWithConfig(account, config, new SetupCallbackStub() {
            public void setupFileDescriptor(List<FileUpDownloadInfo> list) {
                client.add("setup " + list.get(0).get("root"));
            }

            public void onXcloudError(int error) {
            }
        });
        assertEquals("setup /apps/album", client.await("setup"));
        upload("/apps/album/a.jpg", "12345678");
        album.getQuota(account, new Answers());
        // used equals the size of the one uploaded file: "12345678" is 8 bytes.
        assertEquals("8", answer("onGetQuota").get("used"));
    }

    @Test
    public void browseListsMetaAndThumbnails() throws Exception {
        upload("/p/a.jpg", "aa");
        upload("/p/b.jpg", "bbb");
        upload("/p/c.jpg", "c");
        // Position "1" skips the first entry, so of a, b and c only b and c come back.
        album.getPhotoList(account, "/p", "1", "", new Answers());
        assertEquals("/p/b.jpg,/p/c.jpg", answer("onGetPhotoList").get("list"));
        album.getPhotoList(account, "/p", "first", "", new Answers());
        // A position that is not a number reports xcloudError 10001 and no bean.
        assertEquals("the SDK fails on a position that is no number", "xcloudError 10001", client.await("xcloudError"));
        client.calls.clear();
        album.getPhotoMeta(account, "/p/b.jpg", true, new Answers());
        BaseBean meta = answer("onGetPhotoMeta");
        // b.jpg was uploaded as "bbb", which is 3 bytes.
        assertEquals("3", meta.get("size"));
        assertEquals("thumb/p/b.jpg", meta.get("thumbnail"));
        album.getPhotoMeta(account, "/p/none.jpg", false, new Answers());
        // A missing path answers with a bean whose error code is 31066, not through onXcloudError.
        assertEquals(31066, answer("onGetPhotoMeta").getErrorCode());
        album.thumbnail(account, "/p/a.jpg", 120, 90, 70, new Answers());
        // The size carries the requested width and height, 120 and 90; the third value, 70, does
        // not appear in it.
        assertEquals("120x90", answer("onThumbnail").get("size"));
    }

    @Test
    public void organiseMovesRenamesCopiesDeletesAndMakesFolders() throws Exception {
        album.makePhotoDir(account, "/q/trip", new Answers());
        assertEquals("/q/trip", answer("onMakePhotoDir").get("path"));
        upload("/q/a.jpg", "a");
        album.movePhotos(account, Arrays.asList(fromTo("/q/a.jpg", "/q/trip/a.jpg")), new Answers());
        answer("onMovePhotos");
        album.renamePhotos(account, Arrays.asList(fromTo("/q/trip/a.jpg", "beach.jpg")), new Answers());
        answer("onRenamePhotos");
        // Copying the folder copies its content, so both folders then hold beach.jpg, as the
        // listing shows.
        album.copyPhotos(account, Arrays.asList(fromTo("/q/trip", "/q/copy")), new Answers());
        answer("onCopyPhotos");
        album.getPhotoList(account, "/q", "", "", new Answers());
        assertEquals("/q/copy/beach.jpg,/q/trip/beach.jpg", answer("onGetPhotoList").get("list"));
        // Deleting the folder also drops the file inside it from the listing below.
        album.deletePhotos(account, Arrays.asList("/q/trip"), new Answers());
        assertEquals(0, answer("onDeletePhotos").getErrorCode());
        album.getPhotoList(account, "/q", "", "", new Answers());
        assertEquals("/q/copy/beach.jpg", answer("onGetPhotoList").get("list"));
        album.copyPhotos(account, Arrays.asList(fromTo("/q/none", "/q/x")), new Answers());
        assertEquals(31066, answer("onCopyPhotos").getErrorCode());
    }

    @Test
    public void shareAndCancelShare() throws Exception {
        upload("/s/a.jpg", "a");
        album.shareLink(account, "/s/a.jpg", new Answers());
        assertEquals(true, answer("onShare").get("link").startsWith("share/"));
        album.cancelShare(account, "/s/a.jpg", new Answers());
        assertEquals(0, answer("onCancelShare").getErrorCode());
        album.cancelShare(account, "/s/a.jpg", new Answers());
        assertEquals(31066, answer("onCancelShare").getErrorCode());
    }

    @Test
    public void transfersAndTaskControl() throws Exception {
        upload("/t/a.jpg", "photo");
        FileUpDownloadInfo down = transfer("down/a.jpg", "/t/a.jpg");
        // One existing and one missing remote in one call; the await is for the missing one
        // failing with 31066, and by then the first file has been written, as the read below
        // checks.
        album.downloadPhotos(account, Arrays.asList(down, transfer("down/none.jpg", "/t/none.jpg")), new Tasks());
        client.await("task download failed 31066");
        assertEquals("photo", new String(Files.readAllBytes(new File(down.get("local")).toPath()), "UTF-8"));

        album.getPhotoTaskList(account, new Tasks());
        // Three tasks: the upload and both downloads; index 1 is the download that succeeded,
        // whose status reports finished.
        client.await("tasks 3");
        List<FileTaskStatusBean> all = new ArrayList<FileTaskStatusBean>(tasks);
        client.calls.clear();
        album.processPhotoTask(account, "status", Long.parseLong(all.get(1).get("task_id")), new Tasks());
        assertEquals("task download finished 0", client.await("task"));
        client.calls.clear();
        // Ids are joined with a comma; deleting the first and third leaves only the second, which
        // the check below confirms.
        album.processPhotoTaskList(account, "delete", all.get(0).get("task_id") + "," + all.get(2).get("task_id"), new Tasks());
        client.await("tasks 1");
        assertEquals(all.get(1).get("task_id"), tasks.get(0).get("task_id"));
    }

    @Test
    public void transfersReportProgressAndArePausedResumedAndCancelled() throws Exception {
        // 40 KiB of 'x' per file; each upload is paused only after it reports running.
        char[] big = new char[40 * 1024];
        Arrays.fill(big, 'x');
        upload("/p/small.jpg", "small");
        for (String name : new String[] { "big.jpg", "other.jpg" }) {
            FileUpDownloadInfo info = transfer(name, "/p/" + name);
            Files.write(new File(info.get("local")).toPath(), new String(big).getBytes("UTF-8"));
            album.uploadPhotos(account, Arrays.asList(info), new Tasks());
            client.await("task upload running");
            // The newest status in tasks is the one that matched the running await, so it holds
            // this upload's id.
            long id = Long.parseLong(tasks.get(tasks.size() - 1).get("task_id"));
            client.calls.clear();
            album.processPhotoTask(account, "pause", id, new Tasks());
            assertEquals("task upload paused 0", client.await("task"));
            // The offset at the pause; after 200 the task list must still show paused at this same
            // offset, so no bytes moved while paused.
            String offset = tasks.get(tasks.size() - 1).get("offset");
            Thread.sleep(200);
            album.getPhotoTaskList(account, new Tasks());
            client.await("tasks");
            assertEquals("paused " + offset, tasks.get(tasks.size() - 1).get("status") + " " + tasks.get(tasks.size() - 1).get("offset"));
            // big.jpg is resumed and finishes, while other.jpg is cancelled, so the final listing
            // holds big and small but not other.
            album.processPhotoTask(account, "big.jpg".equals(name) ? "resume" : "cancel", id, new Tasks());
            client.await("big.jpg".equals(name) ? "task upload finished 0" : "task upload cancelled");
            client.calls.clear();
        }
        Thread.sleep(200);
        album.getPhotoList(account, "/p", "", "", new Answers());
        assertEquals("/p/big.jpg,/p/small.jpg", answer("onGetPhotoList").get("list"));
    }
}
