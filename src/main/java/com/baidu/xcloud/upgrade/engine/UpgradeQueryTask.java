/*
 * Fetches update content through CheckUpdateTask using the current config, parses it into that
 * config, saves it as the upg file when parsing succeeds, and re-registers the battery receiver
 * based on whether a package URL is now known. I/O and JSON errors are only logged.
 */
package com.baidu.xcloud.upgrade.engine;

import com.baidu.xcloud.XCloudApplication;
import com.baidu.xcloud.upgrade.b.DeviceUtils;
import com.baidu.xcloud.upgrade.net.CheckUpdateTask;

import java.io.IOException;

import org.json.JSONException;

class UpgradeQueryTask implements Runnable {

	final UpgradeManager manager;

	UpgradeQueryTask(UpgradeManager manager) {
		this.manager = manager;
	}

	@Override
	public void run() {
		try {
			CheckUpdateTask task = new CheckUpdateTask(
					manager.getConfig());
			String upgContent = task.checkUpdate();
			// The content is saved only when parseUpdateInfo returns true.
			if (UpgradeJsonParser.parseUpdateInfo(manager.getConfig(),
					upgContent)) {
				manager.packageFiles.saveUpgFile(upgContent);
			}

			manager.logger.debug(manager.getConfig().toString());
			DeviceUtils.registerBatteryReceiver(
					XCloudApplication.getAppContext(),
					manager.getConfig().hasDestPkgUrl());
		} catch (IOException e) {
			manager.logger.error("query upg error. " + e);
		} catch (JSONException e) {
			manager.logger.error("paser json error. " + e);
		} finally {
			// Clearing the flag in finally lets startDownloadIfNeeded start a new query later,
			// even after a failed one.
			manager.downloadWriteLock.lock();
			manager.downloading = false;
			manager.downloadWriteLock.unlock();
			manager.logger.debug("Finish to download upgfile.");
		}
	}
}
