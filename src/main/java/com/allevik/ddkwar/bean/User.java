/*
 * Holds a nickname and a boolean sex flag, with no accessors.
 */
package com.allevik.ddkwar.bean;

public class User {
	private static final long serialVersionUID = 1L;

	private String nickname;
	private boolean sex;
}
