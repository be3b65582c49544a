/*
 * Parcelable.Creator for XcloudStrangerCallLog. createFromParcel makes an empty
 * XcloudStrangerCallLog and returns what its readFromParcel yields for the source parcel. newArray
 * delegates to newXcloudStrangerCallLogArray with the requested size.
 */
package com.baidu.xcloud.pluginAntiSpam;

import android.os.Parcel;
import android.os.Parcelable;

final class XcloudStrangerCallLogCreator implements Parcelable.Creator<XcloudStrangerCallLog> {

	@Override
	public XcloudStrangerCallLog createFromParcel(Parcel source) {
		return createXcloudStrangerCallLog(source);
	}

	@Override
	public XcloudStrangerCallLog[] newArray(int size) {
		return newXcloudStrangerCallLogArray(size);
	}
	
	public XcloudStrangerCallLog createXcloudStrangerCallLog(Parcel in){
		return new XcloudStrangerCallLog().readFromParcel(in);
	}
	

    public XcloudStrangerCallLog[] newXcloudStrangerCallLogArray(int size) {
		return null;
	}
}
