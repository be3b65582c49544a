/*
 * Turns numeric error codes into fixed English messages for reporting. Code 0 means no error, and
 * any code without a case yields "undefined error". Code 10002 is the only one that formats the
 * extra arguments into its message.
 */
package com.baidu.xcloud.common;

/**
 * 错误码
 */
public final class XCloudErrors {

	public static String describe(int errorCode, Object... args) {

		String errorMessage;

		switch (errorCode) {

			case 0:
				errorMessage = "no error";
				break;
			case 10010:
				errorMessage = "check engin upgrade error.";
				break;
			case 10011:
				errorMessage = "engin is upgrading, cannot invoke plugin service.";
				break;
			case 10012:
				errorMessage = "engin have to upgrade, but cannot invoke plugin service.";
				break;
			case 10001:
				errorMessage = "load Plug-in Error";
				break;
			case 10002:
				// The varargs array is passed straight to String.format, so its first element
				// fills %s; with no arguments String.format throws MissingFormatArgumentException.
				errorMessage = String.format("execute x-cloud aidl error: %s", args);
				break;
			case 10004:
				errorMessage = "check permission error";
				break;
			case 10006:
				errorMessage = "get plug-in info error";
				break;
			case 10008:
				errorMessage = "init plug-in implementation error";
				break;
			default:
				errorMessage = "undefined error";
				break;
		}
		return errorMessage;

	}
}
