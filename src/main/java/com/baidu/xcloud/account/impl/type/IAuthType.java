package com.baidu.xcloud.account.impl.type;

import java.util.List;

/**
 * An auth flow's page: where it starts, how its success and failure show in the url, and the pages
 * to go on to when one is reached
 */
public interface IAuthType {
	String getLoadUrl();

	String getSuccUrlKey();

	String getFailUrlKey();

	List<RedirAction> getPageRedirActions();

	/** on a page whose url holds the key, load the redirect */
	class RedirAction {
		private final String urlKey;
		private final String urlRedir;

		public RedirAction(String urlKey, String urlRedir) {
			this.urlKey = urlKey;
			this.urlRedir = urlRedir;
		}

		public String getUrlKey() {
			return urlKey;
		}

		public String getUrlRedir() {
			return urlRedir;
		}
	}
}
