/*
 * Hands out IAccountLogger instances cached by name, building console loggers on first request.
 * The static block creates the map and reads the initial loggable flag from ConfigUtil before any
 * logger exists. getLogger fills the cache under the class lock, while setLogType and destory
 * empty it so later requests build fresh loggers.
 */
package com.baidu.xcloud.account.log;

import com.baidu.xcloud.account.common.ConfigUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * 日志开关为loggable，初始值取自ConfigUtil.isOpenLog()
 */
public final class AccountLoggerFactory {
	public static final String TAG = "AccountSdk";
	public static final int LOGTYPE_CONSOLE = 0;
	public static final int LOGTYPE_FILE = 1;

	private static Map<String, IAccountLogger> loggerMap = null;
	private static int logtype = LOGTYPE_CONSOLE;
	public static boolean loggable = false;

	static {
		loggerMap = new HashMap<String, IAccountLogger>();
		loggable = ConfigUtil.isOpenLog();
	}

	private AccountLoggerFactory() {
	}

	public static void destory() {
		// Each cached logger's destory is called before the map is emptied.
		for (IAccountLogger logObj : loggerMap.values()) {
			logObj.destory();
		}
		loggerMap.clear();
	}

	private static IAccountLogger getExecuteLogger(int type, String tag,
			String name) {
		IAccountLogger executeLogger = null;
		// Both branches build a console logger, so LOGTYPE_FILE gives the same output as
		// LOGTYPE_CONSOLE.
		switch (type) {
		case LOGTYPE_CONSOLE:
			executeLogger = new AccountConsoleLogger(tag, name);
			break;
		default:
			executeLogger = new AccountConsoleLogger(tag, name);
			break;
		}
		return executeLogger;
	}

	public static int getLogType() {
		return logtype;
	}

	public static synchronized IAccountLogger getLogger(String name) {
		IAccountLogger logger = loggerMap.get(name);
		if (null == logger) {
			logger = getExecuteLogger(logtype, TAG, name);
			loggerMap.put(name, logger);
		}
		return logger;
	}

	public static synchronized IAccountLogger getLogger(String tag, String name) {
		// The cache is keyed by name only, so the tag argument is ignored once a logger exists.
		// For example, getLogger("X") followed by getLogger("T", "X") returns the
		// AccountSdk-tagged logger.
		IAccountLogger logger = loggerMap.get(name);
		if (null == logger) {
			logger = getExecuteLogger(logtype, tag, name);
			loggerMap.put(name, logger);
		}
		return logger;
	}

	public static void setLogType(int type) {
		// Clearing the cache makes later getLogger calls build loggers with the new type; loggers
		// callers already hold are untouched.
		logtype = type;
		loggerMap.clear();
	}
}
