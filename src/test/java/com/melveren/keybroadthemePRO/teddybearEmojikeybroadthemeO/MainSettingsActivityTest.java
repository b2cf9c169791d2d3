/*
 * Runs MainSettingsActivity under Robolectric and checks what each button leads to: rating opens a
 * store or web intent, choosing a keyboard shows the input method picker, a settings result saves
 * an image background, and the tutorial button opens TutorialActivity. A fresh activity and its
 * AdService are built before every test, and the picker is observed through a shadow whose static
 * flag setup resets.
 */
package com.melveren.keybroadthemePRO.teddybearEmojikeybroadthemeO;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Looper;
import android.provider.Settings;
import android.view.inputmethod.InputMethodManager;

import com.google.android.gms.ads.InterstitialAd;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowInputMethodManager;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = MainSettingsActivityTest.RecordingInputMethodManager.class)
public class MainSettingsActivityTest {

    /** Records that the input method picker was asked for. */
    @Implements(InputMethodManager.class)
    public static class RecordingInputMethodManager extends ShadowInputMethodManager {
        /**
         * Static because Robolectric creates the shadow instance; openSettings clears it so that a
         * picker call from one test cannot pass the next.
         */
        static boolean pickerShown;

        @Implementation
        protected void showInputMethodPicker() {
            pickerShown = true;
        }
    }

    private MainSettingsActivity activity;
    private AdService adService;

    @Before
    public void openSettings() {
        RecordingInputMethodManager.pickerShown = false;
        activity = Robolectric.buildActivity(MainSettingsActivity.class).setup().get();
        // adService is private in the activity and is read by reflection, so tests can see which
        // interstitial was shown and whether a new one was requested.
        adService = ReflectionHelpers.getField(activity, "adService");
    }

    /** Clicks as a user does: ButterKnife's debouncing lets the next click through once the looper runs. */
    private void click(int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private Intent nextStarted() {
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void opensWithItsBannerLoaded() {
        // AdView.loadAd sets a plain background colour, so a ColorDrawable means AdService loaded
        // the banner during setup.
        assertTrue(activity.mBannerAd.getBackground() instanceof ColorDrawable);
        assertTrue(adService.mInterstitialAd.isLoaded());
    }

    @Test
    public void rateOpensTheMarketOrElseTheWebPage() {
        click(R.id.rate_btn);
        assertEquals(Uri.parse("market://details?id=" + activity.getPackageName()), nextStarted().getData());

        // Until checkActivities is on, Robolectric accepts any started intent, so the market URI
        // goes through; afterwards only the registered browser resolves, and the second click is
        // expected to end on the http page instead.
        ComponentName browser = new ComponentName("browser", "browser.Browser");
        IntentFilter web = new IntentFilter(Intent.ACTION_VIEW);
        web.addCategory(Intent.CATEGORY_DEFAULT);
        web.addDataScheme("http");
        shadowOf(activity.getPackageManager()).addActivityIfNotPresent(browser);
        shadowOf(activity.getPackageManager()).addIntentFilterForActivity(browser, web);
        shadowOf(activity.getApplication()).checkActivities(true);
        click(R.id.rate_btn);
        assertEquals(Uri.parse("http://play.google.com/store/apps/details?id=" + activity.getPackageName()),
                nextStarted().getData());
    }

    @Test
    public void chooseKeyboardShowsTheInputMethodPicker() {
        click(R.id.btn_set_default_keyboard);
        assertTrue(RecordingInputMethodManager.pickerShown);
    }

    @Test
    public void settingsResultSavesTheImageBackgroundOnlyWhenOk() {
        click(R.id.btn_settings);
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Settings.ACTION_INPUT_METHOD_SETTINGS, started.intent.getAction());

        // A cancelled result must leave both preferences unset; the OK result carries the chosen
        // image's URI as its data.
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_CANCELED, null);
        assertFalse(SharedPreferencesManager.hasImageBackground(activity));
        assertNull(SharedPreferencesManager.getImageBackground(activity));

        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK,
                new Intent().setData(Uri.parse("content://images/1")));
        assertTrue(SharedPreferencesManager.hasImageBackground(activity));
        assertEquals("content://images/1", SharedPreferencesManager.getImageBackground(activity));
    }

    @Test
    public void tutorialButtonOpensTheTutorial() {
        click(R.id.tutorial_btn);
        assertEquals(TutorialActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void anActionWaitsForTheLoadedInterstitialAndRequestsANewOne() {
        // The tutorial action runs behind the loaded interstitial: show clears its loaded flag,
        // and the close callback set in AdService.createAd requests a fresh interstitial that
        // loads at once.
        InterstitialAd shown = adService.mInterstitialAd;
        click(R.id.tutorial_btn);
        assertEquals(TutorialActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertFalse(shown.isLoaded());
        assertNotSame(shown, adService.mInterstitialAd);
        assertTrue(adService.mInterstitialAd.isLoaded());

        // Without a loaded interstitial the action runs at once and nothing new is requested.
        InterstitialAd unloaded = adService.mInterstitialAd;
        // With no listener, closing requests no replacement, and show leaves this ad unloaded, so
        // the next click meets an unloaded interstitial.
        unloaded.setAdListener(null);
        unloaded.show();
        click(R.id.btn_set_default_keyboard);
        assertTrue(RecordingInputMethodManager.pickerShown);
        assertSame(unloaded, adService.mInterstitialAd);
    }
}
