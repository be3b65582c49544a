/*
 * Creator that rebuilds a PluginConfigInfo by filling an empty instance through readFromParcel,
 * and allocates typed arrays of the requested size.
 */
package com.baidu.xcloud;

import android.os.Parcel;
import android.os.Parcelable;

final class PluginConfigInfoCreator implements Parcelable.Creator<PluginConfigInfo>{
	@Override
	public PluginConfigInfo createFromParcel(Parcel source) {
		return new PluginConfigInfo().readFromParcel(source);
	}

	@Override
	public PluginConfigInfo[] newArray(int size) {
		return new PluginConfigInfo[size];
	}

}
