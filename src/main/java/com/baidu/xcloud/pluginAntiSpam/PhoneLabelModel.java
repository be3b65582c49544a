/*
 * Describes a phone number's label and list type, parsed from JSON and parcelled across processes.
 * A second constructor builds a model that carries only an error.
 */
package com.baidu.xcloud.pluginAntiSpam;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class PhoneLabelModel implements Parcelable{
	public String tel = null;
	public String label = null;
	public String type = null;
	
	/**
	 * writeToParcel sends only tel, label and type, so a model rebuilt from a Parcel has these two
	 * fields at -1 and "unknow".
	 */
	public int errorCode = -1;
	public String errorMsg = "unknow";
	
	public PhoneLabelModel(){
	}
	
	public PhoneLabelModel(int errorCode, String errorMsg){
		this.errorCode = errorCode;
		this.errorMsg = errorMsg;
	}
	
	/**
	 * Returns null when the text is not valid JSON, unlike ErrorModel, which falls back to a
	 * default object.
	 */
	public static PhoneLabelModel parse(String jsonStr){
		PhoneLabelModel model = null;		
		try {
			model = PhoneLabelModel.parse(new JSONObject(jsonStr));
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return model;
	}
	
	public static PhoneLabelModel parse(JSONObject json){
		if(json == null){
			return null;
		}
		PhoneLabelModel model = new PhoneLabelModel();
		try {
			if(json.has("label")){
				model.label = json.getString("label");
			}
			if(json.has("type")){
				// Only the string "0" maps to 黑名单; any other value, such as "1" or an empty
				// string, becomes 白名单.
				if(json.getString("type").equals("0")){
					model.type = "黑名单";
				}else{
					model.type = "白名单";
				}
			}
		}catch (Exception e) {
			e.printStackTrace();
		}
		
		return model;
	}
	
	@Override
	public String toString() {
		// Empty parts are left out, so label "x" with type 黑名单 gives "label:x--黑名单", and a bare
		// model gives empty text.
		StringBuilder sb = new StringBuilder();
		if(!TextUtils.isEmpty(label)){
			sb.append("label:"+label+"--");
		}
		if(!TextUtils.isEmpty(type)){
			sb.append(type);
		}
		return sb.toString();
	}
	
	@Override
	public int describeContents() {
		return 0;
	}
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(tel);
		dest.writeString(label);
		dest.writeString(type);
	}
	
	public static final Creator<PhoneLabelModel> CREATOR = new PhoneLabelModelCreator();
	
	
	public PhoneLabelModel(Parcel source) {
		readFromParcel(source);
	}
	public void readFromParcel(Parcel source) {
		tel = source.readString();
		label = source.readString();
		type = source.readString();
	}
}
