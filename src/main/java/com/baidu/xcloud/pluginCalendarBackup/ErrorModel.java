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
  public int errorCode = -1;
  public String errorMsg = "unknow error";
  
  public ErrorModel() {}
  
  public ErrorModel(Parcel paramParcel)
  {
    readFromParcel(paramParcel);
  }
  
  public static ErrorModel parse(String paramString)
  {
    try
    {
      ErrorModel localErrorModel = parse(new JSONObject(paramString));
      return localErrorModel;
    }
    catch (JSONException localJSONException)
    {
      localJSONException.printStackTrace();
    }
    return new ErrorModel();
  }
  
  public static ErrorModel parse(JSONObject paramJSONObject)
  {
    ErrorModel localErrorModel = new ErrorModel();
    try
    {
      localErrorModel.errorCode = paramJSONObject.getInt("error_code");
      localErrorModel.errorMsg = paramJSONObject.getString("error_msg");
      return localErrorModel;
    }
    catch (JSONException localJSONException)
    {
      localJSONException.printStackTrace();
    }
    return localErrorModel;
  }
  
  @Override
  public int describeContents()
  {
    return 0;
  }
  
  public void readFromParcel(Parcel paramParcel)
  {
    this.errorMsg = paramParcel.readString();
    this.errorCode = paramParcel.readInt();
  }
  
  @Override
  public void writeToParcel(Parcel paramParcel, int paramInt)
  {
    paramParcel.writeString(this.errorMsg);
    paramParcel.writeInt(this.errorCode);
  }
}
