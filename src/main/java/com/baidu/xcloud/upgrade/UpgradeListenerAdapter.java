/*
 * Bridges UpgradeCallback events from the upgrade notice to an IUpgradeListener, turning each user
 * choice into one result code.
 */
package com.baidu.xcloud.upgrade;

import android.os.RemoteException;

import com.baidu.xcloud.IUpgradeListener;
import com.baidu.xcloud.upgrade.engine.UpgradeCallback;
import com.baidu.xcloud.upgrade.engine.UpgradeManager;

/**
 * 将升级回调转换为 IUpgradeListener 的结果码。
 */
final class UpgradeListenerAdapter implements UpgradeCallback {

    final IUpgradeListener listener;

    UpgradeListenerAdapter(IUpgradeListener listener) {
        this.listener = listener;
    }


    @Override
    public void onConfirm() {
        try {
            // Sends code 1 when beginUpgrade refuses to start and code 4 when it starts. A
            // RemoteException is printed and swallowed.
            if (!UpgradeManager.getInstance().beginUpgrade()) {
                listener.onResult(1);
            } else {
                listener.onResult(4);
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onCancel(boolean isForce) {

        try {
            // A forced cancel yields code 3 and an ordinary one yields code 2.
            if (isForce) {
                listener.onResult(3);
            } else {
                listener.onResult(2);
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }

    }
}
