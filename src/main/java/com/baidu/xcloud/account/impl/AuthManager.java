/*
 * Runs auth requests for callers through one shared instance. startAuth stores the caller's
 * listener under a fresh integer key. It then either opens the auth screen or first queries the
 * token's bind details and lets AuthBindDetailListener pick a bind flow. Every flow ends in
 * notifyCancel, notifyComplete or notifyException, which look up the listener by that key on a new
 * thread. Token expiry and bind-detail queries are separate paths that wrap the caller's listener
 * in adapters.
 */
package com.baidu.xcloud.account.impl;

import android.content.Context;
import android.content.Intent;
import android.os.RemoteException;

import com.baidu.xcloud.account.AuthInfo;
import com.baidu.xcloud.account.BaiduOAuth;
import com.baidu.xcloud.account.BaiduOAuthResponse;
import com.baidu.xcloud.account.IAuthExpireListener;
import com.baidu.xcloud.account.IAuthLoginListener;
import com.baidu.xcloud.account.IBindDetailListener;
import com.baidu.xcloud.account.OAuthListener;
import com.baidu.xcloud.common.log.Logger;
import com.baidu.xcloud.common.log.LoggerFactory;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicInteger;

public class AuthManager {

    static final Logger logger = LoggerFactory.getLogger("AuthManager");

    private static volatile AuthManager instance;

    /**
     * Listeners keyed by the integer that addListener returns; the Login*Task classes read them
     * back by that key.
     */
    HashMap<Integer, IAuthLoginListener> listeners = new HashMap<>();

    /**
     * Starts at 1, so the first request gets key 1 and the next gets 2; getAndAdd keeps keys
     * distinct across threads.
     */
    private AtomicInteger requestCounter = new AtomicInteger(1);

    private int addListener(IAuthLoginListener listener) {
        int key = requestCounter.getAndAdd(1);
        listeners.put(key, listener);
        return key;
    }

    /**
     * Creates the instance on the first call and returns that same instance on every later call.
     */
    public static synchronized AuthManager getInstance() {
        if (null == instance) {
            synchronized (AuthManager.class) {
                if (null == instance) {
                    instance = new AuthManager();
                }
            }
        }
        return instance;
    }

    private AuthManager() {

    }

    /**
     * Launch auth activity
     */
    void launchAuthActivity(Context context, AuthInfo authInfo, int loginKey) {
        // Android requires FLAG_ACTIVITY_NEW_TASK when an activity is started from a context that
        // is not itself an activity. The auth info and key travel as the extras auth_info and
        // auth_login_key.
        Intent intent = new Intent(context, AuthActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("auth_info", authInfo);
        intent.putExtra("auth_login_key", loginKey);
        context.startActivity(intent);
    }

    /**
     * True only for explicit types 2 or 4 with bind type 102, or type 3 with 103; for example
     * (4,102) is true and (3,102) is false.
     */
    boolean isAuthTypeMatched(int authType, int bindType) {
        return  ((authType == 2 || authType == 4)
                        && bindType == 102)
                || (3 == authType && bindType == 103);
    }

    /**
     * Each notify method starts its own thread, so the caller's listener runs apart from the
     * thread that reported the outcome.
     */
    void notifyCancel(int loginKey) {
        new Thread(new LoginCancelTask(this, loginKey)).start();
    }

    void notifyComplete(int loginKey, BaiduOAuthResponse baiduResponse) {
        new Thread(new LoginCompleteTask(this, baiduResponse, loginKey)).start();
    }

    void notifyException(int loginKey, String message) {
        new Thread(new LoginExceptionTask(this, loginKey, message)).start();
    }

    public void startAuth(final Context context, final AuthInfo authInfo, IAuthLoginListener listener) throws RemoteException {
        logger.info("startAuth.");

        // With no listener there is nowhere to report, so the request is only logged and dropped.
        if (null == listener) {
            logger.error("Auth Login listener cannot be null!");
            return;
        }

        if (null == context || null == authInfo) {
            listener.onException("Auth parameters are null!");
            return;
        }

        // The key is issued before either branch so every later callback can find this listener.
        final int loginKey = addListener(listener);

        // Type 1 goes straight to the auth screen; every other type needs the bind details first.
        if (1 != authInfo.getAuthType()) {
            // query third bind details for the bind auth types.
            BaiduOAuth oAuth = new BaiduOAuth();
            oAuth.queryThirdBindDetails(authInfo.getApiKey(), authInfo.getThirdAccessToken(),
                    new AuthBindDetailListener(this, authInfo, context, loginKey, listener));
        } else {
            launchAuthActivity(context, authInfo, loginKey);
        }
    }

    protected void loginGeneric(final Context aContext, final AuthInfo aAuthInfo,
                             OAuthListener aListener) {
        BaiduOAuth oAuth = new BaiduOAuth();
        oAuth.startGenericLogin(aContext, aAuthInfo.getApiKey(),
                aAuthInfo.getPermissionsList(), aListener);
    }


    /**
     * Invalidates a token. A null token is answered with false at once; otherwise the result comes
     * from BaiduOAuth through ExpireListenerAdapter.
     */
    public void expireToken2(String aToken, final IAuthExpireListener aListener) {
        logger.info("expireToken.");
        if (null == aListener) {
            logger.error("listener cannot be null!");
            return;
        }

        if (null == aToken) {
            logger.error("expiretoken args is null!");
            try {
                // An exception thrown by the caller's listener is caught and logged so it does not
                // escape this method.
                aListener.onResult(false);
            } catch (Exception e) {
                logger.error("Logout onResult invoke error. " + e.getMessage());
            }
            return;
        }

        BaiduOAuth oauth = new BaiduOAuth();
        oauth.expireToken(aToken, new ExpireListenerAdapter(this, aListener));
    }

    /**
     * Looks up the bind details of a third-party token for a caller. A null argument is reported
     * through onException, and results are converted by BindDetailAdapter.
     */
    public void queryThirdBindDetails2(String aApiKey, String aThirdToken, final IBindDetailListener aListener) {
        logger.info("queryThirdBindDetails. apiKey:" + aApiKey);
        if (null == aListener) {
            logger.error("listener cannot be null!");
            return;
        }

        if (aApiKey == null || aThirdToken == null) {
            logger.error("query args is null!");
            try {
                aListener.onException("query args is null!");
            } catch (Exception e) {
                logger.error("Logout onResult invoke error. " + e.getMessage());
            }
            return;
        }

        BaiduOAuth oauth = new BaiduOAuth();
        oauth.queryThirdBindDetails(aApiKey, aThirdToken, new BindDetailAdapter(this, aListener));
    }

    /**
     * Implicit bind sends the secret key and device id instead of the permission list used by the
     * explicit variants below.
     */
    protected void implBind(final Context aContext, final AuthInfo aAuthInfo,
                                     OAuthListener aListener) {
        BaiduOAuth oAuth = new BaiduOAuth();
        oAuth.startImplBind(aContext, aAuthInfo.getApiKey(), aAuthInfo.getApiSecretKey(),
                aAuthInfo.getThirdAccessToken(), aAuthInfo.getDevId(), aListener);
    }

    protected void explBind(final Context aContext, final AuthInfo aAuthInfo, OAuthListener aListener) {
        BaiduOAuth oAuth = new BaiduOAuth();
        oAuth.startExplBind(aContext, aAuthInfo.getApiKey(), aAuthInfo.getThirdAccessToken(),
                aAuthInfo.getPermissionsList(), aListener);
    }

    /**
     * New explicit bind also sends the app id; AuthBindDetailListener picks this flow for auth
     * types 2 and 4.
     */
    protected void newExplBind(final Context aContext, final AuthInfo aAuthInfo, OAuthListener aListener) {
        BaiduOAuth oAuth = new BaiduOAuth();
        oAuth.startNewExplBind(aContext, aAuthInfo.getApiKey(), aAuthInfo.getAppId(),
                aAuthInfo.getThirdAccessToken(), aAuthInfo.getPermissionsList(), aListener);
    }

    // 只支持implicit token
    protected void normalize(final Context aContext, final AuthInfo aAuthInfo, OAuthListener aListener) {
        BaiduOAuth normalizeOAuth = new BaiduOAuth();
        normalizeOAuth.startNormalize(aContext, aAuthInfo.getApiKey(), aAuthInfo.getAppId(),
                aAuthInfo.getThirdAccessToken(), aAuthInfo.getManufecture(), aListener);
    }
}
