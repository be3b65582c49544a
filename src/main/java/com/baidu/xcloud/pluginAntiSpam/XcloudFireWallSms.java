/*
 * Parcelable SMS record with an id, address, body and date. The Parcel constructor delegates to
 * readFromParcel, which reads id, address, body and date in exactly the order writeToParcel writes
 * them. Changing the order on only one side shifts every later field.
 */
package com.baidu.xcloud.pluginAntiSpam;

import android.os.Parcel;
import android.os.Parcelable;

public class XcloudFireWallSms implements Parcelable {
	public static final Parcelable.Creator<XcloudFireWallSms> CREATOR = new XcloudFireWallSmsCreator();
	public long id;
	public String address;
	public String body;
	public long date;

	public XcloudFireWallSms() {
	}

	public XcloudFireWallSms(Parcel in) {
		readFromParcel(in);
	}

	@Override
	public int describeContents() {
		return 0;
	}

	public XcloudFireWallSms readFromParcel(Parcel in) {
		id = in.readLong();
		address = in.readString();
		body = in.readString();
		date = in.readLong();
		return this;
	}

	@Override
	public void writeToParcel(Parcel out, int flags) {
		out.writeLong(id);
		out.writeString(address);
		out.writeString(body);
		out.writeLong(date);
	}
}
