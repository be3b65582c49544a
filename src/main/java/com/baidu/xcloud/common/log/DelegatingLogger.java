package com.baidu.xcloud.common.log;

/**
 * Logger that sends messages to one AsyncLogWriter shared by all instances, so output goes to a
 * file instead of logcat. The first constructor call creates that writer. Each message is prefixed
 * with "[prefix]" and written only while LoggerFactory.enabled is true; verbose never writes
 * anything. warn, error and debug with a Throwable add the stack trace to the message. info,
 * warning, and debug and error without one write the plain line.
 */
final class DelegatingLogger implements Logger {
	private static AsyncLogWriter asyncWriter;
	private String tag;
	private String prefix;

	public DelegatingLogger(String tag, String prefix) {

		this.tag = tag;
		this.prefix = prefix;
		if (asyncWriter == null) {
			asyncWriter = new AsyncLogWriter();
		}
	}

	@Override
	public void verbose(String msg) {
	}

	@Override
	public void warn(String msg, Throwable tr) {
		if (LoggerFactory.enabled) {
			if (asyncWriter != null) {
				asyncWriter.writeWithStack(tag, "[" + prefix + "]" + msg, tr);
			}
		}
	}

	@Override
	public void debug(String msg) {
		if (LoggerFactory.enabled) {
			if (asyncWriter != null) {
				asyncWriter.write(tag, "[" + prefix + "]" + msg);
			}
		}
	}

	@Override
	public void debug(String msg, Throwable tr) {
		if (LoggerFactory.enabled) {
			if (asyncWriter != null) {
				asyncWriter.writeWithStack(tag, "[" + prefix + "]" + msg, tr);
			}
		}
	}

	@Override
	public void error(String msg, Throwable tr) {
		if (LoggerFactory.enabled) {
			if (asyncWriter != null) {
				asyncWriter.writeWithStack(tag, "[" + prefix + "]" + msg, tr);
			}
		}

	}

	@Override
	public void info(String msg) {
		if (LoggerFactory.enabled) {
			if (asyncWriter != null) {
				asyncWriter.write(tag, "[" + prefix + "]" + msg);
			}
		}

	}

	@Override
	public void warning(String msg) {
		if (LoggerFactory.enabled) {
			if (asyncWriter != null) {
				asyncWriter.write(tag, "[" + prefix + "]" + msg);
			}
		}

	}

	@Override
	public void error(String msg) {
		if (LoggerFactory.enabled) {
			if (asyncWriter != null) {
				asyncWriter.write(tag, "[" + prefix + "]" + msg);
			}
		}

	}
}
