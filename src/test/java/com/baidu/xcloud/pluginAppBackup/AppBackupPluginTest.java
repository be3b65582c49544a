/*
 * Exercises the app backup plugin service under Robolectric by sending numbered transactions with
 * PluginClient.call. Callback answers are recorded as strings in client, which tests await by
 * their leading word. Fake apps go into the shadow package manager with small APK files of known
 * content, so byte counts, MD5s and restored files can be checked exactly. Helpers chain: backUp
 * calls listLocalApps to fill localApps, backs those apps up and returns the id. listBackups and
 * appsOf fill backups and backupApps for later steps, and only packages under com.example. are
 * kept, so other installed apps leave counts unchanged.
 */
package com.baidu.xcloud.pluginAppBackup;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.IBinder;

import com.baidu.xcloud.EngineHost;
import com.baidu.xcloud.PluginClient;
import com.baidu.xcloud.account.AccountInfo;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import engineserver.EngineServer;

@RunWith(RobolectricTestRunner.class)
public class AppBackupPluginTest {
    static final String DESCRIPTOR = "com.baidu.xcloud.pluginAppBackup.IPluginAppBackup";
    private final PluginClient client = new PluginClient();
    /**
     * Filled by callbacks and read by the tests afterwards; most callbacks clear the list before
     * refilling it.
     */
    private final List<LocalAppInfo> localApps = new ArrayList<LocalAppInfo>();
    private final List<RichBackupInfo> backups = new ArrayList<RichBackupInfo>();
    private final List<RichAppInfo> backupApps = new ArrayList<RichAppInfo>();
    private final List<ProgressInfo> progresses = new ArrayList<ProgressInfo>();
    private AccountInfo account;
    private IBinder service;

    class Progress extends OnProgressCallbackStub {
        public IBinder asBinder() {
            return this;
        }

        public void onStart(long progressId) {
            client.add("start");
        }

        /**
         * Reports finished over total apps and bytes; two 12-byte test APKs give "update 1/2
         * 12/24" and then "update 2/2 24/24".
         */
        public void onUpdate(int finished, int total, long currentBytes, long totalBytes) {
            client.add("update " + finished + "/" + total + " " + currentBytes + "/" + totalBytes);
        }

        /**
         * Records nothing, so per-app completion is only seen through onUpdate.
         */
        public void onOneFinished(int finished, int total, ErrorBean error) {
        }

        public void onPaused() {
            client.add("paused");
        }

        public void onCanceled() {
            client.add("canceled");
        }

        public void onProgressError(ErrorBean error) {
            client.add("error " + error.getErrorCode());
        }

        public void onProgressFinished(String result) {
            client.add("finished " + result);
        }

        public void onXcloudError(int errorCode) {
            client.add("xcloudError " + errorCode);
        }
    }

    @Before
    public void setUp() throws Exception {
        account = new AccountInfo();
        account.add("access_token", "token-" + System.nanoTime());
        EngineHost.install("com.baidu.xcloud.appbackup");
        service = PluginClient.bind(PluginAppBackupService.class);
    }

    /** installs apps whose APK files hold their names */
    private void installApps(int count) throws Exception {
        // Each APK holds the UTF-8 text "apk of app i", which is 12 bytes for i below 10;
        // sourceDir points at it so the plugin reads real file contents.
        for (int i = 0; i < count; i++) {
            File apk = new File(RuntimeEnvironment.getApplication().getCacheDir(), "app" + i + ".apk");
            Files.write(apk.toPath(), ("apk of app " + i).getBytes("UTF-8"));
            PackageInfo info = new PackageInfo();
            info.packageName = "com.example.app" + i;
            info.versionName = "1." + i;
            info.applicationInfo = new ApplicationInfo();
            info.applicationInfo.packageName = info.packageName;
            info.applicationInfo.sourceDir = apk.getAbsolutePath();
            shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
        }
    }

    private String listLocalApps() throws Exception {
        client.calls.clear();
        // Code 4 answers twice: first the local list, filtered into localApps, then the cloud
        // match, from which the packages still needing backup are joined with ";".
        PluginClient.call(service, DESCRIPTOR, 4, account, new LocalAppListCallbackStub() {
            public IBinder asBinder() {
                return this;
            }

            public void onLocalAppAvailable(List<LocalAppInfo> list) {
                localApps.clear();
                for (LocalAppInfo app : list) {
                    if (app.getPackageName().startsWith("com.example.")) {
                        localApps.add(app);
                    }
                }
                client.add("local " + localApps.size());
            }

            public void onCloudMatchAvailable(List<LocalAppInfo> list, ErrorBean error) {
                String needBackup = "";
                for (LocalAppInfo app : list) {
                    if (app.getPackageName().startsWith("com.example.") && app.needBackup()) {
                        needBackup += app.getPackageName() + ";";
                    }
                }
                client.add("needBackup " + needBackup);
            }

            public void onXcloudError(int errorCode) {
                client.add("xcloudError " + errorCode);
            }
        });
        // Awaiting local first guarantees localApps is filled before the cloud answer is returned.
        client.await("local");
        return client.await("needBackup");
    }

    private String backUp() throws Exception {
        listLocalApps();
        client.calls.clear();
        // Code 11 backs up every app in localApps; the result is the text after "finished ", which
        // is the new backup id.
        PluginClient.call(service, DESCRIPTOR, 11, account, localApps, new Progress());
        return client.await("finished").substring("finished ".length());
    }

    private void listBackups() throws Exception {
        client.calls.clear();
        PluginClient.call(service, DESCRIPTOR, 1, account, new BackupListCallbackStub() {
            public IBinder asBinder() {
                return this;
            }

            public void onBackupListAvailable(List<RichBackupInfo> list, ErrorBean error) {
                backups.clear();
                backups.addAll(list);
                client.add("backups " + list.size());
            }

            public void onXcloudError(int errorCode) {
            }
        });
        client.await("backups");
    }

    private void appsOf(String backupId) throws Exception {
        client.calls.clear();
        // Code 2 is sent with true; the answer line carries the id, the app count and the error
        // code, if any.
        PluginClient.call(service, DESCRIPTOR, 2, account, backupId, true, new AppListCallbackStub() {
            public IBinder asBinder() {
                return this;
            }

            public void onAppDetailAvailable(String id, List<RichAppInfo> apps, ErrorBean error) {
                backupApps.clear();
                backupApps.addAll(apps);
                client.add("apps " + id + " " + apps.size() + (error == null ? "" : " error " + error.getErrorCode()));
            }

            public void onXcloudError(int errorCode) {
            }
        });
        client.await("apps");
    }

    @Test
    public void localAppsTheirCloudMatchAndTheirMd5s() throws Exception {
        installApps(2);
        // Both installed apps need backup until backUp has run, after which none does.
        assertEquals("needBackup com.example.app0;com.example.app1;", listLocalApps());
        backUp();
        assertEquals("needBackup ", listLocalApps());

        // APK path of the first app as the plugin reported it; the query callback below returns a
        // stored MD5 only for this path and null for any other.
        final String cached = localApps.get(0).getApkPath();
        client.calls.clear();
        PluginClient.call(service, DESCRIPTOR, 5, account, new IIQueryAppsMd5Stub() {
            public IBinder asBinder() {
                return this;
            }

            public Md5Info queryMd5Info(String filePath) {
                if (!filePath.equals(cached)) {
                    return null;
                }
                Md5Info info = new Md5Info();
                info.setFilePath(filePath);
                info.setMd5("cached md5");
                return info;
            }
        }, new OnMd5ProgressCallbackStub() {
            public IBinder asBinder() {
                return this;
            }

            public void onProgressBegin(int total) {
            }

            public void onOneFinished(Md5Info info, ErrorBean error) {
                // Keeps only the test APKs, whose paths contain "/app".
                if (info.getFilePath().contains("/app")) {
                    client.add("md5 " + new File(info.getFilePath()).getName() + " " + info.getMd5());
                }
            }

            public void onProgressFinished(ErrorBean error) {
                client.add("md5s done");
            }

            public void onXcloudError(int errorCode) {
            }
        });
        client.await("md5s done");
        // app0 keeps the supplied "cached md5", while app1 gets the MD5 of its own bytes, so the
        // plugin both uses the answer and computes when given null.
        assertTrue(client.calls.contains("md5 app0.apk cached md5"));
        assertTrue(client.calls.contains("md5 app1.apk " + EngineServer.md5("apk of app 1".getBytes("UTF-8"))));
    }

    @Test
    public void backupIsListedWithItsAppsAndTheQuota() throws Exception {
        installApps(2);
        String backupId = backUp();
        // Start, two updates and finished with the id, in exactly that order.
        assertEquals("[start, update 1/2 12/24, update 2/2 24/24, finished " + backupId + "]", client.calls.toString());
        listBackups();
        assertEquals(backupId, backups.get(0).getBackupId());
        assertEquals(2, backups.get(0).getAppNum());
        appsOf(backupId);
        assertEquals("com.example.app1", backupApps.get(1).getPackageInfo().getPackageName());
        appsOf("no-such-backup");
        // An unknown backup id yields an empty list with error 100.
        assertEquals("apps no-such-backup 0 error 100", client.calls.get(0));

        client.calls.clear();
        PluginClient.call(service, DESCRIPTOR, 3, account, new QuotaCallbackStub() {
            public IBinder asBinder() {
                return this;
            }

            public void onQuotaAvailable(long total, long used, long backupTotal, long backupUsed, ErrorBean error) {
                client.add("quota " + total + " " + used);
            }

            public void onXcloudError(int errorCode) {
            }
        });
        // Total quota is 1 << 31 = 2147483648 and the used amount is 24, the two 12-byte APKs.
        assertEquals("quota " + (1L << 31) + " 24", client.await("quota"));
    }

    @Test
    public void restoreWritesTheApksWhereTheStorePathSays() throws Exception {
        installApps(2);
        String backupId = backUp();
        appsOf(backupId);
        // The directory name holds a space, so the path must reach the plugin unchanged.
        File dir = new File(RuntimeEnvironment.getApplication().getCacheDir(), "restore here");
        StorePathCallbackStub path = new StorePathCallbackStub() {
            public IBinder asBinder() {
                return this;
            }

            public void onStorePathAvailable(String path, ErrorBean error) {
                client.add("path " + path + (error == null ? "" : " error " + error.getErrorCode()));
            }

            public void onXcloudError(int err) {
            }
        };
        client.calls.clear();
        // Code 9 sets the store path and code 10 reads it back; both answers must carry the same
        // absolute path.
        PluginClient.call(service, DESCRIPTOR, 9, account, dir.getAbsolutePath(), path);
        assertEquals("path " + dir.getAbsolutePath(), client.await("path"));
        client.calls.clear();
        PluginClient.call(service, DESCRIPTOR, 10, account, path);
        assertEquals("path " + dir.getAbsolutePath(), client.await("path"));

        client.calls.clear();
        // Only the second app is restored; it must appear as package name plus .apk with the
        // original bytes, and be the only file in the directory.
        PluginClient.call(service, DESCRIPTOR, 12, account, backupId, backupApps.subList(1, 2), new Progress());
        assertEquals("finished " + backupId, client.await("finished"));
        assertArrayEquals("apk of app 1".getBytes("UTF-8"), Files.readAllBytes(new File(dir, "com.example.app1.apk").toPath()));
        assertEquals(Arrays.asList("com.example.app1.apk"), Arrays.asList(dir.list()));
    }

    @Test
    public void runningTasksAreListedFollowedPausedResumedAndCancelled() throws Exception {
        // Forty apps make the backup last long enough to be listed, paused and inspected while it
        // runs.
        installApps(40);
        listLocalApps();
        client.calls.clear();
        PluginClient.call(service, DESCRIPTOR, 11, account, localApps, new Progress());
        client.await("update");
        ProgressListCallbackStub list = new ProgressListCallbackStub() {
            public IBinder asBinder() {
                return this;
            }

            public void onProgressAvailable(List<ProgressInfo> list) {
                progresses.clear();
                progresses.addAll(list);
                client.add("progresses " + list.size());
            }

            public void onXcloudError(int errorCode) {
            }
        };
        // Code 6 lists tasks; the first one is expected to be running.
        PluginClient.call(service, DESCRIPTOR, 6, account, list);
        client.await("progresses");
        ProgressInfo running = progresses.get(0);
        assertEquals(ProgressInfo.PROGRESS_STATE_RUNNING, running.getState());
        // Code 13 pauses the task; the sleep lets any late updates arrive before counting.
        PluginClient.call(service, DESCRIPTOR, 13, account, running.getProgressId());
        client.await("paused");
        Thread.sleep(100);
        // Counts every line since the clear, start and paused included; fewer than 40 means the
        // task stopped before every app finished.
        int updates = client.calls.size();

        client.calls.clear();
        PluginClient.call(service, DESCRIPTOR, 7, account, running, new LocalAppCallbackStub() {
            public IBinder asBinder() {
                return this;
            }

            public void onLocalAppDetailAvailable(long progressId, List<LocalProgressAppInfo> apps, ErrorBean error) {
                int done = 0;
                for (LocalProgressAppInfo app : apps) {
                    done += app.getOffset() == app.getSize() ? 1 : 0;
                }
                // true only when some apps are fully sent and others not, which is the state a
                // paused backup should leave.
                client.add("detail " + apps.size() + " " + (done > 0 && done < apps.size()));
            }

            public void onXcloudError(int errorCode) {
            }
        });
        assertEquals("detail 40 true", client.await("detail"));
        assertTrue(updates < 40);

        client.calls.clear();
        // Code 14 resumes the paused task and waits for it to finish.
        PluginClient.call(service, DESCRIPTOR, 14, account, running.getProgressId(), new Progress());
        client.await("finished");

        // A second backup is started and the list is polled until both tasks show; code 15 then
        // cancels the second one.
        PluginClient.call(service, DESCRIPTOR, 11, account, localApps, new Progress());
        client.await("update");
        PluginClient.call(service, DESCRIPTOR, 6, account, list);
        EngineHost.waitFor(() -> progresses.size() == 2);
        PluginClient.call(service, DESCRIPTOR, 15, account, progresses.get(1).getProgressId());
        client.await("canceled");
    }

    @Test
    public void restoreTaskDetailAndDeletedBackupsLeaveTheList() throws Exception {
        installApps(2);
        String backupId = backUp();
        appsOf(backupId);
        client.calls.clear();
        PluginClient.call(service, DESCRIPTOR, 12, account, backupId, backupApps, new Progress());
        client.await("finished");
        // Unlike the other list callbacks this one appends without clearing, so progresses is
        // cleared by hand before the next listing.
        ProgressListCallbackStub list = new ProgressListCallbackStub() {
            public IBinder asBinder() {
                return this;
            }

            public void onProgressAvailable(List<ProgressInfo> list) {
                progresses.addAll(list);
                client.add("progresses");
            }

            public void onXcloudError(int errorCode) {
            }
        };
        PluginClient.call(service, DESCRIPTOR, 6, account, list);
        client.await("progresses");
        // Index 1 is the restore task, listed after the backup task; code 8 returns its app
        // detail, and the first app is expected to be fully done.
        PluginClient.call(service, DESCRIPTOR, 8, account, progresses.get(1), new RichAppCallbackStub() {
            public IBinder asBinder() {
                return this;
            }

            public void onRichAppDetailAvailable(long progressId, List<RichProgressAppInfo> apps, ErrorBean error) {
                client.add("restore detail " + apps.size() + " " + (apps.get(0).getOffset() == apps.get(0).getSize()));
            }

            public void onXcloudError(int errorCode) {
            }
        });
        assertEquals("restore detail 2 true", client.await("restore detail"));

        String second = backUp();
        client.calls.clear();
        // Code 16 deletes the first backup and finishes with the text "deleted".
        PluginClient.call(service, DESCRIPTOR, 16, account, Arrays.asList(backupId), new Progress());
        assertEquals("finished deleted", client.await("finished"));
        // From "update f/t c/t" the third field is split into current and total bytes, which must
        // be equal.
        String[] bytes = client.await("update").split(" ")[2].split("/");
        assertEquals("the deleted bytes", bytes[1], bytes[0]);
        progresses.clear();
        PluginClient.call(service, DESCRIPTOR, 6, account, list);
        client.await("progresses");
        client.calls.clear();
        // The last listed task is the delete; asking for its app detail with code 7 is answered
        // with error 13.
        PluginClient.call(service, DESCRIPTOR, 7, account, progresses.get(progresses.size() - 1), new LocalAppCallbackStub() {
            public IBinder asBinder() {
                return this;
            }

            public void onLocalAppDetailAvailable(long progressId, List<LocalProgressAppInfo> apps, ErrorBean error) {
                client.add("detail " + error.getErrorCode());
            }

            public void onXcloudError(int errorCode) {
                client.add("xcloudError " + errorCode);
            }
        });
        assertEquals("no app detail for a delete", "detail 13", client.await("detail"));
        // Only the second backup is left in the list.
        listBackups();
        assertEquals(1, backups.size());
        assertEquals(second, backups.get(0).getBackupId());
    }
}
