/*
 * Holds an app's package name, package version and sign string, and flattens them as three strings
 * for Parcel transfer. RichAppInfo and RichProgressAppInfo embed it by calling writeToParcel
 * directly and read it back with this CREATOR. The three-string layout must therefore stay
 * identical for all of them.
 */
package com.baidu.xcloud.pluginAppBackup;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * package: com.baidu.xcloud.pluginAppBackup .
 * app的包信息
 */
public class RichPackageInfo implements Parcelable {
    public static final Creator<RichPackageInfo> CREATOR = new RichPackageInfoCreator();

    /**
     * app对应的包名信息
     */
    String packageName;
    /**
     * app对应的版本号
     */
    String packageVersion;
    /**
     * app的sign字段
     */
    String sign;

    RichPackageInfo(Parcel in) {
        this.packageName = in.readString();
        this.packageVersion = in.readString();
        this.sign = in.readString();
    }

    RichPackageInfo() {

    }

    @Override
    public int describeContents(){
        return 0;
    }

    /**
     * 获取app的包名信息
     * @return app的包名
     */
    public String getPackageName() {
        return this.packageName;
    }

    /**
     * 获取app的打包时使用的版本号，不是app的自定义版本号
     * @return app的打包版本号，不是自定义
     */
    public String getPackageVersion() {
        return this.packageVersion;
    }

    /**
     * 获取app的sign字段
     * @return app的sign字段
     */
    public String getSign() {
        return this.sign;
    }

    /**
     * These public setters change the same instance that RichProgressAppInfo.from shares by
     * reference with a RichAppInfo, so an edit shows through both.
     */
    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }
    public void setPackageVersion(String packageVersion) {
        this.packageVersion = packageVersion;
    }
    public void setSign(String sign) {
        this.sign = sign;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order matters: the Parcel constructor reads packageName, packageVersion and sign in this
        // sequence. The flags argument is ignored.
        dest.writeString(this.packageName);
        dest.writeString(this.packageVersion);
        dest.writeString(this.sign);
    }
}
