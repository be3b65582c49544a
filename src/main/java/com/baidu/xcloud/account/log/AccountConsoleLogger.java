/*
 * Writes log lines to android.util.Log under a fixed tag, prefixing each message with the logger's
 * name in brackets. Every level method reads the static AccountLoggerFactory.loggable flag at call
 * time, so changing that flag affects existing loggers at once. When the flag is false, nothing is
 * written.
 */
package com.baidu.xcloud.account.log;

import android.util.Log;

/**
 * 注意，如果要开关日志，请修改AccountLoggerFactory.loggable
 */
final class AccountConsoleLogger implements IAccountLogger {
	private String tag;
	private String name;

	public AccountConsoleLogger(String tag, String name) {
		this.tag = tag;
		this.name = name;
	}

	@Override
	public void d(String msg) {
		if (AccountLoggerFactory.loggable) {
			// Example: with tag AccountSdk, name GuardOAuthListener and message "listener is
			// null!", the line is "[GuardOAuthListener]listener is null!", with no space after the
			// bracket.
			Log.d(tag, "[" + name + "]" + msg);
		}
	}

	@Override
	public void d(String msg, Throwable tr) {
		if (AccountLoggerFactory.loggable) {
			Log.d(tag, "[" + name + "]" + msg, tr);
		}
	}

	@Override
	public void destory() {
	}

	@Override
	public void e(String msg) {
		if (AccountLoggerFactory.loggable) {
			Log.e(tag, "[" + name + "]" + msg);
		}
	}

	@Override
	public void e(String msg, Throwable tr) {
		if (AccountLoggerFactory.loggable) {
			Log.e(tag, "[" + name + "]" + msg, tr);
		}
	}

	@Override
	public void i(String msg) {
		if (AccountLoggerFactory.loggable) {
			Log.i(tag, "[" + name + "]" + msg);
		}
	}

	@Override
	public void i(String msg, Throwable tr) {
		if (AccountLoggerFactory.loggable) {
			Log.i(tag, "[" + name + "]" + msg, tr);
		}
	}

	@Override
	public void v(String msg) {
		if (AccountLoggerFactory.loggable) {
			Log.v(tag, "[" + name + "]" + msg);
		}
	}

	@Override
	public void v(String msg, Throwable tr) {
		if (AccountLoggerFactory.loggable) {
			Log.v(tag, "[" + name + "]" + msg, tr);
		}
	}

	@Override
	public void w(String msg) {
		if (AccountLoggerFactory.loggable) {
			Log.w(tag, "[" + name + "]" + msg);
		}
	}

	@Override
	public void w(String msg, Throwable tr) {
		if (AccountLoggerFactory.loggable) {
			Log.w(tag, "[" + name + "]" + msg, tr);
		}
	}

}
