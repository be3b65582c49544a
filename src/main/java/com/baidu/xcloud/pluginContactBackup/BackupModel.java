/*
 * Parcelable record describing one backup, built from a JSON object by parse or rebuilt from a
 * Parcel; the counts are kept as strings.
 */
package com.baidu.xcloud.pluginContactBackup;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONException;
import org.json.JSONObject;

public class BackupModel implements Parcelable {

	public String backupId;
	/**
	 * These defaults hold only after the no-argument constructor, since parse either overwrites
	 * every field or returns null.
	 */
	public String contactCnt = "0";
	public String groupCnt = "0";
	public String memberCnt = "0";
	public String deviceName = "unkown";
	public long ctime;
	
	public BackupModel(){
		
	}
	
	public BackupModel(Parcel in){
		readFromParcel(in);
	}
	
	/**
	 * A missing key, or an mtime that is not a number, makes a getter throw, and the result drops
	 * to null rather than staying partly filled; ctime is read from the key mtime.
	 */
	public static BackupModel parse(JSONObject json){
		BackupModel result = null;
		try {
			result = new BackupModel();
			result.backupId = json.getString("backupId");
			result.contactCnt = json.getString("contactCnt");
			result.groupCnt = json.getString("groupCnt");
			result.memberCnt = json.getString("memberCnt");
			result.deviceName = json.getString("deviceName");
			result.ctime = json.getLong("mtime");
			
		} catch (JSONException e) {
			result = null;
		}
		return result; 
	}
	
	public int describeContents() {
		return 0;
	}

	/**
	 * Read order must match writeToParcel exactly: five strings, then the long.
	 */
	public void readFromParcel(Parcel in) {
		backupId = in.readString();
		contactCnt = in.readString();
		groupCnt = in.readString();
		memberCnt = in.readString();
		deviceName = in.readString();
		ctime = in.readLong();
	}

	public void writeToParcel(Parcel out, int arg1) {
		out.writeString(backupId);
		out.writeString(contactCnt);
		out.writeString(groupCnt);
		out.writeString(memberCnt);
		out.writeString(deviceName);
		out.writeLong(ctime);
	}

	public static final Parcelable.Creator<BackupModel> CREATOR = new BackupModelCreator();
	
	
	
	
}
