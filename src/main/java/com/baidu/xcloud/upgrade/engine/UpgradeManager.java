/*
 * Coordinates the upgrade engine as a process-wide singleton that loads settings from stored cfg
 * and upg JSON files into one shared UpgradeInfo and drives query, notice, download, check and
 * install. startUpgrade prepares the files and config; startDownloadIfNeeded starts at most one
 * UpgradeQueryTask at a time and no sooner than the query interval; beginUpgrade starts an
 * UpgradeThread that finds or downloads the package and installs it. The downloading and upgrading
 * flags, each guarded by a read-write lock, are shared with those worker classes, which clear them
 * when they finish. Notice callbacks are kept by integer id so onNoticeConfirmed and cancelNotice
 * can reach them later.
 */
package com.baidu.xcloud.upgrade.engine;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.SparseArray;

import com.baidu.xcloud.XCloudApplication;
import com.baidu.xcloud.common.log.Logger;
import com.baidu.xcloud.common.log.LoggerFactory;
import com.baidu.xcloud.upgrade.b.DeviceUtils;
import com.baidu.xcloud.upgrade.b.NoticePrefs;
import com.baidu.xcloud.upgrade.net.DownloadListener;
import com.baidu.xcloud.upgrade.net.FileDownloadTask;
import com.baidu.xcloud.upgrade.ui.NoticeActivity;
import com.baidu.xcloud.upgrade.ui.UpgradeNotifier;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.locks.ReentrantLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock.ReadLock;
import java.util.concurrent.locks.ReentrantReadWriteLock.WriteLock;

import org.json.JSONException;

public class UpgradeManager {

	Logger logger = LoggerFactory.getLogger(UpgradeManager.class.getSimpleName());

	/**
	 * Volatile so the double-checked creation in getInstance publishes a fully built object to
	 * other threads.
	 */
	private volatile static UpgradeManager instance = null;

	/**
	 * Starts at 1 and only grows, so every shown notice gets a fresh id.
	 */
	private AtomicInteger listenerIdCounter = new AtomicInteger(1);

	/**
	 * Callbacks keyed by the id handed to the notice screen; showNotice adds them and the confirm
	 * and cancel tasks look them up.
	 */
	SparseArray<UpgradeCallback> listeners = new SparseArray<UpgradeCallback>();

	/**
	 * The last download task started by downloadPackage; UpgradeThread.cancel uses it to stop a
	 * running download, and it is null until the first download.
	 */
	FileDownloadTask downloader;

	private ReentrantReadWriteLock downloadLock = new ReentrantReadWriteLock();
	private ReadLock downloadReadLock = downloadLock.readLock();
	WriteLock downloadWriteLock = downloadLock.writeLock();

	/**
	 * True while an UpgradeQueryTask runs; set in startDownloadIfNeeded and cleared by that task
	 * when it ends.
	 */
	boolean downloading = false;

	private ReentrantReadWriteLock upgradeLock = new ReentrantReadWriteLock();
	private ReadLock upgradeReadLock = upgradeLock.readLock();
	WriteLock upgradeWriteLock = upgradeLock.writeLock();

	/**
	 * True from beginUpgrade until the UpgradeThread ends or is cancelled; both clear it under
	 * upgradeWriteLock.
	 */
	boolean upgrading = false;

	/**
	 * The thread from the latest beginUpgrade; CancelUpgradeTask cancels it.
	 */
	UpgradeThread upgradeThread = null;

	/**
	 * Serialises shouldShowNotice's read-and-update of the notice counters and time, so two
	 * concurrent checks cannot both count the same notice.
	 */
	private ReentrantLock noticeLock = new ReentrantLock();

	UpgradeFileStore packageFiles = new UpgradeFileStore();

	UpgradeInfo config = new UpgradeInfo();

	private UpgradeManager() {
	}

	public static UpgradeManager getInstance() {
		// The outer check skips the lock once the instance exists; the inner one stops two threads
		// that both saw null from each building one.
		if (instance == null) {
			synchronized (UpgradeManager.class) {
				if (instance == null) {
					instance = new UpgradeManager();
				}
			}
		}
		return instance;
	}

	/**
	 * Accepts a file only if it exists and its name, byte length and MD5 all equal the config's
	 * expected values; a null path or missing file gives false. Short-circuit evaluation computes
	 * the MD5 only after name and size match.
	 */
	boolean isPackageValid(String path) {
		boolean ret = false;
		if (path != null) {
			File file = new File(path);
			if (file.exists()) {
				if (file.getName().equals(config.getDestPkgName())
						&& file.length() == config.getDestPkgSize()
						&& packageFiles.computeMd5(path).equals(
								config.getDestPkgMd5())) {
					ret = true;
				} else {
					logger.debug("expect pkg name:" + config.getDestPkgName()
							+ ", size:" + config.getDestPkgSize() + ", md5:"
							+ config.getDestPkgMd5());
					logger.debug("real pkg name:" + file.getName() + ", size:"
							+ file.length() + ", md5:"
							+ packageFiles.computeMd5(path));
				}
			} else {
				logger.debug("package is invalid.");
			}
		}
		return ret;
	}

	/**
	 * Downloads from the config's URL to path, reporting progress to listener, then checks the
	 * result with isPackageValid. A missing URL or path returns false before anything is written;
	 * a failed or mismatched download is deleted and gives false.
	 */
	boolean downloadPackage(String path, DownloadListener listener) {
		String url = config.getDestPkgUrl();
		logger.debug("Dest package download url:" + url);
		if (url == null || path == null) {
			return false;
		}
		try {
			logger.verbose("Package download path : " + path);

			downloader = new FileDownloadTask(url, path);
			downloader.setListener(listener);
			downloader.download();

			// A mismatch becomes an IOException so the same catch deletes the wrong file.
			if (!isPackageValid(path)) {
				throw new IOException(
						"Properties of downloaded package is not matched.");
			}
		} catch (IOException e) {
			logger.error("download pkg error." + e);
			packageFiles.deleteFile(path);
			return false;
		}
		return true;
	}

	final void installPackage(String path) {
		// Any install way other than 1 or 2 is only logged and nothing is installed.
		int installWay = config.getInstallWay();
		// 1: install through an intent, 2: install through the pm shell command
		switch (installWay) {
		case 1:
			installWithIntent(path);
			break;
		case 2:
			installWithShell(path);
			break;
		default:
			logger.error("invalid installing way for apk. way:" + installWay);
			break;
		}
	}

	/**
	 * Runs pm install and blocks until it exits; without the INSTALL_PACKAGES permission or an
	 * existing file it logs and returns. Exceptions are printed, not rethrown.
	 */
	private void installWithShell(String path) {
		int permission = XCloudApplication.getAppContext().getPackageManager()
				.checkPermission(
						"android.permission.INSTALL_PACKAGES",
						XCloudApplication.getAppContext()
								.getPackageName());
		if (permission != PackageManager.PERMISSION_GRANTED) {
			logger.error("No permission to install: " + path);
			return;
		}
		File file = new File(path);
		if (!file.exists()) {
			logger.error("cannot found file to install: " + path);
			return;
		}
		String installCmd = null;
		// -r reinstalls over the installed app; from API 17 on, -d also lets pm accept a lower
		// version code.
		if (Build.VERSION.SDK_INT >= 17) {
			installCmd = "pm install -r " + "-d ";// 不用检查版本
		} else {
			installCmd = "pm install -r ";
		}
		installCmd += path;
		logger.debug("installCmd : " + installCmd);

		Process process = null;
		try {
			process = Runtime.getRuntime().exec(installCmd);
			int exitCode = process.waitFor();
			if (exitCode != 0)// 安装失败
			{
				logger.error("Fail to install Apk : " + path);
			} else {
				logger.error("Install Apk : " + path + " success with cmd");
			}
		} catch (IOException e) {
			e.printStackTrace();
		} catch (InterruptedException e) {
			e.printStackTrace();
		} finally {
			// Releases the process whether waitFor returned or threw.
			if (process != null) {
				process.destroy();
			}
		}
	}

	private void installWithIntent(String path) {
		Intent intent = new Intent(Intent.ACTION_VIEW);
		intent.setDataAndType(Uri.parse("file://" + path),
				"application/vnd.android.package-archive");
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		XCloudApplication.getAppContext().startActivity(intent);
		logger.verbose("install apk with intent.");
	}

	/**
	 * Prepares the cfg file, then compares its package name with the one in the stored upg file.
	 * If the upg file names no package or the same one, prepareUpgFile overrides it; an upg file
	 * naming another package is kept. I/O and JSON errors are only logged.
	 */
	private void overrideUpgradeFile() {
		try {
			packageFiles.prepareCfgFile();
			String enginePkgName = UpgradeJsonParser.parsePkgName(packageFiles
					.readCfgFile());
			String upgPkgName = UpgradeJsonParser
					.parsePkgName(packageFiles.readUpgFile());
			logger.verbose("enginePkgName:" + enginePkgName + ", upgPkgName:"
					+ upgPkgName);
			if (TextUtils.isEmpty(upgPkgName)
					|| upgPkgName.equals(enginePkgName)) {
				packageFiles.prepareUpgFile();
				logger.verbose("Override upgfile.");
			}
		} catch (IOException e) {
			logger.error("move file to data error. " + e);
		} catch (JSONException e) {
			logger.error("parse json error. " + e);
		}
	}

	/**
	 * Keeps only APKs whose name differs from the engine package name and that pass
	 * isPackageValid; a file named like the engine package, or failing the name, size or MD5
	 * check, is deleted.
	 */
	private void cleanupStaleFiles() {
		for (File packageFile : packageFiles.listApkFiles()) {
			if (!packageFile.getName().equals(config.getEnginePkgName())
					&& isPackageValid(packageFile.getAbsolutePath())) {
				continue;
			}
			packageFiles.deleteFile(packageFile.getAbsolutePath());
		}
	}

	/**
	 * Parses base info from the cfg file, then update info from the upg file, both into the same
	 * config. A JSON error returns false and may leave config partly filled.
	 */
	private boolean loadConfigs() {
		try {
			String cfgContent = packageFiles.readCfgFile();
			logger.verbose("cfg file : " + cfgContent);
			UpgradeJsonParser.parseBaseInfo(config, cfgContent);

			String upgContent = packageFiles.readUpgFile();
			logger.verbose("upg file : " + upgContent);
			UpgradeJsonParser.parseUpdateInfo(config, upgContent);
		} catch (JSONException e) {
			logger.error("parse json error:" + e);
			return false;
		}
		logger.debug(config.toString());
		return true;
	}

	public void onNoticeConfirmed(int listenerId) {
		// The confirm runs on a new thread so the caller does not wait on the callback.
		Thread t = new Thread(new ConfirmNoticeTask(this, listenerId));
		t.start();
	}

	/**
	 * Level and scale feed the battery check in shouldShowNotice.
	 */
	public void setBatteryLevel(int level, int scale) {
		config.setBatteryLevel(level);
		config.setBatteryScale(scale);
	}

	/**
	 * Stores callback under a fresh id and opens NoticeActivity with the force flag, message and
	 * id as extras; onNoticeConfirmed and cancelNotice take that id to find the callback again.
	 */
	public void showNotice(Context context, UpgradeCallback callback) {
		boolean isForce = config.isForce();
		String noticeMsg = config.getNoticeMsg();
		int listenerId = listenerIdCounter.getAndIncrement();
		listeners.put(listenerId, callback);

		Intent intent = new Intent(context, NoticeActivity.class);
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		intent.putExtra("NOTICE_ISFORCE", isForce);
		intent.putExtra("NOTICE_MSG", noticeMsg);
		intent.putExtra("NOTICE_LISTENER_ID", listenerId);
		context.startActivity(intent);
		logger.verbose("start notify activity. id=" + listenerId);
	}

	public void cancelNotice(boolean isForce, int listenerId) {
		// The cancel runs on a new thread so the caller does not wait on the callback.
		Thread t = new Thread(new CancelNoticeTask(this, listenerId, isForce));
		t.start();
	}

	// following is upgrade engine api

	public void startUpgrade() {
		// Order matters: the files are prepared before loadConfigs reads them, and stale APKs are
		// cleaned only after config holds the name, size and MD5 that isPackageValid compares
		// against.
		overrideUpgradeFile();

		loadConfigs();

		// The flag is whether a package URL is known; hideUpgradeNotification passes false.
		DeviceUtils.registerBatteryReceiver(
				XCloudApplication.getAppContext(),
				config.hasDestPkgUrl());

		cleanupStaleFiles();
	}

	public void hideUpgradeNotification() {
		DeviceUtils.registerBatteryReceiver(
				XCloudApplication.getAppContext(), false);
		UpgradeNotifier.cancelNotification(XCloudApplication.getAppContext());
	}

	public UpgradeInfo getConfig() {
		return config;
	}

	/**
	 * Returns false only when called before lastQueryCfgTime + queryCfgInterval; otherwise it
	 * records now and returns true, whether or not a query starts. Example: last query 1000,
	 * interval 3600: a call at 4000 returns false, one at 4600 goes on.
	 */
	public boolean startDownloadIfNeeded() {
		long now = NoticePrefs.getNoticeTimeSeconds();
		if (now < (config.getLastQueryCfgTime() + config.getQueryCfgInterval())) {
			return false;
		}
		config.setLastQueryCfgTime(now);

		boolean doDownload = false;
		// The read lock gives a cheap answer when a query already runs; the write lock then
		// re-checks, since another thread may set the flag between the two locks, so only one
		// caller starts UpgradeQueryTask.
		downloadReadLock.lock();
		try {
			doDownload = downloading;
		} finally {
			downloadReadLock.unlock();
		}

		if (doDownload) {
			return true;
		}

		downloadWriteLock.lock();
		try {
			if (!downloading) {
				downloading = true;
				doDownload = true;
			} else {
				doDownload = false;
			}
		} finally {
			downloadWriteLock.unlock();
		}

		if (doDownload) {
			logger.debug("Start to download upgfile.");
			Thread t = new Thread(new UpgradeQueryTask(this));
			t.start();
		}

		return true;
	}

	/**
	 * Checks in order that a package URL exists, the network fits, battery is above threshold and
	 * free space is enough; a forced upgrade then passes at once, otherwise the notice counters
	 * decide and are updated whenever they allow a notice.
	 */
	public boolean shouldShowNotice() {
		if (!config.hasDestPkgUrl()) {
			logger.verbose("Check notice condition. have no upgrading request.");
			return false;
		}

		// check if network is allowed; an expected condition of 2 also accepts a real type of 1
		int curNetType = DeviceUtils.getNetworkType();
		logger.debug("expectNetCond:" + config.getNetCondition() + ", realNetType:" + curNetType);
		// An exact match always passes; the one mismatch accepted is a mobile requirement met on
		// wifi, so a wifi requirement on mobile fails.
		if (config.getNetCondition() != curNetType
				&& (config.getNetCondition() != DeviceUtils.NETWORK_MOBILE
						|| curNetType != DeviceUtils.NETWORK_WIFI)) {
			logger.verbose("Check notice condition. unmatched nettype.");
			return false;
		}

		// check if is enough battery level
		logger.debug("batCurVal:" + config.getBatteryLevel() + ", batTotalVal:"
					+ config.getBatteryScale() + ", batThresh:" + config.getBatteryThreshold());
		// A scale of 0 is rejected before dividing. Example: level 45, scale 100, threshold 20
		// gives 45 > 20 and passes; level 20 gives 20 <= 20 and fails.
		if (config.getBatteryScale() == 0
				|| (config.getBatteryLevel() * 100 / config.getBatteryScale()) <= config
						.getBatteryThreshold()) {
			logger.verbose("Check notice condition. unmatched battery level.");
			return false;
		}

		// Example: a 10 MB package with space threshold 3 needs 30 MB free.
		long expectSpace = config.getDestPkgSize() * config.getSpaceThreshold();
		long freeSpaceSize = packageFiles.getMaxAvailableSpace();
		logger.debug("expectSpace(KB):" + (expectSpace/1024)
				+ ", realFreeSpace(MB):" + (freeSpaceSize/1024/1024)
				+ ", spaceThresh:" + config.getSpaceThreshold());
		if (freeSpaceSize < expectSpace) {
			logger.verbose("Check notice condition. unmatched free storage.");
			return false;
		}

		// if the update is mandatory then always notice the user
		if (config.isForce()) {
			logger.debug("force upgrade");
			return true;
		}

		// check notice policy
		noticeLock.lock();
		try {
			logger.debug("non-force upgrade. noticePolicy interval:" + config.getNoticeInterval()
					+ ", num/total:" + config.getNumOfNotice() + "/" + config.getNoticeMaxNum());
			logger.debug("non-force. noticeLoopPolicy interval:" + config.getNoticeLoopInterval()
					+ ", num/total:" + config.getNumOfNoticeLoop() + "/" + config.getNoticeLoopMaxNum());

			// reach max notice loop
			if (config.getNumOfNoticeLoop() >= config.getNoticeLoopMaxNum()) {
				logger.verbose("Check notice condition. notice policy is not matched.");
				return false;
			}

			long now = NoticePrefs.getNoticeTimeSeconds();
			// notice not timeout
			if (now < (config.getNoticeTime() + config.getNoticeInterval())) {
				logger.verbose("Check notice condition. notice policy is not matched.");
				return false;
			}

			int curNumOfNotice = config.getNumOfNotice();
			int curNumOfLoop = config.getNumOfNoticeLoop();
			// Notices come in loops; the first notice of a loop after the first also needs
			// noticeLoopInterval since the last one. Example: noticeMaxNum 3 takes the count 0 to
			// 1 to 2, then the third notice resets it to 0 and adds one loop.
			if (curNumOfNotice == 0) {
				// loop notice policy
				if (curNumOfLoop == 0) {
					config.setNoticeTime(now);
					++curNumOfNotice;
					config.setNumOfNotice(curNumOfNotice);
					logger.debug("match condition of non-force upgrade. curNumOfNotice=" + config.getNumOfNotice() + ", curNumOfLoop=" + config.getNumOfNoticeLoop());
					return true;
				}

				if (now < (config.getNoticeTime() + config.getNoticeLoopInterval())) {
					logger.verbose("Check notice condition. notice policy is not matched.");
					return false;
				}

				config.setNoticeTime(now);
				++curNumOfNotice;
				config.setNumOfNotice(curNumOfNotice);
				logger.debug("match condition of non-force upgrade. curNumOfNotice=" + config.getNumOfNotice() + ", curNumOfLoop=" + config.getNumOfNoticeLoop());
				return true;
			}

			// interval notice policy
			if (curNumOfNotice < (config.getNoticeMaxNum() - 1)) {
				config.setNoticeTime(now);
				++curNumOfNotice;
				config.setNumOfNotice(curNumOfNotice);
				logger.debug("match condition of non-force upgrade. curNumOfNotice=" + config.getNumOfNotice() + ", curNumOfLoop=" + config.getNumOfNoticeLoop());
				return true;
			}

			config.setNoticeTime(now);
			curNumOfNotice = 0;
			config.setNumOfNotice(curNumOfNotice);
			++curNumOfLoop;
			config.setNumOfNoticeLoop(curNumOfLoop);
			logger.debug("match condition of non-force upgrade. curNumOfNotice=" + config.getNumOfNotice() + ", curNumOfLoop=" + config.getNumOfNoticeLoop());
			return true;
		} finally {
			noticeLock.unlock();
		}
	}

	public boolean isUpgrading() {
		this.upgradeReadLock.lock();
		try {
			logger.verbose("getUpgStatus. isUpgrading : " + upgrading);
			return upgrading;
		} finally {
			this.upgradeReadLock.unlock();
		}
	}

	/**
	 * The flag is set under the write lock so only one caller wins; the thread starts after the
	 * lock is released and clears the flag itself when it ends.
	 */
	public boolean beginUpgrade() {
		upgradeWriteLock.lock();
		try {
			if (upgrading) {
				return false;
			}
			upgrading = true;
		} finally {
			upgradeWriteLock.unlock();
		}
		upgradeThread = new UpgradeThread(this);
		upgradeThread.start();
		return true;
	}

	/**
	 * Does nothing unless an upgrade is running; the cancel itself runs on a new thread.
	 */
	public void cancelUpgrade() {
		upgradeReadLock.lock();
		try {
			if (!upgrading) {
				return;
			}
		} finally {
			upgradeReadLock.unlock();
		}

		Thread t = new Thread(new CancelUpgradeTask(this));
		t.start();
	}
}
