/*
 * Parcelable holder for a plugin's label path, entrance class, version and channel id, passed from
 * the service to binder clients. It is filled from a PluginModel, which leaves the channel id
 * unset until setChannelID is called, or rebuilt from a parcel by CREATOR through readFromParcel.
 */
package com.baidu.xcloud;

import android.os.Parcel;
import android.os.Parcelable;

import com.baidu.xcloud.model.PluginModel;

public class PluginConfigInfo implements Parcelable{
	public static final Parcelable.Creator<PluginConfigInfo> CREATOR = new PluginConfigInfoCreator();
	private String path;// the plugin's label path
	private String entranceClass;// the plugin's entrance class
	private String versionString;
	private String channelId;
	
	public PluginConfigInfo(){
		super();
	}
	
	public PluginConfigInfo(PluginModel plugin){
		super();
		if(plugin != null){
			this.path = plugin.getLabel();
			entranceClass = plugin.getEntrance();
			versionString = plugin.getVersion();
		}
	}
	
	@Override
	public int describeContents() {
		return 0;
	}

	public String getChannelID(){
		return channelId;
	}

	public String getEntranceClass() {
		return this.entranceClass;
	}

	public String getPath(){
		return path;
	}
	
	public String getVersionString(){
		return versionString;
	}
	
	/**
	 * Reads the four strings in the same order writeToParcel writes them; changing only one of the
	 * two orders shifts every field on the receiving side.
	 */
	public PluginConfigInfo readFromParcel(Parcel p) {
		this.path = p.readString();
		this.entranceClass = p.readString();
		this.versionString = p.readString();
		this.channelId = p.readString();
		return this;
	}

	public void setChannelID(String channelId){
		this.channelId = channelId;
	}
	
	public void setEntranceClass(String entranceClass) {
		this.entranceClass = entranceClass;
	}
	
	@Override
	public void writeToParcel(Parcel p, int flags) {
		p.writeString(path);
		p.writeString(entranceClass);
		p.writeString(versionString);
		p.writeString(channelId);
	}

}
