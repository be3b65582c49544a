package com.baidu.xcloud.upgrade.engine;

class CancelNoticeTask implements Runnable {

  final UpgradeManager manager;

  final int listenerId;

  final boolean forced;

  CancelNoticeTask(UpgradeManager m, int id, boolean f) {
    manager = m;
    listenerId = id;
    forced = f;
  }

  @Override
  public void run() {
    UpgradeCallback listener = manager.listeners.get(listenerId);
    if (listener != null) {
      manager.logger.verbose("call onCancel. id=" + listenerId);
      listener.onUpdateChecked(forced);
      return;
    }
    manager.logger.error("cannot find listener. id=" + listenerId);
  }
}
