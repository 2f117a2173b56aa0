/*
 * Connects WelcomeActivity's time and jumpOver fields to their views and routes clicks on
 * jump_over to click(). The clicked view is kept in jumpOverView so that unbind can detach its
 * listener as well as clear the fields. A second unbind throws because target is already null.
 */
package com.gg.txfs.activitys;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gg.txfs.R;

public class WelcomeActivity_ViewBinding implements Unbinder {
  private WelcomeActivity target;

  private View jumpOverView;

  @UiThread
  public WelcomeActivity_ViewBinding(WelcomeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WelcomeActivity_ViewBinding(final WelcomeActivity target, View source) {
    this.target = target;

    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.jump_over, "field 'jumpOver' and method 'click'");
    target.jumpOver = Utils.castView(view, R.id.jump_over, "field 'jumpOver'", TextView.class);
    jumpOverView = view;
    // DebouncingOnClickListener lets one click through at a time, so rapid repeated taps do not
    // call click() several times in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WelcomeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.time = null;
    target.jumpOver = null;

    jumpOverView.setOnClickListener(null);
    jumpOverView = null;
  }
}
