/*
 * Parcelable.Creator for XcloudSystemCallLog. createFromParcel creates a blank XcloudSystemCallLog
 * and returns the result of readFromParcel on the given parcel. newArray delegates to
 * newXcloudSystemCallLogArray with the requested size.
 */
package com.baidu.xcloud.pluginAntiSpam;

import android.os.Parcel;
import android.os.Parcelable;

final class XcloudSystemCallLogCreator implements Parcelable.Creator<XcloudSystemCallLog> {

	@Override
	public XcloudSystemCallLog createFromParcel(Parcel source) {
		return createXcloudSystemCallLog(source);
	}

	@Override
	public XcloudSystemCallLog[] newArray(int size) {
		return newXcloudSystemCallLogArray(size);
	}
	
	public XcloudSystemCallLog createXcloudSystemCallLog(Parcel in){
		return new XcloudSystemCallLog().readFromParcel(in);
	}
	
    public XcloudSystemCallLog[] newXcloudSystemCallLogArray(int size) {
		return null;
	}
}
