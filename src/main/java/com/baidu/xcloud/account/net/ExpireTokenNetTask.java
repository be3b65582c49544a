/*
 * Sends an access token with format=json to the expire-token endpoint and reports the numeric
 * result field as a boolean in an ExpireResult.
 */
package com.baidu.xcloud.account.net;

import com.baidu.xcloud.account.common.ConfigUtil;
import com.baidu.xcloud.account.impl.model.ExpireResult;
import com.baidu.xcloud.account.log.AccountLoggerFactory;
import com.baidu.xcloud.account.log.IAccountLogger;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

public class ExpireTokenNetTask extends AbsNetTask {

    private static IAccountLogger mLogger = AccountLoggerFactory.getLogger("ExpireTokenNetTask");

    public ExpireTokenNetTask(String accessToken) {
        super(ConfigUtil.getExpireTokenUrl(), HttpMethod.GET);
        addReqParams("access_token", accessToken);
        addReqParams("format", "json");
    }

    @Override
    public ExpireResult execute() throws IOException {
        sendRequest();
        checkStateCode();
        String resContent = getResContent();
        // Created before parsing, so execute returns a non-null result for any body that parses,
        // even one with no result field.
        ExpireResult ret = new ExpireResult();
        try {
            JSONObject json = new JSONObject(resContent);
            if (json.has("result")) {
                // Only 1 maps to true and 0 to false; any other number, or a missing field, leaves
                // the result untouched.
                switch (json.getInt("result")) {
                case 0:
                    ret.setResult(false);
                    break;
                case 1:
                    ret.setResult(true);
                    break;
                }
            }

            mLogger.v("expire token:" + ret.getResult());
            return ret;
        } catch (JSONException e) {
            throw new IOException("parsing json error. " + e.getMessage());
        }
    }

}
