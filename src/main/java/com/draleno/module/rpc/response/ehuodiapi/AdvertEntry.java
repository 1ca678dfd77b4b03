/*
 * Gson-bound holder for one popup advert: an image link, an optional page link, a popup key and
 * name, and a jump flag, each exposed through a plain getter and setter.
 */
package com.draleno.module.rpc.response.ehuodiapi;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AdvertEntry implements Serializable {
	/**
	 * 外链地址
	 */
	@SerializedName("h5Url")
	private String h5Url;
	/**
	 * 公告表主键
	 */
	@SerializedName("hoPopupsId")
	private int hoPopupsId;
	/**
	 * 图片地址
	 */
	@SerializedName("imgUrl")
	private String imgUrl;
	/**
	 * 是否需要跳转
	 */
	@SerializedName("needJump")
	private int needJump;
	/**
	 * 广告名称
	 */
	@SerializedName("popupsName")
	private String popupsName;

	public String getH5Url() {
		return h5Url;
	}

	public int getHoPopupsId() {
		return hoPopupsId;
	}

	public String getImgUrl() {
		return imgUrl;
	}

	/**
	 * needJump is a raw int that reads 0 when the key is absent; this class does not decide
	 * whether h5Url is used.
	 */
	public int getNeedJump() {
		return needJump;
	}

	public String getPopupsName() {
		return popupsName;
	}

	public void setH5Url(String h5Url) {
		this.h5Url = h5Url;
	}

	public void setHoPopupsId(int hoPopupsId) {
		this.hoPopupsId = hoPopupsId;
	}

	public void setImgUrl(String imgUrl) {
		this.imgUrl = imgUrl;
	}

	public void setNeedJump(int needJump) {
		this.needJump = needJump;
	}

	public void setPopupsName(String popupsName) {
		this.popupsName = popupsName;
	}
}
