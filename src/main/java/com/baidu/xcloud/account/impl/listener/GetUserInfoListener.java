/*
 * Adds the user's id, name and bind type to a completed bundle, looking them up over the network
 * with the bundle's access_token, then forwards the bundle to the wrapped listener. onComplete
 * validates the bundle and token and picks the thread. getUserInfo runs the two lookups one after
 * another and writes into the same bundle it received. A missing bundle or empty token is reported
 * through onException instead.
 */
package com.baidu.xcloud.account.impl.listener;

import android.os.Bundle;
import android.text.TextUtils;

import com.baidu.xcloud.account.common.MiscUtils;
import com.baidu.xcloud.account.impl.model.ThirdBindType;
import com.baidu.xcloud.account.impl.model.UserInfo;
import com.baidu.xcloud.account.log.AccountLoggerFactory;
import com.baidu.xcloud.account.log.IAccountLogger;
import com.baidu.xcloud.account.net.CheckBindTypeNetTask;
import com.baidu.xcloud.account.net.QueryUserInfoNetTask;

import java.io.IOException;

public class GetUserInfoListener implements IAuthListener {

    private IAuthListener listener;

    private IAccountLogger mLogger = AccountLoggerFactory.getLogger(GetUserInfoListener.class.getSimpleName());

    public GetUserInfoListener(IAuthListener listener) {
        this.listener = listener;
    }

    /**
     * Each lookup fails on its own: an IOException or a null result is logged and its keys are
     * left out, and the wrapped listener still gets onComplete. For example, if the user query
     * fails but the bind type query returns, the bundle gains only bindtype_code.
     */
    private void getUserInfo(String accessToken, Bundle values) {
        try {
            // query userinfo
            UserInfo userInfo = new QueryUserInfoNetTask(accessToken).execute();
            if (userInfo != null) {
                values.putString("userid", userInfo.getUserId());
                values.putString("username", userInfo.getUserName());
            }
        } catch (IOException e) {
            mLogger.e("fail to query userinfo. " + e.getMessage());
        }
        try {
            // get bind type
            ThirdBindType bindType = new CheckBindTypeNetTask(accessToken).execute();
            if (bindType != null) {
                values.putInt("bindtype_code", bindType.getBindType());
            }
        } catch (IOException e) {
            mLogger.e("fail to get bind type. " + e.getMessage());
        }
        listener.onComplete(values);
    }

    @Override
    public void onCancel() {
        if (this.listener != null) {
            this.listener.onCancel();
        }
    }

    // bind process should not run in ui; if so, run in a sub thread
    @Override
    public void onComplete(final Bundle values) {
        if (this.listener != null) {
            if (values == null) {
                mLogger.e("bundle is null");
                listener.onException("Fail to get response.");
            } else {
                final String accessToken = values.getString("access_token");
                // TextUtils.isEmpty treats both null and an empty string as missing, so neither
                // reaches the network calls.
                if (TextUtils.isEmpty(accessToken)) {
                    mLogger.e("can not get user info, access token is null");
                    listener.onException("Fail to get response.");
                } else {
                    // The final locals let the anonymous Runnable capture the token and bundle. On
                    // the UI-thread path, callbacks arrive on the new thread rather than the
                    // caller's.
                    if (MiscUtils.isInUi()) {
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                getUserInfo(accessToken, values);
                            }
                        }).start();
                    } else {
                        getUserInfo(accessToken, values);
                    }
                }
            }
        }
    }

    @Override
    public void onException(String message) {
        if (this.listener != null) {
            this.listener.onException(message);
        }
    }

}
