/*
 * Fetches the user id and user name for an access token by GET and copies them from the JSON reply
 * into a UserInfo.
 */
package com.baidu.xcloud.account.net;

import com.baidu.xcloud.account.common.ConfigUtil;
import com.baidu.xcloud.account.impl.model.UserInfo;
import com.baidu.xcloud.account.log.AccountLoggerFactory;
import com.baidu.xcloud.account.log.IAccountLogger;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

public class QueryUserInfoNetTask extends AbsNetTask {

    private static IAccountLogger mLogger = AccountLoggerFactory.getLogger(QueryUserInfoNetTask.class.getSimpleName());

    public QueryUserInfoNetTask(String accessToken) {
        super(ConfigUtil.getQueryUserInfoUrl(), HttpMethod.GET);
        addReqParams("access_token", accessToken);
    }

    @Override
    public UserInfo execute() throws IOException {
        sendRequest();
        checkStateCode();
        String resContent = getResContent();

        try {
            JSONObject json = new JSONObject(resContent);
            // Each field is copied only when present, so a reply with neither key still yields a
            // UserInfo with both unset rather than an error.
            UserInfo ret = new UserInfo();

            if (json.has("userid")) {
                ret.setUserId(json.getString("userid"));
            }

            if (json.has("username")) {
                ret.setUserName(json.getString("username"));
            }

            mLogger.v("username:" + ret.getUserName() + ", userid:" + ret.getUserId());
            return ret;
        } catch (JSONException e) {
            // A body that is not a JSON object is reported as an IOException.
            throw new IOException("parsing json error. " + e.getMessage());
        }
    }
}
