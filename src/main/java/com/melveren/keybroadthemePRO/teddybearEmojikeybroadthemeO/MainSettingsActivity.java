/*
 * Runs a settings screen that shows a banner ad, opens the app's store listing, and offers buttons
 * for the system input method picker, the input method settings and the tutorial. Each of those
 * three buttons first checks whether the interstitial ad is loaded. If it is, the button installs
 * a close listener that performs the action and then calls createAd again, and shows the ad;
 * otherwise it acts at once. A result returned with RESULT_OK is saved through
 * SharedPreferencesManager as the background image, together with its flag.
 */
package com.melveren.keybroadthemePRO.teddybearEmojikeybroadthemeO;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;

public class MainSettingsActivity extends Activity {

    /**
     * Request code sent with the input method settings launch; onActivityResult does not read
     * requestCode, so it acts on any RESULT_OK.
     */
    private final int REQUEST_BACKGROUND = 0;
    private AdService adService;
    @BindView(R.id.banner_AdView)
    AdView mBannerAd;
    private Activity activity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.simple_keyboard_layout);
        // Binding must follow setContentView so that mBannerAd and the @OnClick methods find their
        // views; adService reads mBannerAd on the next lines.
        ButterKnife.bind(this);
        // ADJUST_PAN makes the window shift rather than resize when a soft keyboard opens over it.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        adService = new AdService(this);
        adService.setBannerAd(mBannerAd);
        adService.createAd();

        findViewById(R.id.rate_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The market: scheme targets an installed store app; the catch below falls back to
                // the web store page when no app handles that scheme.
                Uri uri = Uri.parse("market://details?id=" + getApplicationContext().getPackageName());

                Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);

                // NEW_DOCUMENT with MULTIPLE_TASK opens the store in a new task each time, and
                // NO_HISTORY keeps it off the back stack once the user leaves it.
                goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                        Intent.FLAG_ACTIVITY_NEW_DOCUMENT |
                        Intent.FLAG_ACTIVITY_MULTIPLE_TASK);

                try {
                    startActivity(goToMarket);
                } catch (ActivityNotFoundException e) {
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("http://play.google.com/store/apps/details?id=" + getApplicationContext().getPackageName())));
                }
            }
        });
    }

    @OnClick(R.id.btn_set_default_keyboard)
    public void setDefaultKeyboard() {
        if (adService.mInterstitialAd.isLoaded()) {
            // Setting a listener replaces any earlier one, so the action that runs on close is the
            // one from the latest click; createAd is called again only after the ad closes.
            adService.mInterstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdClosed() {
                    super.onAdClosed();
                    InputMethodManager imeManager = (InputMethodManager) getApplicationContext()
                            .getSystemService(Activity.INPUT_METHOD_SERVICE);
                    // Opens the system dialog for choosing the active input method.
                    imeManager.showInputMethodPicker();
                    adService.createAd();
                }
            });
            adService.showAd();
        } else {
            InputMethodManager imeManager = (InputMethodManager) getApplicationContext()
                    .getSystemService(Activity.INPUT_METHOD_SERVICE);
            imeManager.showInputMethodPicker();
        }
    }

    @OnClick(R.id.btn_settings)
    public void changeSettings() {
        if (adService.mInterstitialAd.isLoaded()) {
            adService.mInterstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdClosed() {
                    super.onAdClosed();
                    startActivityForResult(new Intent(android.provider.Settings.ACTION_INPUT_METHOD_SETTINGS),
                            REQUEST_BACKGROUND);
                    adService.createAd();
                }
            });
            adService.showAd();
        } else {
            startActivityForResult(new Intent(android.provider.Settings.ACTION_INPUT_METHOD_SETTINGS),
                    REQUEST_BACKGROUND);
        }
    }

    @OnClick(R.id.tutorial_btn)
    public void showTutorial() {
        if (adService.mInterstitialAd.isLoaded()) {
            adService.mInterstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdClosed() {
                    super.onAdClosed();
                    Intent intent = new Intent(MainSettingsActivity.this, TutorialActivity.class);
                    startActivity(intent);
                    adService.createAd();
                }
            });
            adService.showAd();
        } else {
            Intent intent = new Intent(MainSettingsActivity.this, TutorialActivity.class);
            startActivity(intent);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK writes preferences, and data and data.getData() must be non-null here.
        // The flag is saved before the Uri string, each with its own apply.
        if (resultCode == RESULT_OK) {
            SharedPreferencesManager.setHasImageBackground(MainSettingsActivity.this, true);
            SharedPreferencesManager.setImageBackground(MainSettingsActivity.this, data.getData().toString());
        }
    }
}
