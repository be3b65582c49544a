/*
 * Queries with method=implicit whether the access token's binding is implicit and turns the JSON
 * reply into a ThirdBindType bind-type code.
 */
package com.baidu.xcloud.account.net;

import com.baidu.xcloud.account.common.ConfigUtil;
import com.baidu.xcloud.account.impl.model.ThirdBindType;
import com.baidu.xcloud.account.log.AccountLoggerFactory;
import com.baidu.xcloud.account.log.IAccountLogger;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

public class CheckBindTypeNetTask extends AbsNetTask {

    private static IAccountLogger mLogger = AccountLoggerFactory.getLogger("CheckBindTypeNetTask");

    private final static String VAL_METHOD_BINDTYPE = "implicit";

    public CheckBindTypeNetTask(String accessToken) {
        super(ConfigUtil.getCheckBindTypeUrl(), HttpMethod.GET);

        addReqParams("method", VAL_METHOD_BINDTYPE);
        addReqParams("access_token", accessToken);
    }

    @Override
    public ThirdBindType execute() throws IOException {
        sendRequest();
        checkStateCode();
        String resContent = getResContent();
        try {
            ThirdBindType ret = null;
            JSONObject json = new JSONObject(resContent);

            if (json.has("request_id")) {
                mLogger.v("requst_id=" + json.getString("request_id"));
            }

            // Error replies are thrown as IOException with the server's code and message before
            // any bind type is read.
            if (json.has("error_code")) {
                long errorCode = json.getLong("error_code");
                String errorMsg = json.getString("error_msg");
                throw new IOException("error_code=" + errorCode + ",error_msg=" + errorMsg);
            }

            /**
             * 返回0时绑定类型为102，返回1（隐式绑定）时绑定类型为103
             */
            if (json.has("is_implicit")) {
                // Only built when is_implicit is present; otherwise execute returns null.
                ret = new ThirdBindType();
                // Values other than 0 and 1 match no case and leave the bind type untouched.
                switch (json.getInt("is_implicit")) {
                case 0:
                    ret.setBindType(102);
                    break;
                case 1:
                    ret.setBindType(103);
                    break;
                }
                mLogger.v("bindtype:" + ret.getBindType());
            }

            return ret;
        } catch (JSONException e) {
            // getInt also throws when is_implicit is not numeric, so a malformed reply surfaces
            // here as IOException.
            throw new IOException("parsing json error. " + e.getMessage());
        }
    }

}
