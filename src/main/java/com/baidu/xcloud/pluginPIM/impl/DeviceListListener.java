/*
 * Bridges the plugin's device-list result to the caller's IPIMQueryDeviceListCallback. The list
 * passes through as received, and a RemoteException is printed rather than rethrown.
 */
package com.baidu.xcloud.pluginPIM.impl;

import android.os.RemoteException;

import com.baidu.xcloud.pluginPIM.IPIMQueryDeviceListCallback;
import com.baidu.xcloud.pluginPIM.IPIMQueryDevicesListener;
import com.baidu.xcloud.pluginPIM.PIMDeviceBean;

import java.util.List;

/**
 * PIM查询设备列表的接口实现类
 */
class DeviceListListener implements IPIMQueryDevicesListener {
	
	final PIMMessagePluginImpl owner;
	
	final IPIMQueryDeviceListCallback callback;
	
	DeviceListListener(PIMMessagePluginImpl owner, IPIMQueryDeviceListCallback callback) {
		this.owner = owner;
		this.callback = callback;
	}
	
	@Override
	public void onQueryDeviceList(List<PIMDeviceBean> beans){
		try {
			// The list is forwarded as is; no copy or null check is made here.
			this.callback.onQueryDeviceList(beans);
		} catch (RemoteException e) {
			e.printStackTrace();
		}
	}
	
}
