/*
 * Stores profile fields, reward and earnings values, links and the first-launch flag in private
 * SharedPreferences. Instance methods all write through the one Editor created in the constructor
 * and read from the same SharedPreferences. Every write ends with apply, which updates memory at
 * once and writes to disk in the background, so a getter called right after a save sees the new
 * value.
 */
package com.ralranor.FEvolve.Model;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Uses two preference files. The theme lives in THEME_PREFS_NAME and is read statically, so it works
 * before any instance exists. Everything else lives in PREF_NAME through one shared editor.
 */
public class PreferencesManager {

    /**
     * These strings are the stored key names, so renaming one loses whatever was saved under the
     * old name.
     */
    private static final String PREF_NAME = "MyAppPreferences";
    private static final String IS_FIRST_TIME = "IsFirstTime";
    private static final String KEY_EMAIL = "email";
    private static final String KEY_NUMBER = "number";
    private static final String KEY_USERNAME = "username";
    private static final String KEY_NAME = "full_name";
    private static final String KEY_PROFILE = "profile";
    private static final String KEY_ID = "id";
    private static final String KEY_KEYS = "keys";
    private static final String KEY_TODAY = "today";
    private static final String KEY_SEVEN = "seven";
    private static final String KEY_THEME = "key_theme";
    private static final String THEME_PREFS_NAME = "theme_prefs";
    private static final String KEY_THIRTY = "thirty";
    private static final String KEY_LIFETIME = "lifetime";
    private static final String KEY_DEPOSIT = "deposit";
    private static final String KEY_LINK = "link";
    private static final String KEY_WEB = "web";
    private static final String KEY_ARTICLE_REWARD = "article_reward";

    /**
     * One Editor is reused by every instance write, and each write method ends with apply so no
     * change stays pending between calls.
     */
    private SharedPreferences.Editor editor;
    private SharedPreferences sharedPreferences;

    public PreferencesManager(Context context) {
        // The application context is used, so holding this object does not keep an Activity alive.
        sharedPreferences = context.getApplicationContext().getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        editor = sharedPreferences.edit();
    }

    /**
     * Returns "system" when nothing has been saved; MyApplication and ThemeDialogFragment both
     * treat that as following the device.
     */
    public static String getTheme(Context context) {
        return context.getSharedPreferences(THEME_PREFS_NAME, Context.MODE_PRIVATE)
                .getString(KEY_THEME, "system");
    }

    public static void saveTheme(Context context, String theme) {
        context.getSharedPreferences(THEME_PREFS_NAME, Context.MODE_PRIVATE)
                .edit().putString(KEY_THEME, theme).apply();
    }

    /**
     * Removes the key and then stores the value, so the end state is the same as a plain put.
     * Passing null leaves the key absent, and getKeyArticleReward then returns null.
     */
    public void clearAndSaveArticleReward(String value) {
        editor.remove(KEY_ARTICLE_REWARD);
        editor.apply();
        editor.putString(KEY_ARTICLE_REWARD, value);
        editor.apply();
    }

    /**
     * Same remove-then-put pattern as clearAndSaveArticleReward, used here for the value that
     * getDeposit reads. The other clearAndSave methods below work the same way for their own keys.
     */
    public void clearAndSaveDeposit(String value) {
        editor.remove(KEY_DEPOSIT);
        editor.apply();
        editor.putString(KEY_DEPOSIT, value);
        editor.apply();
    }

    public void clearAndSaveLifeTime(String value) {
        editor.remove(KEY_LIFETIME);
        editor.apply();
        editor.putString(KEY_LIFETIME, value);
        editor.apply();
    }

    public void clearAndSaveLink(String value) {
        editor.remove(KEY_LINK);
        editor.apply();
        editor.putString(KEY_LINK, value);
        editor.apply();
    }

    public void clearAndSaveSeven(String value) {
        editor.remove(KEY_SEVEN);
        editor.apply();
        editor.putString(KEY_SEVEN, value);
        editor.apply();
    }

    public void clearAndSaveThirty(String value) {
        editor.remove(KEY_THIRTY);
        editor.apply();
        editor.putString(KEY_THIRTY, value);
        editor.apply();
    }

    public void clearAndSaveToday(String value) {
        editor.remove(KEY_TODAY);
        editor.apply();
        editor.putString(KEY_TODAY, value);
        editor.apply();
    }

    public void clearAndSaveWeb(String value) {
        editor.remove(KEY_WEB);
        editor.apply();
        editor.putString(KEY_WEB, value);
        editor.apply();
    }

    /**
     * Each string getter returns null when its key has never been saved, so callers must handle
     * null.
     */
    public String getDeposit(){
        return sharedPreferences.getString(KEY_DEPOSIT,null);
    }
    public String getEmail() {
        return sharedPreferences.getString(KEY_EMAIL, null);
    }
    public String getKeyArticleReward(){
        return sharedPreferences.getString(KEY_ARTICLE_REWARD,null);
    }
    public String getKeys() {
        return sharedPreferences.getString(KEY_KEYS, null);
    }
    public String getLifeTime(){
        return sharedPreferences.getString(KEY_LIFETIME,null);
    }
    public String getLink(){
        return sharedPreferences.getString(KEY_LINK,null);
    }
    public String getName() {
        return sharedPreferences.getString(KEY_NAME, null);
    }
    public String getNumber() {
        return sharedPreferences.getString(KEY_NUMBER, null);
    }
    public String getProfile() {
        return sharedPreferences.getString(KEY_PROFILE, null);
    }
    public String getSeven(){
        return sharedPreferences.getString(KEY_SEVEN,null);
    }
    public String getThirty(){
        return sharedPreferences.getString(KEY_THIRTY,null);
    }
    public String getToday(){
        return sharedPreferences.getString(KEY_TODAY,null);
    }
    public String getUsername() {
        return sharedPreferences.getString(KEY_USERNAME, null);
    }
    public String getWeb(){
        return sharedPreferences.getString(KEY_WEB,null);
    }
    public String getid() {
        return sharedPreferences.getString(KEY_ID, null);
    }

    /**
     * Defaults to true, so a fresh install counts as a first launch until
     * setFirstTimeLaunch(false) is stored.
     */
    public boolean isFirstTimeLaunch() {
        return sharedPreferences.getBoolean(IS_FIRST_TIME, true);
    }

    /**
     * Overwrites any earlier email. Passing null removes the key, so getEmail returns null again.
     */
    public void saveEmail(String value) {
        editor.putString(KEY_EMAIL, value);
        editor.apply();
    }

    public void saveKeys(String value) {
        editor.putString(KEY_KEYS, value);
        editor.apply();
    }
    public void saveName(String value) {
        editor.putString(KEY_NAME, value);
        editor.apply();
    }
    public void saveNumber(String value) {
        editor.putString(KEY_NUMBER, value);
        editor.apply();
    }


    public void saveProfile(String value) {
        editor.putString(KEY_PROFILE, value);
        editor.apply();
    }
    public void saveUsername(String value) {
        editor.putString(KEY_USERNAME, value);
        editor.apply();
    }

    public void saveid(String value) {
        editor.putString(KEY_ID, value);
        editor.apply();
    }

    public void setFirstTimeLaunch(boolean isFirstTime) {
        editor.putBoolean(IS_FIRST_TIME, isFirstTime);
        editor.apply();
    }
}
