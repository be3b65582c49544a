/*
 * Parcelable record of one backup or restore task: its id, type, state, backup id, creation and
 * modification time strings, item counts and uid. The constants name the expected values of type
 * and state, though the setters accept any int. The Parcel constructor must read fields in the
 * same order writeToParcel writes them.
 */
package com.baidu.xcloud.pluginAppBackup;

import android.os.Parcel;
import android.os.Parcelable;

public class ProgressInfo implements Parcelable {
    public static final Creator<ProgressInfo> CREATOR;
    /**
     * State codes are 200 pending, 201 running, 202 cancel and 203 end, a range separate from the
     * type codes 0 and 1.
     */
    public static final int PROGRESS_STATE_CANCEL = 202;
    public static final int PROGRESS_STATE_END = 203;
    public static final int PROGRESS_STATE_PENDING = 200;
    public static final int PROGRESS_STATE_RUNNING = 201;
    /**
     * Type codes for getType: 0 for a backup task, 1 for a restore task.
     */
    public static final int PROGRESS_TYPE_BACKUP = 0;
    public static final int PROGRESS_TYPE_RESTORE = 1;
    private String backupId;
    private String cTime;
    private int finishedCount;
    private String mTime;
    private long progressId;
    private int state;
    private int totalCount;
    private int type;
    private String uid;

    static {
        CREATOR = new ProgressInfoCreator();
    }

    /**
     * Public no-argument constructor leaves ids and counts at 0 and strings null, so an unset type
     * reads as PROGRESS_TYPE_BACKUP.
     */
    public ProgressInfo() {
    }

    /**
     * Mirrors writeToParcel: the id, type and state, three strings, the total count and then the
     * finished count, and the uid.
     */
    ProgressInfo(Parcel in) {
        this.progressId = in.readLong();
        this.type = in.readInt();
        this.state = in.readInt();
        this.backupId = in.readString();
        this.cTime = in.readString();
        this.mTime = in.readString();
        this.totalCount = in.readInt();
        this.finishedCount = in.readInt();
        this.uid = in.readString();
    }

    public int describeContents() {
        return 0;
    }

    public final String getBackupId() {
        return this.backupId;
    }

    public final int getFinishedCount() {
        return this.finishedCount;
    }

    public final long getProgressId() {
        return this.progressId;
    }

    public final int getState() {
        return this.state;
    }

    public final int getTotalCount() {
        return this.totalCount;
    }

    public final int getType() {
        return this.type;
    }

    public String getUid() {
        return this.uid;
    }

    public final String getcTime() {
        return this.cTime;
    }

    public final String getmTime() {
        return this.mTime;
    }

    public final void setBackupId(String backupId) {
        this.backupId = backupId;
    }

    public final void setFinishedCount(int finishedCount) {
        this.finishedCount = finishedCount;
    }

    public final void setProgressId(long progressId) {
        this.progressId = progressId;
    }

    public final void setState(int state) {
        this.state = state;
    }

    public final void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public final void setType(int type) {
        this.type = type;
    }

    public final void setUid(String uid) {
        this.uid = uid;
    }

    public final void setcTime(String cTime) {
        this.cTime = cTime;
    }

    public final void setmTime(String mTime) {
        this.mTime = mTime;
    }

    /**
     * Example output:
     * progressId=5,backupId=null,type=0,state=201,ctime=null,mtime=null,finishedcount=2,totalcount=10,uid=null.
     * The finished count comes before the total here, unlike the parcel order.
     */
    public String toString() {
        return new StringBuffer().append("progressId=" + this.progressId).append(",backupId=" + this.backupId).append(",type=" + this.type).append(",state=" + this.state).append(",ctime=" + this.cTime).append(",mtime=" + this.mTime).append(",finishedcount=" + this.finishedCount).append(",totalcount=" + this.totalCount).append(",uid=" + this.uid).toString();
    }

    /**
     * Writes totalCount before finishedCount, and the Parcel constructor reads them in that order,
     * so swapping either side silently exchanges the counts.
     */
    public void writeToParcel(Parcel dst, int flags) {
        dst.writeLong(this.progressId);
        dst.writeInt(this.type);
        dst.writeInt(this.state);
        dst.writeString(this.backupId);
        dst.writeString(this.cTime);
        dst.writeString(this.mTime);
        dst.writeInt(this.totalCount);
        dst.writeInt(this.finishedCount);
        dst.writeString(this.uid);
    }
}
