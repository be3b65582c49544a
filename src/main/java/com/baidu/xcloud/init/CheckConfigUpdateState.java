/*
 * Asks the server whether the engine config changed and turns the answer into a result code.
 * process() posts through CheckConfigTask, handleResponse() parses the JSON body, and
 * postProcess() maps the success flag to 0 or 1. When an update is reported, the string under
 * "conf" becomes this state's data. In debug mode the body comes from a bundled asset wrapped as a
 * conf-only response, and the HTTP status is then ignored.
 */
package com.baidu.xcloud.init;

import android.content.Context;
import android.content.res.AssetManager;

import com.baidu.xcloud.XCloudApplication;
import com.baidu.xcloud.common.log.Logger;
import com.baidu.xcloud.common.log.LoggerFactory;
import com.baidu.xcloud.common.util.FileUtil;
import com.baidu.xcloud.net.CheckConfigTask;
import com.baidu.xcloud.net.NetResponse;

import java.io.IOException;
import java.io.InputStream;

import org.json.JSONException;
import org.json.JSONObject;

public class CheckConfigUpdateState extends BaseState<Void> {
	private Logger log = LoggerFactory.getLogger("CheckConfigUpdateState");
	/**
	 * Starts true; each branch of handleResponse assigns it, and if process throws before that,
	 * postProcess still reports this initial value.
	 */
	private boolean success = true;
	private final String errorCodeKey = "error_code";
	private final String errorMsgKey = "error_msg";
	private final String confKey = "conf";
	private final String isUpdateKey = "isUpdate";
	private final String debugConfigKey = "debug_config";
	private boolean debugMode = false;

	public CheckConfigUpdateState() {
		this("Check Config Update");
	}

	public CheckConfigUpdateState(String name) {
		super(name);
	}

	private void handleResponse(NetResponse response) {
		String content = null;
		if (debugMode) {
			content = readDebugConfig();
		} else {
			content = response.getBody();
		}
		log.debug("update content:" + content);
		// Any status other than 200 fails, except in debug mode, where the asset content is used
		// whatever the HTTP result.
		if (response.getStatusCode() == 200 || debugMode) {
			if (content == null) {
				success = false;
				log.info("content is null");
			} else {
				try {
					JSONObject responseJO = new JSONObject(content);
					// A body carrying error_code is a server-side failure whose message is only
					// logged; a missing error_msg, isUpdate or conf key throws JSONException,
					// which the catch below turns into failure.
					if (responseJO.has(errorCodeKey)) {
						int errorCode = responseJO.getInt(errorCodeKey);
						String errorMessage = responseJO.getString(errorMsgKey);
						log.error("error_code:" + errorCode + "error message:"
								+ errorMessage);
						success = false;
					} else {
						boolean isUpdate = responseJO.getBoolean(isUpdateKey);
						if (isUpdate) {
							log.info("Config has update");
							String engineInfoJO = responseJO
									.getString(confKey);
							// The conf value is passed on unparsed as this state's data.
							setData(engineInfoJO);
							success = true;
						} else {
							log.info("Config has no update");
							// "No update" counts as failure, code 1, so the failure successor
							// handles an unchanged config.
							success = false;
						}
					}
				} catch (Exception e) {
					e.printStackTrace();
					success = false;
				}
			}
		} else {
			success = false;
			log.info("http error code:" + response.getStatusCode()
					+ "error message:" + content);
		}
	}

	// wraps the bundled debug config asset as a {"conf": ...} response
	private String readDebugConfig() {
		InputStream inputStream = null;
		try {
			Context context = XCloudApplication.getAppContext();
			AssetManager assetManager = context.getAssets();
			inputStream = assetManager.open(debugConfigKey);
			if (inputStream != null) {
				byte[] bytes = FileUtil.readAll(inputStream);
				String configString = new String(bytes, "UTF-8");
				log.info("debug_config content:" + configString);
				JSONObject configJO = new JSONObject();
				try {
					// A JSONException here is only logged, and the wrapper is still returned.
					configJO.putOpt(confKey, configString);
				} catch (JSONException e) {
					e.printStackTrace();
				}
				// Closed on the success path before returning; the close further down only runs
				// when reading threw.
				inputStream.close();
				return configJO.toString();
			}
		} catch (IOException e1) {
			e1.printStackTrace();
		}
		if (inputStream != null) {
			try {
				inputStream.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		return null;
	}

	@Override
	protected void process() {
		super.process();
		NetResponse response = new CheckConfigTask().execute();
		handleResponse(response);
	}

	@Override
	protected void postProcess() {
		super.postProcess();
		// true gives 0 (successState), false gives 1 (failureState), the only two codes
		// BaseState.nextState accepts.
		int code = success ? 0 : 1;
		setResultCode(code);
	}
}
