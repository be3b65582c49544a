/*
 * Posts one crash report as a NetTask to the terminal URL that EngineUrl gives. The request
 * carries a method parameter of pusherror and a URL-encoded form body with two fields. The
 * "params" field holds the device information that DeviceInfo collects, as JSON, and "error_info"
 * holds the stack trace text. execute returns the server response, or null if anything fails.
 */
package com.baidu.xcloud.application;

import com.baidu.xcloud.common.log.Logger;
import com.baidu.xcloud.common.log.LoggerFactory;
import com.baidu.xcloud.manager.EngineUrl;
import com.baidu.xcloud.model.DeviceInfo;
import com.baidu.xcloud.net.NetResponse;
import com.baidu.xcloud.net.NetTask;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.protocol.HTTP;

public class CrashReportTask extends NetTask {
	private Logger log = LoggerFactory.getLogger("LogUpdateTast");
    private String terminalUrl = null;
    private String errorInfo;

    public CrashReportTask(String errorInfo) {
    	super();
    	this.errorInfo = errorInfo;
    	setHost("crashlog.example");
	    // The URL is read once at construction, and execute applies it again before posting.
	    terminalUrl = EngineUrl.getInstance().getTerminalUrl();
	    setUrl(terminalUrl);
    }
    private final String paramName = "params";
    public NetResponse execute() {
    	NetResponse res = null;
    	try {
    		setUrl(terminalUrl);
    		// The method name is added through addParam, apart from the two form fields built
    		// below.
    		addParam(new BasicNameValuePair("method", "pusherror"));
    		NameValuePair errorInfoValue = new BasicNameValuePair("error_info", errorInfo);
    		String jsonInfo = DeviceInfo.collect().toJson();
    		log.info("check items json:" + jsonInfo);
    		NameValuePair jsonValue = new BasicNameValuePair(paramName, jsonInfo);
    		List<NameValuePair> params = new ArrayList<NameValuePair>();
    		params.add(jsonValue);
    		params.add(errorInfoValue);
    		// Form fields are encoded as UTF-8, so non-ASCII text in the trace or the device data
    		// is kept.
    		setEntity(new UrlEncodedFormEntity(params, HTTP.UTF_8));
    		res = doPost();
    	} catch (Exception e) {
    		e.printStackTrace();
    	}
    	return res;
    }
    
}
