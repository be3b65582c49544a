package com.baidu.xcloud.appbackup;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.RemoteException;

import com.baidu.xcloud.account.AccountInfo;
import com.baidu.xcloud.pluginAppBackup.ErrorBean;
import com.baidu.xcloud.pluginAppBackup.IAppListCallback;
import com.baidu.xcloud.pluginAppBackup.IBackupListCallback;
import com.baidu.xcloud.pluginAppBackup.IIQueryAppsMd5;
import com.baidu.xcloud.pluginAppBackup.ILocalAppListCallback;
import com.baidu.xcloud.pluginAppBackup.IOnMd5ProgressCallback;
import com.baidu.xcloud.pluginAppBackup.IOnProgressCallback;
import com.baidu.xcloud.pluginAppBackup.IOnProgressLocalAppCallback;
import com.baidu.xcloud.pluginAppBackup.IOnProgressRichAppCallback;
import com.baidu.xcloud.pluginAppBackup.IProgressListCallback;
import com.baidu.xcloud.pluginAppBackup.IQuotaCallback;
import com.baidu.xcloud.pluginAppBackup.IStorePathCallback;
import com.baidu.xcloud.pluginAppBackup.LocalAppInfo;
import com.baidu.xcloud.pluginAppBackup.LocalProgressAppInfo;
import com.baidu.xcloud.pluginAppBackup.Md5Info;
import com.baidu.xcloud.pluginAppBackup.ProgressInfo;
import com.baidu.xcloud.pluginAppBackup.RichAppInfo;
import com.baidu.xcloud.pluginAppBackup.RichBackupInfo;
import com.baidu.xcloud.pluginAppBackup.RichPackageInfo;
import com.baidu.xcloud.pluginAppBackup.RichProgressAppInfo;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import cloudstub.Cloud;

/**
 * Stand-in for the app backup plug-in SDK (com.baidu.xcloud.appbackup): no real cloud or APK install.
 * Local apps come from the package manager; a backup copies the chosen apps' APK files into a
 * backup record of the account's in-memory cloud; a restore writes a record's APKs into the
 * restore store path; tasks can be listed, followed per app, paused, resumed and cancelled.
 */
public class Main {
    /** the cloud space of each account */
    public static final long QUOTA = 1L << 31;

    static class Backup {
        RichBackupInfo info;
        List<RichAppInfo> apps = new ArrayList<RichAppInfo>();
        List<byte[]> apks = new ArrayList<byte[]>();
    }

    /** a running task: its progress, its items (LocalAppInfo or RichAppInfo) and how far each got */
    static class Task {
        ProgressInfo info = new ProgressInfo();
        List<?> items;
        long[] offsets;
        volatile IOnProgressCallback callback;
        volatile boolean paused;
        volatile boolean cancelled;
    }

    private static long nextId = 1;
    private final Context context;

    public Main(Context context, AccountInfo account) {
        this.context = context;
    }

    private static synchronized long newId() {
        return nextId++;
    }

    private List<LocalAppInfo> localApps() {
        List<LocalAppInfo> apps = new ArrayList<LocalAppInfo>();
        for (PackageInfo info : context.getPackageManager().getInstalledPackages(PackageManager.GET_SIGNATURES)) {
            if (info.applicationInfo != null && info.applicationInfo.sourceDir != null
                    && new File(info.applicationInfo.sourceDir).isFile()) {
                LocalAppInfo app = LocalAppInfo.from(info);
                app.setAppName(info.packageName);
                apps.add(app);
            }
        }
        return apps;
    }

    private static List<Backup> backups(AccountInfo account) {
        return Cloud.of(account, "appbackup");
    }

    private static Backup find(AccountInfo account, String backupId) {
        for (Backup backup : new ArrayList<Backup>(backups(account))) {
            if (backup.info.getBackupId().equals(backupId)) {
                return backup;
            }
        }
        return null;
    }

    private static Task task(AccountInfo account, long progressId) {
        for (Task task : new ArrayList<Task>(Cloud.<Task>of(account, "appbackup/tasks"))) {
            if (task.info.getProgressId() == progressId) {
                return task;
            }
        }
        return null;
    }

    private static String storePath(AccountInfo account, Context context) {
        List<String> paths = Cloud.of(account, "appbackup/storepath");
        return paths.isEmpty() ? new File(context.getFilesDir(), "restored").getAbsolutePath() : paths.get(paths.size() - 1);
    }

    /** runs the task over its items; each item's work is done by the step */
    private interface Step {
        long size(Object item);

        void run(int index, Object item) throws IOException;

        String finish();
    }

    private void start(AccountInfo account, final Task task, int type, String backupId, List<?> items,
            IOnProgressCallback callback, final Step step) {
        task.info.setProgressId(newId());
        task.info.setType(type);
        task.info.setBackupId(backupId);
        task.info.setState(ProgressInfo.PROGRESS_STATE_RUNNING);
        task.info.setTotalCount(items.size());
        task.items = items;
        task.offsets = new long[items.size()];
        task.callback = callback;
        Cloud.of(account, "appbackup/tasks").add(task);
        Cloud.run(new Runnable() {
            public void run() {
                task.callback.onStart(task.info.getProgressId());
                long total = 0;
                for (Object item : task.items) {
                    total += step.size(item);
                }
                long done = 0;
                for (int i = 0; i < task.items.size(); i++) {
                    Cloud.step();
                    synchronized (task) {
                        if (task.paused) {
                            task.callback.onPaused();
                        }
                        while (task.paused && !task.cancelled) {
                            try {
                                task.wait();
                            } catch (InterruptedException e) {
                                return;
                            }
                        }
                    }
                    if (task.cancelled) {
                        task.info.setState(ProgressInfo.PROGRESS_STATE_CANCEL);
                        task.callback.onCanceled();
                        return;
                    }
                    Object item = task.items.get(i);
                    long size = step.size(item);
                    try {
                        step.run(i, item);
                    } catch (IOException e) {
                        task.info.setState(ProgressInfo.PROGRESS_STATE_END);
                        task.callback.onProgressError(new ErrorBean(98, e.toString()));
                        return;
                    }
                    task.offsets[i] = size;
                    done += task.offsets[i];
                    task.info.setFinishedCount(i + 1);
                    task.callback.onUpdate(i + 1, task.items.size(), done, total);
                    task.callback.onOneFinished(i + 1, task.items.size(), null);
                }
                task.info.setState(ProgressInfo.PROGRESS_STATE_END);
                task.callback.onProgressFinished(step.finish());
            }
        });
    }

    void doBackup(AccountInfo account, final List<LocalAppInfo> apps, IOnProgressCallback callback) {
        final List<Backup> cloud = backups(account);
        final Backup backup = new Backup();
        final String backupId = "backup-" + newId();
        start(account, new Task(), ProgressInfo.PROGRESS_TYPE_BACKUP, backupId, apps, callback, new Step() {
            public long size(Object item) {
                return ((LocalAppInfo) item).getSize();
            }

            public void run(int index, Object item) throws IOException {
                LocalAppInfo app = (LocalAppInfo) item;
                byte[] apk = Files.readAllBytes(new File(app.getApkPath()).toPath());
                RichPackageInfo pkg = Cloud.parcel(RichPackageInfo.CREATOR, app.getPackageName(), app.getPackageVersion(), app.getSign());
                backup.apps.add(Cloud.parcel(RichAppInfo.CREATOR, app.getAppName(), (long) apk.length, app.getVersionString(), null,
                        (byte) 1, pkg, (byte) 0, (byte) 0, (byte) 1, (byte) 1));
                backup.apks.add(apk);
            }

            public String finish() {
                long size = 0;
                for (byte[] apk : backup.apks) {
                    size += apk.length;
                }
                backup.info = Cloud.parcel(RichBackupInfo.CREATOR, backupId, Build.MODEL, "Android", Build.VERSION.RELEASE,
                        System.currentTimeMillis(), new ArrayList<String>(), size, (long) backup.apps.size());
                cloud.add(backup);
                return backupId;
            }
        });
    }

    void doRestore(final AccountInfo account, final String backupId, List<RichAppInfo> apps, IOnProgressCallback callback) {
        final Backup backup = find(account, backupId);
        if (backup == null) {
            callback.onProgressError(new ErrorBean(100, "no such backup: " + backupId));
            return;
        }
        final File dir = new File(storePath(account, context));
        start(account, new Task(), ProgressInfo.PROGRESS_TYPE_RESTORE, backupId, apps, callback, new Step() {
            public long size(Object item) {
                return ((RichAppInfo) item).getSize();
            }

            public void run(int index, Object item) throws IOException {
                String name = ((RichAppInfo) item).getPackageInfo().getPackageName();
                for (int i = 0; i < backup.apps.size(); i++) {
                    if (backup.apps.get(i).getPackageInfo().getPackageName().equals(name)) {
                        dir.mkdirs();
                        FileOutputStream out = new FileOutputStream(new File(dir, name + ".apk"));
                        out.write(backup.apks.get(i));
                        out.close();
                        return;
                    }
                }
                throw new IOException("not in the backup: " + name);
            }

            public String finish() {
                return backupId;
            }
        });
    }

    void doDelete(final AccountInfo account, List<String> backupIds, IOnProgressCallback callback) {
        start(account, new Task(), ProgressInfo.PROGRESS_TYPE_BACKUP, null, backupIds, callback, new Step() {
            public long size(Object item) {
                Backup backup = find(account, (String) item);
                return backup == null ? 0 : backup.info.getBackupSize();
            }

            public void run(int index, Object item) throws IOException {
                if (!backups(account).remove(find(account, (String) item))) {
                    throw new IOException("no such backup: " + item);
                }
            }

            public String finish() {
                return "deleted";
            }
        });
    }

    void doPause(AccountInfo account, Long progressId) {
        Task task = task(account, progressId);
        if (task != null) {
            synchronized (task) {
                task.paused = true;
            }
        }
    }

    void doResume(AccountInfo account, Long progressId, IOnProgressCallback callback) {
        Task task = task(account, progressId);
        if (task != null) {
            synchronized (task) {
                task.callback = callback;
                task.paused = false;
                task.notifyAll();
            }
        }
    }

    void doCancel(AccountInfo account, Long progressId) {
        Task task = task(account, progressId);
        if (task != null) {
            synchronized (task) {
                task.cancelled = true;
                task.notifyAll();
            }
        }
    }

    void getMyProgress(AccountInfo account, IProgressListCallback callback) {
        List<ProgressInfo> list = new ArrayList<ProgressInfo>();
        for (Task task : new ArrayList<Task>(Cloud.<Task>of(account, "appbackup/tasks"))) {
            list.add(task.info);
        }
        callback.onProgressAvailable(list);
    }

    void getBackupProgressAppDetail(AccountInfo account, ProgressInfo progress, IOnProgressLocalAppCallback callback) {
        Task task = task(account, progress.getProgressId());
        List<LocalProgressAppInfo> list = new ArrayList<LocalProgressAppInfo>();
        // a delete task's items are backup ids: it has no app detail
        if (task == null || task.info.getType() != ProgressInfo.PROGRESS_TYPE_BACKUP
                || !(task.items.isEmpty() || task.items.get(0) instanceof LocalAppInfo)) {
            callback.onLocalAppDetailAvailable(progress.getProgressId(), list, new ErrorBean(13, "not a backup task"));
            return;
        }
        for (int i = 0; i < task.items.size(); i++) {
            LocalAppInfo app = (LocalAppInfo) task.items.get(i);
            LocalProgressAppInfo info = LocalProgressAppInfo.from(app);
            info.setSize(app.getSize());
            info.setOffset(task.offsets[i]);
            list.add(info);
        }
        callback.onLocalAppDetailAvailable(progress.getProgressId(), list, null);
    }

    void getRestoreProgressAppDetail(AccountInfo account, ProgressInfo progress, IOnProgressRichAppCallback callback) {
        Task task = task(account, progress.getProgressId());
        List<RichProgressAppInfo> list = new ArrayList<RichProgressAppInfo>();
        if (task == null || task.info.getType() != ProgressInfo.PROGRESS_TYPE_RESTORE) {
            callback.onRichAppDetailAvailable(progress.getProgressId(), list, new ErrorBean(13, "not a restore task"));
            return;
        }
        for (int i = 0; i < task.items.size(); i++) {
            RichAppInfo app = (RichAppInfo) task.items.get(i);
            RichProgressAppInfo info = RichProgressAppInfo.from(app);
            info.setSize(app.getSize());
            info.setOffset(task.offsets[i]);
            list.add(info);
        }
        callback.onRichAppDetailAvailable(progress.getProgressId(), list, null);
    }

    void getLocalApps(AccountInfo account, ILocalAppListCallback callback) {
        List<LocalAppInfo> apps = localApps();
        callback.onLocalAppAvailable(apps);
        for (LocalAppInfo app : apps) {
            boolean backedUp = false;
            for (Backup backup : new ArrayList<Backup>(backups(account))) {
                for (RichAppInfo saved : backup.apps) {
                    backedUp |= saved.getPackageInfo().getPackageName().equals(app.getPackageName())
                            && saved.getPackageInfo().getPackageVersion().equals(app.getPackageVersion());
                }
            }
            app.setNeedBackup(!backedUp);
        }
        callback.onCloudMatchAvailable(apps, null);
    }

    void getRestoreStorePath(AccountInfo account, IStorePathCallback callback) {
        callback.onStorePathAvailable(storePath(account, context), null);
    }

    void setRestoreStorePath(AccountInfo account, String path, IStorePathCallback callback) {
        File dir = new File(path);
        if (!dir.isDirectory() && !dir.mkdirs()) {
            callback.onStorePathAvailable(storePath(account, context), new ErrorBean(501, "cannot write to " + path));
            return;
        }
        Cloud.<String>of(account, "appbackup/storepath").add(dir.getAbsolutePath());
        callback.onStorePathAvailable(dir.getAbsolutePath(), null);
    }

    /** the MD5 of each local APK: from the client's cache where it holds the file, else computed */
    void initLocalAppsMd5(AccountInfo account, IIQueryAppsMd5 query, IOnMd5ProgressCallback callback) {
        List<LocalAppInfo> apps = localApps();
        callback.onProgressBegin(apps.size());
        for (LocalAppInfo app : apps) {
            try {
                Md5Info info = query.queryMd5Info(app.getApkPath());
                if (info == null) {
                    File apk = new File(app.getApkPath());
                    info = Cloud.parcel(Md5Info.CREATOR, app.getApkPath(), Cloud.md5(Files.readAllBytes(apk.toPath())), null, 0L,
                            apk.lastModified());
                }
                callback.onOneFinished(info, null);
            } catch (RemoteException e) {
                callback.onOneFinished(null, new ErrorBean(400, e.toString()));
            } catch (IOException e) {
                callback.onOneFinished(null, new ErrorBean(98, e.toString()));
            }
        }
        callback.onProgressFinished(null);
    }

    void startGetAppDetail(AccountInfo account, String backupId, Boolean refresh, IAppListCallback callback) {
        Backup backup = find(account, backupId);
        if (backup == null) {
            callback.onAppDetailAvailable(backupId, new ArrayList<RichAppInfo>(), new ErrorBean(100, "no such backup"));
        } else {
            callback.onAppDetailAvailable(backupId, new ArrayList<RichAppInfo>(backup.apps), null);
        }
    }

    void startGetBackupList(AccountInfo account, IBackupListCallback callback) {
        List<RichBackupInfo> list = new ArrayList<RichBackupInfo>();
        for (Backup backup : new ArrayList<Backup>(backups(account))) {
            list.add(backup.info);
        }
        callback.onBackupListAvailable(list, null);
    }

    void startGetQuotaDetail(AccountInfo account, IQuotaCallback callback) {
        long used = 0;
        for (Backup backup : new ArrayList<Backup>(backups(account))) {
            used += backup.info.getBackupSize();
        }
        callback.onQuotaAvailable(QUOTA, used, QUOTA, used, null);
    }
}
