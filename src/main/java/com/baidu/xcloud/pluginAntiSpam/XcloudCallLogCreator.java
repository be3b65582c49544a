/*
 * Parcelable.Creator for XcloudCallLog. createFromParcel makes a blank XcloudCallLog and returns
 * the result of its readFromParcel on the source parcel. newArray delegates to
 * newXcloudCallLogArray.
 */
package com.baidu.xcloud.pluginAntiSpam;

import android.os.Parcel;
import android.os.Parcelable;

final class XcloudCallLogCreator implements Parcelable.Creator<XcloudCallLog> {

	@Override
	public XcloudCallLog createFromParcel(Parcel source) {
		return createXcloudCallLog(source);
	}

	@Override
	public XcloudCallLog[] newArray(int size) {
		return newXcloudCallLogArray(size);
	}
	
	public XcloudCallLog createXcloudCallLog(Parcel in){
		return new XcloudCallLog().readFromParcel(in);
	}
	
    public XcloudCallLog[] newXcloudCallLogArray(int size) {
		return null;
	}
}
