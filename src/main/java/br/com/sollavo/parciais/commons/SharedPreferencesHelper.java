/*
 * Thin static wrappers over the app's default SharedPreferences, reached through
 * ApplicationHelper.instance, which must be set before any call. Reads fall back to null for
 * strings, false for booleans unless a default is given, and 0 for longs and ints. Every write
 * uses commit, which blocks until the value is stored.
 */
package br.com.sollavo.parciais.commons;

import android.preference.PreferenceManager;

public class SharedPreferencesHelper {
    public static String getString(String key) {
        return PreferenceManager.getDefaultSharedPreferences(ApplicationHelper.instance.getApplicationContext()).getString(key, null);
    }

    public static void saveString(String key, String value) {
        // Storing null through putString removes the key, so a later getString returns null again.
        PreferenceManager.getDefaultSharedPreferences(ApplicationHelper.instance.getApplicationContext()).edit().putString(key, value).commit();
    }

    public static boolean getBoolean(String key) {
        return getBoolean(key, false);
    }

    /**
     * Use this overload when a missing key should read as true.
     */
    public static boolean getBoolean(String key, boolean defaultValue) {
        return PreferenceManager.getDefaultSharedPreferences(ApplicationHelper.instance.getApplicationContext()).getBoolean(key, defaultValue);
    }

    public static void saveBoolean(String key, boolean value) {
        PreferenceManager.getDefaultSharedPreferences(ApplicationHelper.instance.getApplicationContext()).edit().putBoolean(key, value).commit();
    }

    public static long getLong(String key) {
        return PreferenceManager.getDefaultSharedPreferences(ApplicationHelper.instance.getApplicationContext()).getLong(key, 0);
    }

    public static void saveLong(String key, long value) {
        PreferenceManager.getDefaultSharedPreferences(ApplicationHelper.instance.getApplicationContext()).edit().putLong(key, value).commit();
    }

    public static int getInt(String key) {
        return PreferenceManager.getDefaultSharedPreferences(ApplicationHelper.instance.getApplicationContext()).getInt(key, 0);
    }

    public static void saveInt(String key, int value) {
        PreferenceManager.getDefaultSharedPreferences(ApplicationHelper.instance.getApplicationContext()).edit().putInt(key, value).commit();
    }
}
