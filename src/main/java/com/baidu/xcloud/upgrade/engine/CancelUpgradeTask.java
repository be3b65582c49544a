/*
 * Cancels the manager's current upgrade thread off the caller's thread and, when notifications are
 * enabled, clears the upgrade notification; with no upgrade thread yet it does nothing.
 */
package com.baidu.xcloud.upgrade.engine;

import com.baidu.xcloud.XCloudApplication;
import com.baidu.xcloud.upgrade.ui.UpgradeNotifier;

class CancelUpgradeTask implements Runnable {

  final UpgradeManager manager;

  CancelUpgradeTask(UpgradeManager manager) {
    this.manager = manager;
  }

  @Override
  public void run() {
    if (manager.upgradeThread != null) {
      manager.upgradeThread.cancel();
      if (manager.getConfig().isNotification()) {
        UpgradeNotifier.cancelNotification(XCloudApplication.getAppContext());
      }
    }
  }
}
