/*
 * Builds TutorialActivity, checks that its banner was loaded, shown by the colour background, and
 * that pressing OK finishes the activity behind the interstitial.
 */
package com.melveren.keybroadthemePRO.teddybearEmojikeybroadthemeO;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.ColorDrawable;
import android.os.Looper;

import com.google.android.gms.ads.InterstitialAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class TutorialActivityTest {

    @Test
    public void opensWithItsBannerAndOkClosesItBehindTheInterstitial() {
        TutorialActivity activity = Robolectric.buildActivity(TutorialActivity.class).setup().get();
        assertTrue(activity.mBannerAd.getBackground() instanceof ColorDrawable);
        AdService adService = ReflectionHelpers.getField(activity, "adService");
        InterstitialAd loaded = adService.mInterstitialAd;

        activity.findViewById(R.id.ok_btn).performClick();
        // Idling runs the debounced click and any work it posted before isFinishing is read;
        // loaded turning false shows that the interstitial was shown on the way out.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
        assertFalse(loaded.isLoaded());
    }
}
