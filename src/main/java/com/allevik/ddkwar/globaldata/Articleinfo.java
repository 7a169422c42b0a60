/*
 * Holds one article's six text fields, each set by the constructor and replaceable through a
 * matching setter. There is no validation, so null or empty values are stored as given.
 */
package com.allevik.ddkwar.globaldata;

public class Articleinfo {

	private String szTitle;
	private String szDescription;
	private String szAuthor;
	private String img_url;
	private String article_url;
	private String create_begin;

	/**
	 * Arguments arrive with the image URL before the article URL, so callers must keep that order
	 * even though the body assigns the two fields the other way round.
	 */
	public Articleinfo(String title ,String Description  ,String Author, String imgurl,String articleurl ,String datetime ) {
		this.szTitle = title;
		this.szDescription = Description;
		this.szAuthor = Author;
		this.article_url = articleurl;
		this.img_url = imgurl;
		this.create_begin = datetime;
	}
	

	public String getTitle() {
		return this.szTitle;
	}

	public void setTitle(String szTitle) {
		this.szTitle = szTitle;
	}
	
	public String getDescription() {
		return this.szDescription;
	}

	public void setDescription(String szDescription) {
		this.szDescription = szDescription;
	}
	
	public String getImgurl() {
		return this.img_url;
	}

	public void setImgurl(String szimgurl) {
		this.img_url = szimgurl;
	}
	
	public String getAuthor() {
		return this.szAuthor;
	}
	
	public void setAuthor(String auhtor) {
		this.szAuthor = auhtor ;
	}
	
	public String getArticleurl() {
		return this.article_url;
	}

	public void setArticleurl(String szarticle) {
		this.article_url = szarticle;
	}

	/**
	 * The date-time is returned exactly as the string passed in, with no parsing or formatting.
	 */
	public String getDatetime() {
		return this.create_begin;
	}

	public void setDatetime(String szcreate_begin) {
		this.create_begin = szcreate_begin;
	}
}
