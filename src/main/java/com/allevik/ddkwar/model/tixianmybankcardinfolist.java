/*
 * Gson wrapper that holds the JSON "result" array as a list of tixianmybankcardinfo items.
 */
package com.allevik.ddkwar.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class tixianmybankcardinfolist {

	/**
	 * Stays null when the JSON has no "result" key; getResult returns this same list, not a copy.
	 */
	@SerializedName("result")
	@Expose
	private List<tixianmybankcardinfo> result = null;

	public List<tixianmybankcardinfo> getResult() {
		return result;
	}

	public void setResult(List<tixianmybankcardinfo> result) {
		this.result = result;
	}

}
