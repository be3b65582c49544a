/*
 * Asks with method=isbound whether the account behind an access token is bound for a given app id,
 * sent as media_type, and maps the JSON reply to an AppIdBindResult.
 */
package com.baidu.xcloud.account.net;

import com.baidu.xcloud.account.common.ConfigUtil;
import com.baidu.xcloud.account.impl.model.AppIdBindResult;
import com.baidu.xcloud.account.log.AccountLoggerFactory;
import com.baidu.xcloud.account.log.IAccountLogger;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

public class CheckBindTypeForAppIdNetTask extends AbsNetTask {

    private static IAccountLogger mLogger = AccountLoggerFactory.getLogger(CheckBindTypeForAppIdNetTask.class
            .getSimpleName());

    private final static String VAL_METHOD_BINDTYPE_FORAPPID = "isbound";

    public CheckBindTypeForAppIdNetTask(String accessToken, String appId) {
        super(ConfigUtil.getCheckBindTypeUrl(), HttpMethod.GET);

        addReqParams("method", VAL_METHOD_BINDTYPE_FORAPPID);
        addReqParams("access_token", accessToken);
        addReqParams("media_type", appId);
    }

    @Override
    public AppIdBindResult execute() throws IOException {
        sendRequest();
        checkStateCode();
        String resContent = getResContent();
        try {
            AppIdBindResult ret = null;
            JSONObject json = new JSONObject(resContent);

            if (json.has("request_id")) {
                mLogger.v("requst_id=" + json.getString("request_id"));
            }

            // A server error reply becomes an IOException carrying its code and message; a missing
            // error_msg raises JSONException instead, which is reported as a parse error.
            if (json.has("error_code")) {
                long errorCode = json.getLong("error_code");
                String errorMsg = json.getString("error_msg");
                throw new IOException("error_code=" + errorCode + ",error_msg=" + errorMsg);
            }

            /**
             * 返回0表示未绑定，返回1表示已绑定，其余返回值不设置绑定状态
             */
            if (json.has("is_bound")) {
                // Created only when is_bound exists; without it execute returns null, so callers
                // must handle a null result.
                ret = new AppIdBindResult();
                switch (json.getInt("is_bound")) {
                case 0:
                    ret.setBound(false);
                    break;
                case 1:
                    ret.setBound(true);
                    break;
                case 2:
                default:
                    break;
                }
                // For values other than 0 and 1 this logs whatever default AppIdBindResult holds.
                mLogger.v("isBound:" + ret.isBound());
            }

            return ret;
        } catch (JSONException e) {
            // Non-JSON bodies and wrongly typed values end here as IOException.
            throw new IOException("parsing json error. " + e.getMessage());
        }
    }

}
