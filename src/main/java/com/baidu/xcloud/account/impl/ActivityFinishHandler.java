/*
 * Finishes an activity when it receives message 1. The activity is held only weakly, so a pending
 * message does not keep it alive.
 */
package com.baidu.xcloud.account.impl;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;

import java.lang.ref.WeakReference;

class ActivityFinishHandler extends Handler {

    private WeakReference<Activity> activityRef;

    ActivityFinishHandler(Activity activity) {
        activityRef = new WeakReference<>(activity);
    }

    @Override
    public void handleMessage(Message aMessage) {
        super.handleMessage(aMessage);

        AuthActivity.logger.verbose("handle msg : " + aMessage.what);

        switch (aMessage.what) {
            // Message 1 is the code AuthActivityListener sends after every auth outcome.
            case 1:
                activityRef.get().finish();
                break;
        }
    }
}
