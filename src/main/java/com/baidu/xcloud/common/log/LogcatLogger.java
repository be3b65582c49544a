package com.baidu.xcloud.common.log;

import android.util.Log;

/**
 * Logger that writes straight to Android logcat under a fixed tag, putting "[prefix]" before each
 * message. Each method does nothing unless LoggerFactory.enabled is true at the time of the call.
 * verbose maps to Log.v, debug to Log.d, info to Log.i, warn and warning to Log.w, and error to
 * Log.e. The overloads with a Throwable pass it on, so logcat prints its stack trace.
 */
final class LogcatLogger implements Logger {

	private String tag;
	private String prefix;

	public LogcatLogger(String tag, String prefix) {
		this.tag = tag;
		this.prefix = prefix;
	}

	@Override
	public void verbose(String msg) {
		if (LoggerFactory.enabled) {
			Log.v(tag, "[" + this.prefix + "]" + msg);
		}
	}

	@Override
	public void warn(String msg, Throwable tr) {
		if (LoggerFactory.enabled) {
			Log.w(tag, "[" + this.prefix + "]" + msg, tr);
		}

	}

	@Override
	public void debug(String msg) {
		if (LoggerFactory.enabled) {
			Log.d(tag, "[" + this.prefix + "]" + msg);
		}

	}

	@Override
	public void debug(String msg, Throwable tr) {
		if (LoggerFactory.enabled) {
			Log.d(tag, "[" + this.prefix + "]" + msg, tr);
		}

	}

	@Override
	public void error(String msg, Throwable tr) {
		if (LoggerFactory.enabled) {
			Log.e(tag, "[" + this.prefix + "]" + msg, tr);
		}

	}

	@Override
	public void info(String msg) {
		if (LoggerFactory.enabled) {
			Log.i(tag, "[" + this.prefix + "]" + msg);
		}

	}

	@Override
	public void warning(String msg) {
		if (LoggerFactory.enabled) {
			Log.w(tag, "[" + this.prefix + "]" + msg);
		}

	}

	@Override
	public void error(String msg) {
		if (LoggerFactory.enabled) {
			Log.e(tag, "[" + this.prefix + "]" + msg);
		}

	}
}
