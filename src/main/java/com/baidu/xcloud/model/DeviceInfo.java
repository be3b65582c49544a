/*
 * Gathers device identifiers and build properties into one object and serializes them to JSON or
 * to debug logs. collect is the entry point. It reads the IMEI from TelephonyManager, the Android
 * ID from secure settings, the Wi-Fi MAC address, several android.os.Build fields and a channel ID
 * from PluginManager, and stores each one through its setter. toJson and logDetails then read the
 * same eleven fields back.
 */
package com.baidu.xcloud.model;

import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import com.baidu.xcloud.XCloudApplication;
import com.baidu.xcloud.common.log.Logger;
import com.baidu.xcloud.common.log.LoggerFactory;
import com.baidu.xcloud.core.PluginManager;

import org.json.JSONException;
import org.json.JSONObject;

public class DeviceInfo {
    private String channelId;
    private String imei;
    private String androidId;
    private String model;
    private String manufacturer;
    private String board;
    private String macAddress;
    private String brand;
    private String product;
    private String device;
    private String type;
    /**
     * Logs under the tag CustomInfo rather than the class name.
     */
    private static Logger logger = LoggerFactory.getLogger("CustomInfo");

    /**
     * 收集信息
     */
    public static DeviceInfo collect() {
        DeviceInfo deviceInfo = new DeviceInfo();

        // Stored exactly as returned, so a null ID simply leaves the imei key out of toJson.
        String imei = ((TelephonyManager) XCloudApplication.getAppContext().getSystemService(Context
                .TELEPHONY_SERVICE)).getDeviceId();
        deviceInfo.setImei(imei);

        String androidid = Settings.Secure.getString(XCloudApplication.getAppContext().getContentResolver(), Settings
                .Secure.ANDROID_ID);
        deviceInfo.setAndroidId(androidid);

        deviceInfo.setModel(android.os.Build.MODEL);
        deviceInfo.setManufacturer(android.os.Build.MANUFACTURER);
        deviceInfo.setBoard(android.os.Build.BOARD);
        deviceInfo.setMacAddress(getMacAddress());
        deviceInfo.setBrand(android.os.Build.BRAND);
        deviceInfo.setProduct(android.os.Build.PRODUCT);
        deviceInfo.setDevice(android.os.Build.DEVICE);
        deviceInfo.setType(android.os.Build.TYPE);

        // The channel ID is filled last and read from PluginManager at collect time. initChannelId
        // can be called again to refresh it.
        deviceInfo.initChannelId();
        return deviceInfo;
    }

    private static String getMacAddress() {
        // Reads the address from the current Wi-Fi connection info, whatever value the platform
        // reports there.
        WifiManager wifi = (WifiManager) XCloudApplication.getAppContext().getSystemService(Context.WIFI_SERVICE);
        WifiInfo info = wifi.getConnectionInfo();
        return info.getMacAddress();
    }

    public void initChannelId() {
        this.channelId = PluginManager.getChannelId();
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    /**
     * 将本对象所有属性转成JSON字符串
     *
     * @return
     */
    public String toJson() {
        JSONObject json = new JSONObject();
        try {
            // putOpt skips null values, so an unset field is missing from the JSON rather than
            // written as null. Some keys differ from the field names: manufacturer is written as
            // manufacture, and channelId as channelid.
            json.putOpt("imei", imei);
            json.putOpt("androidid", androidId);
            json.putOpt("model", model);
            json.putOpt("manufacture", manufacturer);
            json.putOpt("board", board);
            json.putOpt("macaddress", macAddress);
            json.putOpt("brand", brand);
            json.putOpt("product", product);
            json.putOpt("device", device);
            json.putOpt("type", type);
            json.putOpt("channelid", channelId);
        } catch (JSONException e) {
            // On JSONException the keys already added are kept, and that partial object is
            // returned.
            e.printStackTrace();
        }
        return json.toString();
    }

    public void setAndroidId(String androidId) {
        this.androidId = androidId;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public void logDetails() {
        logger.debug("channelId:" + channelId);
        logger.debug("imei:" + imei);
        logger.debug("androidId:" + androidId);
        logger.debug("model:" + model);
        logger.debug("manufactrue:" + manufacturer);
        logger.debug("board:" + board);
        logger.debug("macAddress:" + macAddress);
        logger.debug("brand:" + brand);
        logger.debug("product:" + product);
        logger.debug("device:" + device);
        logger.debug("type:" + type);
    }

    public void setManufacturer(String manufacturer) {
        this.manufacturer = manufacturer;
    }

    public void setBoard(String board) {
        this.board = board;
    }

    public void setMacAddress(String macAddress) {
        this.macAddress = macAddress;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public void setProduct(String product) {
        this.product = product;
    }

    public void setDevice(String device) {
        this.device = device;
    }

    public void setType(String type) {
        this.type = type;
    }
}
