/*
 * Gson fills these fields from one account object in the login reply. There are only getters, so a
 * User does not change after parsing.
 */
package com.allevik.ddkwar.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The account applogin.php answers with.
 */
public class User {

	@SerializedName("id")
	@Expose
	private int id;

	@SerializedName("name")
	@Expose
	private String name;

	@SerializedName("image")
	@Expose
	private String image;

	@SerializedName("email")
	@Expose
	private String email;

	@SerializedName("password")
	@Expose
	private String password;

	@SerializedName("mobile_number")
	@Expose
	private String mobile_number;

	@SerializedName("guid")
	@Expose
	private String guid;

	/**
	 * Auth_Code is an int, so a number out of int range makes parsing fail. Invitation_Auth_Code
	 * is a long and accepts larger values.
	 */
	@SerializedName("Auth_Code")
	@Expose
	private int Auth_Code;

	@SerializedName("Invitation_Auth_Code")
	@Expose
	private long Invitation_Auth_Code;

	/**
	 * Keys missing from the reply leave strings null and numbers 0.
	 */
	public int getId() {
		return id;
	}

	public String getName() {
		return name;
	}

	public String getImage() {
		return image;
	}

	public String getEmail() {
		return email;
	}

	public String getPassword() {
		return password;
	}

	public String getMobile_number() {
		return mobile_number;
	}

	public String getGuid() {
		return guid;
	}

	public int getAuth_Code() {
		return Auth_Code;
	}

	public long getInvitation_Auth_Code() {
		return Invitation_Auth_Code;
	}
}
