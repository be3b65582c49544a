package com.baidu.xcloud.application;

import com.baidu.xcloud.net.NetResponse;

import java.io.StringWriter;

/**
 * Background thread that sends the captured stack trace through a CrashReportTask and logs the
 * response body when a response comes back; it holds the handler that created it.
 */
class CrashUploadThread extends Thread {
	final CrashHandler crashHandler;
    final StringWriter stackTrace;
    
    CrashUploadThread(CrashHandler crashhandler, StringWriter stringwriter) {
    	super();
    	crashHandler =  crashhandler;
    	stackTrace = stringwriter;	
    }

	@Override
	public void run() {
		NetResponse result = new CrashReportTask(stackTrace.toString()).execute();
		if (result != null) {
			CrashHandler.log.verbose(" result = "+ result.getBody());
		}
		super.run();
	}
}
