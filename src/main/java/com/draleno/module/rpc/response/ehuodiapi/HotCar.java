/*
 * Holds one car entry of a hot-car listing, decoded by Gson with each field bound to its JSON key;
 * the two boolean flags read as false when their keys are missing.
 */
package com.draleno.module.rpc.response.ehuodiapi;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class HotCar implements Serializable {

	@SerializedName("carType") private String carType;

	@SerializedName("carName") private String carName;

	/**
	 * The JSON key new is a Java keyword and cannot name a field, so the annotation binds it to
	 * newCar; renaming the annotation string would leave this flag false on every decode.
	 */
	@SerializedName("new") private boolean newCar;

	@SerializedName("imageUrl") private String imageUrl;

	@SerializedName("endurance") private String endurance;

	/**
	 * The getter is isHost, following the JavaBeans boolean convention, and a missing key leaves
	 * it false.
	 */
	@SerializedName("host") private boolean host;

	@SerializedName("detailUrl") private String detailUrl;

	@SerializedName("carrier") private String carrier;

	@SerializedName("passenger") private String passenger;

	public String getCarName() {
		return carName;
	}

	public String getCarType() {
		return carType;
	}

	public String getCarrier() {
		return carrier;
	}

	public String getDetailUrl() {
		return detailUrl;
	}

	public String getEndurance() {
		return endurance;
	}

	public String getImageUrl() {
		return imageUrl;
	}

	public String getPassenger() {
		return passenger;
	}

	public boolean isHost() {
		return host;
	}

	public boolean isNewCar() {
		return newCar;
	}

	public void setCarName(String carName) {
		this.carName = carName;
	}

	public void setCarType(String carType) {
		this.carType = carType;
	}

	public void setCarrier(String carrier) {
		this.carrier = carrier;
	}

	public void setDetailUrl(String detailUrl) {
		this.detailUrl = detailUrl;
	}

	public void setEndurance(String endurance) {
		this.endurance = endurance;
	}

	public void setHost(boolean host) {
		this.host = host;
	}

	public void setImageUrl(String imageUrl) {
		this.imageUrl = imageUrl;
	}

	public void setNewCar(boolean newCar) {
		this.newCar = newCar;
	}

	public void setPassenger(String passenger) {
		this.passenger = passenger;
	}
}
