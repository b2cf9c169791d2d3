/*
 * Connects TutorialActivity to its layout in ButterKnife's manner: the constructor sets mBannerAd
 * and routes OK clicks to finishActivity, and unbind undoes both.
 */
package com.melveren.keybroadthemePRO.teddybearEmojikeybroadthemeO;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.gms.ads.AdView;

public class TutorialActivity_ViewBinding<T extends TutorialActivity> implements Unbinder {
  protected T target;

  private View okBtnView;

  @UiThread
  public TutorialActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // The findRequiredView calls throw if the id is absent from the layout, and the message names
    // the field or method that needed it.
    target.mBannerAd = Utils.findRequiredViewAsType(source, R.id.banner_AdView, "field 'mBannerAd'", AdView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.ok_btn, "method 'finishActivity'");
    okBtnView = view;
    // The debouncing listener ignores further clicks until the main thread runs its queued
    // re-enable, so a fast double tap reaches finishActivity once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.finishActivity();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because target is set to null at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mBannerAd = null;

    okBtnView.setOnClickListener(null);
    okBtnView = null;

    this.target = null;
  }
}
