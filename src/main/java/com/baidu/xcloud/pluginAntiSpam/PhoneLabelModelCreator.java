/*
 * Rebuilds PhoneLabelModel objects from a Parcel through the model's Parcel constructor and
 * allocates null-filled arrays of them; the untyped Creator methods just forward to the typed
 * helpers.
 */
package com.baidu.xcloud.pluginAntiSpam;

import android.os.Parcel;
import android.os.Parcelable;

final class PhoneLabelModelCreator implements Parcelable.Creator {
	@Override
	public Object createFromParcel(Parcel source) {
		return readPhoneLabelModel(source);
	}

	public PhoneLabelModel readPhoneLabelModel(Parcel in) {
		return new PhoneLabelModel(in);
	}

	@Override
	public Object[] newArray(int size) {
		return newPhoneLabelModelArray(size);
	}

	public PhoneLabelModel[] newPhoneLabelModelArray(int size) {
		return new PhoneLabelModel[size];
	}
}
