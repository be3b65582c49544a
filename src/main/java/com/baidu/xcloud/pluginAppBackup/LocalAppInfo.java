/*
 * Parcelable description of one installed app as it is listed, backed up and matched against the
 * cloud. The from method builds an instance from a PackageInfo, and setters then fill in the name,
 * the rapid flag and the search flag. The object crosses the Binder boundary through writeToParcel
 * and the Parcel constructor, which must read the same fields in the same order.
 */
package com.baidu.xcloud.pluginAppBackup;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.os.Parcel;
import android.os.Parcelable;

import java.io.File;

public class LocalAppInfo implements Parcelable {
    public static final Creator<LocalAppInfo> CREATOR;
    String apkPath;
    String appName;
    String dataPath;
    int iconId;
    private String iconUploadUrl;
    String iconUrl;
    boolean needBackup;
    private boolean onAppSearch;
    String packageName;
    String packageVersion;
    boolean rapidFlag;
    long size;
    String sign;
    String versionString;

    static {
        CREATOR = new LocalAppInfoCreator();
    }

    /**
     * New entries default to needing backup, not rapid, and with no icon URL.
     */
    LocalAppInfo() {
        this.rapidFlag = false;
        this.iconUrl = null;
        this.needBackup = true;
    }

    /**
     * Field order must match writeToParcel exactly. The three flags travel as bytes, where 1 means
     * true and any other value false. iconUrl and iconUploadUrl are not in the parcel, so they
     * stay null on the receiving side.
     */
    LocalAppInfo(Parcel src) {
        boolean z = true;
        this.rapidFlag = false;
        this.iconUrl = null;
        this.needBackup = true;
        this.packageName = src.readString();
        this.packageVersion = src.readString();
        this.versionString = src.readString();
        this.appName = src.readString();
        this.iconId = src.readInt();
        this.apkPath = src.readString();
        this.dataPath = src.readString();
        this.size = src.readLong();
        this.rapidFlag = src.readByte() == (byte) 1;
        this.needBackup = src.readByte() == (byte) 1;
        if (src.readByte() != (byte) 1) {
            z = false;
        }
        setOnAppSearch(z);
        this.sign = src.readString();
    }

    /**
     * packageVersion is the numeric versionCode as text, so 42 becomes "42". appName is left null
     * for the caller to set. size is the APK file length, which File.length reports as 0 if the
     * file is missing.
     */
    public static LocalAppInfo from(PackageInfo pkgInfo) {
        LocalAppInfo appInfo = new LocalAppInfo();
        appInfo.packageName = pkgInfo.packageName;
        appInfo.packageVersion = "" + pkgInfo.versionCode;
        appInfo.versionString = pkgInfo.versionName;
        ApplicationInfo appInfo2 = pkgInfo.applicationInfo;
        appInfo.appName = null;
        appInfo.iconId = appInfo2.icon;
        appInfo.apkPath = appInfo2.sourceDir;
        appInfo.dataPath = appInfo2.dataDir;
        appInfo.size = new File(appInfo.apkPath).length();
        Signature[] signS = pkgInfo.signatures;
        // Only the first signature is kept; with none present, sign stays null.
        if (!(signS == null || signS.length == 0)) {
            appInfo.sign = pkgInfo.signatures[0].toCharsString();
        }
        return appInfo;
    }

    public boolean canRapid() {
        return this.rapidFlag;
    }

    public int describeContents() {
        return 0;
    }

    public String getApkPath() {
        return this.apkPath;
    }

    public String getAppName() {
        return this.appName;
    }

    public String getDataPath() {
        return this.dataPath;
    }

    public int getIconId() {
        return this.iconId;
    }

    public String getIconUploadUrl() {
        return this.iconUploadUrl;
    }

    public String getIconUrl() {
        return this.iconUrl;
    }

    public String getPackageName() {
        return this.packageName;
    }

    public String getPackageVersion() {
        return this.packageVersion;
    }

    public String getSign() {
        return this.sign;
    }

    public long getSize() {
        return this.size;
    }

    public String getVersionString() {
        return this.versionString;
    }

    public boolean isOnAppSearch() {
        return this.onAppSearch;
    }

    public boolean needBackup() {
        return this.needBackup;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public void setCanRapid() {
        this.rapidFlag = true;
    }

    public void setIconUploadUrl(String iconUploadUrl) {
        this.iconUploadUrl = iconUploadUrl;
    }

    /**
     * Same as setOnAppSearch; both names update one field.
     */
    public void setIsOnAppSearch(boolean onAppSearch) {
        setOnAppSearch(onAppSearch);
    }

    public void setNeedBackup(boolean needBackup) {
        this.needBackup = needBackup;
    }

    public void setOnAppSearch(boolean onAppSearch) {
        this.onAppSearch = onAppSearch;
    }

    /**
     * Gives for example "com.example.app 42 1048576 false".
     */
    public String toString() {
        return this.packageName + " " + this.packageVersion + " " + this.size + " " + this.rapidFlag;
    }

    /**
     * The order here defines the format read by the Parcel constructor, so adding or moving a
     * field means changing both together.
     */
    public void writeToParcel(Parcel dst, int flags) {
        dst.writeString(this.packageName);
        dst.writeString(this.packageVersion);
        dst.writeString(this.versionString);
        dst.writeString(this.appName);
        dst.writeInt(this.iconId);
        dst.writeString(this.apkPath);
        dst.writeString(this.dataPath);
        dst.writeLong(this.size);
        dst.writeByte((byte) (this.rapidFlag ? 1 : 0));
        dst.writeByte((byte) (this.needBackup ? 1 : 0));
        dst.writeByte((byte) (isOnAppSearch() ? 1 : 0));
        dst.writeString(this.sign);
    }
}
