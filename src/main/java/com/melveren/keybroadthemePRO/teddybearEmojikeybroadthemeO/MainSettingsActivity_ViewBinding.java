/*
 * Wires a MainSettingsActivity to its inflated layout: the constructor finds the banner view and
 * three buttons in source, stores the banner in the target's field and routes each button's click
 * to a target method through a debouncing listener. The button views are kept in fields so that
 * unbind can detach their listeners, and unbind reverses every step the constructor took.
 */
package com.melveren.keybroadthemePRO.teddybearEmojikeybroadthemeO;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.gms.ads.AdView;

/**
 * Binds the banner field and the keyboard, settings and tutorial button clicks to the target;
 * unbind undoes them.
 */
public class MainSettingsActivity_ViewBinding<T extends MainSettingsActivity> implements Unbinder {
  protected T target;

  private View setDefaultKeyboardView;

  private View settingsView;

  private View tutorialView;

  @UiThread
  public MainSettingsActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // Each lookup is required, so a layout that lacks one of these ids fails here instead of
    // leaving a null field; the quoted string names the member in that error.
    target.mBannerAd = Utils.findRequiredViewAsType(source, R.id.banner_AdView, "field 'mBannerAd'", AdView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_set_default_keyboard, "method 'setDefaultKeyboard'");
    setDefaultKeyboardView = view;
    // The debouncing listener drops further clicks on any bound button until its reset runs on the
    // main looper, so a quick double tap reaches the target once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setDefaultKeyboard();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_settings, "method 'changeSettings'");
    settingsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changeSettings();
      }
    });
    view = Utils.findRequiredView(source, R.id.tutorial_btn, "method 'showTutorial'");
    tutorialView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showTutorial();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws because target is cleared at the end; nulling the fields drops the
    // references to the activity and its views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mBannerAd = null;

    setDefaultKeyboardView.setOnClickListener(null);
    setDefaultKeyboardView = null;
    settingsView.setOnClickListener(null);
    settingsView = null;
    tutorialView.setOnClickListener(null);
    tutorialView = null;

    this.target = null;
  }
}
