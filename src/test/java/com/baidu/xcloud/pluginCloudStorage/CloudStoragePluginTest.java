/*
 * Exercises the cloud storage plugin through ICloudStorageProxy and checks each answer bean and
 * each file task report. Answers stores every result bean in results under its callback name and
 * adds a "name errorCode" line to client. answer waits on that name, then clears the lines and
 * takes the bean out, so the same callback can be awaited again by a later call. Tasks keeps file
 * task reports in tasks and adds "task type status errorCode" lines, which upload and the transfer
 * tests wait on. setUp installs the engine package and binds a new proxy before each test, and
 * upload is how most tests put content into storage.
 */
package com.baidu.xcloud.pluginCloudStorage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Process;

import com.baidu.xcloud.EngineHost;
import com.baidu.xcloud.PluginClient;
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

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBinder;

@RunWith(RobolectricTestRunner.class)
public class CloudStoragePluginTest {
    private final PluginClient client = new PluginClient();
    /**
     * Keyed by callback method name. answer removes each entry as it reads it, so a key is present
     * only while its answer is unread.
     */
    private final Map<String, BaseBean> results = new ConcurrentHashMap<String, BaseBean>();
    /**
     * Status reports are appended to this list, while a task list result replaces its whole
     * content. Its last element is therefore the newest status report received since the last
     * list.
     */
    private final List<FileTaskStatusBean> tasks = new ArrayList<FileTaskStatusBean>();
    private AccountInfo account;
    private ICloudStorage storage;

    /** records each answer under its method's name */
    class Answers extends ICloudStorageCallbackStub {
        /**
         * The line records the bare callback name followed by the bean's error code, for example
         * "onGetFileList 31066". answer can wait on the name without knowing the code.
         */
        private void record(String name, BaseBean bean) {
            results.put(name, bean);
            client.add(name + " " + bean.getErrorCode());
        }

        public void onGetQuota(QuotaResponse r) {
            record("onGetQuota", r);
        }

        public void onDeleteFiles(SimpleResponse r) {
            record("onDeleteFiles", r);
        }

        public void onMakeDir(FileInfoResponse r) {
            record("onMakeDir", r);
        }

        public void onGetFileMeta(MetaResponse r) {
            record("onGetFileMeta", r);
        }

        public void onGetFileList(ListInfoResponse r) {
            record("onGetFileList", r);
        }

        public void onMoveFiles(FileFromToResponse r) {
            record("onMoveFiles", r);
        }

        public void onRenameFiles(FileFromToResponse r) {
            record("onRenameFiles", r);
        }

        public void onCopyFiles(FileFromToResponse r) {
            record("onCopyFiles", r);
        }

        public void onSearch(ListInfoResponse r) {
            record("onSearch", r);
        }

        public void onThumbnail(ThumbnailResponse r) {
            record("onThumbnail", r);
        }

        public void onDiffWithCursor(DiffResponse r) {
            record("onDiffWithCursor", r);
        }

        public void onStreamWithMediaType(ListInfoResponse r) {
            record("onStreamWithMediaType", r);
        }

        public void onAddCloudDownloadTask(CloudDownloadResponse r) {
            record("onAddCloudDownloadTask", r);
        }

        public void onGetCloudDownloadTaskList(CloudDownloadTaskListResponse r) {
            record("onGetCloudDownloadTaskList", r);
        }

        public void onQueryCloudDownloadTaskStatus(CloudDownloadQueryTaskStatusResponse r) {
            record("onQueryCloudDownloadTaskStatus", r);
        }

        public void onQueryCloudDownloadTaskProgress(CloudDownloadQueryTaskProgressResponse r) {
            record("onQueryCloudDownloadTaskProgress", r);
        }

        public void onCancelCloudDownloadTask(CloudDownloadResponse r) {
            record("onCancelCloudDownloadTask", r);
        }

        public void onCloudMatch(FileInfoResponse r) {
            record("onCloudMatch", r);
        }

        public void onCreateFileLink(FileLinkResponse r) {
            record("onCreateFileLink", r);
        }

        public void onCreateWebFileLink(FileLinkResponse r) {
            record("onCreateWebFileLink", r);
        }

        public void onCreateWebFileLinkList(FileLinkResponse r) {
            record("onCreateWebFileLinkList", r);
        }

        public void onDeleteFileLink(FileLinkResponse r) {
            record("onDeleteFileLink", r);
        }

        public void onGetTokenLoginUrl(LoginUrlResponse r) {
            record("onGetTokenLoginUrl", r);
        }

        public void onXcloudError(int error) {
            client.add("xcloudError " + error);
        }
    }

    class Tasks extends IFileTaskCallbackStub {
        public void onFileTaskStatus(FileTaskStatusBean bean) {
            tasks.add(bean);
            // Reads type and status from the bean, giving lines such as "task upload finished 0"
            // or "task download failed 31066"; tests wait on these prefixes.
            client.add("task " + bean.get("type") + " " + bean.get("status") + " " + bean.getErrorCode());
        }

        public void onGetFileTaskListFinished(List<FileTaskStatusBean> list) {
            tasks.clear();
            tasks.addAll(list);
            client.add("tasks " + list.size());
        }

        public void onXcloudError(int errorCode) {
            client.add("xcloudError " + errorCode);
        }

        /**
         * Returns 200. The pause and cancel test sleeps the same 200 ms before it checks the
         * stored state.
         */
        public long progressInterval() {
            return 200;
        }
    }

    @Before
    public void setUp() throws Exception {
        account = new AccountInfo();
        account.add("access_token", "token-" + System.nanoTime());
        EngineHost.install("com.baidu.xcloud.cloudstorage");
        storage = new ICloudStorageProxy(PluginClient.bind(CloudStorageService.class));
    }

    /** waits for the answer of the method, returns it and forgets it */
    private BaseBean answer(String name) throws Exception {
        client.await(name);
        // Dropping the recorded lines here means the next await of the same name cannot match this
        // answer's line.
        client.calls.clear();
        return results.remove(name);
    }

    private File local(String name, String content) throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        // Files.write without options creates or truncates the file, so writing under a name
        // already used replaces the earlier content.
        Files.write(file.toPath(), content.getBytes("UTF-8"));
        return file;
    }

    private FileUpDownloadInfo transfer(File local, String remote) {
        FileUpDownloadInfo info = new FileUpDownloadInfo();
        info.add("local", local.getAbsolutePath());
        info.add("remote", remote);
        return info;
    }

    private void upload(String remote, String content) throws Exception {
        // The local file is named after the last segment of the remote path, for example
        // /apps/demo/docs/a.txt is written as a.txt in the cache dir. The method waits for a
        // finished upload with error 0 and then clears the lines so the caller starts with none.
        storage.uploadFile(account, Collections.singletonList(transfer(local(new File(remote).getName(), content), remote)), new Tasks());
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
    public void setupThenQuotaCountsWhatIsStored() throws Exception {
        Bundle config = new Bundle();
        config.putString("root", "/apps/demo");
        storage.setupWithConfig(account, config, new ICloudStorageSetupCallbackStub() {
            public void setupFileDescriptor(List<FileUpDownloadInfo> list) {
                // The first descriptor's root echoes the root given in the config, "/apps/demo".
                client.add("setup " + list.get(0).get("root"));
            }

            public void onXcloudError(int error) {
            }
        });
        assertEquals("setup /apps/demo", client.await("setup"));
        upload("/apps/demo/a.txt", "hello");
        storage.getQuota(account, new Answers());
        BaseBean quota = answer("onGetQuota");
        // used is 5, the byte length of the single upload "hello". quota is 1L << 30, which is
        // 1073741824.
        assertEquals("5", quota.get("used"));
        assertEquals(String.valueOf(1L << 30), quota.get("quota"));
    }

    @Test
    public void browseListsMetaSearchThumbnailDiffAndMediaType() throws Exception {
        storage.makeDir(account, "/apps/demo/docs", new Answers());
        assertEquals("1", answer("onMakeDir").get("isdir"));
        upload("/apps/demo/docs/a.txt", "hello");
        upload("/apps/demo/docs/b.jpg", "picture");
        upload("/apps/demo/docs/deep/c.txt", "deep");

        storage.getFileList(account, "/apps/demo/docs", "name", "asc", new Answers());
        // Only direct children come back, sorted by name ascending. deep/c.txt shows up as its
        // folder /apps/demo/docs/deep.
        assertEquals("/apps/demo/docs/a.txt,/apps/demo/docs/b.jpg,/apps/demo/docs/deep", answer("onGetFileList").get("list"));
        storage.getFileList(account, "/nowhere", "name", "asc", new Answers());
        // A folder that does not exist answers error 31066 instead of an empty list.
        assertEquals(31066, answer("onGetFileList").getErrorCode());
        storage.getFileMeta(account, "/apps/demo/docs/a.txt", false, new Answers());
        BaseBean meta = answer("onGetFileMeta");
        // size is the 5 bytes of "hello", and md5 is the fixed digest expected for that content.
        assertEquals("5", meta.get("size"));
        assertEquals("5d41402abc4b2a76b9719d911017c592", meta.get("md5"));
        storage.search(account, "c.t", "/apps/demo", true, false, new Answers());
        // The first flag differs between these two searches. With true the nested c.txt is found;
        // with false the same search answers an empty list.
        assertEquals("/apps/demo/docs/deep/c.txt", answer("onSearch").get("list"));
        storage.search(account, "c.t", "/apps/demo", false, false, new Answers());
        assertEquals("", answer("onSearch").get("list"));
        storage.thumbnail(account, "/apps/demo/docs/b.jpg", 64, 48, 80, new Answers());
        // The size field echoes the requested width and height as 64x48.
        assertEquals("64x48", answer("onThumbnail").get("size"));
        storage.thumbnail(account, "/apps/demo/docs", 64, 48, 80, new Answers());
        // Asking for a thumbnail of a folder answers 31066.
        assertEquals(31066, answer("onThumbnail").getErrorCode());
        storage.streamWithMediaType(account, "image", 0, 0, new Answers());
        // Among the three uploads, only the .jpg is listed for "image".
        assertEquals("/apps/demo/docs/b.jpg", answer("onStreamWithMediaType").get("list"));

        storage.diffWithCursor(account, "", new Answers());
        // An empty cursor returns a starting cursor. The diff below then reports only the one file
        // uploaded after it.
        String cursor = answer("onDiffWithCursor").get("cursor");
        upload("/apps/demo/new.txt", "new");
        storage.diffWithCursor(account, cursor, new Answers());
        assertEquals("/apps/demo/new.txt", answer("onDiffWithCursor").get("entries"));
    }

    @Test
    public void organiseCopiesMovesRenamesAndDeletes() throws Exception {
        upload("/d/a.txt", "a");
        upload("/d/sub/b.txt", "b");
        storage.copyFiles(account, Arrays.asList(fromTo("/d/sub", "/e")), new Answers());
        // Copying /d/sub to /e puts its b.txt at /e/b.txt, which the rename below relies on. The
        // answer lists each pair as from->to.
        assertEquals("/d/sub->/e", answer("onCopyFiles").get("list"));
        storage.moveFiles(account, Arrays.asList(fromTo("/d/a.txt", "/e/a.txt")), new Answers());
        answer("onMoveFiles");
        // The target of a rename is a bare name, and the file stays in /e as /e/c.txt.
        storage.renameFiles(account, Arrays.asList(fromTo("/e/b.txt", "c.txt")), new Answers());
        answer("onRenameFiles");
        // A missing source fails the whole move with 31066.
        storage.moveFiles(account, Arrays.asList(fromTo("/d/missing", "/e/x")), new Answers());
        assertEquals(31066, answer("onMoveFiles").getErrorCode());
        storage.getFileList(account, "/e", "name", "asc", new Answers());
        assertEquals("/e/a.txt,/e/c.txt", answer("onGetFileList").get("list"));
        storage.getFileList(account, "/d", "name", "asc", new Answers());
        // The copy left /d/sub in place, while the move took a.txt out of /d.
        assertEquals("/d/sub", answer("onGetFileList").get("list"));

        // Deleting /d also removes the nested /d/sub/b.txt. A second delete of the same path
        // answers 31066.
        storage.deleteFiles(account, Arrays.asList("/d"), new Answers());
        assertEquals(0, answer("onDeleteFiles").getErrorCode());
        storage.getFileMeta(account, "/d/sub/b.txt", false, new Answers());
        assertEquals(31066, answer("onGetFileMeta").getErrorCode());
        storage.deleteFiles(account, Arrays.asList("/d"), new Answers());
        assertEquals(31066, answer("onDeleteFiles").getErrorCode());
    }

    @Test
    public void linksAndTokenLoginUrl() throws Exception {
        upload("/f/a.txt", "a");
        upload("/f/b.txt", "b");
        storage.createFileLink(account, "/f/a.txt", new Answers());
        String link = answer("onCreateFileLink").get("links");
        storage.createWebFileLink(account, "/f/a.txt", new Answers());
        String web = answer("onCreateWebFileLink").get("links");
        storage.createWebFileLinks(account, Arrays.asList("/f/a.txt", "/f/b.txt"), new Answers());
        // The batch answer joins one web link per path with commas, in request order, so its first
        // entry equals the single web link for a.txt.
        String[] webs = answer("onCreateWebFileLinkList").get("links").split(",");
        assertEquals(2, webs.length);
        assertEquals(web, webs[0]);
        // The plain file link and the web link for the same file differ.
        assertEquals(false, link.equals(web));
        storage.createFileLink(account, "/f/none", new Answers());
        assertEquals(31066, answer("onCreateFileLink").getErrorCode());
        storage.deleteFileLink(account, "/f/a.txt", new Answers());
        assertEquals(0, answer("onDeleteFileLink").getErrorCode());
        // Deleting a link for a missing path answers 31066, while the link of an existing file
        // deletes with 0.
        storage.deleteFileLink(account, "/f/none", new Answers());
        assertEquals(31066, answer("onDeleteFileLink").getErrorCode());
        storage.getTokenLoginUrl(account, "com.example.app", "42", new Answers());
        // The third argument ends up as the last query parameter of the returned url.
        assertEquals(true, answer("onGetTokenLoginUrl").get("url").endsWith("&consignee=42"));
    }

    @Test
    public void cloudDownloadTasksFetchTheirSource() throws Exception {
        // The served content "a short film" is 12 bytes, which the progress and size checks below
        // expect.
        String url = EngineHost.server.serve("movie.mp4", "a short film".getBytes("UTF-8"));
        storage.addCloudDownloadTask(account, url, "/dl/movie.mp4", 0, 0, "movie", new Answers());
        final String id = answer("onAddCloudDownloadTask").get("task_id");
        // Each pass sends a status query and consumes its answer. waitFor repeats the pass until
        // the task's status reads "0".
        EngineHost.waitFor(() -> {
            storage.queryCloudDownloadTaskStatus(account, Arrays.asList(id), new Answers());
            return "0".equals(answer("onQueryCloudDownloadTaskStatus").get(id));
        });
        storage.queryCloudDownloadTaskProgress(account, Arrays.asList(id), new Answers());
        // The progress for the task is the full 12 bytes, and the stored file has that size.
        assertEquals("12", answer("onQueryCloudDownloadTaskProgress").get(id));
        storage.getFileMeta(account, "/dl/movie.mp4", false, new Answers());
        assertEquals("12", answer("onGetFileMeta").get("size"));
        // Nothing is served under /files/none, so this task's status is expected to reach "2".
        storage.addCloudDownloadTask(account, EngineHost.server.url() + "/files/none", "/dl/none", 0, 0, "none", new Answers());
        final String failing = answer("onAddCloudDownloadTask").get("task_id");
        EngineHost.waitFor(() -> {
            storage.queryCloudDownloadTaskStatus(account, Arrays.asList(failing), new Answers());
            return "2".equals(answer("onQueryCloudDownloadTaskStatus").get(failing));
        });
        List<String> ids = new ArrayList<String>(Arrays.asList(id, failing));
        // Adds tasks until the newest id has a different length from the first, for example ids 8
        // and 9 followed by 10. The list below must then keep the order of adding. A string sort
        // would put 10 before 8 and fail the assertion.
        while (ids.get(ids.size() - 1).length() == id.length()) {
            storage.addCloudDownloadTask(account, url, "/dl/more.mp4", 0, 0, "more", new Answers());
            ids.add(answer("onAddCloudDownloadTask").get("task_id"));
        }
        storage.getCloudDownloadTaskList(account, 0, 1000, 0, false, new Answers());
        assertEquals("in the order added", String.join(",", ids), answer("onGetCloudDownloadTaskList").get("task_ids"));
        // An id for which no task was created answers 31066.
        storage.cancelCloudDownloadTask(account, "999", new Answers());
        assertEquals(31066, answer("onCancelCloudDownloadTask").getErrorCode());
    }

    @Test
    public void transfersUploadMatchAndDownload() throws Exception {
        upload("/t/a.txt", "content");
        // The local file has the same content as the upload of /t/a.txt, so the match succeeds and
        // answers the requested remote path. Different content answers 31066.
        storage.cloudMatch(account, transfer(local("same.txt", "content"), "/t/same.txt"), "1.0", new Answers());
        assertEquals("/t/same.txt", answer("onCloudMatch").get("path"));
        storage.cloudMatch(account, transfer(local("other.txt", "other"), "/t/other.txt"), "1.0", new Answers());
        assertEquals(31066, answer("onCloudMatch").getErrorCode());

        File dir = RuntimeEnvironment.getApplication().getCacheDir();
        // The three download variants report the task types download, stream and download:utf-8.
        // All three must yield "content" in their local files.
        storage.downloadFile(account, Arrays.asList(transfer(new File(dir, "down/1.txt"), "/t/same.txt")), new Tasks());
        client.await("task download finished");
        storage.downloadFileFromStream(account, Arrays.asList(transfer(new File(dir, "down/2.txt"), "/t/a.txt")), new Tasks());
        client.await("task stream finished");
        storage.downloadFileAsSpecificCodeType(account, Arrays.asList(transfer(new File(dir, "down/3.txt"), "/t/a.txt")), "utf-8", new Tasks());
        client.await("task download:utf-8 finished");
        // A missing remote path ends the task with status failed and error 31066 rather than an
        // answer bean.
        storage.downloadFile(account, Arrays.asList(transfer(new File(dir, "down/4.txt"), "/t/none")), new Tasks());
        client.await("task download failed 31066");
        // Only files 1 to 3 are read, because the fourth download failed.
        for (int i = 1; i <= 3; i++) {
            assertEquals("content", new String(Files.readAllBytes(new File(dir, "down/" + i + ".txt").toPath()), "UTF-8"));
        }
    }

    @Test
    public void taskControlListsReportsAndRemovesTasks() throws Exception {
        upload("/g/a.txt", "a");
        upload("/g/b.txt", "b");
        storage.getFileTaskList(account, new Tasks());
        client.await("tasks 2");
        // The list comes back in upload order, so first is a.txt and second is b.txt, as the
        // remote check below confirms.
        String first = tasks.get(0).get("task_id");
        String second = tasks.get(1).get("task_id");
        client.calls.clear();
        // Processing the finished second task from offset 0 runs its upload again, and the newest
        // report shows its remote /g/b.txt.
        storage.processFileTask(account, second, 0, new Tasks());
        assertEquals("task upload finished 0", client.await("task"));
        assertEquals("/g/b.txt", tasks.get(tasks.size() - 1).get("remote"));
        client.calls.clear();
        // Deleting the first task leaves a list of one, holding the second.
        storage.processFileTaskList(account, first, "delete", new Tasks());
        client.await("tasks 1");
        assertEquals(second, tasks.get(0).get("task_id"));
        // Tasks callbacks never write to results, and this test sends no quota request.
        assertNull(results.get("onGetQuota"));
    }

    @Test
    public void transfersReportProgressAndArePausedResumedCancelledAndProcessedFromAnOffset() throws Exception {
        // 40 * 1024 = 40960 characters of 'x', which is 40960 bytes in UTF-8 and the size expected
        // after the resume.
        char[] big = new char[40 * 1024];
        Arrays.fill(big, 'x');
        storage.uploadFile(account, Arrays.asList(transfer(local("big.txt", new String(big)), "/p/big.txt")), new Tasks());
        // The pause is sent only once a running report has arrived.
        client.await("task upload running");
        String id = tasks.get(0).get("task_id");
        storage.processFileTaskList(account, id, "pause", new Tasks());
        client.await("task upload paused");
        // The offset comes from the paused report. The list checked after the 200 ms sleep must
        // show the same status and offset.
        String offset = tasks.get(tasks.size() - 1).get("offset");
        Thread.sleep(200);
        storage.getFileTaskList(account, new Tasks());
        client.await("tasks");
        assertEquals("paused " + offset, tasks.get(0).get("status") + " " + tasks.get(0).get("offset"));
        storage.processFileTaskList(account, id, "resume", new Tasks());
        // Resuming carries the upload on to a finished report with error 0, and the file then has
        // its full size.
        client.await("task upload finished 0");
        storage.getFileMeta(account, "/p/big.txt", false, new Answers());
        assertEquals(String.valueOf(big.length), answer("onGetFileMeta").get("size"));

        storage.uploadFile(account, Arrays.asList(transfer(local("other.txt", new String(big)), "/p/other.txt")), new Tasks());
        client.await("task upload running");
        String other = tasks.get(tasks.size() - 1).get("task_id");
        storage.processFileTaskList(account, other, "pause", new Tasks());
        client.await("task upload paused");
        client.calls.clear();
        // Processing the paused task from offset 0 restarts it, and the next running report shows
        // offset "0".
        storage.processFileTask(account, other, 0, new Tasks());
        client.await("task upload running");
        assertEquals("0", tasks.get(tasks.size() - 1).get("offset"));
        storage.processFileTaskList(account, other, "cancel", new Tasks());
        client.await("task upload cancelled");
        // After the cancel and the sleep, the cancelled upload is expected to have left no file,
        // so the meta query answers 31066.
        Thread.sleep(200);
        storage.getFileMeta(account, "/p/other.txt", false, new Answers());
        assertEquals(31066, answer("onGetFileMeta").getErrorCode());
    }

    @Test
    public void setupAndTaskListAnswerALoadError() throws Exception {
        // The calling uid is switched to one mapped to another package. The setup and task list
        // calls below are both issued under that uid.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setPackagesForUid(Process.myUid() + 1, "org.example.stranger");
        ShadowBinder.setCallingUid(Process.myUid() + 1);
        storage.setupWithConfig(account, new Bundle(), new ICloudStorageSetupCallbackStub() {
            public void setupFileDescriptor(List<FileUpDownloadInfo> list) {
            }

            public void onXcloudError(int error) {
                client.add("setup xcloudError " + error);
            }
        });
        storage.getFileTaskList(account, new Tasks());
        // The shadow calling uid is reset once both calls have been sent. Each callback is then
        // expected to report 10004 through onXcloudError.
        ShadowBinder.reset();
        assertEquals("setup xcloudError 10004", client.await("setup"));
        assertEquals("xcloudError 10004", client.await("xcloudError"));
    }
}
