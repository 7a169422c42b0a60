/*
 * Gson copies each article key into a String field, and the getters return the values unchanged.
 */
package com.allevik.ddkwar.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One article of appallarticleinfo.php.
 */
public class articlelistinfo {

	@SerializedName("title")
	@Expose
	private String title;

	@SerializedName("description")
	@Expose
	private String description;

	@SerializedName("author")
	@Expose
	private String author;

	/**
	 * The image and article URLs are kept exactly as the server sends them. Any key the reply
	 * leaves out stays null.
	 */
	@SerializedName("imgurl")
	@Expose
	private String imgurl;

	@SerializedName("articleurl")
	@Expose
	private String articleurl;

	@SerializedName("datetime")
	@Expose
	private String datetime;

	public String getTitle() {
		return title;
	}

	public String getDescription() {
		return description;
	}

	public String getAuthor() {
		return author;
	}

	public String getImgurl() {
		return imgurl;
	}

	public String getArticleurl() {
		return articleurl;
	}

	public String getDatetime() {
		return datetime;
	}
}
