/*
 * Turns byte counts from the package download into a percentage for the download notification,
 * using the expected package size from the config; nothing is shown while notifications are off.
 */
package com.baidu.xcloud.upgrade.engine;

import com.baidu.xcloud.XCloudApplication;
import com.baidu.xcloud.upgrade.net.DownloadListener;
import com.baidu.xcloud.upgrade.ui.UpgradeNotifier;

class DownloadProgressReporter implements DownloadListener {

  final UpgradeThread thread;

  DownloadProgressReporter(UpgradeThread thread) {
    this.thread = thread;
  }

  @Override
  public void onProgress(long downloaded) {
    if (thread.manager.getConfig().isNotification()) {
      long total = thread.manager.getConfig().getDestPkgSize();
      // A size of 0 would divide by zero, so progress is skipped. Multiplying before dividing
      // keeps integer precision: 3,000,000 of 12,000,000 bytes gives 300,000,000 / 12,000,000 =
      // 25.
      if (total != 0) {
        int percent = (int) (downloaded * 100 / total);
        thread.manager.logger.debug("dowload pkg progress : " + percent);
        UpgradeNotifier.showDownloadProgress(XCloudApplication.getAppContext(), percent);
      }
    }
  }
}
