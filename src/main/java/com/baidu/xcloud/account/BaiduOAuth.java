/*
 * Gives callers one entry method per OAuth flow, plus bind-detail and token-expiry queries. Each
 * method builds its inputs on the calling thread, wraps the matching OAuthCenter call in a
 * Runnable, hands it to OAuthCenter's execute and returns at once. Results reach the caller only
 * through the listener, which is invoked from wherever that Runnable runs. Parameters used inside
 * a Runnable are final so the anonymous class can capture them; the others are consumed before the
 * Runnable is created.
 */
package com.baidu.xcloud.account;

import android.content.Context;

import com.baidu.xcloud.account.impl.OAuthCenter;
import com.baidu.xcloud.account.impl.model.ThirdInfo;

import java.io.IOException;
import java.util.List;

/**
 * Starts each OAuth flow on the OAuth center, off the UI thread
 */
public class BaiduOAuth {

    public void startGenericLogin(final Context context, final String apiKey, final List<String> perms,
            final OAuthListener listener) {
        OAuthCenter.getInstance().execute(new Runnable() {
            public void run() {
                OAuthCenter.getInstance().doGenericLogin(context, apiKey, perms, listener);
            }
        });
    }

    public void startImplBind(final Context context, String apiKey, String secretKey, String thirdToken,
            final String devId, final OAuthListener listener) {
        // Of the flows here, only implicit binding passes a secret key. It leaves the third slot
        // null, the slot the new explicit bind and normalize fill with appId.
        final ThirdInfo third = new ThirdInfo(apiKey, secretKey, null, thirdToken);
        OAuthCenter.getInstance().execute(new Runnable() {
            public void run() {
                OAuthCenter.getInstance().doImplBind(context, third, devId, listener);
            }
        });
    }

    public void startExplBind(final Context context, String apiKey, String thirdToken, final List<String> perms,
            final OAuthListener listener) {
        final ThirdInfo third = new ThirdInfo(apiKey, null, null, thirdToken);
        OAuthCenter.getInstance().execute(new Runnable() {
            public void run() {
                OAuthCenter.getInstance().doExplBind(context, third, perms, listener);
            }
        });
    }

    public void startNewExplBind(final Context context, String apiKey, String appId, String thirdToken,
            final List<String> perms, final OAuthListener listener) {
        // appId goes in the third slot, which the older explicit bind leaves null.
        final ThirdInfo third = new ThirdInfo(apiKey, null, appId, thirdToken);
        OAuthCenter.getInstance().execute(new Runnable() {
            public void run() {
                OAuthCenter.getInstance().doNewExplBind(context, third, perms, listener);
            }
        });
    }

    public void startNormalize(final Context context, String apiKey, String appId, String thirdToken,
            final String manufecture, final OAuthListener listener) {
        final ThirdInfo third = new ThirdInfo(apiKey, null, appId, thirdToken);
        OAuthCenter.getInstance().execute(new Runnable() {
            public void run() {
                OAuthCenter.getInstance().doNormalize(context, third, manufecture, listener);
            }
        });
    }

    public void queryThirdBindDetails(String apiKey, String thirdToken, final BindDetailListener listener) {
        final ThirdInfo third = new ThirdInfo(apiKey, null, null, thirdToken);
        OAuthCenter.getInstance().execute(new Runnable() {
            public void run() {
                try {
                    // An IOException is turned into onException with its message. Other exceptions
                    // are not caught here and escape the Runnable.
                    listener.onBindResult(OAuthCenter.getInstance().queryThirdBindDetails(third));
                } catch (IOException e) {
                    listener.onException(e.getMessage());
                }
            }
        });
    }

    public void expireToken(final String token, final IExpireListener listener) {
        OAuthCenter.getInstance().execute(new Runnable() {
            public void run() {
                try {
                    // The ExpireResult is reduced to its boolean before it reaches the listener.
                    listener.onResult(OAuthCenter.getInstance().expireToken(token).getResult());
                } catch (IOException e) {
                    listener.onException(e.getMessage());
                }
            }
        });
    }
}
