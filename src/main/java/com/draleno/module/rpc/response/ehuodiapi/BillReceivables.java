/*
 * Holds eight amounts decoded by Gson from a JSON object whose keys are Chinese text, one String
 * field per key, with plain getters and setters.
 */
package com.draleno.module.rpc.response.ehuodiapi;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class BillReceivables implements Serializable{
	@SerializedName("保证金")
	private String baozhengjin;
	
	@SerializedName("其他")
	private String qita;
	
	@SerializedName("全款")
	private String quankuan;
	
	@SerializedName("首付款")
	private String shoufukuan;
	
	@SerializedName("尾款")
	private String weikuan;
	
	@SerializedName("违约金")
	private String weiyuejin;
	
	@SerializedName("押金")
	private String yajin;
	
	@SerializedName("租赁价格")
	private String zujin;
	

	public String getBaozhengjin() {
		return baozhengjin;
	}

	public String getQita() {
		return qita;
	}

	public String getQuankuan() {
		return quankuan;
	}

	public String getShoufukuan() {
		return shoufukuan;
	}

	public String getWeikuan() {
		return weikuan;
	}

	public String getWeiyuejin() {
		return weiyuejin;
	}

	public String getYajin() {
		return yajin;
	}

	public String getZujin() {
		return zujin;
	}

	public void setBaozhengjin(String baozhengjin) {
		this.baozhengjin = baozhengjin;
	}

	public void setQita(String qita) {
		this.qita = qita;
	}

	public void setQuankuan(String quankuan) {
		this.quankuan = quankuan;
	}

	public void setShoufukuan(String shoufukuan) {
		this.shoufukuan = shoufukuan;
	}

	public void setWeikuan(String weikuan) {
		this.weikuan = weikuan;
	}

	public void setWeiyuejin(String weiyuejin) {
		this.weiyuejin = weiyuejin;
	}

	public void setYajin(String yajin) {
		this.yajin = yajin;
	}

	public void setZujin(String zujin) {
		this.zujin = zujin;
	}
	
}
