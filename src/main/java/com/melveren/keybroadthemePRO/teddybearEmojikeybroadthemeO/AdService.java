package com.melveren.keybroadthemePRO.teddybearEmojikeybroadthemeO;

import android.content.Context;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

/**
 * Loads the interstitial shown in front of the keyboard's and the screens' actions, and the
 * screen's banner when one is set.
 */
public class AdService {

    private final Context context;
    private AdView mBannerAd;
    InterstitialAd mInterstitialAd;

    public AdService(Context context) {
        this.context = context;
    }

    public void setBannerAd(AdView bannerAd) {
        mBannerAd = bannerAd;
    }

    /**
     * Requests a new interstitial, which requests the next one once it is closed, unless a caller
     * sets its own listener; loads the banner too when one was set.
     */
    public void createAd() {
        // Each call replaces the interstitial. Its close listener requests the next one, so a
        // shown ad is followed by a fresh request unless a caller replaces the listener.
        mInterstitialAd = new InterstitialAd(context);
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                createAd();
            }
        });
        AdRequest request = new AdRequest.Builder().build();
        mInterstitialAd.loadAd(request);
        // The banner reuses the same request. With no banner set, only the interstitial loads.
        if (mBannerAd != null) {
            mBannerAd.loadAd(request);
        }
    }

    public void showAd() {
        // createAd must have run first, since mInterstitialAd is null until then. An ad not yet
        // loaded is skipped, not queued.
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        }
    }
}
