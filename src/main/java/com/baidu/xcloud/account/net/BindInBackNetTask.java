/*
 * Sends a parameterless GET to the URL the caller passes, accepts 200 or 302, and turns the
 * top-level JSON object of the body into a map of its keys and values.
 */
package com.baidu.xcloud.account.net;

import java.io.IOException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class BindInBackNetTask extends AbsNetTask {

    public BindInBackNetTask(String url) {
        super(url, HttpMethod.GET);
    }

    @Override
    public Map<String, Object> execute() throws IOException {
        sendRequest();
        checkStateCode();
        String resContent = getResContent();
        try {
            JSONObject json = new JSONObject(resContent);
            Map<String, Object> ret = null;
            // An empty JSON object yields null rather than an empty map.
            if (json.length() == 0) {
                ret = null;
            } else {
                ret = new HashMap<String, Object>();
                Iterator<String> iterator = json.keys();
                while (iterator.hasNext()) {
                    Object keyObj = iterator.next();
                    if (keyObj instanceof String) {
                        String key = (String) keyObj;
                        // Values are stored as parsed, so nested objects, arrays and
                        // JSONObject.NULL keep their JSON types.
                        ret.put(key, json.get(key));
                    }
                }
            }
            return ret;
        } catch (JSONException e) {
            // A body that is not a JSON object surfaces as an IOException, like the task's other
            // failures.
            throw new IOException("parsing json error. " + e.getMessage());
        }
    }

}
