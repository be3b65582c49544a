/*
 * Asks the server whether an update is available. The constructor puts the engine, device and
 * config fields from UpgradeInfo into the URL query, and a JSON snapshot of device parameters into
 * the POST form body. checkUpdate then sends the request and returns the raw response text.
 */
package com.baidu.xcloud.upgrade.net;

import android.text.TextUtils;

import com.baidu.xcloud.common.DebugConfig;
import com.baidu.xcloud.common.log.Logger;
import com.baidu.xcloud.common.log.LoggerFactory;
import com.baidu.xcloud.model.DeviceInfo;
import com.baidu.xcloud.upgrade.engine.UpgradeInfo;

import java.io.IOException;

public class CheckUpdateTask extends AbsNetTask {
    private Logger log = LoggerFactory.getLogger(CheckUpdateTask.class.getSimpleName());

    public CheckUpdateTask(UpgradeInfo info) {
        super(buildUrl(), HttpMethod.POST);
        this.addQueryParam("method", "checkupdate");
        this.addQueryParam("engine_version", info.getEngineVersion());
        this.addQueryParam("engine_pkgname", info.getEnginePkgName());
        this.addQueryParam("vendor_name", info.getVendorName());
        this.addQueryParam("channel_id", info.getChannelId());
        this.addQueryParam("imei", info.getImei());
        this.addQueryParam("android_sdkver", String.valueOf(info.getAndroidSdkVer()));
        this.addQueryParam("manu_pro_id", info.getCfgId());
        this.addQueryParam("mtime", info.getMtime());
        this.addPostParam("device_params",DeviceInfo.collect().toJson());
    }
    
    /**
     * This method is static because it runs inside the super call, before the instance exists. A
     * non-empty upgrade_host debug value replaces the default scheme and host, and the same path
     * is appended either way.
     */
    private static String buildUrl() {
        String ret = "";
        String baseUrl = DebugConfig.getValue("upgrade_host");
        if (!TextUtils.isEmpty(baseUrl)) {
            ret = baseUrl + "/rest/2.0/xcloud/engine/terminal";
        } else {
            ret = "https://xcloudengine.example/rest/2.0/xcloud/engine/terminal";
        }
        return ret;
    }

    /**
     * 发送检查更新请求并返回响应文本
     * @return 服务端返回的文本字符串
     * @throws IOException 请求失败或响应中包含错误信息时抛出
     */
    public String checkUpdate() throws IOException {
        String content;
        execute();
        checkStatusCode();
        content = readBody();
        log.verbose("upg string:" + content);
        // A body containing both error_code and error_msg counts as a failure even when the status
        // passed the check; the whole body becomes the exception message.
        if (content.contains("error_code") && content.contains("error_msg")) {
            throw new IOException(content);
        }
        return content;
    }
}
