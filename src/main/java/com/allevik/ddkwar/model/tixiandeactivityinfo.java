/*
 * Gson fills name, phone and datetime from one member object. All three are plain strings and are
 * null when the key is missing.
 */
package com.allevik.ddkwar.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One member of appalldeactivitymemberinfo.php.
 */
public class tixiandeactivityinfo {

	@SerializedName("name")
	@Expose
	private String name;

	@SerializedName("phone")
	@Expose
	private String phone;

	@SerializedName("datetime")
	@Expose
	private String datetime;

	public String getName() {
		return name;
	}

	public String getPhone() {
		return phone;
	}

	public String getDatetime() {
		return datetime;
	}
}
