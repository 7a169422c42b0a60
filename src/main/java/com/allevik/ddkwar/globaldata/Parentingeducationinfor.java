/*
 * Read-only holder for two titles, an author, a date-time, an image identifier and an article URL,
 * all fixed at construction since the class has no setters. It also carries a static phone-masking
 * helper that touches no instance state.
 */
package com.allevik.ddkwar.globaldata;

public class Parentingeducationinfor {
	private String szTitle_01,szTitle_02,szauthor,szDatetime,imagelogo,szURL;
	
	public Parentingeducationinfor(String szH1_Title,String szH2_Title,String szauthor,String datetime,String imagelogo,String szarticleurl)
	{
		this.szTitle_01 = szH1_Title;
		this.szTitle_02 = szH2_Title;
		this.szauthor = szauthor;
		this.szDatetime = datetime;
		this.imagelogo = imagelogo;
		this.szURL = szarticleurl;
	}
	
	public String getTitle_01()
	{
		return szTitle_01;
	}
	
	public String getTitle_02()
	{
		return szTitle_02;
	}
	
	public String getAuthor()
	{
		return szauthor;
	}
	
	public String getDatetime()
	{
		return szDatetime;
	}
	
	public String getImageID()
	{
		return imagelogo;
	}
	
	public String getarticleUrl()
	{
		return szURL;
	}
	
	// Replaces every character except the first three and the last three with '*'
	public static String maskPhoneNumber(String phoneNumber) {
        // Null or strings under four characters come back unchanged. For lengths four to six the
        // loop bound length - 3 is at most 3, so nothing is masked either. Example: 12345678901
        // (11 chars) masks indices 3 to 7, giving 123*****901.
        if(phoneNumber != null && phoneNumber.length() >= 4){
            int length = phoneNumber.length();
            StringBuilder sb = new StringBuilder(phoneNumber);
            for(int i = 3; i < length - 3; i ++){
                sb.setCharAt(i, '*');
            }
            phoneNumber = sb.toString();
        }
        return phoneNumber;
    }
	
}
