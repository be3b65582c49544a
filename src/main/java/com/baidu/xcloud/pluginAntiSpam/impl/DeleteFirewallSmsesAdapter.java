/*
 * Relays only the delete-all outcome for firewall SMS from an IAntiSpamSmsListener to an
 * IAntiSpamSmsCallBack. The other four listener events are accepted and dropped.
 */
package com.baidu.xcloud.pluginAntiSpam.impl;

import android.os.RemoteException;

import com.baidu.xcloud.pluginAntiSpam.IAntiSpamSmsCallBack;
import com.baidu.xcloud.pluginAntiSpam.IAntiSpamSmsListener;
import com.baidu.xcloud.pluginAntiSpam.XcloudFireWallSms;
import com.baidu.xcloud.pluginAntiSpam.XcloudSystemSms;

import java.util.List;

class DeleteFirewallSmsesAdapter implements IAntiSpamSmsListener {
	DeleteFirewallSmsesAdapter(IAntiSpamSmsCallBack callback) {
		this.callBack = callback;
	}

	final IAntiSpamSmsCallBack callBack;
	
	/**
	 * Empty like the other non-delete-all handlers, so any query, single delete or restore result
	 * reported here is lost.
	 */
	@Override
	public void onQueryFireWallSms(List<XcloudFireWallSms> smsList) {
		
	}

	@Override
	public void onDeleteFirewallSmsById(boolean succ) {
		
	}

	@Override
	public void onDeleteFirewallSmses(boolean succ) {
		if(this.callBack != null) {
			// Nothing is sent with a null callback, and a RemoteException is only printed.
			try {
				this.callBack.onDeleteFirewallSmses(succ);
			} catch (RemoteException e) {
				e.printStackTrace();
			}
		}
	}

	@Override
	public void onRestoreSms(boolean succ) {
		
	}

	@Override
	public void onQueryLast30DaySystemSms(List<XcloudSystemSms> smsList) {
		
	}

}
