/*
 * Integer theme codes; SharedPreferencesManager.getTheme falls back to THEME_WHITE (0) when none
 * is stored.
 */
package com.melveren.keybroadthemePRO.teddybearEmojikeybroadthemeO;

public class Constants {
    public static final int THEME_WHITE = 0;
    public static final int THEME_PINK = 1;
    public static final int THEME_BLUE = 2;
}
