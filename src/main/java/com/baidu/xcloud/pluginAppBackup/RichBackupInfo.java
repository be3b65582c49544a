/*
 * Describes one cloud backup record and carries it between processes as a Parcelable. The Parcel
 * constructor reads fields in the exact order writeToParcel writes them: four strings, backup
 * time, the tag list, backup size and app count. Reordering either side shifts every later field.
 */
package com.baidu.xcloud.pluginAppBackup;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.LinkedList;
import java.util.List;

/**
 * package: com.baidu.xcloud.pluginAppBackup .
 * 云端备份记录信息
 */
public class RichBackupInfo implements Parcelable {
    public static final Creator<RichBackupInfo> CREATOR = new RichBackupInfoCreator();
    /**
     * 备份id
     */
    String backupId;
    /**
     * 设备id
     */
    String deviceId;
    /**
     * 设备os名称
     */
    String osName;
    /**
     *  设备os版本号
     */
    String osVersion;
    /**
     * 备份时间
     */
    long backupTime;
    /**
     * 该备份标签列表
     */
    List<String> tags = new LinkedList<String>();
    /**
     * 备份的app大小
     */
    long backupSize;
    /**
     * 本次备份app的应用数量
     */
    long appNum;

    RichBackupInfo() {}

    RichBackupInfo(Parcel in) {
        this.backupId = in.readString();
        this.deviceId = in.readString();
        this.osName = in.readString();
        this.osVersion = in.readString();
        this.backupTime = in.readLong();
        // Fills the already-allocated tags list rather than creating one, which is why tags is
        // initialised at its declaration; the list passed here must not be null.
        in.readStringList(this.tags);
        this.backupSize = in.readLong();
        this.appNum = in.readLong();
    }

    @Override
    public int describeContents(){
        return 0;
    }

    /**
     * 获取本次备份app的应用数量
     * @return 应用的个数
     */
    public long getAppNum() {
        // appNum is a long on the wire, so changing its type needs both writeLong and readLong
        // updated together.
        return this.appNum;
    }

    /**
     * 获取备份的id
     * @return 备份的id
     */
    public String getBackupId() {
        return this.backupId;
    }

    /**
     * 获取备份app的大小
     * @return app的大小
     */
    public long getBackupSize() {
        return this.backupSize;
    }

    /**
     * 获取备份app的时间
     * @return app的时间
     */
    public long getBackupTime() {
        return this.backupTime;
    }

    /**
     * 获取备份的设备id
     * @return 设备id
     */
    public String getDeviceId() {
        return this.deviceId;
    }

    /**
     * 获取备份的设备操作系统名称
     * @return os名称
     */
    public String getOsName() {
        return this.osName;
    }

    /**
     * 获取备份的设备操作系统版本号
     * @return os版本号
     */
    public String getOsVersion() {
        return this.osVersion;
    }

    /**
     * 获取备份标签列表
     * @return 标签列表
     */
    public String[] getTags() {
        // Returns a new array, so changing it leaves the stored list untouched. With no tags the
        // result is a zero-length array, not null.
        return tags.toArray(new String[tags.size()]);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // 存储对象
        dest.writeString(this.backupId);
        dest.writeString(this.deviceId);
        dest.writeString(this.osName);
        dest.writeString(this.osVersion);
        dest.writeLong(this.backupTime);
        // Written as a count followed by each string, matching readStringList on the reading side.
        dest.writeStringList(this.tags);
        dest.writeLong(this.backupSize);
        dest.writeLong(this.appNum);
    }
}
