/*
 * Holds one whitelist entry, a package name and an expected signature MD5, parsed from and written
 * back to JSON. ConfigManager treats the name * as matching any package.
 */
package com.baidu.xcloud.model;

import com.baidu.xcloud.common.log.Logger;
import com.baidu.xcloud.common.log.LoggerFactory;

import org.json.JSONException;
import org.json.JSONObject;

public class WhiteNameModel extends BaseModel {
    private Logger logger = LoggerFactory.getLogger("WhiteNameModel");
    private String name = "";
    private String signature = "";

    /**
     * 从JSON生成WhiteNameModel对象
     *
     * @param jsonObject
     * @return 成功，返回WhiteNameModel；失败返回null
     */
    public static WhiteNameModel fromJson(JSONObject jsonObject) {
        WhiteNameModel m = null;
        if (jsonObject != null) {
            try {
                m = new WhiteNameModel();
                // wName is required, so an entry without it yields null. signature is optional and
                // becomes an empty string when absent.
                m.name = jsonObject.getString("wName");
                m.signature = jsonObject.optString("signature");
            } catch (JSONException e) {
                e.printStackTrace();
                m = null;
            }
        }
        return m;
    }

    public String getName() {
        return name;
    }

    public String getSignature() { return signature; }

    public String toJson() {
        JSONObject json = new JSONObject();
        try {
            json.putOpt("wName", name);
            json.putOpt("signature", signature);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json.toString();
    }

    /**
     * debug method
     */
    public void logDetails() {
        logger.info("name:" + name);
        logger.info("signature:" + signature);
    }
}
