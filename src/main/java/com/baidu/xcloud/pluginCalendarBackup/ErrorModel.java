/*
 * Error description taken from a JSON body or a Binder parcel. Both parse methods fall back to
 * defaults instead of returning null.
 */
package com.baidu.xcloud.pluginCalendarBackup;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONException;
import org.json.JSONObject;

public class ErrorModel
  implements Parcelable
{
  public static final Parcelable.Creator<ErrorModel> CREATOR = new ErrorModelCreator();
  public static final String KEY_ERROR_CODE = "error_code";
  /**
   * Defaults left in place when parsing fails: -1 and the default message below.
   */
  public int errorCode = -1;
  public String errorMsg = "unknow error";
  
  public ErrorModel() {}
  
  public ErrorModel(Parcel in)
  {
    readFromParcel(in);
  }
  
  public static ErrorModel parse(String json)
  {
    try
    {
      return parse(new JSONObject(json));
    }
    catch (JSONException e)
    {
      e.printStackTrace();
    }
    return new ErrorModel();
  }
  
  /**
   * Fields are set one at a time, so {"error_code":5} without error_msg yields code 5 and the
   * default message.
   */
  public static ErrorModel parse(JSONObject json)
  {
    ErrorModel model = new ErrorModel();
    try
    {
      model.errorCode = json.getInt("error_code");
      model.errorMsg = json.getString("error_msg");
      return model;
    }
    catch (JSONException e)
    {
      e.printStackTrace();
    }
    return model;
  }
  
  @Override
  public int describeContents()
  {
    return 0;
  }
  
  public void readFromParcel(Parcel in)
  {
    // The read order, message then code, must match writeToParcel.
    this.errorMsg = in.readString();
    this.errorCode = in.readInt();
  }
  
  @Override
  public void writeToParcel(Parcel dest, int flags)
  {
    dest.writeString(this.errorMsg);
    dest.writeInt(this.errorCode);
  }
}
