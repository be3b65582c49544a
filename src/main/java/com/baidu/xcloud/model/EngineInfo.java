/*
 * Models the engine policy: version, plugin count, update interval, request ID, per-plugin entries
 * and a package whitelist. fromJson builds it from a JSON string, passing each pluginList element
 * to PluginInfo.fromJson and each whiteList element to WhiteNameModel.fromJson. toJson writes the
 * same keys back using the children's toJson output. Both lists start empty and are filled only
 * during parsing.
 */
package com.baidu.xcloud.model;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * 端策略类，封装Engine信息
 *
 */
public class EngineInfo extends BaseModel {
    private final String modelName = "ENGINEINFOMODEL";

    private String version;
    private String pluginCount;
    private long updateCycleMillis;
    private String requestId;

    private List<PluginInfo> plugins = new ArrayList<PluginInfo>();
    private List<WhiteNameModel> whiteList = new ArrayList<WhiteNameModel>();

    public EngineInfo() {

    }

    /**
     * 将字符串转换为EngineInfo
     *
     * @param jsonString
     * @return 成功返回EngineInfo对象，失败返回空
     */

    public static EngineInfo fromJson(String jsonString) {
        EngineInfo engineModel = null;

        // Null input returns null. eVersion and eUpdateCycleMillis are required: if either is
        // missing or mistyped, getString or getLong throws and the whole result becomes null.
        // Optional string fields default to an empty string.
        if (jsonString != null) {
            try {
                JSONObject json = new JSONObject(jsonString);
                engineModel = new EngineInfo();
                engineModel.version = json.getString("eVersion");
                engineModel.pluginCount = json.optString("ePluginCnt");
                engineModel.updateCycleMillis = json.getLong("eUpdateCycleMillis");
                engineModel.requestId = json.optString("request_id");

                PluginInfo plugin;
                WhiteNameModel whiteNameModel;

                // A missing pluginList or whiteList leaves that list empty. An element that is not
                // a JSON object makes getJSONObject throw, which discards the whole EngineInfo,
                // not just that entry.
                JSONArray plugins = json.optJSONArray("pluginList");
                if (plugins != null) {
                    for (int i = 0; i < plugins.length(); i++) {
                        plugin = PluginInfo.fromJson(plugins.getJSONObject(i));
                        if (plugin != null) {
                            engineModel.plugins.add(plugin);
                        }
                    }
                }

                // 白名单
                JSONArray whiteList = json.optJSONArray("whiteList");
                if (whiteList != null) {
                    for (int i = 0; i < whiteList.length(); i++) {
                        whiteNameModel = WhiteNameModel.fromJson(whiteList.getJSONObject(i));
                        if (whiteNameModel != null) {
                            engineModel.whiteList.add(whiteNameModel);
                        }
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
                engineModel = null;
            }
        }

        return engineModel;
    }

    public long getUpdateCycleMillis() {
        return updateCycleMillis;
    }

    /**
     * Returns the field itself, so changes made by the caller affect this object.
     */
    public List<PluginInfo> getPlugins() {
        return plugins;
    }

    public List<WhiteNameModel> getWhiteList() {
        return whiteList;
    }

    public String toJson() {
        JSONObject json = new JSONObject();
        try {
            json.putOpt("eVersion", version);
            json.putOpt("ePluginCnt", pluginCount);
            json.putOpt("eUpdateCycleMillis", updateCycleMillis);
            json.putOpt("request_id", requestId);

            // plugins
            JSONArray jsonArray = new JSONArray();
            PluginInfo plugin;
            for (int i = 0; i < plugins.size(); i++) {
                plugin = plugins.get(i);
                // Each child is serialized to a string and reparsed into a JSONObject so it nests
                // as an object instead of a quoted string.
                JSONObject singleJson = new JSONObject(plugin.toJson());
                jsonArray.put(i, singleJson);
            }
            json.put("pluginList", jsonArray);

            // 白名单
            JSONArray whiteArray = new JSONArray();
            for (WhiteNameModel w : whiteList) {
                whiteArray.put(new JSONObject(w.toJson()));
            }
            json.put("whiteList", whiteArray);


        } catch (JSONException e) {
            // On failure the partial object built so far is still returned as a string.
            e.printStackTrace();
        }
        return json.toString();
    }
}
