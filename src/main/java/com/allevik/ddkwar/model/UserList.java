package com.allevik.ddkwar.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson wrapper of applogin.php: the "result" array holds the matching accounts, empty when none.
 */
public class UserList {

	@SerializedName("result")
	@Expose
	private List<User> result = null;

	public List<User> getResult() {
		return result;
	}

}
