/*
 * Parcelable.Creator for XcloudFireWallSms. createFromParcel delegates to the
 * XcloudFireWallSms(Parcel) constructor, and newArray returns a new array of the requested size
 * with every slot null.
 */
package com.baidu.xcloud.pluginAntiSpam;

import android.os.Parcel;
import android.os.Parcelable;

final class XcloudFireWallSmsCreator implements Parcelable.Creator<XcloudFireWallSms> {

	@Override
	public XcloudFireWallSms createFromParcel(Parcel source) {
		return createXcloudFireWallSms(source);
	}

	@Override
	public XcloudFireWallSms[] newArray(int size) {
		return newXcloudFireWallSmsArray(size);
	}
	
	public XcloudFireWallSms createXcloudFireWallSms(Parcel in){
		return new XcloudFireWallSms(in);
	}
	
	public XcloudFireWallSms[] newXcloudFireWallSmsArray(int size){
		return new XcloudFireWallSms[size]; 
	}

}
