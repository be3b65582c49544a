/*
 * Parcelable creator for LocalProgressAppInfo: createFromParcel hands the parcel to the
 * LocalProgressAppInfo constructor, which reads the fields in its own order, and newArray
 * allocates an array of nulls of the given size for typed-array reads.
 */
package com.baidu.xcloud.pluginAppBackup;

import android.os.Parcel;
import android.os.Parcelable;

final class LocalProgressAppInfoCreator implements
Parcelable.Creator<LocalProgressAppInfo> {

	public LocalProgressAppInfo readLocalProgressAppInfo(Parcel in) {
		return new LocalProgressAppInfo(in);
	}

	public LocalProgressAppInfo[] newLocalProgressAppInfoArray(int size) {
		return new LocalProgressAppInfo[size];
	}

	@Override
	public LocalProgressAppInfo createFromParcel(Parcel source) {
		return readLocalProgressAppInfo(source);
	}

	@Override
	public LocalProgressAppInfo[] newArray(int size) {
		return newLocalProgressAppInfoArray(size);
	}

}
