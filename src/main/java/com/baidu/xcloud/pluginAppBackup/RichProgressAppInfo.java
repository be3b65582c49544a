/*
 * Represents one app's backup progress. It adds size and offset to the display and cloud fields
 * taken from RichAppInfo, and moves across processes as a Parcelable. from() builds one from a
 * RichAppInfo. writeToParcel and the Parcel constructor share a layout that differs from
 * RichAppInfo's: three strings, size, offset, optional package info, the hasUpdate-gated update
 * block, and a final hasInstalled byte. Setters for the copied fields are package-private, while
 * setSize and setOffset are public.
 */
package com.baidu.xcloud.pluginAppBackup;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * package: com.baidu.xcloud.pluginAppBackup .
 * App的备份进度信息
 */
public class RichProgressAppInfo implements Parcelable {
    public static final Creator<RichProgressAppInfo> CREATOR = new RichProgressAppInfoCreator();
    /**
     * app名称
     */
    private String appName;
    /**
     * 用户可见的版本号
     */
    private String versionString;
    /**
     * app的图标uri
     */
    private String iconUrl;

    /**
     * app占用的大小
     */
    private long size;
    /**
     * app备份的偏移大小
     */
    private long offset;

    /**
     * 云端app备份信息
     */
    private RichPackageInfo packageInfo;
    /**
     * 云端app更新信息
     */
    private RichUpdateInfo updateInfo;
    /**
     * 云端备份中是否有更新的app版本
     */
    private boolean hasUpdate;
    /**
     * 本地是否已经安装该app
     */
    private boolean hasInstalled;

    /**
     * 本地是否已经安装更新的app版本
     */
    private boolean hasUpdateInstalled;

    public RichProgressAppInfo() {

    }

    /**
     * Reads in the order writeToParcel writes. A RichAppInfo parcel cannot be read with this
     * constructor, because the field order and trailing bytes differ.
     */
    public RichProgressAppInfo(Parcel in) {
        this.appName = in.readString();
        this.versionString = in.readString();
        this.iconUrl = in.readString();

        this.size = in.readLong();
        this.offset = in.readLong();

        //读取是否有云端备份调用返回的packageInfo
        if (in.readByte() == 1) {
            this.packageInfo = RichPackageInfo.CREATOR.createFromParcel(in);
        }
        //读取云端备份是否有更新的版本
        this.hasUpdate = in.readByte() == 1;
        // When hasUpdate is false, neither updateInfo nor hasUpdateInstalled is on the wire, so
        // they keep null and false.
        if (hasUpdate) {
            //如果云端有新版本，读取更新信息
            //读取云端备份调用返回的updateInfo
            if (in.readByte() == 1) {
                this.updateInfo = RichUpdateInfo.CREATOR.createFromParcel(in);
            }
            this.hasUpdateInstalled = in.readByte() == 1;
        }
        this.hasInstalled = in.readByte() == 1;
    }

    /**
     * Copies the display fields, the three flags, and the packageInfo and updateInfo references
     * from a RichAppInfo. size and offset are not copied and stay 0 until setSize and setOffset
     * are called; needRestore and needUpdate have no counterpart here. Example: an app whose
     * getSize() is 5000 yields a copy whose getSize() is 0 right after from().
     */
    public static RichProgressAppInfo from(RichAppInfo info) {
        RichProgressAppInfo pInfo = new RichProgressAppInfo();
        pInfo.setAppName(info.getAppName());
        pInfo.setVersionString(info.getVersionString());
        pInfo.setIconUrl(info.getIconUri());
        // Reads the package-private field, since RichAppInfo offers no getter for hasUpdate.
        pInfo.setHasUpdate(info.hasUpdate);
        pInfo.setHasInstalled(info.hasInstalled());
        pInfo.setHasUpdateInstalled(info.hasUpdateInstalled());
        // The same RichPackageInfo and RichUpdateInfo objects are shared, so calling their setters
        // afterwards changes both the source and this copy.
        pInfo.setPackageInfo(info.getPackageInfo());
        pInfo.setUpdateInfo(info.getUpdateInfo());

        return pInfo;
    }

    final void setPackageInfo(RichPackageInfo packageInfo) {
        this.packageInfo = packageInfo;
    }
    final void setUpdateInfo(RichUpdateInfo updateInfo) {
        this.updateInfo = updateInfo;
    }
    final void setAppName(String name) {
        this.appName = name;
    }
    final void setHasUpdate(boolean ret) {
        this.hasUpdate = ret;
    }
    final void setVersionString(String versionString) {
        this.versionString = versionString;
    }
    final void setHasInstalled(boolean ret) {
        this.hasInstalled = ret;
    }
    final void setIconUrl(String url) {
        this.iconUrl = url;
    }
    final void setHasUpdateInstalled(boolean ret) {
        this.hasUpdateInstalled = ret;
    }

    @Override
    public int describeContents(){
        return 0;
    }

    /**
     * 获取app的名称
     * @return app的名称
     */
    public final String getAppName() {
        return this.appName;
    }

    /**
     * 获取app的iconUri
     * @return app的iconUri
     */
    public final String getIconUrl() {
        return this.iconUrl;
    }

    /**
     * app备份的偏移大小
     * @return 偏移大小
     */
    public final long getOffset() {
        return this.offset;
    }

    /**
     * 获取的包信息（云端备份）
     * @return pkg包信息
     */
    public final RichPackageInfo getPackageInfo() {
        return this.packageInfo;
    }

    /**
     * 云上app备份占用的空间大小
     * @return 大小
     */
    public final long getSize() {
        return this.size;
    }

    /**
     * 获取更新新版本的app的信息
     * @return app的信息
     */
    public final RichUpdateInfo getUpdateInfo() {
        return this.updateInfo;
    }

    /**
     * 获取APP的版本号
     * @return 版本号
     */
    public final String getVersionString() {
        return this.versionString;
    }

    /**
     * 本地是否安装该APP
     * @return true:该APP是最新版;false:该APP没有安装/或者最新版没有安装
     */
    public final boolean isHasInstalled() {
        return this.hasInstalled;
    }

    /**
     * 本地是否已经安装更新的APP版本
     * @return true:更新版本已安装;false:没有更新版本/或者更新版本没有安装
     */
    public final boolean isHasUpdateInstalled() {
        return this.hasUpdateInstalled;
    }

    public final void setOffset(long offset) {
        this.offset = offset;
    }

    public final void setSize(long size) {
        this.size = size;
    }

    /**
     * Nested info is appended only when present, and a null string field prints as "null".
     */
    @Override
    public String toString() {
        StringBuffer buffer = new StringBuffer();

        buffer.append("appName=" + appName);
        buffer.append(",versionString=" + versionString);
        buffer.append(",iconUrl=" + iconUrl);

        buffer.append(",size=" + size);
        buffer.append(",offset=" + offset);

        buffer.append(",hasUpdate=" + hasUpdate);
        buffer.append(",hasInstalled=" + hasInstalled);
        buffer.append(",hasUpdateInstalled=" + hasUpdateInstalled);
        if (packageInfo != null) {
            buffer.append(",pkgInfo=" + "[" + packageInfo.toString() + "]");
        }
        if (updateInfo != null) {
            buffer.append(",updateInfo=" + "[" + updateInfo.toString() + "]");
        }

        return buffer.toString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // 存储对象
        dest.writeString(this.appName);
        dest.writeString(this.versionString);
        dest.writeString(this.iconUrl);

        dest.writeLong(this.size);
        dest.writeLong(this.offset);

        //写入是否有云端备份的packageInfo
        if (this.packageInfo != null) {
            // Nested info is written without a class name, so the reader must use
            // RichPackageInfo.CREATOR at the same position.
            dest.writeByte((byte)1);
            this.packageInfo.writeToParcel(dest, 0);
        } else {
            dest.writeByte((byte)0);
        }

        //写入云端备份是否有新的版本
        dest.writeByte((byte)(this.hasUpdate ? 1 : 0));
        // Example: hasUpdate true and updateInfo null writes the bytes 1, 0, then
        // hasUpdateInstalled; the reader then leaves updateInfo null.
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

        // Unlike in RichAppInfo, only hasInstalled follows the update block; needUpdate and
        // needRestore are not carried.
        dest.writeByte((byte)(this.hasInstalled ? 1 : 0));
    }
}
