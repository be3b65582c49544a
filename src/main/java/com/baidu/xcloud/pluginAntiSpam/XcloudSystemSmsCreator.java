/*
 * Parcelable.Creator for XcloudSystemSms. createFromParcel delegates to the
 * XcloudSystemSms(Parcel) constructor, and newArray returns a new array of the requested size with
 * every slot null.
 */
package com.baidu.xcloud.pluginAntiSpam;

import android.os.Parcel;
import android.os.Parcelable;

final class XcloudSystemSmsCreator implements Parcelable.Creator<XcloudSystemSms> {

	@Override
	public XcloudSystemSms createFromParcel(Parcel source) {
		return createXcloudSystemSms(source);
	}

	@Override
	public XcloudSystemSms[] newArray(int size) {
		return newXcloudSystemSmsArray(size);
	}
	public XcloudSystemSms createXcloudSystemSms(Parcel in){
	  return new XcloudSystemSms(in);
	}
	
	
	public XcloudSystemSms[] newXcloudSystemSmsArray(int size){
		return new XcloudSystemSms[size];
	}

}
