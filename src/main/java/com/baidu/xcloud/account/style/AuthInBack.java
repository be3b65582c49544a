/*
 * Runs a background bind request on a new thread, using the auth type's load URL. On success it
 * passes the access token and expiry to the listener in a Bundle. Failure results and network
 * errors both reach the listener as one fixed message.
 */
package com.baidu.xcloud.account.style;

import android.content.Context;
import android.os.Bundle;

import com.baidu.xcloud.account.listener.IAuthListener;
import com.baidu.xcloud.account.log.AccountLoggerFactory;
import com.baidu.xcloud.account.log.IAccountLogger;
import com.baidu.xcloud.account.net.BindInBackNetTask;
import com.baidu.xcloud.account.type.IAuthType;

import java.io.IOException;

/**
 * 后台绑定oauth认证类
 */
public class AuthInBack implements IAuthStyle {

    private IAccountLogger mLogger = AccountLoggerFactory.getLogger(AuthInBack.class.getSimpleName());

    @Override
    public void startAuth(final Context context, final IAuthType authType, final IAuthListener authListener) {
        // The request and every listener callback run on this worker thread, not the caller's.
        new Thread(new Runnable() {

            @Override
            public void run() {
                try {
                    BindInBackNetTask nt = new BindInBackNetTask(authType.getLoadUrl());
                    BindInBackNetTask.BindInBackResult bindResult = nt.execute();
                    // A null result produces no callback at all, and a null listener means the
                    // result is dropped.
                    if (bindResult != null && authListener != null) {
                        if (bindResult.isSucc()) {
                            Bundle values = new Bundle();
                            values.putString("access_token", bindResult.getAccessToken());
                            values.putString("expires_in", bindResult.getExpireIn());
                            authListener.onComplete(values);
                        } else {
                            // The detailed error only goes to the log; the listener gets a generic
                            // message.
                            mLogger.e(bindResult.getErrorDesc());
                            authListener.onException("Fail to make implicit bind.");
                        }
                    }
                } catch (IOException e) {
                    // Only IOException is caught, so any other exception ends the thread without
                    // calling the listener.
                    e.printStackTrace();
                    if (authListener != null) {
                        authListener.onException("Fail to make implicit bind.");
                    }
                }
            }
        }).start();
    }

}
