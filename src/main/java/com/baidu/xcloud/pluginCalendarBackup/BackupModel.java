/*
 * One backup entry, built either from a JSON object or from a Binder parcel, and written back to a
 * parcel for transfer.
 */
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
  
  public BackupModel(Parcel in)
  {
    readFromParcel(in);
  }
  
  /**
   * Returns null when any of backup_id, device, _mtime or cnt is missing or of the wrong type, for
   * example an object without cnt, so callers must check for null.
   */
  public static BackupModel parse(JSONObject json)
  {
    try
    {
      BackupModel model = new BackupModel();
      model.backupId = json.getString("backup_id");
      model.deviceName = json.getString("device");
      model.mtime = json.getLong("_mtime");
      model.cnt = json.getLong("cnt");
      return model;
    }
    catch (JSONException e) {}
    return null;
  }
  
  @Override
  public int describeContents()
  {
    return 0;
  }
  
  /**
   * Fields are read in the order writeToParcel writes them; changing one order without the other
   * corrupts every later field.
   */
  public void readFromParcel(Parcel in)
  {
    this.backupId = in.readString();
    this.deviceName = in.readString();
    this.mtime = in.readLong();
    this.cnt = in.readLong();
  }
  
  @Override
  public void writeToParcel(Parcel dest, int flags)
  {
    dest.writeString(this.backupId);
    dest.writeString(this.deviceName);
    dest.writeLong(this.mtime);
    dest.writeLong(this.cnt);
  }
}
