/*
 * Gson-mapped bank card record whose JSON keys match the field names, with getters and setters
 * that store and return values unchanged.
 */
package com.allevik.ddkwar.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class tixianmybankcardinfo {

	/**
	 * When a key is missing from the JSON, the int fields stay 0 and the String fields stay null.
	 */
	@SerializedName("id")
	@Expose
	private int id;

	@SerializedName("bankcard_status")
	@Expose
	private int bankcard_status;

	@SerializedName("unique_id")
	@Expose
	private String unique_id;

	@SerializedName("bank_card_name")
	@Expose
	private String bank_card_name;

	/**
	 * Held as a String, so leading zeros and long digit runs survive deserialization unchanged.
	 */
	@SerializedName("bank_card_number")
	@Expose
	private String bank_card_number;

	public int getId() {
		return id;
	}

	public void setId(int value) {
		this.id = value;
	}


	/**
	 * Only the first letter after get or set is capitalized; the rest of the accessor name keeps
	 * the JSON key spelling.
	 */
	public int getBankcard_status() {
		return bankcard_status;
	}

	public void setBankcard_status(int bankcard_status) {
		this.bankcard_status = bankcard_status;
	}

	public String getUnique_id() {
		return unique_id;
	}

	public void setUnique_id(String unique_id) {
		this.unique_id = unique_id;
	}

	public String getBank_card_name() {
		return bank_card_name;
	}

	public void setBank_card_name(String bank_card_name) {
		this.bank_card_name = bank_card_name;
	}


	public String getBank_card_number() {
		return bank_card_number;
	}

	public void setBank_card_number(String bank_card_number) {
		this.bank_card_number = bank_card_number;
	}


}
