/*
 * Immutable record of a name, game name, amount, phone number, date-time and integer payment
 * status. The phone number is masked once in the constructor, so the unmasked value is never
 * stored or returned.
 */
package com.allevik.ddkwar.globaldata;

public class Person {
	
	private String Name;
	private String szMoney;
	private String iphone;
	private String datetime;
	private String gamename;
	private int nPayment_status;
	
	public Person( String szName, String gamename,String szMoney ,String szIphone,String szDatetime,int paymentStatus) {
		this.Name = szName;
		this.gamename = gamename;
		this.szMoney = szMoney;
		// Masking here means getIphone always yields the masked form; for example, 12345678901 is
		// stored as 123*****901.
		this.iphone = maskPhoneNumber(szIphone);
		this.datetime = szDatetime;
		this.nPayment_status = paymentStatus;
	}
	
	public String getInvitedName() {
		return Name;
	}
	
	public String getMoney() {
		return szMoney;
	}
	
	public String getIphone() {
		return iphone;
	}
	
	public String getDatetime() {
		return datetime;
	}
	
	public String getGamename() {
		return gamename;
	}

	public int getPament_Status() {
		return nPayment_status;
	}
	

	// Replaces every character except the first three and the last three with '*'
	public static String maskPhoneNumber(String phoneNumber) {
        // The masking rule is the same as the helper in Parentingeducationinfor. Null or inputs
        // shorter than seven characters pass through unmasked, because for them the loop range
        // from 3 to length - 3 is empty.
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
