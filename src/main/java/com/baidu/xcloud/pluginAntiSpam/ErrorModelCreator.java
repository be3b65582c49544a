/*
 * Parcelable creator for ErrorModel: builds one from a Parcel or allocates a typed array, through
 * typed helper methods.
 */
package com.baidu.xcloud.pluginAntiSpam;

import android.os.Parcel;
import android.os.Parcelable;

final class ErrorModelCreator implements Parcelable.Creator {
	@Override
	public Object createFromParcel(Parcel source) {
		return readErrorModel(source);
	}

	public ErrorModel readErrorModel(Parcel in) {
		return new ErrorModel(in);
	}

	@Override
	public Object[] newArray(int size) {
		return newErrorModelArray(size);
	}

	public ErrorModel[] newErrorModelArray(int size) {
		return new ErrorModel[size];
	}
}
