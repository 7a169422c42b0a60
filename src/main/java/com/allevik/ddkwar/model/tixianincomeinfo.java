/*
 * Gson maps one income object onto these fields, and the getters return them as parsed.
 */
package com.allevik.ddkwar.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One income entry of appincomeinfo.php; payment_status 1 means already paid out.
 */
public class tixianincomeinfo {

	@SerializedName("id")
	@Expose
	private int id;

	@SerializedName("name")
	@Expose
	private String name;

	@SerializedName("product_name")
	@Expose
	private String product_name;

	/**
	 * A float holds amounts such as 0.1 only approximately, so adding many entries can drift by
	 * small fractions.
	 */
	@SerializedName("payment_income")
	@Expose
	private float payment_income;

	@SerializedName("phone")
	@Expose
	private String phone;

	@SerializedName("datetime")
	@Expose
	private String datetime;

	/**
	 * A missing payment_status stays 0, so the entry counts as not yet paid.
	 */
	@SerializedName("payment_status")
	@Expose
	private int payment_status;

	public int getId() {
		return id;
	}

	public String getName() {
		return name;
	}

	public String getProduct_name() {
		return product_name;
	}

	public float getPayment_income() {
		return payment_income;
	}

	public String getPhone() {
		return phone;
	}

	public String getDatetime() {
		return datetime;
	}

	public int getPayment_status() {
		return payment_status;
	}
}
