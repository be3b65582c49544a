package com.baidu.xcloud.pluginCalendarBackup;

import android.os.Parcel;
import android.os.Parcelable;

public class ProgressModel
  implements Parcelable
{
  public static final Parcelable.Creator<ProgressModel> CREATOR = new ProgressModelCreator();
  private long currentCount;
  private String message;
  private int progress;
  private long totalCount;
  
  public ProgressModel() {}
  
  public ProgressModel(Parcel paramParcel)
  {
    readFromParcel(paramParcel);
  }
  
  @Override
  public int describeContents()
  {
    return 0;
  }
  
  public final long getCurrentCount()
  {
    return this.currentCount;
  }
  
  public final String getMessage()
  {
    return this.message;
  }
  
  public final int getProgress()
  {
    return this.progress;
  }
  
  public final long getTotalCount()
  {
    return this.totalCount;
  }
  
  public void readFromParcel(Parcel paramParcel)
  {
    this.progress = paramParcel.readInt();
    this.totalCount = paramParcel.readLong();
    this.currentCount = paramParcel.readLong();
    this.message = paramParcel.readString();
  }
  
  public final void setCurrentCount(long paramLong)
  {
    this.currentCount = paramLong;
    // progress in percent, or -1 while the total is unknown
    setProgress(this.totalCount > 0L ? (int)(this.currentCount * 100L / this.totalCount) : -1);
  }
  
  public final void setMessage(String paramString)
  {
    this.message = paramString;
  }
  
  public final void setProgress(int paramInt)
  {
    this.progress = paramInt;
  }
  
  public final void setTotalCount(long paramLong)
  {
    this.totalCount = paramLong;
  }
  
  @Override
  public void writeToParcel(Parcel paramParcel, int paramInt)
  {
    paramParcel.writeInt(this.progress);
    paramParcel.writeLong(this.totalCount);
    paramParcel.writeLong(this.currentCount);
    paramParcel.writeString(this.message);
  }
}
