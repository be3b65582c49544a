package com.baidu.xcloud;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * Binder callback; onResult is transaction code 1, onError is code 2.
 */
public interface IUpgradeListener extends IInterface{
	/**
	 * 升级结束
	 * @param result 结果码
	 * @throws RemoteException
	 */
	public void onResult(int result) throws RemoteException;
	/**
	 * 升级出错
	 * @param error
	 * @throws RemoteException
	 */
	public void onError(int error) throws RemoteException;
}
