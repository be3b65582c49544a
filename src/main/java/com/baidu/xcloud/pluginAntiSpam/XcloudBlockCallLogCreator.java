/*
 * Parcelable.Creator for XcloudBlockCallLog. createFromParcel builds an empty XcloudBlockCallLog
 * and fills it through readFromParcel, returning whatever that call returns. newArray delegates to
 * newXcloudBlockCallLogArray.
 */
package com.baidu.xcloud.pluginAntiSpam;

import android.os.Parcel;
import android.os.Parcelable;

final class XcloudBlockCallLogCreator implements Parcelable.Creator<XcloudBlockCallLog> {

	@Override
	public XcloudBlockCallLog createFromParcel(Parcel source) {
		return createXcloudBlockCallLog(source);
	}

	@Override
	public XcloudBlockCallLog[] newArray(int size) {
		return newXcloudBlockCallLogArray(size);
	}
	
	public XcloudBlockCallLog createXcloudBlockCallLog(Parcel in){
		return new XcloudBlockCallLog().readFromParcel(in);
	}
	
    public XcloudBlockCallLog[] newXcloudBlockCallLogArray(int size) {
		return null;
	}
}
