/*
 * Obtains a refresh token by sending client credentials and a third-party token to the
 * implicit-bind endpoint, and returns it in a ThirdBindResult.
 */
package com.baidu.xcloud.account.net;

import com.baidu.xcloud.account.common.ConfigUtil;
import com.baidu.xcloud.account.impl.model.ThirdBindResult;
import com.baidu.xcloud.account.log.AccountLoggerFactory;
import com.baidu.xcloud.account.log.IAccountLogger;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

public class GetRefreshTokenNetTask extends AbsNetTask {

    private static IAccountLogger mLogger = AccountLoggerFactory.getLogger(GetRefreshTokenNetTask.class.getSimpleName());

    public GetRefreshTokenNetTask(String clientId, String clientSecrect, String thirdToken) {
        super(ConfigUtil.getImplbindUrl(), HttpMethod.POST);
        // Declared as POST, but every field goes through addReqParams, so all of them,
        // client_secret included, travel in the URL query and the form body has no fields.
        addReqParams("grant_type", "client_credentials");
        addReqParams("client_id", clientId);
        addReqParams("client_secret", clientSecrect);
        addReqParams("third_access_token", thirdToken);
        // devid is a fixed string, not derived from the device.
        addReqParams("devid", "xcloud_devid");
    }

    @Override
    public ThirdBindResult execute() throws IOException {
        sendRequest();
        checkStateCode();
        String resContent = getResContent();
        try {
            JSONObject json = new JSONObject(resContent);
            ThirdBindResult ret = new ThirdBindResult();

            if (json.has("refresh_token")) {
                ret.setRefreshToken(json.getString("refresh_token"));
            }

            // Logs only whether a token arrived, never the token itself; a reply without
            // refresh_token still returns a result with it unset.
            mLogger.v("hasRefreshToken:" + (ret.getRefreshToken() != null));
            return ret;
        } catch (JSONException e) {
            throw new IOException("parsing json error. " + e.getMessage());
        }
    };
}
