/*
 * Plain GET of the given URL through NetTask, with any added params appended to the query.
 */
package com.baidu.xcloud.net;

public class GetNetTask extends NetTask {
	public GetNetTask(final String url) {
		setUrl(url);
	}

	public NetResponse execute() {
		return doGet();
	}

}
