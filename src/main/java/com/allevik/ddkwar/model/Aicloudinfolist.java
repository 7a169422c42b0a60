/*
 * Gson wrapper that holds the JSON "result" array as a list of Aicloudinfo items.
 */
package com.allevik.ddkwar.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Aicloudinfolist {

	/**
	 * Stays null when the JSON has no "result" key; getResult returns this same list, not a copy.
	 */
	@SerializedName("result")
	@Expose
	private List<Aicloudinfo> result = null;

	public List<Aicloudinfo> getResult() {
		return result;
	}

	public void setResult(List<Aicloudinfo> result) {
		this.result = result;
	}

}
