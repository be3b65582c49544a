/*
 * Rebuilds Error objects from a Parcel through Error's Parcel constructor, and allocates Error
 * arrays of the requested size.
 */
package com.baidu.xcloud.pluginGallery;

import android.os.Parcel;
import android.os.Parcelable;

final class ErrorCreator implements Parcelable.Creator<Error> {
	@Override
	public Error createFromParcel(Parcel source) {
		return new Error(source);
	}

	@Override
	public Error[] newArray(int size) {
		return new Error[size];
	}
}
