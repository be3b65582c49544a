/*
 * Decides which login flow to start once the bind details of a third-party token arrive for a
 * request registered in AuthManager. An unbound token starts a fresh bind. A bound token continues
 * only when its bind type fits the requested auth type. Later outcomes reach the caller through an
 * AuthLoginCallback keyed by loginKey.
 */
package com.baidu.xcloud.account.impl;

import android.content.Context;
import android.os.RemoteException;

import com.baidu.xcloud.account.AuthInfo;
import com.baidu.xcloud.account.BaiduOAuthResponse;
import com.baidu.xcloud.account.BindDetailListener;
import com.baidu.xcloud.account.IAuthLoginListener;

class AuthBindDetailListener implements BindDetailListener {
    final AuthManager manager;
    final AuthInfo authInfo;
    final Context context;
    final int loginKey;
    final IAuthLoginListener listener;

    AuthBindDetailListener(AuthManager manager, AuthInfo authInfo, Context context, int loginKey, IAuthLoginListener listener) {
        this.manager = manager;
        this.authInfo = authInfo;
        this.context = context;
        this.loginKey = loginKey;
        this.listener = listener;
    }

    @Override
    public void onBindResult(final BaiduOAuthResponse response) {

        try {
            int authType = authInfo.getAuthType();
            int bindType = response.getBindType();

            // authType 2 with bindType 101 takes this branch, and so does authType 5 with bindType
            // 103. authType 5 with bindType 101 does not: it falls to the match check, which never
            // accepts type 5, so the caller gets "Unmatched bind type."
            if ((bindType == 101

                    && authType != 5)
                    ||
                    (authType == 5
                            && bindType == 103)) {
                // Type 3 runs implicit bind directly; any other type, including 5, opens the auth
                // screen.
                if (authType == 3) {
                    manager.implBind(context, authInfo, new AuthLoginCallback(manager, loginKey));
                } else {
                    manager.launchAuthActivity(context, authInfo, loginKey);
                }
            } else {
                // A failed match is reported straight to the caller's listener rather than through
                // the per-key notify path.
                if (manager.isAuthTypeMatched(authType, bindType)) {
                    switch (authType) {
                        case 2:
                        case 4:
                            manager.newExplBind(context, authInfo, new AuthLoginCallback(manager, loginKey));
                            break;

                        case 3:
                            manager.implBind(context, authInfo, new AuthLoginCallback(manager, loginKey));
                            break;
                    }
                } else {
                    listener.onException("Unmatched bind type.");
                }
            }
        } catch (RemoteException e) {
            AuthManager.logger.error("query third bind detals onException invoke error");
        }

    }

    @Override
    public void onException(final String msg) {
        AuthManager.logger.error("query third bind detals onException invoke error : " + msg);
        manager.notifyException(loginKey, msg);
    }
}
