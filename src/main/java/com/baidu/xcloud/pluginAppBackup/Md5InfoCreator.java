/*
 * Parcelable creator used when an Md5Info is read back from a binder parcel; it delegates to the
 * parcel constructor and allocates typed arrays.
 */
package com.baidu.xcloud.pluginAppBackup;

import android.os.Parcel;
import android.os.Parcelable;

final class Md5InfoCreator implements Parcelable.Creator<Md5Info> {

	public Md5Info readMd5Info(Parcel in) {
		return new Md5Info(in);
	}

	public Md5Info[] newMd5InfoArray(int size) {
		return new Md5Info[size];
	}

	@Override
	public Md5Info createFromParcel(Parcel source) {
		return readMd5Info(source);
	}

	@Override
	public Md5Info[] newArray(int size) {
		return newMd5InfoArray(size);
	}

}
