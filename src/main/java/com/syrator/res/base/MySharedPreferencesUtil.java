/*
 * Reads and writes the login session in one private SharedPreferences file: token, phone, user and
 * employee types, shop id and name, the shop list as JSON, and a payment account. Each setter
 * writes with apply, which updates the in-memory copy at once and saves to disk in the background.
 * Getters return a default when the key is absent: null for the token, "" for text and 0 for
 * integers.
 */
package com.syrator.res.base;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The login store: one value under one key each.
 */
public class MySharedPreferencesUtil {

    public static final String NAME = "MySp";

    /**
     * Opened on every call; Android hands back the same cached instance for the same file name, so
     * all callers share one in-memory map.
     */
    public static SharedPreferences sp(Context context) {
        return context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public static String getToken(Context context) {
        return sp(context).getString("token", null);
    }

    public static void setToken(Context context, String token) {
        sp(context).edit().putString("token", token).apply();
    }

    public static boolean isLogin(Context context) {
        // Logged in means a non-null, non-empty token, so an empty token that was saved counts as
        // logged out.
        String token = getToken(context);
        return token != null && !token.isEmpty();
    }

    public static String getLoginPhone(Context context) {
        return sp(context).getString("loginPhone", "");
    }

    public static void setLoginPhone(Context context, String phone) {
        sp(context).edit().putString("loginPhone", phone).apply();
    }

    /**
     * The login's roleType: 1 owner (may switch shops), 2 and 3 staff.
     */
    public static int getUserType(Context context) {
        // 0 means no type has been saved yet.
        return sp(context).getInt("userType", 0);
    }

    public static void setUserType(Context context, int userType) {
        sp(context).edit().putInt("userType", userType).apply();
    }

    public static int getEmployeeType(Context context) {
        return sp(context).getInt("employeeType", 0);
    }

    public static void saveEmployeeType(Context context, int employeeType) {
        sp(context).edit().putInt("employeeType", employeeType).apply();
    }

    /**
     * The chosen shop's id (the requests' sid), "" before login.
     */
    public static String getSid(Context context) {
        return sp(context).getString("shopId", "");
    }

    public static void setShopId(Context context, long shopId) {
        // Saved as decimal text, e.g. 42 is stored as "42", which is what getSid reads back.
        sp(context).edit().putString("shopId", String.valueOf(shopId)).apply();
    }

    public static String getShopName(Context context) {
        return sp(context).getString("shopName", "");
    }

    public static void setShopName(Context context, String shopName) {
        sp(context).edit().putString("shopName", shopName).apply();
    }

    public static String getShopListJson(Context context) {
        // "" when no list was saved, so code that parses the result must handle empty text.
        return sp(context).getString("shopList", "");
    }

    public static void setShopListJson(Context context, String json) {
        sp(context).edit().putString("shopList", json).apply();
    }

    public static String getAliPayAccount(Context context) {
        return sp(context).getString("aliPayAccount", "");
    }

    public static void setAliPayAccount(Context context, String account) {
        sp(context).edit().putString("aliPayAccount", account).apply();
    }
}
