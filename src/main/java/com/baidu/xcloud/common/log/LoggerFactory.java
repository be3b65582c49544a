package com.baidu.xcloud.common.log;

import java.util.HashMap;
import java.util.Map;

/**
 * Hands out one cached Logger per name, each with the tag "xcloud" and the name as its prefix.
 * getLogger is synchronized, so concurrent first requests for a name create only one logger.
 * logType is private and keeps its default 0, so createLogger builds LogcatLogger. The public
 * enabled flag is false by default and gates all output.
 */
public final class LoggerFactory {

	private static Map<String, Logger> loggers = null;
	private static int logType;
	public static boolean enabled = false;
	
	static{
		loggers = new HashMap<String, Logger>();
	}

	private static Logger createLogger(int type, String tag, String prefix) {
		Logger ret = null;
		switch (type) {
		case 0:
			ret = new LogcatLogger(tag, prefix);
			break;
		case 1:
			ret = new DelegatingLogger(tag, prefix);
			break;
		default:
			ret = new LogcatLogger(tag, prefix);
			break;
		}
		return ret;
	}

	public synchronized static Logger getLogger(String name) {
		Logger ret = loggers.get(name);
		if (ret == null) {
			ret = createLogger(logType, "xcloud", name);
			loggers.put(name, ret);
		}
		return ret;
	}
	
	
}
