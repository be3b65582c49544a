/*
 * Progress snapshot passed over Binder: counts of items done and in total, a percentage and a
 * message.
 */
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
  
  public ProgressModel(Parcel in)
  {
    readFromParcel(in);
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
  
  /**
   * The read order (progress, total, current, message) must match writeToParcel.
   */
  public void readFromParcel(Parcel in)
  {
    this.progress = in.readInt();
    this.totalCount = in.readLong();
    this.currentCount = in.readLong();
    this.message = in.readString();
  }
  
  /**
   * The percentage is recomputed only here, from the total already stored, so set the total first.
   * For example, 30 of 120 gives 3000 / 120 = 25, and a total of 0 gives -1.
   */
  public final void setCurrentCount(long currentCount)
  {
    this.currentCount = currentCount;
    // progress in percent, or -1 while the total is unknown
    setProgress(this.totalCount > 0L ? (int)(this.currentCount * 100L / this.totalCount) : -1);
  }
  
  public final void setMessage(String message)
  {
    this.message = message;
  }
  
  /**
   * A direct call overwrites the computed percentage until the next setCurrentCount.
   */
  public final void setProgress(int progress)
  {
    this.progress = progress;
  }
  
  public final void setTotalCount(long totalCount)
  {
    this.totalCount = totalCount;
  }
  
  @Override
  public void writeToParcel(Parcel dest, int flags)
  {
    dest.writeInt(this.progress);
    dest.writeLong(this.totalCount);
    dest.writeLong(this.currentCount);
    dest.writeString(this.message);
  }
}
