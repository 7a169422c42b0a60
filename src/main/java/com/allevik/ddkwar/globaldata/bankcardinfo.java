/*
 * Describes a bank card (bank name, number, type, picture id and integer status) plus a mutable
 * selection flag. Two static helpers group card numbers into blocks of four, and one of them also
 * masks all but the last four characters.
 */
package com.allevik.ddkwar.globaldata;

public class bankcardinfo
{
	private String bank_name;
	private String bankcard_num;
	private int bankcard_status;
	private String cardType;
	private int picture;

	/**
	 * Starts false for every new card; only setSelected changes it, independently of the
	 * constructor arguments.
	 */
	private boolean isSelected = false;


	public bankcardinfo(String bankname ,String num,String cardtype,int pic,int status)
	{
		this.bank_name = bankname;
		this.bankcard_num = num;
		this.cardType = cardtype;
		this.picture = pic;
		this.bankcard_status = status;
	}
	
	public boolean isSelected() {
		return isSelected;
	}
    
	public void setSelected(boolean selected) {
        isSelected = selected;
    }

	public String getBankName() {
		return this.bank_name;
	}
	
	public String getBankNumber() {
		return this.bankcard_num;
	}
	
	public int getBandcard_status() {
		return this.bankcard_status;
	}
	
	public void setBandcard_status(int status) {
		this.bankcard_status = status;
	}
	
	
	public String getcardType() {
		return this.cardType;
	}
	
	public int getPicture(){
		return this.picture;
	}
	
	
	// Masks all but the last four digits and separates groups of four with spaces
	public static String maskBankcardNumber(String bankcardNumber) {
        // Null or inputs under four characters are returned untouched. Exactly four characters
        // also come back unchanged, since nothing is masked and the spacing loop starts at 0.
        if(bankcardNumber != null && bankcardNumber.length() >= 4){
        	
            int length = bankcardNumber.length();
            StringBuilder sb = new StringBuilder(bankcardNumber);
            for(int i = 0; i < length - 4; i ++){
                sb.setCharAt(i, '*');
            }
            
            // Spaces are inserted from the right end leftwards so earlier insertion points are not
            // shifted, and i > 0 prevents a leading space. Example: 1234567812345678 is masked at
            // indices 0-11, then gets spaces at 12, 8 and 4, giving **** **** **** 5678.
            for (int i = length-4; i > 0; i-=4) {
				sb.insert(i, " ");
			}
                 
            bankcardNumber = sb.toString();
        }
        return bankcardNumber;
    }
	
	public static String FormatBankcardNumb(String base)
    {
        // base must be non-null because length() is called directly. Strings of four or fewer
        // characters get no spaces, and an 18-character string gets spaces at 14, 10, 6 and 2,
        // leaving a two-character first group.
        int l = base.length() - 4;
        StringBuilder sb = new StringBuilder(base);
        for (int i = l; i > 0; i -= 4) {
            sb.insert(i, " ");
        }

        return sb.toString();
    }
	
}
