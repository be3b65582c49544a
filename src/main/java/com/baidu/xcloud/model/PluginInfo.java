/*
 * Groups the models published under one plugin name into an active slot and a backup slot.
 * fromJson reads pName and pList, tags every parsed PluginModel with that name, and sorts it into
 * a slot by its backup field. toJson writes the filled slots back as a pList array.
 */
package com.baidu.xcloud.model;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 插件基本信息模型类
 *
 */
public class PluginInfo extends BaseModel {
    private String name;
    private PluginModel activePlugin;
    private PluginModel backupPlugin;

    public PluginInfo() {

    }

    public static PluginInfo fromJson(JSONObject json) {
        PluginInfo pluginModel = null;
        if (json != null) {
            try {
                pluginModel = new PluginInfo();
                pluginModel.name = json.optString("pName");
                JSONArray array = json.optJSONArray("pList");
                if (array != null) {
                    JSONObject jsonObject;
                    PluginModel m;
                    for (int i = 0; i < array.length(); i++) {
                        jsonObject = array.getJSONObject(i);
                        // Entries that PluginModel.fromJson rejects are skipped without failing
                        // the whole plugin.
                        m = PluginModel.fromJson(jsonObject);
                        if (m != null) {
                            m.setPluginName(pluginModel.name);
                            // A backup value of 1 fills activePlugin and 0 fills backupPlugin; any
                            // other value is dropped. A later entry with the same value replaces
                            // an earlier one, so entries with backup 1, 0, 1 leave the third entry
                            // as active and the second as backup.
                            if (m.getBackup() == 1) {
                                pluginModel.activePlugin = m;
                            } else if (m.getBackup() == 0) {
                                pluginModel.backupPlugin = m;
                            }
                        }
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
                pluginModel = null;
            }
        }
        return pluginModel;
    }

    public String getName() {
        return name;
    }

    public PluginModel getActivePlugin() {
        return activePlugin;
    }

    public PluginModel getBackupPlugin() {
        return backupPlugin;
    }

    public String toJson() {
        JSONObject json = new JSONObject();
        try {
            json.putOpt("pName", name);

            JSONArray array = new JSONArray();
            int i = 0;
            if (activePlugin != null) {
                // Active is written before backup, at consecutive indexes from 0, so an empty slot
                // leaves no gap in the array.
                array.put(i++, new JSONObject(activePlugin.toJson()));
            }
            if (backupPlugin != null) {
                array.put(i++, new JSONObject(backupPlugin.toJson()));
            }
            json.putOpt("pList", array);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json.toString();
    }
}
