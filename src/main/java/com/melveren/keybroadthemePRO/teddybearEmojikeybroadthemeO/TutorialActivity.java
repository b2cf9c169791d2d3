/*
 * Shows a tutorial screen with a banner ad, and an OK button that closes the screen and then calls
 * showAd on the AdService created in onCreate.
 */
package com.melveren.keybroadthemePRO.teddybearEmojikeybroadthemeO;

import android.app.Activity;
import android.os.Bundle;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.ads.AdView;

public class TutorialActivity extends Activity {

    private AdService adService;
    @BindView(R.id.banner_AdView)
    AdView mBannerAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tutorial_activity);
        ButterKnife.bind(this);
        adService = new AdService(this);
        adService.setBannerAd(mBannerAd);
        adService.createAd();
    }

    @OnClick(R.id.ok_btn)
    public void finishActivity() {
        // finish only schedules the close, so showAd still runs on this instance right after it
        // returns.
        finish();
        adService.showAd();
    }
}
