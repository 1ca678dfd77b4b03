/*
 * Holds one dated operation entry as a date string and an act string, filled by Gson from the date
 * and act keys. Both stay null when their keys are absent.
 */
package com.draleno.module.rpc.response.ehuodiapi;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

	public class RentCarOperateEntry implements Serializable {

		@SerializedName("date")
		private String date;
		
		@SerializedName("act")
		private String act;
		
		public String getAct() {
			return act;
		}
		public void setAct(String act) {
			this.act = act;
		}
		public String getDate() {
			return date;
		}
		public void setDate(String date) {
			this.date = date;
		}
		
		
		
}
