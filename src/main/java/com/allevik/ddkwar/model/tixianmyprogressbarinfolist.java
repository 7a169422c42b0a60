/*
 * Gson wrapper that holds the JSON "result" array as a list of tixianmyprogressbarinfo items.
 */
package com.allevik.ddkwar.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class tixianmyprogressbarinfolist {

	/**
	 * Stays null when the JSON has no "result" key; getResult returns this same list, not a copy.
	 */
	@SerializedName("result")
	@Expose
	private List<tixianmyprogressbarinfo> result = null;

	public List<tixianmyprogressbarinfo> getResult() {
		return result;
	}

	public void setResult(List<tixianmyprogressbarinfo> result) {
		this.result = result;
	}

}
