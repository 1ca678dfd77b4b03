/*
 * Describes a day's bookable times as decoded by Gson. It holds a morning window and an afternoon
 * window, each with text start and end times and a list of SegmentEntry items, plus an int lead
 * time in hours. Getters and setters pass values through unchanged.
 */
package com.draleno.module.rpc.response.ehuodiapi;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class AppointmentDateEntry implements Serializable{

	@SerializedName("afternoonEndTime")
	private String afternoonEndTime;
	/**
	 * Both segment lists are stored and returned as the same instance, so a caller that edits a
	 * returned list changes this entry. A missing key leaves the list null, so check for null
	 * before iterating.
	 */
	@SerializedName("afternoonSegmentList")
	private List<SegmentEntry> afternoonSegmentList;
	@SerializedName("afternoonStartTime")
	private String afternoonStartTime;
	@SerializedName("morningEndTime")
	private String morningEndTime;
	@SerializedName("morningSegmentList")
	private List<SegmentEntry> morningSegmentList;
	@SerializedName("morningStartTime")
	private String morningStartTime;
	/**
	 * An absent key leaves 0, so any check of how far ahead a booking must be made has to treat 0
	 * as possibly unset.
	 */
	@SerializedName("reservationAheadHour")
	private int reservationAheadHour;
	
	public String getAfternoonEndTime() {
		return afternoonEndTime;
	}

	public List<SegmentEntry> getAfternoonSegmentList() {
		return afternoonSegmentList;
	}

	public String getAfternoonStartTime() {
		return afternoonStartTime;
	}

	public String getMorningEndTime() {
		return morningEndTime;
	}

	public List<SegmentEntry> getMorningSegmentList() {
		return morningSegmentList;
	}
	

	public String getMorningStartTime() {
		return morningStartTime;
	}

	public int getReservationAheadHour() {
		return reservationAheadHour;
	}

	public void setAfternoonEndTime(String afternoonEndTime) {
		this.afternoonEndTime = afternoonEndTime;
	}

	public void setAfternoonSegmentList(List<SegmentEntry> afternoonSegmentList) {
		this.afternoonSegmentList = afternoonSegmentList;
	}

	public void setAfternoonStartTime(String afternoonStartTime) {
		this.afternoonStartTime = afternoonStartTime;
	}

	public void setMorningEndTime(String morningEndTime) {
		this.morningEndTime = morningEndTime;
	}

	public void setMorningSegmentList(List<SegmentEntry> morningSegmentList) {
		this.morningSegmentList = morningSegmentList;
	}

	public void setMorningStartTime(String morningStartTime) {
		this.morningStartTime = morningStartTime;
	}

	public void setReservationAheadHour(int reservationAheadHour) {
		this.reservationAheadHour = reservationAheadHour;
	}

}
