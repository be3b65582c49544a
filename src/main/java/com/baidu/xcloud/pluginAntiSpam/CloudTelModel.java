/*
 * Holds a cloud label and its count for a phone number, built from JSON and carried between
 * processes as a Parcelable.
 */
package com.baidu.xcloud.pluginAntiSpam;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 云端号码标注
 */
public class CloudTelModel implements Parcelable{
	public String label = null;
	public int count = -1;
	
	public CloudTelModel(){
	}
	
	
	/**
	 * Returns null for null or empty text. Malformed JSON throws JSONException to the caller,
	 * unlike the JSONObject overload.
	 */
	public static CloudTelModel parse(String json) throws JSONException{
		if(TextUtils.isEmpty(json)){
			return null;
		}
		
		return CloudTelModel.parse(new JSONObject(json));
	}
	public static CloudTelModel parse(JSONObject json){
		if(json == null){
			return null;
		}
		CloudTelModel model = new CloudTelModel();
		// Both keys are optional: without "name" the label stays null, and without "count" the
		// count stays -1. A read failure is printed, and the partly filled model is still
		// returned.
		try {
			if(json.has("name")){
				model.label = json.getString("name");
			}
			if(json.has("count")){
				model.count = json.getInt("count");
			}
		}catch (Exception e) {
			e.printStackTrace();
		}
		
		return model;
	}
	
	@Override
	public String toString() {
		// A model without a label prints as empty text. For example, label "x" with count 3 gives
		// "label:x-count:3".
		if(label == null) {
			return "";
		} else {
			StringBuilder sb = new StringBuilder();
			sb.append("label:").append(label).append("-").append("count:").append(count);
			return sb.toString();
		}
	}
	
	@Override
	public int describeContents() {
		return 0;
	}
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(label);
		dest.writeInt(count);
	}
	
	public static final Creator<CloudTelModel> CREATOR = new CloudTelModelCreator();
	
	
	public CloudTelModel(Parcel source) {
		readFromParcel(source);
	}
	public void readFromParcel(Parcel source) {
		label = source.readString();
		count = source.readInt();
	}
}
