package com.baidu.xcloud.upgrade.engine;

class ConfirmNoticeTask implements Runnable {

  final UpgradeManager manager;

  final  int listenerId;

  ConfirmNoticeTask(UpgradeManager m, int id) {
    manager = m;
    listenerId = id;
  }

  @Override
  public void run() {
	UpgradeCallback listener = manager.listeners.get(listenerId);
    if (listener != null) {
      manager.logger.verbose("call onConfirm. id=" + listenerId);
      listener.onCheckFinished();
      return;
    }
    manager.logger.error("cannot find listener. id=" + listenerId);
  }
}
