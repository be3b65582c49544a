/*
 * Carries one app's combined local-install and cloud-backup state across processes as a
 * Parcelable. writeToParcel and the Parcel constructor share one hand-matched wire format: four
 * plain fields, a presence byte before the optional package info, a hasUpdate byte that gates the
 * update block, then three flag bytes. Fields are package-private, so RichProgressAppInfo.from
 * reads hasUpdate directly; only needRestore and needUpdate have public setters.
 */
package com.baidu.xcloud.pluginAppBackup;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * package: com.baidu.xcloud.pluginAppBackup .
 * 结合本地安装和云端备份的app信息
 */
public class RichAppInfo implements Parcelable {
    /**
     * Used by readers that build lists of this type, for example createTypedArrayList in
     * AppListCallbackStub.
     */
    public static final Creator<RichAppInfo> CREATOR = new RichAppInfoCreator();
    /**
     * app名称
     */
    String appName;
    /**
     * app占用数据量
     */
    long size;
    /**
     * 用户可见的版本号
     */
    String versionString;
    /**
     * 是否需要恢复
     */
    boolean needRestore = true;
    /**
     * 是否需要更新本地app
     */
    boolean needUpdate = false;
    /**
     * app的图标uri
     */
    String iconUri;

    /**
     * 云端app备份信息
     */
    RichPackageInfo packageInfo;
    /**
     * 云端app更新信息
     */
    RichUpdateInfo updateInfo;

    /**
     * 云端备份中是否有更新的app版本
     */
    boolean hasUpdate = false;
    /**
     * 本地是否已经安装该app
     */
    boolean hasInstalled = false;

    /**
     * 本地是否已经安装更新的app版本
     */
    boolean hasUpdateInstalled = false;

    RichAppInfo() {
    }

    /**
     * Reads fields in the exact order writeToParcel writes them; a change on one side must be
     * mirrored on the other, or every later field is misread. Nested objects are read with their
     * explicit CREATORs because the writer stores only their fields, without a class name.
     */
    RichAppInfo(Parcel in) {
        this.appName = in.readString();
        this.size = in.readLong();
        this.versionString = in.readString();
        this.iconUri = in.readString();

        //读取是否有云端备份调用返回的packageInfo
        if (in.readByte() == 1) {
            this.packageInfo = RichPackageInfo.CREATOR.createFromParcel(in);
        }
        //读取云端备份是否有更新的版本
        this.hasUpdate = in.readByte() == 1;
        // updateInfo and hasUpdateInstalled are on the wire only when hasUpdate is true; otherwise
        // they stay null and false. Example: hasUpdate true with no updateInfo gives the bytes 1,
        // 0, then the hasUpdateInstalled byte.
        if (hasUpdate) {
            //如果云端有新版本，读取更新信息
            //读取云端备份调用返回的updateInfo
            if (in.readByte() == 1) {
                this.updateInfo = RichUpdateInfo.CREATOR.createFromParcel(in);
            }
            this.hasUpdateInstalled = in.readByte() == 1;
        }
        // These three bytes are always read, so the default needRestore of true is replaced by
        // whatever the sender wrote.
        this.needUpdate = in.readByte() == 1;
        this.needRestore = in.readByte() == 1;
        this.hasInstalled = in.readByte() == 1;
    }

    @Override
    public int describeContents(){
        return 0;
    }

    /**
     * 获取app的名称
     * @return app的名称
     */
    public String getAppName() {
        return this.appName;
    }

    /**
     * 获取app的iconUri
     * @return app的iconUri
     */
    public String getIconUri() {
        return this.iconUri;
    }

    public RichPackageInfo getPackageInfo() {
        return this.packageInfo;
    }

    /**
     * 云上app备份占用的空间大小
     * @return 大小
     */
    public long getSize() {
        return this.size;
    }

    /**
     * 获取更新新版本的app的信息
     * @return app的信息
     */
    public RichUpdateInfo getUpdateInfo() {
        return this.updateInfo;
    }

    /**
     * 获取APP的版本号
     * @return 版本号
     */
    public String getVersionString() {
        return this.versionString;
    }

    /**
     * 本地是否安装该APP
     * @return true:该APP是最新版;false:该APP没有安装/或者最新版没有安装
     */
    public boolean hasInstalled() {
        return this.hasInstalled;
    }

    /**
     * 本地是否安装了新的APP
     * @return true:该APP有更新版本,且这个版本已经安装了;false:该APP没有更新版本/或者更新版本没有安装
     */
    public boolean hasUpdateInstalled() {
        return this.hasUpdateInstalled;
    }

    /**
     * 该app是否需要恢复
     * @return true:需要恢复;否则不需要恢复
     */
    public boolean needRestore() {
        return this.needRestore;
    }

    /**
     * 该app是否需要更新
     * @return true:需要更新;否则不需要更新
     */
    public boolean needUpdate() {
        return this.needUpdate;
    }

    /**
     * 设置该app是否需要恢复
     * @param needRestore 是否需要
     */
    public void setNeedRestore(boolean needRestore) {
        this.needRestore = needRestore;
    }

    /**
     * 设置该app是否需要更新
     * @param needUpdate 是否需要
     */
    public void setNeedUpdate(boolean needUpdate) {
        this.needUpdate = needUpdate;
    }

    @Override
    public String toString() {
        StringBuffer buffer = new StringBuffer();

        return buffer.toString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // 存储对象
        dest.writeString(this.appName);
        dest.writeLong(this.size);
        dest.writeString(this.versionString);
        dest.writeString(this.iconUri);

        //写入是否有云端备份的packageInfo
        if (this.packageInfo != null) {
            // Writes presence byte 1 and then the three package strings. A null packageInfo writes
            // only byte 0, which the reader maps back to null.
            dest.writeByte((byte)1);
            this.packageInfo.writeToParcel(dest, 0);
        } else {
            dest.writeByte((byte)0);
        }
        //写入云端备份是否有新的版本
        dest.writeByte((byte)(this.hasUpdate ? 1 : 0));
        // With hasUpdate false, only one byte is written here and the reader skips updateInfo and
        // hasUpdateInstalled. An updateInfo set alongside hasUpdate false therefore does not cross
        // the parcel.
        if (this.hasUpdate) {
            //如果有写入新的版本的有关信息
            if (this.updateInfo != null) {
                dest.writeByte((byte)1);
                this.updateInfo.writeToParcel(dest, 0);
            } else {
                dest.writeByte((byte)0);
            }
            //写入更新的版本是否已经安装
            dest.writeByte((byte)(this.hasUpdateInstalled ? 1 : 0));
        }
        // Written in the same order the constructor reads them: needUpdate, needRestore,
        // hasInstalled.
        dest.writeByte((byte)(this.needUpdate ? 1 : 0));
        dest.writeByte((byte)(this.needRestore ? 1 : 0));
        dest.writeByte((byte)(this.hasInstalled ? 1 : 0));
    }
}
