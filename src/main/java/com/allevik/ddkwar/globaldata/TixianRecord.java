/*
 * Immutable record of a name, date-time, money amount and integer status, all set once by the
 * constructor and exposed through read-only getters.
 */
package com.allevik.ddkwar.globaldata;

public class TixianRecord {
	private String Name;
	private String money;
	private String datetime;
	private int status;
	
	/**
	 * Status is an uninterpreted int, and every value is stored as passed with no checks.
	 */
	public TixianRecord(String szNmae,String szDatetime ,String szMoney,int nstatus ) {
		this.Name = szNmae;
		this.datetime = szDatetime;
		this.money  = szMoney;
		this.status = nstatus;
	}
	public String getRecoredName() {

		return Name;
	}
	
	public String getRecoredDatetime() {
		return datetime;
	}
	
	public String getRecoredMoney() {
		return money;
	}
	
	public int getRecoredStatus() {
		return status;
	}
}
