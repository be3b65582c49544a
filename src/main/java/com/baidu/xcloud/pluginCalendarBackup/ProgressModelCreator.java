/*
 * Parcelable creator for ProgressModel. createFromParcel builds a model through its Parcel
 * constructor, and newArray allocates a null-filled array of the requested size.
 */
package com.baidu.xcloud.pluginCalendarBackup;

import android.os.Parcel;
import android.os.Parcelable;

final class ProgressModelCreator implements Parcelable.Creator{
	public ProgressModel createProgressModel(Parcel source){
		return new ProgressModel(source);
	}
	public ProgressModel[] newProgressModelArray(int size){
		return new ProgressModel[size];
	}
	@Override
	public Object createFromParcel(Parcel source) {
		return createProgressModel(source);
	}
	@Override
	public Object[] newArray(int size) {
		return newProgressModelArray(size);
	}
}
