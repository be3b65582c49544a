/*
 * Entry points for the upgrade flow. Each one forwards to the UpgradeManager singleton and reports
 * outcomes to an IUpgradeListener as integer result codes. checkUpgrade either answers at once or
 * hands the listener to an UpgradeListenerAdapter, which answers when the user acts on the notice.
 * init starts the upgrade work and exit hides its notification.
 */
package com.baidu.xcloud.upgrade;

import android.os.RemoteException;

import com.baidu.xcloud.IUpgradeListener;
import com.baidu.xcloud.XCloudApplication;
import com.baidu.xcloud.common.log.Logger;
import com.baidu.xcloud.common.log.LoggerFactory;
import com.baidu.xcloud.upgrade.b.NoticePrefs;
import com.baidu.xcloud.upgrade.engine.UpgradeInfo;
import com.baidu.xcloud.upgrade.engine.UpgradeManager;

public class UpgradeApi {
    private static Logger logger = LoggerFactory.getLogger(UpgradeApi.class.getSimpleName());

    public static synchronized void init() {
        logger.info("init");
        UpgradeManager.getInstance().startUpgrade();
    }

    public static void checkUpgrade(IUpgradeListener listener) {
        logger.info("checkUpgrade. timestamp=" + System.currentTimeMillis());
        // Code 1 is sent while an upgrade is already running. A RemoteException from the listener
        // is only printed, so the caller then gets no result.
        if (UpgradeManager.getInstance().isUpgrading()) {
            try {
                listener.onResult(1);
            } catch (RemoteException e) {
                e.printStackTrace();
            }

        } else if (!UpgradeManager.getInstance().startDownloadIfNeeded() && UpgradeManager.getInstance().shouldShowNotice()) {
            UpgradeListenerAdapter adapter = new UpgradeListenerAdapter(listener);
            UpgradeManager.getInstance().showNotice(XCloudApplication.getAppContext(), adapter);
        } else {
            try {
                listener.onResult(2);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }

    public static synchronized void exit() {
        logger.info("exit");
        UpgradeManager.getInstance().hideUpgradeNotification();
    }

    public static void updateNoticeBaseTime() {
        long currentTime = System.currentTimeMillis();
        logger.info("updateNoticeBaseTime=" + currentTime);
        NoticePrefs.setNoticeBaseTime(currentTime);
    }

    /**
     * Returns null until UpgradeManager has a config loaded.
     */
    public static String getCfgId() {
        String cfgId = null;
        UpgradeInfo upgradeInfo = UpgradeManager.getInstance().getConfig();

        if (upgradeInfo != null) {
            cfgId = upgradeInfo.getCfgId();
        }

        return cfgId;
    }
}
