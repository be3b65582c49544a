/*
 * Mutable, parcelable record of one transfer job and its progress within the task and its batch.
 * Callers fill it through setters, with the task id kept as a decimal string in BaseBean's id.
 * writeToParcel and readFromParcel carry all fields in one fixed order after that id. toString
 * gives a one-line summary for logs.
 */
package com.baidu.xcloud.pluginGallery;

import android.os.Parcel;

public class GalleryTransferTask extends BaseBean {
    /**
     * Starts at 10, and currentState at 100. readFromParcel overwrites both, so these defaults
     * hold only for objects built with the public constructor and not yet set.
     */
    private int type = 10;

    private String localPath = "";
    private String remotePath = "";
    private String fileName = "";
    /**
     * date and errorMsg default to null. Parcel writeString and readString carry null through, so
     * they come back as null after a round trip.
     */
    private String date = null;

    private int currentState = 100;

    /**
     * batchId starts at -1, while every size and offset starts at 0, until set or read from a
     * parcel.
     */
    private long batchId = -1;
    private long taskSize = 0;
    private long taskOffset = 0;
    private long batchSize = 0;
    private long batchOffset = 0;

    private long errorCode = 0;
    private String errorMsg;

    public GalleryTransferTask() {
    }

    GalleryTransferTask(Parcel source) {
        this.readFromParcel(source);
    }

    public long getBatchId() {
        return batchId;
    }

    public long getBatchOffset() {
        return batchOffset;
    }

    public long getBatchSize() {
        return batchSize;
    }

    public int getCurrentState() {
        return currentState;
    }

    public String getDate() {
        return date;
    }

    public long getErrorCode() {
        return errorCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public String getFileName() {
        return fileName;
    }

    public String getLocalPath() {
        return localPath;
    }

    public String getRemotePath() {
        return remotePath;
    }

    /**
     * Parses the string id back to a number: after setTaskId(42) the id is "42" and this returns
     * 42. A null or non-numeric id, as on a freshly constructed task, makes Long.valueOf throw
     * NumberFormatException.
     */
    public long getTaskId() {
        return Long.valueOf(id);
    }

    public long getTaskOffset() {
        return taskOffset;
    }

    public long getTaskSize() {
        return taskSize;
    }

    public int getType() {
        return type;
    }

    @Override
    public GalleryTransferTask readFromParcel(Parcel source) {
        super.readFromParcel(source);
        type = source.readInt();

        localPath = source.readString();
        remotePath = source.readString();
        fileName = source.readString();
        date = source.readString();
        currentState = source.readInt();
        batchId = source.readLong();
        taskSize = source.readLong();
        taskOffset = source.readLong();
        batchSize = source.readLong();
        batchOffset = source.readLong();
        errorCode = source.readLong();
        errorMsg = source.readString();
        return this;
    }

    /**
     * @param batchId the batchId to set
     */
    public void setBatchId(long batchId) {
        this.batchId = batchId;
    }

    /**
     * @param batchOffset the batchOffset to set
     */
    public void setBatchOffset(long batchOffset) {
        this.batchOffset = batchOffset;
    }

    /**
     * @param batchSize the batchSize to set
     */
    public void setBatchSize(long batchSize) {
        this.batchSize = batchSize;
    }

    /**
     * @param currentState the currentState to set
     */
    public void setCurrentState(int currentState) {
        this.currentState = currentState;
    }

    /**
     * @param date the date to set
     */
    public void setDate(String date) {
        this.date = date;
    }

    /**
     * @param errorCode the errorCode to set
     */
    public void setErrorCode(long errorCode) {
        this.errorCode = errorCode;
    }

    /**
     * @param errorMsg the errorMsg to set
     */
    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    /**
     * @param fileName the fileName to set
     */
    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    /**
     * @param localPath the localPath to set
     */
    public void setLocalPath(String localPath) {
        this.localPath = localPath;
    }

    /**
     * @param remotePath the remotePath to set
     */
    public void setRemotePath(String remotePath) {
        this.remotePath = remotePath;
    }

    /**
     * Stores the number as its decimal string in the shared id. getTaskId parses that string, and
     * BaseBean parcels it first.
     */
    public void setTaskId(long taskId) {
        id = String.valueOf(taskId);
    }

    /**
     * @param taskOffset the taskOffset to set
     */
    public void setTaskOffset(long taskOffset) {
        this.taskOffset = taskOffset;
    }

    /**
     * @param taskSize the taskSize to set
     */
    public void setTaskSize(long taskSize) {
        this.taskSize = taskSize;
    }

    /**
     * @param type the type to set
     */
    public void setType(int type) {
        this.type = type;
    }

    @Override
    public String toString() {
        StringBuffer sb = new StringBuffer();
        sb.append("------- taskid:" + id).append(" filename:" + fileName).append(" type:" + type).append(" state:" + currentState).append("------------");
        return sb.toString();
    }

    /**
     * Static CREATOR that Parcelable requires for unmarshalling.
     */
    public static final Creator<GalleryTransferTask> CREATOR = new GalleryTransferTaskCreator();

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(type);
        dest.writeString(localPath);
        dest.writeString(remotePath);
        dest.writeString(fileName);
        dest.writeString(date);
        dest.writeInt(currentState);
        dest.writeLong(batchId);
        dest.writeLong(taskSize);
        dest.writeLong(taskOffset);
        dest.writeLong(batchSize);
        dest.writeLong(batchOffset);
        dest.writeLong(errorCode);
        dest.writeString(errorMsg);
    }
}
