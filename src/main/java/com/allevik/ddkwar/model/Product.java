/*
 * Gson-mapped product fields with no accessors, so only reflection-based code such as Gson can
 * read or write them.
 */
package com.allevik.ddkwar.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Product {

	@SerializedName("cateid")
	@Expose
	private int cateid;

	@SerializedName("cover")
	@Expose
	private String cover;

	@SerializedName("password")
	@Expose
	private String password;

	@SerializedName("imageUrl")
	@Expose
	private String imageUrl;

	@SerializedName("price")
	@Expose
	private float price;

}
