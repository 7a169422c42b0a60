/*
 * Gson wrapper that holds the JSON "result" array as a list of tixianincomeinfo items.
 */
package com.allevik.ddkwar.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class tixianincomeinfolist {

	/**
	 * Stays null when the JSON has no "result" key; getResult returns this same list, not a copy.
	 */
	@SerializedName("result")
	@Expose
	private List<tixianincomeinfo> result = null;

	public List<tixianincomeinfo> getResult() {
		return result;
	}

	public void setResult(List<tixianincomeinfo> result) {
		this.result = result;
	}

}
