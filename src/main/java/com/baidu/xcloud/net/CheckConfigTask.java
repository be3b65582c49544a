/*
 * Builds the config check request: a POST to the terminal URL from EngineUrl, with method and
 * manu_pro_id appended as query parameters and a UTF-8 form body holding conf and params. conf is
 * the current engine info as JSON, or empty, and params is the collected device info as JSON.
 * execute() returns the NetResponse from doPost, or null when the form entity cannot be encoded.
 */
package com.baidu.xcloud.net;

import com.baidu.xcloud.common.log.Logger;
import com.baidu.xcloud.common.log.LoggerFactory;
import com.baidu.xcloud.manager.ConfigManager;
import com.baidu.xcloud.manager.EngineUrl;
import com.baidu.xcloud.model.DeviceInfo;
import com.baidu.xcloud.model.EngineInfo;
import com.baidu.xcloud.upgrade.UpgradeApi;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.protocol.HTTP;

public class CheckConfigTask extends NetTask {
	private Logger log = LoggerFactory.getLogger("CheckConfigNetTask");
	private final String checkMethodValue = "checkconf";
	private final String methodKey = "method";
	private final String paramsKey = "params";
	private final String confKey = "conf";
	private final String manuProIdKey = "manu_pro_id";
	private String terminalUrl = null;

	public CheckConfigTask() {
		// The URL is read once, at construction, not when execute runs.
		terminalUrl = EngineUrl.getInstance().getTerminalUrl();
	}

	public NetResponse execute() {
		try {
			log.info("CheckConfigNetTask execute...");
			setUrl(terminalUrl);
			// Added through addParam, so doPost's appendParams puts these in the query string, not
			// in the form body.
			addParam(new BasicNameValuePair(methodKey, checkMethodValue));
			addParam(new BasicNameValuePair(manuProIdKey,
					UpgradeApi.getCfgId()));
			BasicNameValuePair confIsUpNameValuePair = null;
			ConfigManager cm = ConfigManager.getInstance();
			EngineInfo engineinfo = cm.getEngineInfo();
			if (engineinfo != null) {
				String engineJsonString = engineinfo.toJson();
				log.info("engine json:" + engineJsonString);
				confIsUpNameValuePair = new BasicNameValuePair(confKey,
						engineJsonString);
			} else {
				confIsUpNameValuePair = new BasicNameValuePair(confKey, "");
			}

			String checkItemsStr = DeviceInfo.collect().toJson();
			log.info("check items json:" + checkItemsStr);
			BasicNameValuePair paramsNameValuePair = new BasicNameValuePair(
					paramsKey, checkItemsStr);

			List<BasicNameValuePair> urlParams = new ArrayList<BasicNameValuePair>();
			urlParams.add(confIsUpNameValuePair);
			urlParams.add(paramsNameValuePair);
			UrlEncodedFormEntity entity = new UrlEncodedFormEntity(urlParams,
					HTTP.UTF_8);
			setEntity(entity);
			return doPost();
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		return null;
	}
}
