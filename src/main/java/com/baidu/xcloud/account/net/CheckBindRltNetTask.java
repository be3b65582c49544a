/*
 * Asks the server whether a third-party token is bound to an account by sending a token-type
 * authorization GET with redirects turned off, then reads the result from the Location header of
 * the reply instead of following it. The header is split into key-value pairs that fill a
 * ThirdBindResult.
 */
package com.baidu.xcloud.account.net;

import android.text.TextUtils;

import com.baidu.xcloud.account.common.ConfigUtil;
import com.baidu.xcloud.account.impl.model.ThirdBindResult;
import com.baidu.xcloud.account.log.AccountLoggerFactory;
import com.baidu.xcloud.account.log.IAccountLogger;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import org.apache.http.Header;

public class CheckBindRltNetTask extends AbsNetTask {
    private static final String REDIR_HEADER_KEY = "Location";

    private static IAccountLogger mLogger = AccountLoggerFactory.getLogger(CheckBindRltNetTask.class.getSimpleName());

    public CheckBindRltNetTask(String clientId, String thirdToken) {
        super(ConfigUtil.getCheckBindRltUrl(), HttpMethod.GET);

        addReqParams("response_type", "token");
        addReqParams("redirect_uri", "oob");
        addReqParams("display", "pc");
        addReqParams("client_id", clientId);
        addReqParams("third_access_token", thirdToken);
        addReqParams("scope", "basic");

        // Without this the client would follow the 302, and the Location header that execute reads
        // would be lost.
        addHttpParams("http.protocol.handle-redirects", false);
    }

    private Map<String, String> parseResUrl(String redirUrl) {
        Map<String, String> ret = new HashMap<String, String>();
        // Splits on '&', ',' or '#', then keeps only pieces with exactly one '='; e.g.
        // "oob#expires_in=2592000&access_token=abc" gives {expires_in=2592000, access_token=abc}
        // while "oob" is dropped, as is any value that itself contains '='. Values are not
        // URL-decoded.
        String[] strs = redirUrl.split("[&,#]");
        if (strs != null) {
            for (String str : strs) {
                if (str != null) {
                    String[] temp = str.split("=");
                    if (temp != null && temp.length == 2) {
                        ret.put(temp[0], temp[1]);
                    }
                }
            }
        }
        return ret;
    }

    /**
     * 重定向地址（“Location” header）中带有 access_token 表示已建立绑定关系
     * 没有重定向地址表示未绑定账号
     */
    @Override
    public ThirdBindResult execute() throws IOException {
        sendRequest();
        checkStateCode();

        ThirdBindResult ret = new ThirdBindResult();

        String redirUrl = null;
        Header[] headers = getResHeaders(REDIR_HEADER_KEY);
        if (headers != null && headers.length > 0) {
            redirUrl = headers[0].getValue();
            mLogger.v("redirUrl received");
        }

        if (redirUrl != null) {
            Map<String, String> cmpts = parseResUrl(redirUrl);
            ret.setErrMsg(cmpts.get("error"));
            // The comparison uses the still-encoded form, with '+' for spaces, because parseResUrl
            // does not decode.
            if ("invalid+third+user+info".equals(ret.getErrMsg())) {
                ret.setValidThird(false);
            } else {
                ret.setValidThird(true);
            }

            ret.setExpireIn(cmpts.get("expires_in"));
            ret.setAccessToken(cmpts.get("access_token"));
            // Bound means a non-empty access_token was present, whatever the error value.
            ret.setBound(!TextUtils.isEmpty(ret.getAccessToken()));
        } else {
            // No Location header, e.g. a plain 200 reply, counts as a valid third-party user who
            // is not bound.
            ret.setValidThird(true);
            ret.setBound(false);
        }

        mLogger.v("errMsg=" + ret.getErrMsg() + ",expireIn=" + ret.getExpireIn() + ",hasAccessToken="
                + !TextUtils.isEmpty(ret.getAccessToken()));
        return ret;
    }
}
