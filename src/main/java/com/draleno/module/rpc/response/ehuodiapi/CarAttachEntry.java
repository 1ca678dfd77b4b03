/*
 * Holds three text values decoded by Gson from the JSON keys dataImg, default and imgName, with
 * plain getters and setters.
 */
package com.draleno.module.rpc.response.ehuodiapi;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CarAttachEntry implements Serializable{
	
	@SerializedName("dataImg")
	private String dataImg;
	
	/**
	 * default is a Java keyword and cannot name a field, so that key is mapped onto defaultPhoto
	 * instead.
	 */
	@SerializedName("default")
	private String defaultPhoto;
	
	@SerializedName("imgName")
	private String imgName;

	public String getDataImg() {
		return dataImg;
	}

	public String getDefaultPhoto() {
		return defaultPhoto;
	}

	public String getImgName() {
		return imgName;
	}

	public void setDataImg(String dataImg) {
		this.dataImg = dataImg;
	}

	public void setDefaultPhoto(String defaultPhoto) {
		this.defaultPhoto = defaultPhoto;
	}

	public void setImgName(String imgName) {
		this.imgName = imgName;
	}




}
