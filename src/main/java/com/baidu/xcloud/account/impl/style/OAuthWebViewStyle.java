package com.baidu.xcloud.account.impl.style;

/**
 * Holds the auth dialog's look as mutable fields with defaults: theme, margins, optional spinner
 * layout and whether the page is hidden. OAuthWebViewDlg reads them while constructing and
 * building its window.
 */
class OAuthWebViewStyle {

    /**
     * Spinner message; fixed, since no setter exists.
     */
    private static final String mPleaseWaitTxt = "正在加载...";

    /**
     * personal custom layout
     */
    private int mLayoutResID = -1;
    // 弹窗左边的空白宽度, 默认10px
    private int mLeftWidthMargin = 10;
    // 弹窗右边的空白宽度, 默认10px
    private int mRightWidthMargin = 10;
    // 弹窗上方空白高度, 默认10px, 可设置为0
    private int mTopHeightMargin = 10;
    // 弹窗下方空白高度, 默认10px, 可设置为0
    private int mBottomHeightMargin = 10;
    // 网页是否隐藏
    private boolean isHideDialog = false;
    // 弹出窗口主题是否透明
    private int mTheme = android.R.style.Theme_Black_NoTitleBar;

    final int getBottomHeightMargin() {
        return mBottomHeightMargin;
    }

    /**
     * -1 by default; the dialog applies the layout only when the value is positive.
     */
    final int getLayoutResID() {
        return mLayoutResID;
    }

    final int getLeftWidthMargin() {
        return mLeftWidthMargin;
    }

    final String getPleaseWaitTxt() {
        return mPleaseWaitTxt;
    }

    final int getRightWidthMargin() {
        return mRightWidthMargin;
    }

    /**
     * Read once in the dialog constructor, so setWebViewTransTheme must run before the dialog is
     * created.
     */
    final int getTheme() {
        return mTheme;
    }

    final int getTopHeightMargin() {
        return mTopHeightMargin;
    }

    /**
     * When true, the dialog builds no spinner and gives the WebView a transparent background.
     */
    final boolean isHideDialog() {
        return isHideDialog;
    }

    final void setBottomHeightMargin(int heightInpixel) {
        mBottomHeightMargin = heightInpixel;
    }

    final void setHideDialog(boolean isHideDialog) {
        this.isHideDialog = isHideDialog;
    }

    final void setLayoutResID(int layoutResID) {
        mLayoutResID = layoutResID;
    }

    final void setLeftWidthMargin(int widthInpixel) {
        mLeftWidthMargin = widthInpixel;
    }

    final void setRightWidthMargin(int widthInpixel) {
        mRightWidthMargin = widthInpixel;
    }

    final void setTopHeightMargin(int heightInpixel) {
        mTopHeightMargin = heightInpixel;
    }

    /**
     * Switches from the default black no-title theme to the translucent no-title theme.
     */
    final void setWebViewTransTheme() {
        mTheme = android.R.style.Theme_Translucent_NoTitleBar;
    }
}
