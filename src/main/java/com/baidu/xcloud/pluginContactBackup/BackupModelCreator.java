/*
 * Parcelable.Creator for BackupModel whose createFromParcel and newArray delegate to helpers. One
 * helper calls the Parcel constructor, the other allocates an array of null slots.
 */
package com.baidu.xcloud.pluginContactBackup;

final class BackupModelCreator implements
		android.os.Parcelable.Creator<BackupModel> {
	public BackupModel createBackupModel(android.os.Parcel source) {
		return new BackupModel(source);
	}

	public BackupModel[] createBackupModelArray(int size) {
		return new BackupModel[size];
	}

	public BackupModel createFromParcel(android.os.Parcel source) {
		return createBackupModel(source);
	}

	public BackupModel[] newArray(int size) {
		return createBackupModelArray(size);
	}
}
