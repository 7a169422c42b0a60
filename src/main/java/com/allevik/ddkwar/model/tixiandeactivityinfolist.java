/*
 * Gson wrapper that holds the JSON "result" array as a list of tixiandeactivityinfo items.
 */
package com.allevik.ddkwar.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class tixiandeactivityinfolist {

	/**
	 * Stays null when the JSON has no "result" key; getResult returns this same list, not a copy.
	 */
	@SerializedName("result")
	@Expose
	private List<tixiandeactivityinfo> result = null;

	public List<tixiandeactivityinfo> getResult() {
		return result;
	}

	public void setResult(List<tixiandeactivityinfo> result) {
		this.result = result;
	}

}
