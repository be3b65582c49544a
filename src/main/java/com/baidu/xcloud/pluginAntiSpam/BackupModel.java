/*
 * Holds one backup record: device name, modification time, and black list, white list and label
 * counts. It is parsed from JSON and moved across processes as a Parcelable.
 */
package com.baidu.xcloud.pluginAntiSpam;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONException;
import org.json.JSONObject;

public class BackupModel implements Parcelable{
	public String deviceName = "unkown";
	public long mtime;
	public long black_cnt;
	public long white_cnt;
	public long label_cnt;
	
	public BackupModel(){
	}
	
	/**
	 * All five keys are read with getString or getLong, so any missing or mistyped key throws. The
	 * result is then null instead of a partly filled model.
	 */
	public static BackupModel parse(JSONObject json){
		
		BackupModel model = null;
		try {
			model = new BackupModel();
			model.deviceName = json.getString("device");
			model.mtime = json.getLong("_mtime");
			model.black_cnt = json.getLong("blackListNum");
			model.white_cnt = json.getLong("whiteListNum");
			model.label_cnt = json.getLong("labelNum");
		} catch (JSONException e) {
			model = null;
		}
		
		return model;
	}
	
	@Override
	public int describeContents() {
		return 0;
	}
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(deviceName);
		dest.writeLong(mtime);
		dest.writeLong(black_cnt);
		dest.writeLong(white_cnt);
		dest.writeLong(label_cnt);
	}
	
	public static final Creator<BackupModel> CREATOR = new BackupModelCreator();
	
	
	public BackupModel(Parcel source) {
		readFromParcel(source);
	}
	/**
	 * Fields are read in exactly the order writeToParcel writes them, because Parcel values come
	 * back by position.
	 */
	public void readFromParcel(Parcel source) {
		deviceName = source.readString();
		mtime = source.readLong();
		black_cnt = source.readLong();
		white_cnt = source.readLong();
		label_cnt = source.readLong();
	}
}
