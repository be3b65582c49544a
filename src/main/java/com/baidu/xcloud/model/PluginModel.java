/*
 * Describes one downloadable plugin build. Version, URL, file name, MD5, entry class and backup
 * flag are parsed from JSON. The label, the availability flag and the owning plugin name are
 * filled only through setters. ConfigManager reads the availability flag and the MD5 when
 * answering plugin lookups, and PluginInfo sets the plugin name while parsing.
 */
package com.baidu.xcloud.model;

import com.baidu.xcloud.common.log.Logger;
import com.baidu.xcloud.common.log.LoggerFactory;

import org.json.JSONException;
import org.json.JSONObject;

public class PluginModel extends BaseModel {
    private Logger logger = LoggerFactory.getLogger("PluginModel");
    private String version; // 版本
    private String label; // 别名
    private String url; // 下载url地址
    private String fileName; // 文件名
    private String md5; // md5标识
    /**
     * Read from the JSON backup key; PluginInfo puts 1 in its active slot and 0 in its backup
     * slot.
     */
    private int backup; // 是否是备用
    /**
     * ConfigManager counts only 1 as available and only 0 as unavailable, so any other value falls
     * into neither of its checks.
     */
    private int available; // 是否可用
    private String entrance; // 进入类
    private String pluginName; // 插件的名称，非字段字段

    /**
     * 从JSON生成PluginModel对象
     *
     * @param jsonObject
     * @return 成功，返回PluginModel；失败返回null
     */
    public static PluginModel fromJson(JSONObject jsonObject) {
        PluginModel pluginModel = null;
        if (jsonObject != null) {
            try {
                pluginModel = new PluginModel();
                pluginModel.version = jsonObject.optString("pVersion");
                pluginModel.url = jsonObject.optString("pUrl");
                pluginModel.fileName = jsonObject.optString("pFileName");
                // pMd5, pEntrance and backup are required, and a missing or mistyped one makes the
                // result null. pVersion, pUrl and pFileName default to an empty string. available
                // is not read, so it stays 0 and label stays null.
                pluginModel.md5 = jsonObject.getString("pMd5");
                pluginModel.entrance = jsonObject.getString("pEntrance");
                pluginModel.backup = jsonObject.getInt("backup");
            } catch (JSONException e) {
                e.printStackTrace();
                pluginModel = null;
            }
        }
        return pluginModel;
    }

    public String getPluginName() {
        return pluginName;
    }

    public void setAvailable(int available) {
        this.available = available;
    }

    public void setPluginName(String pluginName) {
        this.pluginName = pluginName;
    }

    public int getAvailable() {
        return available;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getVersion() {
        return version;
    }

    public String getUrl() {
        return url;
    }

    public String getFileName() {
        return fileName;
    }

    public String getMd5() {
        return md5;
    }

    public String getEntrance() {
        return entrance;
    }

    public int getBackup() {
        return backup;
    }

    public String getLabel() {
        return label;
    }

    public String toJson() {
        JSONObject json = new JSONObject();
        try {
            json.putOpt("pVersion", version);
            // pAvailable is written here but is not read back by fromJson, and label and
            // pluginName are not written at all.
            json.putOpt("pAvailable", available);
            json.putOpt("pUrl", url);
            json.putOpt("pFileName", fileName);
            json.putOpt("pMd5", md5);
            json.putOpt("pEntrance", entrance);
            json.putOpt("backup", backup);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json.toString();
    }

    public void logDetails() {
        // Concatenation with an empty string prints a null field as the text null.
        logger.info("" + pluginName);
        logger.info("" + fileName);
        logger.info("" + version);
        logger.info("" + label);
        logger.info("" + md5);
        logger.info("" + url);
    }
}
