/*
 * Wrapper that Gson fills from a JSON object whose "result" key holds an array of
 * tixiantixianhistoryinfo records.
 */
package com.allevik.ddkwar.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class tixiantixianhistoryinfolist {

	/**
	 * Stays null when the JSON has no result key, so callers must check before iterating.
	 */
	@SerializedName("result")
	@Expose
	private List<tixiantixianhistoryinfo> result = null;

	public List<tixiantixianhistoryinfo> getResult() {
		return result;
	}

	public void setResult(List<tixiantixianhistoryinfo> result) {
		this.result = result;
	}

}
