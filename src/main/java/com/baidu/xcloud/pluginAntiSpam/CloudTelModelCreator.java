/*
 * Parcelable creator that rebuilds CloudTelModel objects from a Parcel and allocates typed arrays;
 * the generic methods delegate to the typed helpers.
 */
package com.baidu.xcloud.pluginAntiSpam;

import android.os.Parcel;
import android.os.Parcelable;

final class CloudTelModelCreator implements Parcelable.Creator {
	@Override
	public Object createFromParcel(Parcel source) {
		return readCloudTelModel(source);
	}

	public CloudTelModel readCloudTelModel(Parcel in) {
		return new CloudTelModel(in);
	}

	@Override
	public Object[] newArray(int size) {
		return newCloudTelModelArray(size);
	}

	public CloudTelModel[] newCloudTelModelArray(int size) {
		return new CloudTelModel[size];
	}
}
