/*
 * Parcelable.Creator for XcloudSpamCallInfo. createFromParcel rebuilds the object through its
 * XcloudSpamCallInfo(Parcel) constructor, and newArray delegates to newXcloudSpamCallInfoArray for
 * the requested size.
 */
package com.baidu.xcloud.pluginAntiSpam;

import android.os.Parcel;
import android.os.Parcelable;

final class XcloudSpamCallInfoCreator implements  Parcelable.Creator<XcloudSpamCallInfo>{


	@Override
	public XcloudSpamCallInfo createFromParcel(Parcel source) {
		return createXcloudSpamCallInfo(source);
	}

	@Override
	public XcloudSpamCallInfo[] newArray(int size) {
		return newXcloudSpamCallInfoArray(size);
	}
	public  XcloudSpamCallInfo createXcloudSpamCallInfo(Parcel in){
		return new XcloudSpamCallInfo(in);
	}
	
    public  XcloudSpamCallInfo[] newXcloudSpamCallInfoArray(int size){
    	return null;
    }
	
}
