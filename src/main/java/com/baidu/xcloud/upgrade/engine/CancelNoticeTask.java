/*
 * Runs on its own thread to find the callback stored under a listener id in the manager's shared
 * listener table and pass it a cancel, with the forced flag; an unknown id is only logged.
 */
package com.baidu.xcloud.upgrade.engine;

class CancelNoticeTask implements Runnable {

  final UpgradeManager manager;

  final int listenerId;

  final boolean forced;

  CancelNoticeTask(UpgradeManager manager, int listenerId, boolean forced) {
    this.manager = manager;
    this.listenerId = listenerId;
    this.forced = forced;
  }

  @Override
  public void run() {
    UpgradeCallback listener = manager.listeners.get(listenerId);
    if (listener != null) {
      manager.logger.verbose("call onCancel. id=" + listenerId);
      listener.onCancel(forced);
      return;
    }
    manager.logger.error("cannot find listener. id=" + listenerId);
  }
}
