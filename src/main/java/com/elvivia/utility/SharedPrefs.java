package com.elvivia.utility;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's saved values: the signed-in member (user_model, user_password) and the lookup lists
 * that the splash screen downloads.
 */
public class SharedPrefs {
    private static final String PREFS_NAME = "elvivia";
    private final SharedPreferences mPreferences;

    public SharedPrefs(Context context) {
        mPreferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    /** Never null: "" when the key was never saved. */
    public String getString(String key) {
        return mPreferences.getString(key, "");
    }

    public void putString(String key, String value) {
        mPreferences.edit().putString(key, value).apply();
    }
}
