/*
 * Opens the OAuth web view dialog in a translucent-themed window, inset from each screen edge by a
 * fixed share of the display size. A null auth type or listener is rejected before any layout
 * work.
 */
package com.baidu.xcloud.account.impl.style;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.util.DisplayMetrics;

import com.baidu.xcloud.account.impl.listener.IAuthListener;
import com.baidu.xcloud.account.impl.type.IAuthType;
import com.baidu.xcloud.account.log.AccountLoggerFactory;
import com.baidu.xcloud.account.log.IAccountLogger;

public class AuthViaWindow implements IAuthStyle {
    
    private IAccountLogger mLogger = AccountLoggerFactory.getLogger(AuthViaWindow.class.getSimpleName());

    @Override
    public void startAuth(Context context, IAuthType authType, IAuthListener authListener) {

        if (authType == null || authListener == null) {
            throw new IllegalArgumentException("authType or authListener is null!");
        }

        Resources rc = context.getResources();
        DisplayMetrics dm = rc.getDisplayMetrics();

        int screeWidth = dm.widthPixels;
        int screeHeight = dm.heightPixels;

        boolean isPortRate = context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;
        if (isPortRate) {

        } else {

        }
        // Each margin is 20% of the screen dimension, truncated. A 1080x1920 display gives 216
        // pixels left and right and 384 top and bottom, leaving the window 60% of each dimension.
        int widthMargin = (int) (screeWidth * 0.2);
        int heightMargin = (int) (screeHeight * 0.2);

        mLogger.v("screeWidth=" + screeWidth + ",screeHeight=" + screeHeight + ",widthMargin=" + widthMargin
                + ",heightMargin=" + heightMargin);

        OAuthWebViewStyle style = new OAuthWebViewStyle();
        style.setWebViewTransTheme();

        style.setLeftWidthMargin(widthMargin);
        style.setRightWidthMargin(widthMargin);
        style.setTopHeightMargin(heightMargin);
        style.setBottomHeightMargin(heightMargin);

        OAuthWebViewDlg dlg = new OAuthWebViewDlg(context, style, authType, authListener);
        dlg.startDialogAuth();
    }

}
