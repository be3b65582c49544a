/*
 * Holds the look of the auth dialog: window theme, optional spinner layout, padding around the
 * WebView and whether the spinner is hidden. OAuthWebViewDlg reads it in its constructor (theme),
 * onCreate and setUpWebView (hide flag, padding) and showSpinner (layout).
 */
package com.baidu.xcloud.account.style;

class OAuthWebViewStyle {

    // 默认的等待文字
    private static final String mPleaseWaitTxt   = "正在加载...";

    // 需要设置的布局样式
    private int                 mLayoutResID     = -1;
    /**
     * Pixel padding values for the WebView's container, 10 on each side by default.
     */
    private int                 mLeftWidthMargin = 10;
    private int                 mRightWidthMargin = 10;
    private int                 mTopHeightMargin = 10;
    private int                 mBottomHeightMargin = 10;

    // 默认的底层样式,设为无title的Dialogs
    private int                 mTheme           = android.R.style.Theme_Black_NoTitleBar;         // 默认的webview背景为黑色

    // 隐藏现在对话框( 意味着无进度对话框 )
    private boolean             isHideDialog     = false;

    final int getBottomHeightMargin() {

        return this.mBottomHeightMargin;
    }

    final int getLayoutResID() {

        return this.mLayoutResID;
    }

    final int getLeftWidthMargin() {

        return this.mLeftWidthMargin;
    }

    /**
     * Returns a fixed constant; there is no setter for it.
     */
    final String getPleaseWaitTxt() {

        return mPleaseWaitTxt;
    }

    final int getRightWidthMargin() {

        return this.mRightWidthMargin;
    }

    final int getTheme() {

        return this.mTheme;
    }

    final int getTopHeightMargin() {

        return this.mTopHeightMargin;
    }

    final boolean isHideDialog() {

        return isHideDialog;
    }

    final void setBottomHeightMargin(int bottomHeightMargin) {

        this.mBottomHeightMargin = bottomHeightMargin;
    }

    /**
     * When true, no spinner is created and the WebView background is transparent.
     */
    final void setHideDialog(boolean isHideDialog) {

        this.isHideDialog = isHideDialog;
    }

    /**
     * Only values greater than 0 are applied to the spinner.
     */
    final void setLayoutResID(int mLayoutResID) {

        this.mLayoutResID = mLayoutResID;
    }

    final void setLeftWidthMargin(int width) {

        this.mLeftWidthMargin = width;
    }

    final void setRightWidthMargin(int width) {

        this.mRightWidthMargin = width;
    }

    final void setTopHeightMargin(int height) {

        this.mTopHeightMargin = height;
    }

    /**
     * 设置webview的背景为透明色
     */
    final void setWebViewTransTheme() {

        // The theme is read only when the dialog is constructed, so this must be called before
        // that to take effect.
        this.mTheme = android.R.style.Theme_Translucent_NoTitleBar;
    }
}
