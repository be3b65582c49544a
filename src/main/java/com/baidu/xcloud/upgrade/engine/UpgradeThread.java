/*
 * Runs one upgrade on its own thread: it reuses a stored package that passes isPackageValid or
 * downloads one into the storage path, then shows the install notification if enabled and installs
 * it. The manager's upgrading flag is cleared whenever the flow ends, by return or exception;
 * cancel also clears it while interrupting the thread and stopping the current download.
 */
package com.baidu.xcloud.upgrade.engine;

import com.baidu.xcloud.XCloudApplication;
import com.baidu.xcloud.upgrade.ui.UpgradeNotifier;

import java.io.File;
import java.util.List;

class UpgradeThread extends Thread {

	final UpgradeManager manager;

	UpgradeThread(UpgradeManager manager) {
		super();
		this.manager = manager;
	}

	private void runUpgradeFlow() {
		String path = null;
		List<File> packageFileList = manager.packageFiles
				.findFilesNamed(manager.getConfig().getDestPkgName());
		// Takes the first file with the expected name that passes the size and MD5 checks; path is
		// reset to null when none does, which selects the download branch.
		for (File packageFile : packageFileList) {
			path = packageFile.getAbsolutePath();
			if (manager.isPackageValid(path)) {
				break;
			}
			path = null;
		}

		// Clears any earlier notification before progress, failure or install is shown.
		UpgradeNotifier.cancelNotification(XCloudApplication.getAppContext());
		if (path == null) {
			if (manager.getConfig().isNotification()) {
				UpgradeNotifier.showDownloadProgress(
						XCloudApplication.getAppContext(), 0);
			}

			path = manager.packageFiles.getStoragePath()
					+ manager.getConfig().getDestPkgName();
			manager.logger.debug("package download path:" + path);
			DownloadProgressReporter listener = new DownloadProgressReporter(
					this);
			if (!manager.downloadPackage(path, listener)) {
				// A download that failed because cancel interrupted this thread ends without a
				// failure notification.
				if (isInterrupted()) {
					return;
				}
				if (manager.getConfig().isNotification()) {
					UpgradeNotifier
							.showDownloadFailedNotification(XCloudApplication
									.getAppContext());
				}
				manager.logger.error("fail to download package. downPath="
						+ path);
				return;
			}
		}
		manager.logger.debug("find available package path:" + path);

		if (manager.getConfig().isNotification()) {
			UpgradeNotifier.showInstallNotification(XCloudApplication
					.getAppContext());
		}

		manager.installPackage(path);

		manager.logger.debug("Notify user of upgrading engine.");
	}

	private void clearUpgradingFlag() {
		manager.upgradeWriteLock.lock();
		manager.upgrading = false;
		manager.upgradeWriteLock.unlock();
	}

	/**
	 * Interrupting alone may not stop a blocking download, so the active downloader is terminated
	 * too; the flag is cleared at once so beginUpgrade is not refused while this thread winds
	 * down.
	 */
	public void cancel() {
		interrupt();
		// no downloader exists yet when cancelled before any download started
		if (manager.downloader != null) {
			manager.downloader.terminateDownload();
		}
		clearUpgradingFlag();
	}

	@Override
	public void run() {
		try {
			runUpgradeFlow();
		} finally {
			clearUpgradingFlag();
		}
	}
}
