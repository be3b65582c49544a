/*
 * Rebuilds User objects from a Parcel through User's Parcel constructor, and allocates User arrays
 * of the requested size.
 */
package com.baidu.xcloud.pluginGallery;

import android.os.Parcel;
import android.os.Parcelable;

final class UserCreator implements Parcelable.Creator<User> {
	@Override
	public User createFromParcel(Parcel source) {
		return new User(source);
	}

	@Override
	public User[] newArray(int size) {
		return new User[size];
	}
}
