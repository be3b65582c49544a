/*
 * Parcelable progress snapshot holding total and current counts, a percent derived from them, and
 * a message.
 */
package com.baidu.xcloud.pluginContactBackup;

import android.os.Parcel;
import android.os.Parcelable;

public class ProgressModel implements Parcelable {
	
	private int progress;
	private long totalCount;
	private long currentCount;
	private String message;
	
	public ProgressModel(){
		
	}
	
	public ProgressModel(Parcel in){
		readFromParcel(in);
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

	/**
	 * The percent is recomputed from totalCount, so set the total first. With total 200 and
	 * current 50 this gives 50*100/200 = 25. Long division truncates, so current 1 of total 3
	 * gives 33, and a total of 0 or less yields -1.
	 */
	public final void setCurrentCount(long currentCount) {
		this.currentCount = currentCount;
		int progress = -1;
		if(totalCount > 0) {
			progress = (int) (this.currentCount * 100/totalCount);
		}
		setProgress(progress);
	}

	public final void setMessage(String message) {
		this.message = message;
	}

	public final void setProgress(int progress) {
		this.progress = progress;
	}

	/**
	 * Changing the total alone leaves progress as it was; only setCurrentCount recomputes it.
	 */
	public final void setTotalCount(long totalCount) {
		this.totalCount = totalCount;
	}

	public static final Parcelable.Creator<ProgressModel> CREATOR = new ProgressModelCreator();
	
	
	public int describeContents() {
		return 0;
	}

	public void readFromParcel(Parcel in) {
		progress = in.readInt();
		totalCount = in.readLong();
		currentCount = in.readLong();
		message = in.readString();
	}

	public void writeToParcel(Parcel out, int arg1) {
		out.writeInt(progress);
		out.writeLong(totalCount);
		out.writeLong(currentCount);
		out.writeString(message);
	}
	
}
