/*
 * Carries an app-update description decoded by Gson from raw strings. Getters turn sizes into
 * long, the prompt frequency into int and the forced flag into boolean, each falling back to a
 * fixed value instead of throwing. The class has no setters, so values come only from
 * deserialization.
 */
package com.draleno.module.rpc.response.ehuodiapi;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AppUpdateEntry implements Serializable {

	@SerializedName("appKey")
	private String appKey;
	/**
	 * The JSON key isForced, like promtFrequency and fullMdFive below, differs from its field
	 * name. Renaming the field is harmless, but changing the key string stops that value from
	 * being read.
	 */
	@SerializedName("isForced")
	private String isForce;
	@SerializedName("showPage")
	private String showPage;
	@SerializedName("upgradeDescription")
	private String description;
	@SerializedName("upgradeTitle")
	private String title;
	@SerializedName("promtFrequency")
	private String reminder;
	@SerializedName("fullMdFive")
	private String fullmd5;
	@SerializedName("fullDownload")
	private String fullDownload;
	@SerializedName("fullSize")
	private String fullSize;
	@SerializedName("fullType")
	private String fullType;
	@SerializedName("patchSize")
	private String patchSize;
	@SerializedName("patchAlgorithm")
	private String patchAlgorithm;
	@SerializedName("patchMdFive")
	private String patchMd5;
	@SerializedName("patchDownload")
	private String patchDownload;

	public String getAppKey() {
		return appKey;
	}

	public String getDescription() {
		return description;
	}

	public String getFullDownload() {
		return fullDownload;
	}

	public String getFullMd5() {
		return fullmd5;
	}

	/**
	 * Returns -1 for null, empty or unparseable text. For example, "2048" gives 2048, while "2 MB"
	 * gives -1. A server value of "-1" also gives -1.
	 */
	public long getFullSize() {
		if (TextUtils.isEmpty(fullSize)) {
			return -1;
		} else {
			try {
				Long.parseLong(fullSize);
				return Long.parseLong(fullSize);
			} catch (Exception e) {
				return -1;
			}
		}
	}

	public String getFullType() {
		return fullType;
	}

	public String getPatchAlgorithm() {
		return patchAlgorithm;
	}

	public String getPatchDownload() {
		return patchDownload;
	}

	public String getPatchMd5() {
		return patchMd5;
	}

	public long getPatchSize() {
		if (TextUtils.isEmpty(patchSize)) {
			return -1;
		} else {
			try {
				return Long.parseLong(patchSize);
			} catch (Exception e) {
				return -1;
			}
		}
	}

	/**
	 * Parses as an int, so a value beyond Integer.MAX_VALUE, such as "3000000000", throws inside
	 * and yields -1, just as null or empty text does.
	 */
	public int getReminder() {
		if (TextUtils.isEmpty(reminder)) {
			return -1;
		} else {
			try {
				return Integer.parseInt(reminder);
			} catch (Exception e) {
				return -1;
			}
		}
	}

	public String getShowPage() {
		return showPage;
	}

	public String getTitle() {
		return title;
	}

	/**
	 * True only for "1"; "true", "0", null and anything else give false.
	 */
	public boolean isForce() {
		return "1".equalsIgnoreCase(isForce);
	}

}
