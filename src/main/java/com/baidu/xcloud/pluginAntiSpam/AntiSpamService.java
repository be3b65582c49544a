/*
 * Android service that hands each binding client a lazily created AntiSpamManager binder and asks
 * to be restarted if the system kills it. When destroyed, it releases that manager with a new,
 * empty AccountInfo.
 */
package com.baidu.xcloud.pluginAntiSpam;

import android.content.Intent;
import android.os.IBinder;

import com.baidu.xcloud.account.AccountInfo;
import com.baidu.xcloud.common.log.Logger;
import com.baidu.xcloud.common.log.LoggerFactory;
import com.baidu.xcloud.pluginManagement.PluginService;

public class AntiSpamService extends PluginService {
	static final Logger log = LoggerFactory.getLogger("AntiSpamService");
	private AntiSpamManager binder;

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		// 服务被系统杀死后会重新创建
		return START_STICKY;
	}

	@Override
	public IBinder onBind(Intent intent) {
		// The binder is built on the first bind, and later binds return the same instance.
		if (binder == null) {
			binder = new AntiSpamManager(this, this);
		}

		return binder;
	}

	@Override
	public void onCreate() {
		super.onCreate();
	}

	@Override
	public void onDestroy() {
		if (null != binder) {
			log.debug("mBinder != null");
			binder.release(new AccountInfo());
		}
		super.onDestroy();
	}

}
