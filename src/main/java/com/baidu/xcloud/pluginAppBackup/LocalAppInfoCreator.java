/*
 * Rebuilds LocalAppInfo objects from a parcel for binder transport: createFromParcel delegates to
 * the LocalAppInfo parcel constructor, and newArray allocates an empty array of the requested
 * size.
 */
package com.baidu.xcloud.pluginAppBackup;

import android.os.Parcel;
import android.os.Parcelable;

final class LocalAppInfoCreator implements Parcelable.Creator<LocalAppInfo> {

	public LocalAppInfo readLocalAppInfo(Parcel in) {
		return new LocalAppInfo(in);
	}

	public LocalAppInfo[] newLocalAppInfoArray(int size) {
		return new LocalAppInfo[size];
	}

	@Override
	public LocalAppInfo createFromParcel(Parcel source) {
		return readLocalAppInfo(source);
	}

	@Override
	public LocalAppInfo[] newArray(int size) {
		return newLocalAppInfoArray(size);
	}

}
