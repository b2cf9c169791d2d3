/*
 * Checks against a fresh Robolectric application that the theme reads as white before anything is
 * saved, and that the theme, the image-background flag and the image URI each read back as
 * written.
 */
package com.melveren.keybroadthemePRO.teddybearEmojikeybroadthemeO;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SharedPreferencesManagerTest {

    @Test
    public void themeDefaultsToWhiteAndEachValueReadsBackAsSaved() {
        Context context = RuntimeEnvironment.getApplication();
        assertEquals(Constants.THEME_WHITE, SharedPreferencesManager.getTheme(context));

        // All three values are written before any is read, so the test also shows that the three
        // keys do not overwrite one another.
        SharedPreferencesManager.setTheme(context, Constants.THEME_PINK);
        SharedPreferencesManager.setHasImageBackground(context, true);
        SharedPreferencesManager.setImageBackground(context, "content://images/2");
        assertEquals(Constants.THEME_PINK, SharedPreferencesManager.getTheme(context));
        assertTrue(SharedPreferencesManager.hasImageBackground(context));
        assertEquals("content://images/2", SharedPreferencesManager.getImageBackground(context));
    }
}
