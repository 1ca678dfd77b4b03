/*
 * Wraps a list of HotCar entries together with two string fields, all filled by Gson from their
 * JSON keys. Each element of the list is decoded through HotCar's own key bindings.
 */
package com.draleno.module.rpc.response.ehuodiapi;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class HotCarEntry implements Serializable {

	@SerializedName("hotCars") private List<HotCar> hotCars;

	@SerializedName("indexRecommendCarUrl") private String indexRecommendCarUrl;

	@SerializedName("operationDoc") private String operationDoc;

	/**
	 * Returns the stored list itself, or null if the response had no hotCars key.
	 */
	public List<HotCar> getHotCars() {
		return hotCars;
	}

	public String getIndexRecommendCarUrl() {
		return indexRecommendCarUrl;
	}

	public String getOperationDoc() {
		return operationDoc;
	}

	public void setHotCars(List<HotCar> hotCars) {
		this.hotCars = hotCars;
	}

	public void setIndexRecommendCarUrl(String indexRecommendCarUrl) {
		this.indexRecommendCarUrl = indexRecommendCarUrl;
	}

	public void setOperationDoc(String operationDoc) {
		this.operationDoc = operationDoc;
	}
}
