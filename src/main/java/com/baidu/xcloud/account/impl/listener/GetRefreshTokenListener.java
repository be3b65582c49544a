/*
 * Wraps another IAuthListener so that, on completion, the third token is first checked for
 * validity and binding. It is then exchanged, using the api key and secret key, for a refresh
 * token, which is added to the incoming bundle before forwarding. The two network calls run in
 * sequence inside getRefreshToken, which onComplete runs on a new thread when called from the UI
 * thread. Cancel and error callbacks are forwarded unchanged.
 */
package com.baidu.xcloud.account.impl.listener;

import android.os.Bundle;

import com.baidu.xcloud.account.common.MiscUtils;
import com.baidu.xcloud.account.impl.model.ThirdBindResult;
import com.baidu.xcloud.account.net.CheckBindRltNetTask;
import com.baidu.xcloud.account.net.GetRefreshTokenNetTask;

import java.io.IOException;

public class GetRefreshTokenListener implements IAuthListener {
    private final String apiKey;

    private final IAuthListener listener;

    private final String secretKey;

    private final String thirdToken;

    /**
     * @param apiKey second party api key
     * @param secretKey second party secret key
     * @param thirdToken bind ticket which is registered in account
     */
    public GetRefreshTokenListener(String apiKey, String secretKey, String thirdToken, IAuthListener listener) {
        this.apiKey = apiKey;
        this.secretKey = secretKey;
        this.thirdToken = thirdToken;
        this.listener = listener;
    }

    private void getRefreshToken(Bundle values) {
        try {
            ThirdBindResult bindRes = new CheckBindRltNetTask(apiKey, thirdToken).execute();
            if (!bindRes.isValidThird()) {
                throw new IOException("invalid third token : " + thirdToken);
            }
            if (!bindRes.isBound()) {
                throw new IOException("unbound third token : " + thirdToken);
            }
            // This call is reached only after both bind checks pass. Any IOException from either
            // task ends in onException with one generic message, and the bundle is then never
            // forwarded.
            ThirdBindResult getRefreshTokenRes = new GetRefreshTokenNetTask(apiKey, secretKey, thirdToken).execute();
            if (values == null) {
                values = new Bundle();
            }
            // Only refresh_token is added here; this class never sets access_token or expires_in
            // in the bundle.
            values.putString("refresh_token", getRefreshTokenRes.getRefreshToken());
            listener.onComplete(values);
        } catch (IOException e) {
            e.printStackTrace();
            listener.onException("Fail to get response.");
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
                        getRefreshToken(values);
                    }
                }).start();
            } else {
                getRefreshToken(values);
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
