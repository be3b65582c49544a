/*
 * Carries one sign-in or bind request across processes as a Parcelable. The constructor sets every
 * field except devId, which only setDevId or unparceling fills. CREATOR therefore builds the
 * object from the first seven values and then assigns devId from the eighth. writeToParcel and
 * createFromParcel must keep the same order: authType, apiKey, appId, apiSecretKey,
 * thirdAccessToken, the permission list, manufecture, devId.
 */
package com.baidu.xcloud.account;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * What the caller asks to sign in or bind with: the auth type (1 login, 2 explicit bind, 3 implicit
 * bind, 4 new explicit bind, 5 normalize), the app's keys, the third-party token, the permissions
 */
public class AuthInfo implements Parcelable {
    private int authType;
    private String apiKey;
    private String appId;
    private String apiSecretKey;
    private String thirdAccessToken;
    /**
     * The initial empty list is replaced by whatever the constructor receives, so this field may
     * end up null.
     */
    private List<String> permissionsList = new ArrayList<String>();
    private String devId;
    private String manufecture;

    public static final Parcelable.Creator<AuthInfo> CREATOR = new Parcelable.Creator<AuthInfo>() {
        @Override
        public AuthInfo createFromParcel(Parcel in) {
            // Java evaluates these reads left to right, matching the order of the writes; the last
            // string read here is manufecture, the one written before devId.
            AuthInfo info = new AuthInfo(in.readInt(), in.readString(), in.readString(), in.readString(), in.readString(),
                    in.createStringArrayList(), in.readString());
            info.devId = in.readString();
            return info;
        }

        @Override
        public AuthInfo[] newArray(int size) {
            return new AuthInfo[size];
        }
    };

    public AuthInfo(int authType, String apiKey, String appId, String apiSecretKey, String thirdAccessToken,
            List<String> permissionsList, String manufecture) {
        this.authType = authType;
        this.apiKey = apiKey;
        this.appId = appId;
        this.apiSecretKey = apiSecretKey;
        this.thirdAccessToken = thirdAccessToken;
        // Stores the caller's list reference itself, so later changes to that list show through
        // getPermissionsList.
        this.permissionsList = permissionsList;
        this.manufecture = manufecture;
    }

    public int getAuthType() {
        return authType;
    }

    public String getApiKey() {
        return apiKey;
    }

    public String getAppId() {
        return appId;
    }

    public String getApiSecretKey() {
        return apiSecretKey;
    }

    public String getThirdAccessToken() {
        return thirdAccessToken;
    }

    public List<String> getPermissionsList() {
        return permissionsList;
    }

    public String getDevId() {
        return devId;
    }

    public void setDevId(String devId) {
        this.devId = devId;
    }

    public String getManufecture() {
        return manufecture;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(authType);
        dest.writeString(apiKey);
        dest.writeString(appId);
        dest.writeString(apiSecretKey);
        dest.writeString(thirdAccessToken);
        // A null list survives the trip: writeStringList marks it as null and
        // createStringArrayList on the other side reads it back as null.
        dest.writeStringList(permissionsList);
        dest.writeString(manufecture);
        dest.writeString(devId);
    }
}
