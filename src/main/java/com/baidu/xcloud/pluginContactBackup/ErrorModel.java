/*
 * Parcelable error holder parsed from JSON with the keys error_code and error_msg. It keeps code
 * -1 and a fixed message wherever parsing fails.
 */
package com.baidu.xcloud.pluginContactBackup;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONException;
import org.json.JSONObject;

public class ErrorModel implements Parcelable {

	public final static String KEY_ERROR_CODE = "error_code";
	
	public ErrorModel(){
		
	}
	
	public ErrorModel(Parcel in){
		readFromParcel(in);
	}
	
	
	public int errorCode = -1;
	public String errorMsg = "unknow error";
	
	/**
	 * Text that is not valid JSON yields a default ErrorModel rather than null.
	 */
	public static ErrorModel parse(String json){
		ErrorModel em = null;
		try {
			JSONObject jo = new JSONObject(json);
			em = parse(jo);
		} catch (JSONException e) {
			em = new ErrorModel();
		}
		
		return em;
	}
	
	public static ErrorModel parse(JSONObject json){
		ErrorModel em = new ErrorModel();
		try{
			// Fields are set in order, so a present error_code with a missing error_msg keeps the
			// code but the default message.
			em.errorCode = json.getInt(KEY_ERROR_CODE);
			em.errorMsg = json.getString("error_msg");
		} catch (JSONException e){
			
		}
		return em;
	}
	
	public int describeContents() {
		return 0;
	}

	/**
	 * The message is read before the code, mirroring writeToParcel.
	 */
	public void readFromParcel(Parcel in) {
		errorMsg = in.readString();
		errorCode = in.readInt();
	}

	public void writeToParcel(Parcel out, int arg1) {
		out.writeString(errorMsg);
		out.writeInt(errorCode);
	}

	public static final Parcelable.Creator<ErrorModel> CREATOR = new ErrorModelCreator();
}
