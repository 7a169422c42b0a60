/*
 * Gson wrapper that holds the JSON "result" array as a list of articlelistinfo items.
 */
package com.allevik.ddkwar.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Invitedmemberinfolist {

	/**
	 * Stays null when the JSON has no "result" key; setResult replaces the held list outright.
	 */
	@SerializedName("result")
	@Expose
	private List<articlelistinfo> result = null;

	public List<articlelistinfo> getResult() {
		return result;
	}

	public void setResult(List<articlelistinfo> result) {
		this.result = result;
	}

}
