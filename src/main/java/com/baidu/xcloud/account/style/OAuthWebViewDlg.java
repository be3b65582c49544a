/*
 * Shows an OAuth authorization page in a WebView inside a dialog and reports the outcome to an
 * IAuthListener as onComplete, onException or onCancel. startDialogAuth checks the internet
 * permission and shows the dialog. onCreate then builds the optional spinner, calls setUpWebView
 * (which starts loading mUrl) and clears all cookies. OAuthWebViewClient checks each finished page
 * URL against the IAuthType keys: redirect actions first, then the fail key, then the success key.
 * The shared flag isStopLoadPage lets at most one fail or success result reach the listener. The
 * spinner is shown when a page starts and hidden when it finishes or fails.
 */
package com.baidu.xcloud.account.style;

import android.Manifest.permission;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.baidu.xcloud.account.common.UrlUtils;
import com.baidu.xcloud.account.listener.IAuthListener;
import com.baidu.xcloud.account.log.AccountLoggerFactory;
import com.baidu.xcloud.account.log.IAccountLogger;
import com.baidu.xcloud.account.type.IAuthType;

import java.util.List;
import java.util.Locale;

class OAuthWebViewDlg extends Dialog {

    /**
     * Only logs loading progress; no UI depends on it.
     */
    private class OAuthWebChromeClient extends WebChromeClient {

        @Override
        public void onProgressChanged(WebView view, int newProgress) {

            mLogger.v("WebViewClient-onProgressChanged. progress:" + newProgress);
            super.onProgressChanged(view, newProgress);

        }
    }

    /**
     * Drives the auth flow from page events. It reads mAuthType, mWebView and mAuthListener from
     * the enclosing dialog, and only one instance is created, in setUpWebView.
     */
    public class OAuthWebViewClient extends WebViewClient {

        /**
         * Becomes true once a fail or success URL has been seen, so any page finishing later
         * cannot report a second result to the listener.
         */
        private boolean isStopLoadPage = false;

        /**
         * Replaces the page with inline HTML whose link calls window.history.back(). It is loaded
         * with an empty base URL, so it has no origin of its own.
         */
        private void showNetErrorPage() {

            StringBuffer sb = new StringBuffer().append("<html lang=\"en\">")
                                                .append("<body style='font-size:18px'>")
                                                .append("<div style='text-align:center'>")
                                                .append("<table style='margin:auto;text-align:left'>")
                                                .append("<tr><td>咦，好像出错了！先放松一下吧:)</td></tr>")
                                                .append("<tr style='height:30px'></tr>")
                                                .append("<tr><td>可能原因:</td></tr>")
                                                .append("<tr style='height:10px'></tr>")
                                                .append("<tr><td>网络信号弱</td></tr>")
                                                .append("<tr style='height:10px'></tr>")
                                                .append("<tr><td>找不到请求的页面</td></tr>")
                                                .append("</table>")
                                                .append("<div style='margin-top:40px'><a onClick=\"window.history.back()\" style='text-decoration:none;'>刷新</a></div>")
                                                .append("</div></body></html>");

            mWebView.loadDataWithBaseURL("", sb.toString(), "text/html", "UTF-8", "");
        }

        @Override
        public void onPageFinished(WebView view, String url) {

            mLogger.i("WebViewClient-onPageFinished url=" + url);
            super.onPageFinished(view, url);

            // The spinner is hidden on every finished page, before the URL checks, including pages
            // that are then redirected.
            dismissSpinner();

            // 检查当前是否有 “处理重定向” 的 操作要执行
            List<IAuthType.RedirAction> actionList = mAuthType.getPageRedirActions();
            // The first action whose key occurs in the URL loads its redirect URL and returns, so
            // the fail and success checks are skipped for that page. For example, a URL containing
            // "the+baidu+user+has+bound" first shows a toast and is then redirected.
            if (null != actionList) {

                for (IAuthType.RedirAction action : actionList) {
                    if (!url.contains(action.getUrlKey())) {
                        continue;
                    }

                    if (action.getUrlKey().equals("the+baidu+user+has+bound")) {
                        Toast toast = Toast.makeText(mContext, "该百度账号已经绑定，请重新输入！", Toast.LENGTH_LONG);
                        toast.show();
                    }

                    // 处理重定向一次就够了
                    mWebView.loadUrl(action.getUrlRedir());
                    mLogger.v("WebViewClient-pagefinish. redirto :" + action.getUrlRedir());
                    return;
                }
            }

            // The fail key is tested before the success key, so a URL containing both counts as a
            // failure. A null key disables its check.
            if (!isStopLoadPage && (null != mAuthType.getFailUrlKey()) && url.contains(mAuthType.getFailUrlKey())) {

                isStopLoadPage = true;

                Bundle values = UrlUtils.parseUrl(url);

                // If parseUrl returns null, err stays null and is only logged. The listener always
                // gets the fixed message, not the page's error description.
                String err = null;
                if (null != values) {
                    err = values.getString("error_description");
                }

                mLogger.v("WebViewClient-pagefinish. fail:" + err);

                // The dialog is dismissed before the listener runs, so the callback sees the
                // dialog already closed.
                dismissDialog(OAuthWebViewDlg.this);

                // 发生错误
                mLogger.e(err);
                mAuthListener.onException("Fail to access web page.");
            } else if (!isStopLoadPage && (null != mAuthType.getSuccUrlKey()) && url.contains(mAuthType.getSuccUrlKey())) {

                isStopLoadPage = true;
                mLogger.v("WebViewClient-pagefinish. success");

                // 从Url中提取oauth信息
                Bundle values = UrlUtils.parseUrl(url);

                // The parsed URL parameters, whatever parseUrl returns, go to onComplete without
                // checks.
                dismissDialog(OAuthWebViewDlg.this);

                // 成功获得token
                mAuthListener.onComplete(values);
            }

        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {

            mLogger.i("WebViewClient-onPageStarted url=" + url);

            super.onPageStarted(view, url, favicon);

            // showSpinner does nothing if there is no spinner, if it is already showing, or if
            // this dialog is not showing yet.
            showSpinner();
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {

            mLogger.e("WebViewClient-onReceivedError. errorCode=" + errorCode + ", description=" + description + ",failingUrl=" + failingUrl);

            super.onReceivedError(view, errorCode, description, failingUrl);

            // 显示错误页面
            showNetErrorPage();

            dismissSpinner();
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {

            mLogger.e("WebViewClient-onReceivedSslError. error=" + error.toString());
            // 证书无效时取消加载
            handler.cancel();
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {

            mLogger.v("WebViewClient-OverrideUrl. url=" + url);

            // An empty URL is swallowed: returning true stops the WebView from handling it.
            if (TextUtils.isEmpty(url)) {
                return true;
            }

            // Only http and https URLs stay inside this WebView.
            if (url.startsWith("http://") || url.startsWith("https://")) {
                mLogger.v("WebViewClient continue to load url : " + url);
                mWebView.loadUrl(url);
                return false;
            }

            // Any other scheme is handed to the system as an ACTION_VIEW intent, and returning
            // true keeps the WebView from loading it.
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            startActivitySafely(getContext(), intent);

            return true;
        }
    }

    // logger
    private static final IAccountLogger mLogger       = AccountLoggerFactory.getLogger("OAuthWebViewDlg");

    /**
     * The context passed in; used for the toast, the permission check and the cache directory
     * path.
     */
    private Context                     mContext;
    private FrameLayout                 mFrameLayout;

    // 授权用户界面
    private WebView                     mWebView;
    private ProgressDialog              mSpinner;

    // 用于授权伙伴绑定WEB的listener
    private IAuthListener               mAuthListener;

    // 当前需要被授权的类型
    private IAuthType                   mAuthType;

    // 授权界面的加载的url地址
    private String                      mUrl;

    // webview 样式和参数
    private OAuthWebViewStyle           mWebViewStyle;

    /**
     * The theme comes from the style, so style changes after construction have no effect on it.
     * mUrl is the auth type's load URL, with a language suffix that begins with "&", so the suffix
     * assumes the URL already has a query string.
     */
    OAuthWebViewDlg(Context context, OAuthWebViewStyle mUserViewStyle, IAuthType authType, IAuthListener loginAction) {
        super(context, mUserViewStyle.getTheme());

        mContext = context;

        // 需要被授权的类型
        mAuthType = authType;

        // 授权用户界面样式
        mWebViewStyle = mUserViewStyle;

        // 回调
        mAuthListener = loginAction;

        // 授权页面的地址
        mUrl = authType.getLoadUrl();

        try {
            Configuration conf = this.getContext().getResources().getConfiguration();

            Locale loc = conf.locale;
            // Only exact matches get the suffix: "en" with no country, en_GB or en_US. For
            // example, the load URL "…?a=1" under en_US becomes "…?a=1&lang=en_US", while en_AU
            // leaves it unchanged.
            if (loc.equals(Locale.ENGLISH) || (loc.equals(Locale.UK)) || (loc.equals(Locale.US))) {
                mUrl = mUrl + "&lang=en_US";
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        // Pan mode shifts the window so a focused input stays visible, instead of resizing the
        // layout.
        this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
    }

    /**
     * Does nothing for null, and logs rather than throws if dismiss fails, so callbacks that
     * arrive late cannot crash the caller.
     */
    private void dismissDialog(Dialog dialog) {

        if (null == dialog) {
            return;
        }

        try {
            dialog.dismiss();
        } catch (Exception e) {

            mLogger.e("error in dialog.dismiss , this may be caused by dismissing dialog while parent activity has been destroyed");
            e.printStackTrace();
        }

    }

    private void dismissSpinner() {
        // The isShowing check skips dismiss calls on a spinner that is already hidden.
        if (mSpinner != null && mSpinner.isShowing()) {

            dismissDialog(mSpinner);
        }
    }

    @Override
    public void onBackPressed() {

        // super.onBackPressed is not called, so the back key reports onCancel through this method
        // and not through a dialog cancel listener.
        dismissDialog(this);

        // 走cancel通道
        mAuthListener.onCancel();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // When the style hides the dialog, mSpinner stays null and every spinner helper becomes a
        // no-op.
        if (!mWebViewStyle.isHideDialog()) {
            mSpinner = new ProgressDialog(getContext());
            mSpinner.requestWindowFeature(Window.FEATURE_NO_TITLE);
            mSpinner.setMessage(mWebViewStyle.getPleaseWaitTxt());
            mSpinner.setCanceledOnTouchOutside(false);

            // Cancelling the spinner, e.g. with the back key while it is showing, ends the whole
            // authorization as a cancel.
            mSpinner.setOnCancelListener(new DialogInterface.OnCancelListener() {

                @Override
                public void onCancel(DialogInterface dialogInterface) {

                    dismissSpinner();
                    dismissDialog(OAuthWebViewDlg.this);

                    mAuthListener.onCancel();
                }
            });
        }

        // requestWindowFeature has to come before setContentView, or the window rejects it.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        mFrameLayout = new FrameLayout(getContext());

        // 设置web页面
        setUpWebView();

        this.setContentView(mFrameLayout);

        // All cookies are removed each time the dialog is created, so no earlier login session
        // carries over into the page.
        CookieSyncManager.createInstance(getContext());
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.removeAllCookie();
    }

    /**
     * Nests the WebView inside a padded LinearLayout that is added to mFrameLayout. The style's
     * margins therefore become space around the page.
     */
    private void setUpWebView() {

        LinearLayout linearLayout = new LinearLayout(getContext());
        mWebView = new WebView(getContext());

        // A transparent WebView is used together with the hidden spinner.
        if (mWebViewStyle.isHideDialog()) {
            mWebView.setBackgroundColor(Color.TRANSPARENT);
        }

        mWebView.setVerticalScrollBarEnabled(true);
        mWebView.setHorizontalScrollBarEnabled(false);
        mWebView.setWebViewClient(new OAuthWebViewClient());
        mWebView.setWebChromeClient(new OAuthWebChromeClient());
        mWebView.getSettings().setBuiltInZoomControls(false);
        mWebView.getSettings().setSupportZoom(false);
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.loadUrl(this.mUrl);
        mWebView.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.FILL_PARENT));

        mWebView.getSettings().setUseWideViewPort(true);
        mWebView.getSettings().setLoadWithOverviewMode(true);
        mWebView.getSettings().setUseWideViewPort(false);
        mWebView.getSettings().setLoadWithOverviewMode(false);
        // Cache and history are cleared so the page starts from a fresh load.
        mWebView.clearCache(true);
        mWebView.clearHistory();
        mWebView.getSettings().setDomStorageEnabled(true);

        //启动缓存
        String cacheDirPath = mContext.getApplicationContext().getCacheDir().getAbsolutePath();
        mWebView.getSettings().setAppCachePath(cacheDirPath);
        // 1024 * 1024 * 8 = 8388608 bytes, i.e. 8 MB of app cache.
        mWebView.getSettings().setAppCacheMaxSize(1024 * 1024 * 8);
        mWebView.getSettings().setAllowFileAccess(true);
        mWebView.getSettings().setAppCacheEnabled(true);

        // Padding is in pixels; with the defaults each side is 10.
        linearLayout.setPadding(mWebViewStyle.getLeftWidthMargin(), mWebViewStyle.getTopHeightMargin(), mWebViewStyle.getRightWidthMargin(),
                mWebViewStyle.getBottomHeightMargin());
        linearLayout.addView(mWebView);

        mFrameLayout.addView(linearLayout);
    }

    /**
     * Mirrors dismissDialog: does nothing for null and logs any exception from show.
     */
    private void showDialog(Dialog dialog) {

        if (null == dialog) {
            return;
        }

        try {
            dialog.show();
        } catch (Exception e) {

            mLogger.e("error in dialog.show , this may be caused by dismissing dialog while parent activity has been destroyed");
            e.printStackTrace();
        }

    }

    @Override
    public void show() {

        try {
            // super.show must run first, because showSpinner only shows the spinner once this
            // dialog is showing.
            super.show();
            showSpinner();
        } catch (Exception e) {
            mLogger.e("error in dialog.dismiss , this may be caused by dismissing dialog while parent activity has been destroyed");
            e.printStackTrace();
        }
    }

    private void showSpinner() {

        if (null == mSpinner) {
            return;
        }

        // Both checks prevent showing the spinner twice or showing it over a dialog that is not
        // visible.
        if (!mSpinner.isShowing() && this.isShowing()) {

            // A custom spinner layout is used only for a positive resource ID. The default of -1
            // keeps the ProgressDialog's own message view.
            if (mWebViewStyle.getLayoutResID() > 0) {
                mSpinner.setContentView(mWebViewStyle.getLayoutResID());
            }

            showDialog(mSpinner);
        }
    }

    private void startActivitySafely(Context ctx, Intent intent) {
        // NEW_TASK is needed because the context may not be an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            // A missing handler or a denied launch is only logged, and the page keeps its current
            // state.
            ctx.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            mLogger.e("ActivityNotFoundException");
        } catch (SecurityException e) {
            mLogger.e("Launcher does not have the permission to launch " + intent + ". Make sure to create a MAIN intent-filter for the corresponding "
                      + "activity or use the exported attribute for this activity.", e);
        }
    }

    /**
     * 开始进行授权
     */
    void startDialogAuth() {

        // Sets up cookie syncing before showing; cookies are still cleared later in onCreate.
        CookieSyncManager.createInstance(this.mContext);
        CookieManager.getInstance();
        CookieSyncManager.getInstance().sync();

        // Without the INTERNET permission the dialog is never shown and the listener gets
        // onException instead.
        if (mContext.checkCallingOrSelfPermission(permission.INTERNET) != PackageManager.PERMISSION_GRANTED) {
            mLogger.e("Application require internet permission.");
            mAuthListener.onException("Unmatched app's permission.");
            return;
        }

        // 显示授权界面
        showDialog(this);
    }
}
