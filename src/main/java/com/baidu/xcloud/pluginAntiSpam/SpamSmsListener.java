/*
 * Local listener without Binder that receives each spam SMS record.
 */
package com.baidu.xcloud.pluginAntiSpam;

public interface SpamSmsListener {
	void onSpamSms(XcloudSpamSmsInfo info);
}
