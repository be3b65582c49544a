/*
 * Turns the raw Bundle of a finished auth flow into a BaiduOAuthResponse and fills in user details
 * before passing it on. onComplete copies the access token and expiry. An AsyncTask then queries
 * the user info and the bind type for that token in the background. It calls the wrapped
 * listener's onComplete from onPostExecute, on the main thread. Cancel and error are forwarded
 * directly, and a null wrapped listener turns every callback into a no-op.
 */
package com.baidu.xcloud.account.listener;

import android.os.AsyncTask;
import android.os.Bundle;

import com.baidu.xcloud.account.BaiduOAuth;
import com.baidu.xcloud.account.BaiduOAuth.BaiduOAuthResponse;
import com.baidu.xcloud.account.BaiduOAuth.OAuthListener;
import com.baidu.xcloud.account.log.AccountLoggerFactory;
import com.baidu.xcloud.account.log.IAccountLogger;
import com.baidu.xcloud.account.net.CheckBindTypeNetTask;
import com.baidu.xcloud.account.net.CheckBindTypeNetTask.ThirdBindType;
import com.baidu.xcloud.account.net.QueryUserInfoNetTask;
import com.baidu.xcloud.account.net.QueryUserInfoNetTask.UserInfo;

import java.io.IOException;

/**
 * Completes with the user id, user name and bind type queried for the
 * access token, delivered on the UI thread.
 * 
 */

public class AllResInUiListener implements IAuthListener {

    private IAccountLogger mLogger = AccountLoggerFactory.getLogger(
            AllResInUiListener.class.getSimpleName());
    private OAuthListener oauthListener;

    public AllResInUiListener(OAuthListener l) {
        oauthListener = l;
    }

    @Override
    public void onCancel() {
        if (oauthListener != null) {
            oauthListener.onCancel();
        }
    }

    @Override
    public void onComplete(Bundle values) {
        // With no listener, nothing is built and no network query runs.
        if (oauthListener != null) {
            final BaiduOAuthResponse oauth = new BaiduOAuthResponse();
            // A Bundle returns null for a missing key, so an absent token or expiry leaves that
            // field null.
            oauth.setAccessToken(values.getString("access_token"));
            oauth.setExpiresIn(values.getString("expires_in"));

            new AsyncTask<BaiduOAuth.BaiduOAuthResponse, Void,
            BaiduOAuth.BaiduOAuthResponse>() {

                @Override
                protected BaiduOAuth.BaiduOAuthResponse doInBackground(
                        BaiduOAuth.BaiduOAuthResponse... responses) {
                    // The response object passed to execute is filled in place and then returned.
                    BaiduOAuth.BaiduOAuthResponse res = responses[0];
                    String token = res.getAccessToken();
                    // The two queries sit in separate try blocks. An IOException in the user-info
                    // query is logged and the bind-type query still runs, so the response is
                    // delivered with only the fields that succeeded.
                    try {
                        UserInfo info = new QueryUserInfoNetTask(
                                token).execute();
                        if (info != null) {
                            res.setUserId(info.getUserId());
                            res.setUserName(info.getUserName());
                        }
                    } catch (IOException ie) {
                        mLogger.e("fail to query userinfo. " + ie.getMessage());
                    }
                    try {
                        ThirdBindType bindType = new CheckBindTypeNetTask(
                                token).execute();
                        if (bindType != null) {
                            res.setBindType(bindType.getBindType());
                        }
                    } catch (IOException ie) {
                        mLogger.e("fail to get bind type. " + ie.getMessage());
                    }
                    return res;
                }

                @Override
                protected void onPostExecute(BaiduOAuth.BaiduOAuthResponse response) {
                    oauthListener.onComplete(response);
                }

            }.execute(oauth);
        }
    }

    @Override
    public void onException(String msg) {
        if (oauthListener != null) {
            oauthListener.onException(msg);
        }
    }
}
