/*
 * Gson fills each field from the JSON key named in its @SerializedName. The class has only
 * getters, so a parsed Aicloudinfo is read-only.
 */
package com.allevik.ddkwar.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One row of appaicloudinfo.php: password "sucess" marks the account entitled, and each ar*_activity flag is 1 for a paid course.
 */
public class Aicloudinfo {

	@SerializedName("id")
	@Expose
	private int id;

	/**
	 * If the reply has no password key, this stays null.
	 */
	@SerializedName("password")
	@Expose
	private String password;

	/**
	 * An ar*_activity key that is missing leaves its int at 0. That is not 1, so the course counts
	 * as unpaid.
	 */
	@SerializedName("arfruit_activity")
	@Expose
	private int arfruit_activity;

	@SerializedName("arshizi_activity")
	@Expose
	private int arshizi_activity;

	@SerializedName("archenfa_activity")
	@Expose
	private int archenfa_activity;

	@SerializedName("arjiafa_activity")
	@Expose
	private int arjiafa_activity;

	@SerializedName("arnewyear_activity")
	@Expose
	private int arnewyear_activity;

	@SerializedName("arjianfa_activity")
	@Expose
	private int arjianfa_activity;

	@SerializedName("arhanzi_activity")
	@Expose
	private int arhanzi_activity;

	@SerializedName("archufa_activity")
	@Expose
	private int archufa_activity;

	public int getId() {
		return id;
	}

	public String getPassword() {
		return password;
	}

	/**
	 * Each getter returns its flag exactly as parsed, with no conversion.
	 */
	public int getArfruit_activity() {
		return arfruit_activity;
	}

	public int getArshizi_activityy() {
		return arshizi_activity;
	}

	public int getArchenfa_activity() {
		return archenfa_activity;
	}

	public int getArjiafa_activity() {
		return arjiafa_activity;
	}

	public int getArNewyear_activity() {
		return arnewyear_activity;
	}

	public int getArjianfa_activity() {
		return arjianfa_activity;
	}

	public int getArhanzi_activity() {
		return arhanzi_activity;
	}

	public int getArchufa_activity() {
		return archufa_activity;
	}
}
