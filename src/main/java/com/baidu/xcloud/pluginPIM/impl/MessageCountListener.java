/*
 * Bridges the plugin's cloud message-count result to the caller's IPIMQueryMessageCountCallback.
 * It forwards the bean unchanged and prints a RemoteException rather than rethrowing it.
 */
package com.baidu.xcloud.pluginPIM.impl;

import android.os.RemoteException;

import com.baidu.xcloud.pluginPIM.IPIMQueryMessageCountCallback;
import com.baidu.xcloud.pluginPIM.IPIMQueryMessageCountListener;
import com.baidu.xcloud.pluginPIM.PIMMessageCountBean;

class MessageCountListener implements IPIMQueryMessageCountListener {
	final PIMMessagePluginImpl owner;
	
	final IPIMQueryMessageCountCallback callback;
	
	MessageCountListener(PIMMessagePluginImpl owner, IPIMQueryMessageCountCallback callback) {
		this.owner = owner;
		this.callback = callback;
	}

	@Override
	public void onCloudMessageCount(PIMMessageCountBean msgCountBean) {
		try {
			// The bean goes straight to the remote callback; a null bean is passed on without a
			// check.
			this.callback.onCloudMessageCount(msgCountBean);
		} catch (RemoteException e) {
			e.printStackTrace();
		}
	}

}
