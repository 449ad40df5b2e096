/*
 * Stores login, token, user info and push registration values in the application's default
 * SharedPreferences through static methods that all share one Application reference. getInstance
 * must be called with the application before any read or write, because every accessor resolves
 * the preferences from that field. Reads return an empty string when a key is absent. Writes use
 * apply, so they are committed asynchronously.
 */
package com.syrozo.wm.commcon.data;

import android.app.Application;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.text.TextUtils;

public class DataSharedPreferences {
    private static final String USER_TOKEN = "USER_TOKEN";
    private static final String LOGIN_NAME = "LOGIN_NAME";
    private static final String LOGIN_RESULT = "LOGIN_RESULT";
    private static final String USER_INFO = "USER_INFO";
    private static final String JPUSH_ID = "JPUSH_ID";

    private static Application application;

    /**
     * Despite its name this returns nothing; it only records the application that getPreferences
     * reads, so it has to run before any other method here.
     */
    public static void getInstance(Application app){
        application = app;
    }

    private static SharedPreferences getPreferences(){
        return PreferenceManager.getDefaultSharedPreferences(application);
    }

    public static void saveUserString(String user){
        getPreferences().edit().putString(USER_INFO,user).apply();
    }

    public static String getUserString(){
        return getPreferences().getString(USER_INFO,"");
    }

    public static void saveLoginResult(String loginString){
        getPreferences().edit().putString(LOGIN_RESULT,loginString).apply();
    }

    private static String getLoginResult(){
        return getPreferences().getString(LOGIN_RESULT,"");
    }

    public static void saveToken(String token){
            // A null or empty token is ignored, so the stored token is kept; clearLoginInfo writes
            // the empty token directly to get past this check.
            if (!TextUtils.isEmpty(token)) {
                getPreferences().edit().putString(USER_TOKEN,token).apply();
            }
    }

    public static String getToken(){
        return getPreferences().getString(USER_TOKEN,"");
    }

    public static void saveLoginName(String name){
        getPreferences().edit().putString(LOGIN_NAME,name).apply();
    }

    public static String getLoginName(){
        return getPreferences().getString(LOGIN_NAME,"");
    }

    public static void saveString(String key,String save){
        getPreferences().edit().putString(key,save).apply();
    }

    public static String getString(String key){
       return getPreferences().getString(key,"");
    }

    public static void saveBoolean(String key,boolean is){
        getPreferences().edit().putBoolean(key,is).apply();
    }

    public static boolean getBoolean(String key,boolean isDefault){
        return getPreferences().getBoolean(key,isDefault);
    }

    public static void setPushRegisterId(String id){
        getPreferences().edit().putString(JPUSH_ID,id).apply();
    }

    public static String getJPushId(){
        return getPreferences().getString(JPUSH_ID, "");
    }



    /**
     * Resets user info, login result and token to empty strings instead of removing the keys, so
     * the getters return "" just as for keys never saved; login name and push id are left as they
     * are.
     */
    public static void clearLoginInfo(){
        saveUserString("");
        saveLoginResult("");
        getPreferences().edit().putString(USER_TOKEN,"").apply();
    }

}
