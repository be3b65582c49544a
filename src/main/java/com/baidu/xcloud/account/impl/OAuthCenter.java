/*
 * A singleton that runs the network side of account login and third-party token binding. Each bind
 * entry point first learns the token's bind state through queryBindRelShip: a bind-relation check,
 * then a bind-type check for bound tokens. Bind type 101 (not bound) starts the matching OAuth
 * flow object. Bound types get user info added and are returned at once, or are refused when the
 * entry point does not accept them. Results go to the OAuthListener passed in, and network
 * failures become onException; the net tasks return results directly, so these calls block their
 * thread.
 */
package com.baidu.xcloud.account.impl;

import android.content.Context;

import com.baidu.xcloud.account.BaiduOAuthResponse;
import com.baidu.xcloud.account.OAuthListener;
import com.baidu.xcloud.account.impl.model.ExpireResult;
import com.baidu.xcloud.account.impl.model.ThirdBindResult;
import com.baidu.xcloud.account.impl.model.ThirdBindType;
import com.baidu.xcloud.account.impl.model.ThirdInfo;
import com.baidu.xcloud.account.impl.model.UserInfo;
import com.baidu.xcloud.account.log.AccountLoggerFactory;
import com.baidu.xcloud.account.log.IAccountLogger;
import com.baidu.xcloud.account.net.CheckBindRltNetTask;
import com.baidu.xcloud.account.net.CheckBindTypeNetTask;
import com.baidu.xcloud.account.net.ExpireTokenNetTask;
import com.baidu.xcloud.account.net.GetRefreshTokenNetTask;
import com.baidu.xcloud.account.net.QueryUserInfoNetTask;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.List;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * Internal proxy class which is an aggregated facade of main functions and
 * network task coordinator.
 */
public class OAuthCenter {
    private static final IAccountLogger mLogger = AccountLoggerFactory.getLogger(OAuthCenter.class.getSimpleName());
    private static OAuthCenter mInstance;
    /**
     * The pool is held weakly, so it can be collected once nothing else refers to it; execute then
     * builds a new one.
     */
    private WeakReference<ThreadPoolExecutor> mPool = null;

    /**
     * Lazily creates the single instance; synchronized so concurrent first calls share one.
     */
    public static synchronized OAuthCenter getInstance() {
        if (mInstance == null) {
            mInstance = new OAuthCenter();
        }
        return mInstance;
    }

    private OAuthCenter() {

    }

    /**
     * The refresh token is fetched with the api key, secret key and third token.
     */
    private String getRefreshToken(final ThirdInfo aThirdInfo) throws IOException {
        GetRefreshTokenNetTask task = new GetRefreshTokenNetTask(aThirdInfo.getApiKey(),
                aThirdInfo.getSecretKey(), aThirdInfo.getThirdToken());
        return task.execute().getRefreshToken();
    }

    /**
     * An invalid third token throws IOException carrying the result's error message. A valid
     * unbound token yields a response with only bind type 101 set. A bound token yields the
     * reported bind type plus its access token and expiry. A null ThirdInfo returns null, which
     * the bind entry points report as a failed query.
     */
    private BaiduOAuthResponse queryBindRelShip(final ThirdInfo aThirdInfo) throws IOException {
        if (aThirdInfo != null) {
            BaiduOAuthResponse resp = null;
            // Query bind relation ship
            ThirdBindResult bindResult = queryBindResult(aThirdInfo);
            if (!bindResult.isValidThird()) {
                throw new IOException(bindResult.getErrMsg());
            }
            if (!bindResult.isBound()) {
                resp = new BaiduOAuthResponse();
                resp.setBindType(101);
            } else {
                // Query bind types
                ThirdBindType bindType = queryBindType(bindResult.getAccessToken());
                // A missing bind type is treated like a network failure, so callers answer with
                // the same failure message.
                if (bindType != null) {
                    resp = new BaiduOAuthResponse();
                    resp.setBindType(bindType.getBindType());
                    resp.setAccessToken(bindResult.getAccessToken());
                    resp.setExpiresIn(bindResult.getExpireIn());
                } else {
                    throw new IOException("Fail to query bind type.");
                }
            }
            return resp;
        }

        return null;
    }

    private ThirdBindResult queryBindResult(final ThirdInfo aThirdInfo) throws IOException {
        CheckBindRltNetTask task = new CheckBindRltNetTask(aThirdInfo.getApiKey(),
                aThirdInfo.getThirdToken());
        return task.execute();
    }

    private ThirdBindType queryBindType(final String aAcessToken) throws IOException{
        CheckBindTypeNetTask task = new CheckBindTypeNetTask(aAcessToken);
        return task.execute();
    }

    /**
     * Adds user id and name to a response, plus a refresh token for bind types 102 or 103; a null
     * response is left alone.
     */
    private void querySupplyInfo(final ThirdInfo aThirdInfo, BaiduOAuthResponse aResponse) throws IOException {
        if (aResponse != null) {
            // Query user info, such as user id, user name.
            UserInfo userInfo = queryUserInfo(aResponse.getAccessToken());
            if (userInfo != null) {
                aResponse.setUserId(userInfo.getUserId());
                aResponse.setUserName(userInfo.getUserName());
            }

            // Get refresh token
            int bindType = aResponse.getBindType();
            if (bindType == 102
                    || bindType == 103) {
                aResponse.setRefreshToken(getRefreshToken(aThirdInfo));
            }
        }
    }

    private UserInfo queryUserInfo(final String aAccessToken) throws IOException {
        QueryUserInfoNetTask task = new QueryUserInfoNetTask(aAccessToken);
        return task.execute();
    }

    /**
     * Explicit bind.
     * <p>
     *     Starts the bind flow when the token is not bound (101); for bind types 102 and 103
     *     the bound details are returned directly.
     * </p>
     */
    public void doExplBind(final Context aContext, final ThirdInfo aThirdInfo, List<String> aPermission,
                    OAuthListener aListener) {
        try {
            // The lookup runs synchronously here. An IOException from it or from the user-info
            // query ends in onException with a fixed message.
            BaiduOAuthResponse resp = queryBindRelShip(aThirdInfo);
            if (resp != null) {
                int bindType = resp.getBindType();
                switch (bindType) {
                    // Unbound token: the explicit bind flow object is given the listener and
                    // started.
                    case 101:
                        ExplBindOAuth oauth = new ExplBindOAuth(aContext, aThirdInfo,
                                aPermission, aListener);
                        oauth.start();
                        break;
                    case 102:
                    // Already bound, explicitly (102) or implicitly (103): completes at once with
                    // the existing access token, and no refresh token is set on this path.
                    case 103:
                        // refresh token is null
                        // Query user info, such as user id, user name.
                        UserInfo userInfo = queryUserInfo(resp.getAccessToken());
                        // Missing user info still completes, only without user id and name.
                        if (userInfo != null) {
                            resp.setUserId(userInfo.getUserId());
                            resp.setUserName(userInfo.getUserName());
                        }
                        aListener.onComplete(resp);
                        break;
                    // Any other bind type from the server is reported as unmatched.
                    default:
                        mLogger.e("invalid bind type:" + bindType);
                        aListener.onException("Unmatched bind type.");
                }
            } else {
                mLogger.e("query third bind details return null");
                aListener.onException("Fail to query third bind details.");
            }
        } catch (IOException e) {
            e.printStackTrace();
            aListener.onException("Fail to query third bind details.");
        }
    }

    /**
     * Generic login with a Baidu account.
     *
     * @param aContext The context of caller.
     * @param apiKey Api key of developer's application.
     * @param aPermissions List of permission strings.
     * @param aListener The call back.
     */
    public void doGenericLogin(final Context aContext, String apiKey,
                               List<String> aPermissions, OAuthListener aListener) {
        // Generic login needs no bind lookup, so the flow object is created and started straight
        // away.
        GenericLoginOAuth oauth = new GenericLoginOAuth(aContext, apiKey, aPermissions, aListener);
        oauth.start();
    }

    /**
     * Implicit bind.
     *
     * <p>
     *     Starts the bind flow when the token is not bound (101); for bind types 102 and 103
     *     the bound details are returned directly.
     * </p>
     */
    public void doImplBind(final Context aContext, final ThirdInfo aThirdInfo,
                           String aDeviceId, OAuthListener aListener) {
        try {
            BaiduOAuthResponse resp = queryBindRelShip(aThirdInfo);
            if (resp != null) {
                int bindType = resp.getBindType();
                switch (bindType) {
                    // Same decision table as doExplBind, except that an unbound token starts the
                    // implicit flow with the device id instead of a permission list.
                    case 101:
                        ImplBindOAuth oauth = new ImplBindOAuth(aContext, aThirdInfo, aDeviceId,
                                aListener);
                        oauth.start();
                        break;
                    case 102:
                    case 103:
                        // refresh token is null
                        // Query user info, such as user id, user name.
                        UserInfo userInfo = queryUserInfo(resp.getAccessToken());
                        if (userInfo != null) {
                            resp.setUserId(userInfo.getUserId());
                            resp.setUserName(userInfo.getUserName());
                        }
                        aListener.onComplete(resp);
                        break;
                    default:
                        mLogger.e("invalid bind type:" + bindType);
                        aListener.onException("Unmatched bind type.");
                }
            } else {
                mLogger.e("query third bind details return null");
                aListener.onException("Fail to query third bind details.");
            }
        } catch (IOException e) {
            e.printStackTrace();
            aListener.onException("Fail to query third bind details.");
        }
    }

    /**
     * New explicit bind.
     * <p>
     *     Starts the bind flow when the token is not bound (101); for bind type 102 the bound
     *     details are returned directly; implicitly bound tokens (103) are rejected.
     * </p>
     */
    public void doNewExplBind(final Context aContext, final ThirdInfo aThirdInfo, List<String> aPermission,
                           OAuthListener aListener) {
        try {
            BaiduOAuthResponse resp = queryBindRelShip(aThirdInfo);
            if (resp != null) {
                int bindType = resp.getBindType();
                switch (bindType) {
                    case 101:
                        NewExplBindOAuth oauth = new NewExplBindOAuth(aContext, aThirdInfo,
                                aPermission, aListener);
                        oauth.start();
                        break;

                    // Unlike the two methods above, a token bound implicitly is refused here, so
                    // only 101 and 102 proceed.
                    case 103:
                        mLogger.e("Donot support to loggin with implicit binded token.");
                        aListener.onException("Unmatched bind type.");
                        break;

                    case 102:
                        // refresh token is null
                        // Query user info, such as user id, user name.
                        UserInfo userInfo = queryUserInfo(resp.getAccessToken());
                        if (userInfo != null) {
                            resp.setUserId(userInfo.getUserId());
                            resp.setUserName(userInfo.getUserName());
                        }
                        aListener.onComplete(resp);
                        break;
                    default:
                        mLogger.e("invalid bind type :" + bindType);
                        aListener.onException("Unmatched bind type.");
                }
            } else {
                mLogger.e("query third bind details return null");
                aListener.onException("Fail to query third bind details.");
            }
        } catch (IOException e) {
            e.printStackTrace();
            aListener.onException("Fail to query third bind details.");
        }
    }

    /**
     * Perform normalization by implicit token.
     * <p>
     *     <code>THIS METHOD ONLY SUPPORT IMPLICIT BIND TOKEN.</code><br>
     *     Note: Pure implicit bind type (103).
     * </p>
     */
    public void doNormalize(final Context aContext, final ThirdInfo aThirdInfo,
                                     String aManufacture, OAuthListener aListener) {
        try {
            BaiduOAuthResponse resp = queryBindRelShip(aThirdInfo);
            int bindType = resp.getBindType();
            // Only an implicitly bound token (103) is normalized; 101, 102 and any other type are
            // reported as unmatched.
            switch (bindType) {
                case 103:
                    // The access token found by the lookup is passed on together with the
                    // manufacturer string.
                    NormalizeOAuth normalizeOAuth = new NormalizeOAuth(aContext,
                            aThirdInfo, resp.getAccessToken(), aManufacture, aListener);
                    normalizeOAuth.start();
                    break;
                default:
                    mLogger.e("Only support implicit token. invalid bind type:" + bindType);
                    aListener.onException("Unmatched bind type.");
                    break;
            }
        } catch (IOException e) {
            e.printStackTrace();
            aListener.onException("Fail to query third bind details.");
        }
    }

    /**
     * General method to execute long time task.
     */
    public void execute(Runnable aTask) {
        // The pool is built on first use or after the weak reference was cleared. It has one core
        // thread, at most three threads, extra threads that stop after 10 idle seconds, and a
        // queue of two. With three tasks running and two queued, a sixth task makes
        // DiscardOldestPolicy drop the oldest queued task without running it.
        if (mPool == null || mPool.get() == null) {
            mPool = new WeakReference<>(new ThreadPoolExecutor(1, 3, 10, TimeUnit.SECONDS,
                    new ArrayBlockingQueue<Runnable>(2),
                    new ThreadPoolExecutor.DiscardOldestPolicy()));
            mLogger.i("created thread pool.");
        }
        // The task is submitted only while the pool is still reachable through the reference.
        if (mPool.get() != null) {
            mPool.get().execute(aTask);
        }
    }

    /**
     * Expire access token (invalid the token).
     *
     * @param aToken Access token.
     * @return {@link com.baidu.xcloud.account.impl.model.ExpireResult}
     */
    public ExpireResult expireToken(String aToken) throws IOException {
        // Runs the expiry request on the caller's thread; network errors surface as IOException.
        ExpireTokenNetTask task = new ExpireTokenNetTask(aToken);
        return task.execute();
    }

    /**
     * Unlike the bind entry points, this returns the details to the caller and lets IOException
     * propagate. User info is added only for bound types, that is anything other than 101.
     */
    public BaiduOAuthResponse queryThirdBindDetails(final ThirdInfo aThirdInfo) throws IOException {
        BaiduOAuthResponse resp = queryBindRelShip(aThirdInfo);
        if (resp.getBindType() != 101) {
            // Query user info, such as user id, user name.
            UserInfo userInfo = queryUserInfo(resp.getAccessToken());
            if (userInfo != null) {
                resp.setUserId(userInfo.getUserId());
                resp.setUserName(userInfo.getUserName());
            }
        }
        // Cleared explicitly, so this query never hands out a refresh token.
        resp.setRefreshToken(null); // No refresh token.
        return  resp;
    }
}
