/*
 * Parcelable.Creator for ProgressModel. createFromParcel delegates to the ProgressModel(Parcel)
 * constructor, and newArray returns a new array of the requested size with every slot null.
 */
package com.baidu.xcloud.pluginAntiSpam;

import android.os.Parcel;
import android.os.Parcelable;

final class ProgressModelCreator implements Parcelable.Creator<ProgressModel>{


	@Override
	public ProgressModel createFromParcel(Parcel source) {
		return createProgressModel(source);
	}

	@Override
	public ProgressModel[] newArray(int size) {
		return newProgressModelArray(size);
	}
	
	
	public ProgressModel createProgressModel(Parcel in){
		return new ProgressModel(in);
	}
	
	
	public ProgressModel[] newProgressModelArray(int size){
		return new ProgressModel[size];
	}

}
