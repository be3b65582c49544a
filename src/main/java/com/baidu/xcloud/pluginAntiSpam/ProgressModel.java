/*
 * Tracks a task's progress as current and total counts, a derived percentage and a message. It
 * parcels all four fields for cross-process progress callbacks.
 */
package com.baidu.xcloud.pluginAntiSpam;

import android.os.Parcel;
import android.os.Parcelable;

public class ProgressModel implements Parcelable{
	public static final Creator<ProgressModel> CREATOR = new ProgressModelCreator();
	private int progress;// 0-100，总数未知时为-1
	private long totalCount;
	private long currentCount;
	private String message;

	public ProgressModel(){
	}
	
	public ProgressModel(Parcel source) {
		readFromParcel(source);
	}
	
	public final long getCurrentCount() {
		return currentCount;
	}

	public final String getMessage() {
		return message;
	}

	public final int getProgress() {
		return progress;
	}

	public final long getTotalCount() {
		return totalCount;
	}

	public final void setCurrentCount(long currentCount) {
		this.currentCount = currentCount;
		// Integer percent: current 45 of total 200 gives 45*100/200 = 22, and a total of 0 or less
		// gives -1. Multiplying before dividing keeps small fractions from truncating to 0.
		setProgress(this.totalCount > 0 ? (int) (this.currentCount * 100 / this.totalCount) : -1);
	}

	public final void setMessage(String message) {
		this.message = message;
	}

	public final void setProgress(int progress) {
		this.progress = progress;
	}

	/**
	 * This setter does not recompute progress, so set the total before the current count.
	 */
	public final void setTotalCount(long totalCount) {
		this.totalCount = totalCount;
	}
	
	@Override
	public int describeContents() {
		return 0;
	}
	
	/**
	 * Reads in the same order writeToParcel writes: int, long, long, then string.
	 */
	public void readFromParcel(Parcel source){
		progress = source.readInt();
		totalCount = source.readLong();
		currentCount = source.readLong();
		message = source.readString();
	}
	
	@Override
	public void writeToParcel(Parcel dest,int flags){
		dest.writeInt(progress);
		dest.writeLong(totalCount);
		dest.writeLong(currentCount);
		dest.writeString(message);
	}
}
