/*
 * Runs an OAuth authorization page in a WebView inside a dialog and reports the outcome to an
 * IAuthListener. The constructor builds the URL from the auth type and may append an English
 * language parameter. startDialogAuth checks the INTERNET permission, then shows the dialog, whose
 * onCreate builds the spinner, the WebView and the layout and clears cookies. OAuthWebViewClient
 * inspects each finished page, following configured redirects first and then matching the fail or
 * success key, which dismisses the dialog and calls the listener. Its isStopLoadPage flag keeps
 * the fail and success branches to one firing per client.
 */
package com.baidu.xcloud.account.impl.style;

import android.Manifest;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.text.TextUtils;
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
import com.baidu.xcloud.account.impl.listener.IAuthListener;
import com.baidu.xcloud.account.impl.type.IAuthType;
import com.baidu.xcloud.account.log.AccountLoggerFactory;
import com.baidu.xcloud.account.log.IAccountLogger;

import java.util.List;
import java.util.Locale;

/**
 * The style supplies theme, margins and spinner settings, and the auth type supplies the load URL,
 * redirect actions and result keys; the listener receives onComplete, onException or onCancel.
 */
class OAuthWebViewDlg extends Dialog {

    private static final IAccountLogger mLogger = AccountLoggerFactory.getLogger(OAuthWebViewDlg.class.getSimpleName());

    /**
     * The construction context, used for the permission check, cookie sync, toasts and the cache
     * path.
     */
    private Context mContext;
    /**
     * Stays null when the style hides the dialog, which is why both spinner helpers check for
     * null.
     */
    private ProgressDialog mSpinner;
    private WebView mWebView;
    private FrameLayout mFrameLayout;
    private String mUrl;
    private IAuthType mAuthType;
    private IAuthListener mAuthListener;
    private OAuthWebViewStyle mWebViewStyle;

    OAuthWebViewDlg(final Context cxt, final OAuthWebViewStyle style, final IAuthType authType, IAuthListener listener) {
        super(cxt, style.getTheme());
        mContext = cxt;
        mAuthType = authType;
        mWebViewStyle = style;
        mAuthListener = listener;
        // The language parameter is joined with '&', so for a URL like ...?a=1 it becomes
        // ...?a=1&lang=en_US.
        mUrl = mAuthType.getLoadUrl();

        // add en param
        try {
            // Locale.equals compares language and country, so en, en_GB and en_US match while
            // en_AU gets no parameter.
            Locale locale = getContext().getResources().getConfiguration().locale;
            if (locale.equals(Locale.ENGLISH) || locale.equals(Locale.UK)
                    || locale.equals(Locale.US))
                mUrl += "&lang=en_US";
        } catch (Exception e){
            // If the locale can't be read, the URL is left unchanged.
            e.printStackTrace();
        }

        // Pan mode shifts the window so a focused login field stays visible when the keyboard
        // opens, without resizing the layout.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
    }

    /**
     * Dismissing after the owning activity is gone can throw; the exception is logged and
     * swallowed so callers still reach their listener callbacks.
     */
    private void dismissDialog(Dialog dialog) {
        try {
            if (dialog != null)
                dialog.dismiss();
        } catch (Exception e) {
            mLogger.e("error in dialog.dismiss , this may be caused by dismissing dialog while parent activity has been destroyed");
            e.printStackTrace();
        }
    }

    /**
     * The isShowing check makes repeated calls from onPageFinished and onReceivedError harmless.
     */
    private void dismissSpinner() {
        if (mSpinner != null && mSpinner.isShowing())
            dismissDialog(mSpinner);
    }

    /**
     * Needs mFrameLayout to exist already; onCreate creates it first and sets it as content view
     * after this returns.
     */
    private void setUpWebView() {
        LinearLayout webViewContainer = new LinearLayout(getContext());
        mWebView = new WebView(getContext());

        // With the hidden style the page background is transparent, so nothing opaque is drawn
        // behind it.
        if (mWebViewStyle.isHideDialog())
            mWebView.setBackgroundColor(Color.TRANSPARENT);
        mWebView.setVerticalScrollBarEnabled(true);
        mWebView.setHorizontalScrollBarEnabled(false);

        // step 1
        // set webview client
        mWebView.setWebViewClient(new OAuthWebViewClient());
        // The chrome client only logs load progress.
        mWebView.setWebChromeClient(new OAuthWebChromeClient());

        // step 2
        mWebView.getSettings().setBuiltInZoomControls(false);
        mWebView.getSettings().setSupportZoom(false);
        mWebView.getSettings().setJavaScriptEnabled(true);
        // Cache and history are cleared before the first load so pages left in them by earlier use
        // aren't served again.
        mWebView.clearCache(true);
        mWebView.clearHistory();
        // step 3
        mWebView.loadUrl(mUrl);
        mWebView.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));

        mWebView.getSettings().setUseWideViewPort(false);
        mWebView.getSettings().setLoadWithOverviewMode(false);

        mWebView.getSettings().setDomStorageEnabled(true);

        // app cache lives in the application's cache dir
        String appCachePath = mContext.getApplicationContext().getCacheDir().getAbsolutePath();
        mWebView.getSettings().setAppCachePath(appCachePath);
        // 8 * 1024 * 1024 = 8,388,608 bytes.
        mWebView.getSettings().setAppCacheMaxSize(8 * 1024 * 1024);
        mWebView.getSettings().setAllowFileAccess(true);
        mWebView.getSettings().setAppCacheEnabled(true);

        // Padding comes from the style margins (10px per side by default), framing the page inside
        // the dialog.
        webViewContainer.setPadding(mWebViewStyle.getLeftWidthMargin(), mWebViewStyle.getTopHeightMargin(), mWebViewStyle.getRightWidthMargin(), mWebViewStyle.getBottomHeightMargin());
        webViewContainer.addView(mWebView);
        mFrameLayout.addView(webViewContainer);
    }

    /**
     * Same guard as dismissDialog, for showing.
     */
    private void showDialog(Dialog dialog) {
        try {
            if (dialog != null)
                dialog.show();
        } catch (Exception e) {
            mLogger.e("error in dialog.show , this may be caused by dismissing dialog while parent activity has been destroyed");
            e.printStackTrace();
        }
    }

    /**
     * The spinner only appears while this dialog is on screen, e.g. not after the dialog was
     * dismissed with a page still loading.
     */
    private void showSpinner() {
        if (mSpinner != null && !mSpinner.isShowing() ) {
            if(this.isShowing()){
                // The style's default of -1 keeps ProgressDialog's own message view; only a
                // positive resource id replaces it.
                if (mWebViewStyle.getLayoutResID() > 0)
                    mSpinner.setContentView(mWebViewStyle.getLayoutResID());
                showDialog(mSpinner);
            }
        }
    }

    /**
     * NEW_TASK is added because the context need not be an activity; both launch failures are
     * logged, not rethrown.
     */
    private void startActivitySafely(Context context, Intent i) {
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(i);
        } catch (ActivityNotFoundException e) {
            mLogger.e("ActivityNotFoundException");
        } catch (SecurityException e) {
            mLogger.e("Launcher does not have the permission to launch " + i +
                    ". Make sure to create a MAIN intent-filter for the corresponding activity " +
                    "or use the exported attribute for this activity.", e);
        }
    }

    /**
     * Back closes the dialog, then reports a cancel.
     */
    @Override
    public void onBackPressed() {
        dismissDialog(this);
        mAuthListener.onCancel();
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Only the visible style gets a spinner; the hidden style leaves mSpinner null.
        if (!mWebViewStyle.isHideDialog()) {
            // set spinner window
            mSpinner = new ProgressDialog(getContext());
            mSpinner.requestWindowFeature(Window.FEATURE_NO_TITLE);
            mSpinner.setMessage(mWebViewStyle.getPleaseWaitTxt());
            mSpinner.setCanceledOnTouchOutside(false);
            // ProgressDialog is cancelable by back, and touches outside are disabled, so this runs
            // on back while the spinner shows: both dialogs close and a cancel is reported.
            mSpinner.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                    dismissSpinner();
                    dismissDialog(OAuthWebViewDlg.this);
                    mAuthListener.onCancel();
                }
            });
        }

        // set dialog window
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Must exist before setUpWebView adds the WebView container into it.
        mFrameLayout = new FrameLayout(getContext());
        setUpWebView();
        setContentView(mFrameLayout);

        // The last statement
        // remove cookies because user may want to login again but session cookie may still be alive
        CookieSyncManager.createInstance(getContext());
        // removeAllCookie clears the app's whole WebView cookie store, not only the auth site's
        // cookies.
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.removeAllCookie();
    }

    /**
     * The spinner is shown right after the dialog so it covers the first page load; failures from
     * showing are logged and swallowed.
     */
    @Override
    public void show() {
        try {
            super.show();
            showSpinner();
        } catch (Exception e) {
            mLogger.e("error in dialog.dismiss , this may be caused by dismissing dialog while parent activity has been destroyed");
            e.printStackTrace();
        }
    }

    /**
     * If INTERNET isn't granted, onException is reported and the dialog is never shown.
     */
    void startDialogAuth() {
        CookieSyncManager.createInstance(mContext);
        CookieManager.getInstance();
        CookieSyncManager.getInstance().sync();

        // start oauth dialog
        if (mContext.checkCallingOrSelfPermission(Manifest.permission.INTERNET) != PackageManager.PERMISSION_GRANTED) {
            mLogger.e("Application require internet permission.");
            mAuthListener.onException("Fail to make binding.");
            return;
        }
        // show webview dialog
        showDialog(this);
    }

    /**
     * isStopLoadPage turns true on the first fail or success match, so later finished pages on
     * this client can't trigger either result branch again.
     */
    public class OAuthWebViewClient extends WebViewClient {

        private boolean isStopLoadPage = false;

        /**
         * Replaces the failed page with local HTML whose link steps back in WebView history.
         */
        private void showNetErrorPage() {
            StringBuffer html = new StringBuffer();
            html.append("<html lang=\"en\">")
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

            mWebView.loadDataWithBaseURL("", html.toString(), "text/html", "UTF-8", "");

        }

        @Override
        public void onPageFinished(WebView view, String url) {
            mLogger.i("WebViewClient-onPageFinished url=" + url);

            super.onPageFinished(view, url);
            // Dismissed on every finished page, including pages that are about to redirect.
            dismissSpinner();

            // follow the first configured redirect whose key appears in the url
            List<IAuthType.RedirAction> redirList = mAuthType.getPageRedirActions();
            if(redirList != null){
                for (IAuthType.RedirAction redir : redirList) {
                    // Redirect keys are matched by substring before the result keys, so a URL
                    // containing both a redirect key and a result key redirects instead of ending
                    // the flow.
                    if(url.contains(redir.getUrlKey())) {
                        // Only this one redirect key also shows a toast before redirecting.
                        if(redir.getUrlKey().equals("the+baidu+user+has+bound")) {
                            Toast.makeText(mContext, "该百度账号已经绑定，请重新输入！", Toast.LENGTH_LONG).show();
                        }
                        mWebView.loadUrl(redir.getUrlRedir());
                        mLogger.v("WebViewClient-pagefinish. redirto :" + redir.getUrlRedir());
                        // Result checks are skipped for this URL; the redirect target gets its own
                        // onPageFinished pass.
                        return;
                    }
                }
            }

            // The fail key is tested before the success key, so a URL containing both counts as
            // failure.
            if (!isStopLoadPage && mAuthType.getFailUrlKey() != null && url.contains(mAuthType.getFailUrlKey())) { // 失败

                isStopLoadPage = true;
                // error_description is only logged; the listener always gets the fixed message,
                // and a null parse result just leaves error null.
                Bundle values = UrlUtils.parseUrl(url);

                String error = null;
                if (values != null)
                    error = values.getString("error_description");
                mLogger.v("WebViewClient-pagefinish. fail:" + error);

                dismissDialog(OAuthWebViewDlg.this);
                mLogger.e(error);
                mAuthListener.onException("Fail to make binding.");

            } else if (!isStopLoadPage && mAuthType.getSuccUrlKey() != null && url.contains(mAuthType.getSuccUrlKey())) {

                // 成功
                isStopLoadPage = true;
                mLogger.v("WebViewClient-pagefinish. success");
                // Whatever parseUrl returns for the success URL is handed to onComplete unchanged.
                Bundle values = UrlUtils.parseUrl(url);
                dismissDialog(OAuthWebViewDlg.this);
                mAuthListener.onComplete(values);

            }
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            mLogger.i("WebViewClient-onPageStarted url=" + url);

            super.onPageStarted(view, url, favicon);
            // The spinner is shown for every page start, including redirects.
            showSpinner();
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            mLogger.e("WebViewClient-onReceivedError. errorCode=" + errorCode + ", description=" + description + ",failingUrl=" + failingUrl);

            super.onReceivedError(view, errorCode, description, failingUrl);
            // The error page then finishes loading itself, so onPageFinished also runs for it.
            showNetErrorPage();
            dismissSpinner();
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            mLogger.e("WebViewClient-onReceivedSslError. error=" + error.toString());
            // Cancelling stops loading the page with the certificate error; no listener callback
            // is made here.
            handler.cancel();
        }

        /**
         * http and https stay in the WebView; other schemes go to an ACTION_VIEW activity, and
         * returning true for them or an empty URL stops the WebView loading it.
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            mLogger.v("WebViewClient-OverrideUrl. url=" + url);

            if (!TextUtils.isEmpty(url)) {
                if (url.startsWith("http://") || url.startsWith("https://")) {
                    mLogger.v("WebViewClient continue to load url : " + url);
                    return false;
                } else {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    startActivitySafely(getContext(), intent);
                    return true;
                }
            }

            return true;
        }
    }


    private class OAuthWebChromeClient extends WebChromeClient {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            mLogger.v("WebViewClient-onProgressChanged. progress:" + newProgress);
            super.onProgressChanged(view, newProgress);
        }
    }
}
