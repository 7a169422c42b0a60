/*
 * Gson-mapped record for one tixian request, with begin and end stamps for the request, review and
 * submit stages, the bank card, an amount, and three integer status codes. Each setter stores its
 * value unchanged and each getter returns it. Nothing in the class parses values or checks one
 * field against another.
 */
package com.allevik.ddkwar.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class tixianmyprogressbarinfo {

	@SerializedName("id")
	@Expose
	private int id;

	/**
	 * The stage stamps stay raw strings; nothing here parses them or checks that a begin comes
	 * before its end.
	 */
	@SerializedName("request_begin")
	@Expose
	private String request_begin;

	@SerializedName("review_begin")
	@Expose
	private String review_begin;

	@SerializedName("review_end")
	@Expose
	private String review_end;

	@SerializedName("submit_begin")
	@Expose
	private String submit_begin;

	@SerializedName("submit_end")
	@Expose
	private String submit_end;

	@SerializedName("bank_card_name")
	@Expose
	private String bank_card_name;

	@SerializedName("bank_card_number")
	@Expose
	private String bank_card_number;

	/**
	 * Read as a float, so a decimal amount in the JSON is held in binary floating point.
	 */
	@SerializedName("tixian_money")
	@Expose
	private float tixian_money;

	/**
	 * The status codes are plain ints with no named constants here, and a missing key leaves 0.
	 */
	@SerializedName("review_status")
	@Expose
	private int review_status;

	@SerializedName("submit_status")
	@Expose
	private int submit_status;

	@SerializedName("pay_status")
	@Expose
	private int pay_status;

	/**
	 * These accessor names keep the JSON key after get or set with no capital letter, unlike getId
	 * and setId.
	 */
	public String getbank_card_name() {
		return bank_card_name;
	}

	public void setbank_card_name(String bank_card_name) {
		this.bank_card_name = bank_card_name;
	}


	public String getbank_card_number() {
		return bank_card_number;
	}

	public void setbank_card_number(String bank_card_number) {
		this.bank_card_number = bank_card_number;
	}


	public float gettixian_money() {
		return tixian_money;
	}

	public void settixian_money(float tixian_money) {
		this.tixian_money = tixian_money;
	}


	public String getrequest_begin() {
		return request_begin;
	}

	public void setrequest_begin(String request_begin) {
		this.request_begin = request_begin;
	}


	public String getreview_begin() {
		return review_begin;
	}

	public void setreview_begin(String review_begin) {
		this.review_begin = review_begin;
	}


	public String getreview_end() {
		return review_end;
	}

	public void setreview_end(String review_end) {
		this.review_end = review_end;
	}


	public String getsubmit_begin() {
		return submit_begin;
	}

	public void setsubmit_begin(String value) {
		this.submit_begin = value;
	}


	public String getsubmit_end() {
		return submit_end;
	}

	public void setsubmit_end(String submit_end) {
		this.submit_end = submit_end;
	}

	public int getId() {
		return id;
	}

	public void setId(int value) {
		this.id = value;
	}

	public int getreview_status() {
		return review_status;
	}

	public void setreview_status(int review_status) {
		this.review_status = review_status;
	}

	public int getsubmit_status() {
		return submit_status;
	}

	public void setsubmit_status(int submit_status) {
		this.submit_status = submit_status;
	}

	public int getpay_status() {
		return pay_status;
	}

	public void setpay_status(int pay_status) {
		this.pay_status = pay_status;
	}
	
	


}
