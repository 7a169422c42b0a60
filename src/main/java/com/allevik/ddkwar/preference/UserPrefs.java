/*
 * Stores and reads the signed-in user's profile fields as key/value pairs in one SharedPreferences
 * file named "USER_PREFS". The constructor opens that file and creates a single editor once. Every
 * setter puts one value through that shared editor and commits it straight away. Getters read
 * directly from the preferences and fall back to a default when the key is absent.
 */
package com.allevik.ddkwar.preference;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 用户配置管理类
 */

public class UserPrefs {


    private final static String USER_PREFS = "USER_PREFS";

    private SharedPreferences userSharedPrefs;
    private SharedPreferences.Editor prefsEditor;


    /**
     * Mode 0 is Context.MODE_PRIVATE. The editor is created here once and reused by every write
     * this instance makes, including the remove and clear calls.
     */
    public UserPrefs(Context obj) {
        userSharedPrefs = obj
                .getSharedPreferences(USER_PREFS, 0);


        prefsEditor = userSharedPrefs.edit();

    }

    /**
     * Returns 0 when no id has been stored, so an unset id cannot be told apart from a stored 0;
     * the same holds for the other numeric getters.
     */
    public int getUserId() {
        return userSharedPrefs.getInt("id", 0);

    }

    public void setUserId(int value) {
        // commit() writes synchronously, so the value is persisted before the setter returns.
        prefsEditor.putInt("id", value).commit();

    }

    public int getUserAuth_Code() {
        return userSharedPrefs.getInt("Auth_Code", 0);

    }

    public void setUserAuth_Code(int value) {
        prefsEditor.putInt("Auth_Code", value).commit();

    }

    public long getUserInviation_Auth_Code() {
        return userSharedPrefs.getLong("Invitation_Auth_Code", 0);

    }

    public void setUserInviation_Auth_Code(long value) {
        prefsEditor.putLong("Invitation_Auth_Code", value).commit();

    }

    /**
     * String getters return "" when the key is missing, so an absent value and a stored empty
     * string look the same.
     */
    public String getUserName() {
        return userSharedPrefs.getString("name", "");

    }

    public void setUserName(String value) {
        prefsEditor.putString("name", value).commit();

    }

    public String getUserImage() {
        return userSharedPrefs.getString("image", "");

    }

    public void setUserImage(String value) {
        prefsEditor.putString("image", value).commit();

    }

    public String getUserEmail() {
        return userSharedPrefs.getString("email", "");

    }

    public void setUserEmail(String value) {
        prefsEditor.putString("email", value).commit();

    }

    public String getUserPassword() {
        return userSharedPrefs.getString("password", "");

    }

    public void setUserPassword(String value) {
        prefsEditor.putString("password", value).commit();

    }

    public String getUserMobileNumber() {
        return userSharedPrefs.getString("iphone", "");

    }

    public void setUserMobileNumber(String value) {
        prefsEditor.putString("iphone", value).commit();

    }

    public String getUserGuid() {
        return userSharedPrefs.getString("guid", "");
    }

    public void setUserGuid(String value) {
        prefsEditor.putString("guid", value).commit();
    }
    /**
     * Removes only the "guid" key and commits; all other stored fields are left as they were.
     */
    public void DeleteGuidItem() {
        prefsEditor.remove("guid");
        prefsEditor.commit();
    }

    /**
     * Clears every key in the USER_PREFS file, so afterwards each getter returns its default of 0
     * or "".
     */
    public void ClearAllDate() {
        prefsEditor.clear();
        prefsEditor.commit();
    }




}
