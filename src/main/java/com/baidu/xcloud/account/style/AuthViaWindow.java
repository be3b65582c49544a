/*
 * Shows the OAuth page in a dialog with pixel margins of 20% of the screen width on the left and
 * right, and 20% of the height on the top and bottom. The window therefore covers the middle 60%
 * of each dimension.
 */
package com.baidu.xcloud.account.style;

import android.content.Context;
import android.content.res.Configuration;
import android.util.DisplayMetrics;

import com.baidu.xcloud.account.listener.IAuthListener;
import com.baidu.xcloud.account.log.AccountLoggerFactory;
import com.baidu.xcloud.account.log.IAccountLogger;
import com.baidu.xcloud.account.type.IAuthType;

/**
 * webview以Dialog形式呈现OAuth授权页面
 * 
 * <p>该Dialog主要是在屏幕中央的一个窗口呈现授权页面
 */
public class AuthViaWindow implements IAuthStyle {

    private IAccountLogger mLogger = AccountLoggerFactory.getLogger(AuthViaWindow.class.getSimpleName());

    @Override
    public void startAuth(Context context, IAuthType authType, IAuthListener authListener) {

        // Both arguments are checked before any screen metrics are read.
        if ((authType == null) || (authListener == null)) {
            throw new IllegalArgumentException("authType or authListener is null!");
        }

        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        int screeWidth = dm.widthPixels;
        int screeHeight = dm.heightPixels;
        boolean isPortrait = (context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT);
        if (isPortrait) {
            
        }
        
        // The cast truncates. A 1080x1920 screen gives side margins of 216 and vertical margins of
        // 384, leaving a 648x1152 window. The values are raw pixels, not density-scaled.
        int widthMargin = (int) (screeWidth * 0.2);
        int heightMargin = (int) (screeHeight * 0.2);
        
        mLogger.v("screeWidth=" + screeWidth + ",screeHeight=" + screeHeight + ",widthMargin=" + widthMargin + ",heightMargin=" + heightMargin);
        OAuthWebViewStyle wbs = new OAuthWebViewStyle();
        wbs.setWebViewTransTheme();
        wbs.setLeftWidthMargin(widthMargin);
        wbs.setRightWidthMargin(widthMargin);
        wbs.setTopHeightMargin(heightMargin);
        wbs.setBottomHeightMargin(heightMargin);

        // The same margin is set on opposite sides, so the window stays centred.
        new OAuthWebViewDlg(context, wbs, authType, authListener).startDialogAuth();
    }

}
