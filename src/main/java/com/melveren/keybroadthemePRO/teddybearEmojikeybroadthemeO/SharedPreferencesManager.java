/*
 * Reads and writes three settings in one private preferences file named by APP_NAME: a theme int,
 * a background image string and a flag saying whether that image is used. Each setter opens a
 * fresh editor and calls apply, which updates memory at once and writes to disk in the background.
 */
package com.melveren.keybroadthemePRO.teddybearEmojikeybroadthemeO;

import android.content.Context;
import android.content.SharedPreferences;

public class SharedPreferencesManager {

    public static final String THEME = "Theme";
    public static final String IMAGE_BACKGROUND = "ImageBackground";
    public static final String HAS_IMAGE_BACKGROUND = "HasImageBackground";
    public static final String APP_NAME = "SIMPLEKEYBOARDTHEME";

    public static SharedPreferences getSharedPrefs(Context context) {
        return context.getSharedPreferences(APP_NAME, Context.MODE_PRIVATE);
    }

    public static SharedPreferences.Editor getSharedPrefsEditor(Context context) {
        return getSharedPrefs(context).edit();
    }

    public static int getTheme(Context context) {
        // Defaults when a key is unset: theme 0 (THEME_WHITE), image null, flag false.
        return getSharedPrefs(context).getInt(THEME, Constants.THEME_WHITE);
    }

    public static void setTheme(Context context, int theme) {
        getSharedPrefsEditor(context).putInt(THEME, theme).apply();
    }

    public static String getImageBackground(Context context) {
        // Returns null until setImageBackground has stored a value.
        return getSharedPrefs(context).getString(IMAGE_BACKGROUND, null);
    }
    public static void setImageBackground(Context context, String imageBackground){
        getSharedPrefsEditor(context).putString(IMAGE_BACKGROUND, imageBackground).apply();
    }

    public static boolean hasImageBackground(Context context){
        return getSharedPrefs(context).getBoolean(HAS_IMAGE_BACKGROUND, false);
    }

    public static void setHasImageBackground(Context context, boolean value){
        getSharedPrefsEditor(context).putBoolean(HAS_IMAGE_BACKGROUND, value).apply();
    }
}
