package com.baidu.xcloud.pluginAntiSpam;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Rebuilds BackupModel objects from a parcel. newArray supplies typed arrays for list
 * unmarshalling such as createTypedArrayList.
 */
final class BackupModelCreator implements Parcelable.Creator {
	@Override
	public Object createFromParcel(Parcel source) {
		return readBackupModel(source);
	}

	public BackupModel readBackupModel(Parcel in) {
		return new BackupModel(in);
	}

	@Override
	public Object[] newArray(int size) {
		return newBackupModelArray(size);
	}

	public BackupModel[] newBackupModelArray(int size) {
		return new BackupModel[size];
	}
}
