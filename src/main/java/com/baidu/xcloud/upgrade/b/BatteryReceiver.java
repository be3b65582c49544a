/*
 * Whatever action the broadcast carries, this hands its level and scale extras to the
 * UpgradeManager singleton.
 */
package com.baidu.xcloud.upgrade.b;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.BatteryManager;

import com.baidu.xcloud.upgrade.engine.UpgradeManager;

/**
 * Feeds the battery level and scale to the upgrade notice policy
 */
public class BatteryReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        // An absent extra reads as 0, so an intent without either extra stores level 0 on scale 0.
        UpgradeManager.getInstance().setBatteryLevel(intent.getIntExtra(BatteryManager.EXTRA_LEVEL, 0),
                intent.getIntExtra(BatteryManager.EXTRA_SCALE, 0));
    }
}
