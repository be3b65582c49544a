package com.baidu.xcloud.pluginCalendarBackup;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONException;
import org.json.JSONObject;

public class BackupModel
  implements Parcelable
{
  public static final Parcelable.Creator<BackupModel> CREATOR = new BackupModelCreator();
  public String backupId;
  public long cnt;
  public String deviceName = "unkown";
  public long mtime;
  
  public BackupModel() {}
  
  public BackupModel(Parcel paramParcel)
  {
    readFromParcel(paramParcel);
  }
  
  public static BackupModel parse(JSONObject paramJSONObject)
  {
    try
    {
      BackupModel localBackupModel = new BackupModel();
      localBackupModel.backupId = paramJSONObject.getString("backup_id");
      localBackupModel.deviceName = paramJSONObject.getString("device");
      localBackupModel.mtime = paramJSONObject.getLong("_mtime");
      localBackupModel.cnt = paramJSONObject.getLong("cnt");
      return localBackupModel;
    }
    catch (JSONException localJSONException) {}
    return null;
  }
  
  @Override
  public int describeContents()
  {
    return 0;
  }
  
  public void readFromParcel(Parcel paramParcel)
  {
    this.backupId = paramParcel.readString();
    this.deviceName = paramParcel.readString();
    this.mtime = paramParcel.readLong();
    this.cnt = paramParcel.readLong();
  }
  
  @Override
  public void writeToParcel(Parcel paramParcel, int paramInt)
  {
    paramParcel.writeString(this.backupId);
    paramParcel.writeString(this.deviceName);
    paramParcel.writeLong(this.mtime);
    paramParcel.writeLong(this.cnt);
  }
}
