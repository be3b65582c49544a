/*
 * Parcelable.Creator for XcloudSpamSmsInfo. createFromParcel rebuilds the object with the
 * XcloudSpamSmsInfo(Parcel) constructor, and newArray returns a new array of the requested size
 * with every slot null.
 */
package com.baidu.xcloud.pluginAntiSpam;

import android.os.Parcel;
import android.os.Parcelable;

 final class XcloudSpamSmsInfoCreator  implements Parcelable.Creator<XcloudSpamSmsInfo>{

	@Override
	public XcloudSpamSmsInfo createFromParcel(Parcel source) {
		return createXcloudSpamSmsInfo(source);
	}

	@Override
	public XcloudSpamSmsInfo[] newArray(int size) {
		return newXcloudSpamSmsInfoArray(size);
	}
	
	public XcloudSpamSmsInfo createXcloudSpamSmsInfo(Parcel in){
		return new XcloudSpamSmsInfo(in);
	}
	
	public XcloudSpamSmsInfo[] newXcloudSpamSmsInfoArray(int size){
		return new XcloudSpamSmsInfo[size];
	}

}
