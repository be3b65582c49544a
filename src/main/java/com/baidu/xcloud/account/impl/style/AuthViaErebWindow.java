/*
 * Opens the OAuth web view dialog as a fixed-size window centred on the screen and shifted upward,
 * by turning the window size into the four margins the style takes. The margins are computed from
 * the display size and density. They are then set on a translucent-themed OAuthWebViewStyle before
 * the dialog is started.
 */
package com.baidu.xcloud.account.impl.style;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;

import com.baidu.xcloud.account.impl.listener.IAuthListener;
import com.baidu.xcloud.account.impl.type.IAuthType;
import com.baidu.xcloud.account.log.AccountLoggerFactory;
import com.baidu.xcloud.account.log.IAccountLogger;

public class AuthViaErebWindow implements IAuthStyle {

    private IAccountLogger mLogger = AccountLoggerFactory.getLogger(AuthViaErebWindow.class.getSimpleName());

    private static final int WINDOW_SHIFT_UP = 48;

    private static final int WINDOW_WIDTH = 480;

    private static final int WINDOW_HEIGHT = 400;

    /**
     * Converts density-independent units to pixels, rounding to the nearest pixel: 480 at density
     * 2.0 gives 960.
     */
    private int dip2px(Context context, float dipValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dipValue * scale + 0.5f);
    }

    @Override
    public void startAuth(Context context, IAuthType authType, IAuthListener authListener) {

        if (authType == null || authListener == null) {
            throw new IllegalArgumentException("authType or authListener is null!");
        }

        Resources rc = context.getResources();
        DisplayMetrics dm = rc.getDisplayMetrics();

        int screeWidth = dm.widthPixels;
        int screeHeight = dm.heightPixels;

        int leftwidthMargin = (screeWidth - dip2px(context, WINDOW_WIDTH)) / 2;
        int rightwidthMargin = leftwidthMargin;
        // The upward shift is applied in raw pixels, not converted through dip2px. Example:
        // density 2.0 on a 1080x1920 screen gives side margins (1080-960)/2=60, a top margin of
        // (1920-800)/2-48=512 and a bottom margin of 560+48=608.
        int topheightMargin = (screeHeight - dip2px(context, WINDOW_HEIGHT)) / 2 - WINDOW_SHIFT_UP;
        int bottomheightMargin = (screeHeight - dip2px(context, WINDOW_HEIGHT)) / 2 + WINDOW_SHIFT_UP;

        mLogger.v("screeWidth=" + screeWidth + ",screeHeight=" + screeHeight + ",leftwidthMargin=rightwidthMargin"
                + leftwidthMargin + ",topheightMargin=" + topheightMargin + ",bottomheightMargin=" + bottomheightMargin);

        OAuthWebViewStyle style = new OAuthWebViewStyle();
        style.setWebViewTransTheme();

        style.setLeftWidthMargin(leftwidthMargin);
        style.setRightWidthMargin(rightwidthMargin);
        style.setTopHeightMargin(topheightMargin);
        style.setBottomHeightMargin(bottomheightMargin);

        OAuthWebViewDlg dlg = new OAuthWebViewDlg(context, style, authType, authListener);
        dlg.startDialogAuth();
    }

}
