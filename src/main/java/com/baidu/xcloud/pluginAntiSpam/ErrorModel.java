/*
 * Carries an error code and message parsed from a JSON error body, defaulting to -1 and "unknow
 * error". It parcels both fields for cross-process callbacks.
 */
package com.baidu.xcloud.pluginAntiSpam;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONException;
import org.json.JSONObject;

public class ErrorModel implements Parcelable{
    public final static String KEY_ERROR_CODE = "error_code";
	
	public String errorMsg = "unknow error";
	public int errorCode = -1;
	
	public ErrorModel(){
	}
	
	/**
	 * Text that is not valid JSON yields a default model, not null.
	 */
	public static ErrorModel parse(String jsonStr){
		ErrorModel model = null;
		try {
			model = ErrorModel.parse(new JSONObject(jsonStr));
		} catch (JSONException e) {
			e.printStackTrace();
			model = new ErrorModel();
		}
		return model;
	}

	public static ErrorModel parse(JSONObject json) {
		ErrorModel model = new ErrorModel();
		try {
			// The code is read before the message. If "error_msg" is missing, the code is still
			// set and the message keeps its default; if the code key is missing, both keep their
			// defaults.
			model.errorCode = json.getInt(KEY_ERROR_CODE);
			model.errorMsg = json.getString("error_msg");
		}catch (JSONException e) {
			e.printStackTrace();
		}
		
		return model;
	}
	
	@Override
	public int describeContents() {
		return 0;
	}
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(errorMsg);
		dest.writeInt(errorCode);
	}
	
	public static final Creator<ErrorModel> CREATOR = new ErrorModelCreator();
	
	
	public ErrorModel(Parcel source) {
		readFromParcel(source);
	}
	public void readFromParcel(Parcel source) {
		errorMsg = source.readString();
		errorCode = source.readInt();
	}
}
