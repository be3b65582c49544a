/*
 * Performs authorization without any UI. It fetches the auth type's load URL as a parsed key/value
 * body, decides success by matching the body against the auth type's success key, and reports to
 * the listener. On success, the token fields present in the body are copied into a bundle passed
 * to onComplete. Otherwise, the error fields are logged and onException is called.
 */
package com.baidu.xcloud.account.impl.style;

import android.content.Context;
import android.os.Bundle;

import com.baidu.xcloud.account.impl.listener.IAuthListener;
import com.baidu.xcloud.account.impl.type.IAuthType;
import com.baidu.xcloud.account.log.AccountLoggerFactory;
import com.baidu.xcloud.account.log.IAccountLogger;
import com.baidu.xcloud.account.net.BindInBackNetTask;

import java.io.IOException;
import java.util.Iterator;
import java.util.Map;

public class AuthInBack implements IAuthStyle {
    
    private IAccountLogger mLogger = AccountLoggerFactory.getLogger(AuthInBack.class.getSimpleName());

    @Override
    public void startAuth(Context context, IAuthType authType, IAuthListener authListener) {
        try {
            Map<String, Object> bodyMap = new BindInBackNetTask(authType.getLoadUrl()).execute();
            Bundle bundle = new Bundle();
            String succKey = authType.getSuccUrlKey();

            boolean isSucc = false;
            // If the success key, the body or the listener is null, no callback of any kind is
            // made.
            if (succKey != null && bodyMap != null && authListener != null) {
                Iterator<?> it = bodyMap.keySet().iterator();
                while (it.hasNext()) {
                    String key = (String) it.next();
                    Object val = bodyMap.get(key);

                    // An entry matches when its key equals the success key, or when the success
                    // key contains both the key and the value's text. For example, with success
                    // key "result=0" and an entry result=0, both "result" and "0" occur in it, so
                    // it counts. Only the first matching entry triggers onComplete, and then the
                    // loop stops.
                    if (succKey.equals(key) || (succKey.contains(key) && succKey.contains(val.toString()))) {
                        isSucc = true;
                        String s = (String) bodyMap.get("access_token");
                        if (s != null) {
                            bundle.putString("access_token", s);
                            mLogger.v("accesstoken received");
                        }
                        // Unlike the keys that are cast, expires_in is converted with
                        // String.valueOf, so a value of any type is accepted.
                        s = bodyMap.get("expires_in") == null ? null : String.valueOf(bodyMap.get("expires_in"));
                        if (s != null) {
                            bundle.putString("expires_in", s);
                            mLogger.v("expirein:" + s);
                        }
                        s = (String) bodyMap.get("refresh_token");
                        if (s != null) {
                            bundle.putString("refresh_token", s);
                            mLogger.v("refreshtoken received");
                        }
                        authListener.onComplete(bundle);
                        break;
                    }
                }
                if (!isSucc) {
                    Object errCode = bodyMap.get("error");
                    if (errCode != null) {
                        mLogger.v("error:" + errCode);
                    }
                    String errRsp = (String) bodyMap.get("error_description");
                    if (errRsp != null) {
                        mLogger.v("errorDesc:" + errRsp);
                    }
                    errCode = bodyMap.get("error_code");
                    if (errCode != null) {
                        mLogger.v("errorCode:" + errCode);
                    }
                    errRsp = (String) bodyMap.get("error_msg");
                    if (errRsp != null) {
                        mLogger.v("errorMsg:" + errRsp);
                    }
                    authListener.onException("Fail to make binding.");
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
            if (authListener != null) {
                authListener.onException("Fail to make binding.");
            }
        }
    }

}
