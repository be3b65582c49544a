/*
 * Parcelable.Creator for ErrorModel. createFromParcel builds an ErrorModel from the parcel and
 * newArray allocates an ErrorModel array, each through its typed helper.
 */
package com.baidu.xcloud.pluginContactBackup;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 定义错误模型的Creator
 */
final class ErrorModelCreator implements Parcelable.Creator{
	public ErrorModel createErrorModel(Parcel source){
		return new ErrorModel(source);
	}
	public ErrorModel[] newErrorModelArray(int size){
		return new ErrorModel[size];
	}
	@Override
	public Object createFromParcel(Parcel source) {
		return createErrorModel(source);
	}
	@Override
	public Object[] newArray(int size) {
		return newErrorModelArray(size);
	}
}
