package com.baidu.xcloud.common.log;

/**
 * Logging contract of the logcat and file loggers, where the overloads taking a Throwable attach
 * an exception to the message.
 */
public interface Logger {

	public void verbose(String msg);

	public void warn(String msg, Throwable tr);

	public void debug(String msg);

	public void debug(String msg, Throwable tr);

	public void error(String msg, Throwable tr);

	public void info(String msg);

	public void warning(String msg);

	public void error(String msg);

}
