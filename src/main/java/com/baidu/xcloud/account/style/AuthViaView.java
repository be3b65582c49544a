/*
 * Shows the OAuth page in a dialog with OAuthWebViewStyle left at its defaults. A null auth type
 * or listener is rejected first.
 */
package com.baidu.xcloud.account.style;

import android.content.Context;

import com.baidu.xcloud.account.listener.IAuthListener;
import com.baidu.xcloud.account.type.IAuthType;

/**
 * webview以默认样式的Dialog呈现OAuth授权页面
 */
public class AuthViaView implements IAuthStyle {

    @Override
    public void startAuth(Context context, IAuthType authType, IAuthListener authListener) {

        if ((authType == null) || (authListener == null)) {
            throw new IllegalArgumentException("authType or authListener is null!");
        }

        new OAuthWebViewDlg(context, new OAuthWebViewStyle(), authType, authListener).startDialogAuth();
    }

}
