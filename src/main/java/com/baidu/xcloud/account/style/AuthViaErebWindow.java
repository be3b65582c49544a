/*
 * Shows the OAuth page in a dialog window of 480 by 400 dp. The window is centred horizontally and
 * moved up by a fixed pixel offset. Margins are computed in pixels from the screen size and put
 * into an OAuthWebViewStyle, which the dialog then uses to start authorization.
 */
package com.baidu.xcloud.account.style;

import android.content.Context;
import android.util.DisplayMetrics;

import com.baidu.xcloud.account.listener.IAuthListener;
import com.baidu.xcloud.account.log.AccountLoggerFactory;
import com.baidu.xcloud.account.log.IAccountLogger;
import com.baidu.xcloud.account.type.IAuthType;

/**
 * webview以Dialog形式呈现OAuth授权页面
 * 
 * <p>该Dialog主要是在屏幕中央的一个480*400的悬浮窗内呈现授权页面
 */
public class AuthViaErebWindow implements IAuthStyle {

    private IAccountLogger mLogger = AccountLoggerFactory.getLogger(AuthViaErebWindow.class.getSimpleName());
    
    /**
     * Width and height are in dp and go through dip2px. WINDOW_SHIFT_UP is added as raw pixels,
     * without density conversion.
     */
    private final static int WINDOW_WIDTH = 480;
    private final static int WINDOW_HEIGHT = 400;
    private final static int WINDOW_SHIFT_UP = 48;

    /**
     * 像素点转换
     * 
     * @param context 上下文
     * @param dipValue 待转换值
     * @return 转换后的像素点值
     */
    private int dip2px(Context context, float dipValue){ 
        // Adding 0.5 before the int cast rounds positive values to the nearest pixel. At density
        // 1.5, 480 dp becomes 720.5 and then 720.
        final float scale = context.getResources().getDisplayMetrics().density; 
        return (int)(dipValue * scale + 0.5f); 
    }   

    @Override
    public void startAuth(Context context, IAuthType authType, IAuthListener authListener) {

        // context itself is not checked and is used right away.
        if ((authType == null) || (authListener == null)) {
            throw new IllegalArgumentException("authType or authListener is null!");
        }

        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        int screeWidth = dm.widthPixels;
        int screeHeight = dm.heightPixels;
        
        // 左/右空（像素）
        int widthMargin = (screeWidth - dip2px(context, WINDOW_WIDTH)) / 2;
        // 上空（像素）
        int topMargin = ((screeHeight - dip2px(context, WINDOW_HEIGHT)) / 2) - WINDOW_SHIFT_UP;
        // 下空（像素）
        int bottomMargin = ((screeHeight - dip2px(context, WINDOW_HEIGHT)) / 2) + WINDOW_SHIFT_UP;
        mLogger.v("screeWidth=" + screeWidth + ",screeHeight=" + screeHeight + ",leftwidthMargin=rightwidthMargin" +
        		widthMargin + ",topheightMargin=" + topMargin + ",bottomheightMargin=" + bottomMargin);
        
        // On a 1080x1920 screen with density 2, the window is 960x800 px. That gives side margins
        // of 60, a top margin of 512 and a bottom margin of 608. A screen smaller than the window
        // gives negative margins.
        OAuthWebViewStyle wbs = new OAuthWebViewStyle();
        wbs.setWebViewTransTheme();
        wbs.setLeftWidthMargin(widthMargin);
        wbs.setRightWidthMargin(widthMargin);
        wbs.setTopHeightMargin(topMargin);
        wbs.setBottomHeightMargin(bottomMargin);

        new OAuthWebViewDlg(context, wbs, authType, authListener).startDialogAuth();
    }
}
