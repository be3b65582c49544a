/*
 * Starts the OAuth web view dialog with a default OAuthWebViewStyle, applying no margins or theme
 * of its own. A null auth type or listener is rejected with IllegalArgumentException before
 * anything is shown.
 */
package com.baidu.xcloud.account.impl.style;

import android.content.Context;

import com.baidu.xcloud.account.impl.listener.IAuthListener;
import com.baidu.xcloud.account.impl.type.IAuthType;

public class AuthViaView implements IAuthStyle {

    @Override
    public void startAuth(Context context, IAuthType authType, IAuthListener authListener) {

        if (authType == null || authListener == null) {
            throw new IllegalArgumentException("authType or authListener is null!");
        }

        OAuthWebViewStyle style = new OAuthWebViewStyle();
        OAuthWebViewDlg dlg = new OAuthWebViewDlg(context, style, authType, authListener);
        dlg.startDialogAuth();
    }

}
