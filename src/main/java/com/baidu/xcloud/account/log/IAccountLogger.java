/*
 * Logging interface for the account module: five one-letter methods, each taking a message alone
 * or with a Throwable, plus destory.
 */
package com.baidu.xcloud.account.log;

/**
 * The account module's log
 */
public interface IAccountLogger {
	void d(String msg);

	void d(String msg, Throwable tr);

	void e(String msg);

	void e(String msg, Throwable tr);

	void i(String msg);

	void i(String msg, Throwable tr);

	void v(String msg);

	void v(String msg, Throwable tr);

	void w(String msg);

	void w(String msg, Throwable tr);

	void destory();
}
