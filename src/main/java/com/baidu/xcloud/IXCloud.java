/*
 * Binder interface of the system service for looking up a plugin's config, checking a package's
 * access, and starting an upgrade check with a callback.
 */
package com.baidu.xcloud;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * X-Cloud系统服务接口
 *
 */
public interface IXCloud extends IInterface{
	public PluginConfigInfo getPluginInfo(String pluginName) throws RemoteException;
	public boolean checkPermission(String pluginName) throws RemoteException;
	public void checkUpgrade(IUpgradeListener listener) throws RemoteException;
}
