package com.baidu.xcloud.common;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable creator for XCloudResult: it fills a new result from the parcel through
 * readFromParcel and allocates result arrays of the requested size.
 */
final class ResultCreator implements Parcelable.Creator<XCloudResult>
{
	public XCloudResult createResult(Parcel in) {
		return new XCloudResult().readFromParcel(in);
	}

	public XCloudResult[] newResultArray(int size) {
		return new XCloudResult[size];
	}

	@Override
	public XCloudResult createFromParcel(Parcel in) {
		return createResult(in);
	}

	@Override
	public XCloudResult[] newArray(int size) {
		return newResultArray(size);
	}
}
