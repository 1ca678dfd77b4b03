/*
 * Carries the three values of an image auth response, bound through Gson to lowercase JSON keys,
 * with plain accessors.
 */
package app.charge.model;

import com.google.gson.annotations.SerializedName;

public class ImageAuthResult {
	@SerializedName("sucdata")
	public String sucData;
	/**
	 * A primitive int, so a missing key reads as 0.
	 */
	@SerializedName("isparty")
	public int isParty;
	@SerializedName("imageauthcode")
	public String imageAuthCode;
	
	public ImageAuthResult() {
		super();
	}
	
	public String getImageAuthCode() {
		return imageAuthCode;
	}
	
	public int getIsParty() {
		return isParty;
	}
	
	public String getSucData() {
		return sucData;
	}
	
	public void setImageAuthCode(String imageAuthCode) {
		this.imageAuthCode = imageAuthCode;
	}
	
	public void setIsParty(int isParty) {
		this.isParty = isParty;
	}
	
	public void setSucData(String sucData) {
		this.sucData = sucData;
	}

}
