/*
 * Connects HistoryTodayDetailActivity's three TextView fields to the views with matching ids, and
 * clears them again on unbind. The one-argument constructor searches the window's decor view. The
 * two-argument constructor looks each id up in source and fails if the view is missing or is not a
 * TextView.
 */
package com.gg.txfs.activitys;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gg.txfs.R;

public class HistoryTodayDetailActivity_ViewBinding implements Unbinder {
  private HistoryTodayDetailActivity target;

  @UiThread
  public HistoryTodayDetailActivity_ViewBinding(HistoryTodayDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HistoryTodayDetailActivity_ViewBinding(HistoryTodayDetailActivity target, View source) {
    this.target = target;

    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HistoryTodayDetailActivity target = this.target;
    // unbind works once per binding; a second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleText = null;
    target.title = null;
    target.content = null;
  }
}
