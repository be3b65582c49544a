/*
 * Wraps another IAuthListener so that, when authorization completes, the third token's bind state
 * is checked over the network. The resulting access token and expiry are then added to the bundle
 * before it is forwarded. onComplete decides which thread runs the work, and getAccessToken does
 * the network call and reports either onComplete or onException to the wrapped listener. Cancel
 * and error callbacks pass through unchanged.
 */
package com.baidu.xcloud.account.impl.listener;

import android.os.Bundle;

import com.baidu.xcloud.account.common.MiscUtils;
import com.baidu.xcloud.account.impl.model.ThirdBindResult;
import com.baidu.xcloud.account.net.CheckBindRltNetTask;

import java.io.IOException;

public class GetAccessTokenListener implements IAuthListener {
    private final String apiKey;

    private final IAuthListener listener;

    private final String thirdToken;

    /**
     * @param apiKey second party api key
     * @param thirdToken bind ticket which is registered in account
     */
    public GetAccessTokenListener(String apiKey, String thirdToken, IAuthListener listener) {
        this.apiKey = apiKey;
        this.thirdToken = thirdToken;
        this.listener = listener;
    }

    /**
     * Both checks must pass, in order: an invalid token fails before the bound test is consulted.
     * Either failure takes the same catch path as a network error, so the wrapped listener only
     * sees the generic message.
     */
    private void getAccessToken(Bundle values) {
        try {
            ThirdBindResult bindRes = new CheckBindRltNetTask(apiKey, thirdToken).execute();
            if (!bindRes.isValidThird()) {
                throw new IOException("invalid third token : " + thirdToken);
            }
            if (!bindRes.isBound()) {
                throw new IOException("unbound third token : " + thirdToken);
            }
            if (values == null) {
                // An absent incoming bundle is replaced rather than rejected, so the forwarded
                // bundle always holds at least the two token keys.
                values = new Bundle();
            }
            values.putString("access_token", bindRes.getAccessToken());
            values.putString("expires_in", bindRes.getExpireIn());
            listener.onComplete(values);
        } catch (IOException e) {
            e.printStackTrace();
            this.listener.onException("Fail to get response.");
        }
    }

    @Override
    public void onCancel() {
        if (this.listener != null) {
            this.listener.onCancel();
        }
    }

    // bind process should not run in ui; if so, run in a sub thread
    @Override
    public void onComplete(final Bundle values) {
        if (this.listener != null) {
            if (MiscUtils.isInUi()) {
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        getAccessToken(values);
                    }
                }).start();
            } else {
                getAccessToken(values);
            }
        }
    }

    @Override
    public void onException(String message) {
        if (this.listener != null) {
            this.listener.onException(message);
        }
    }

}
