/*
 * Fills a JokeActivity's listview and titleText fields from its layout and nulls them on unbind,
 * so the activity keeps no view references afterwards.
 */
package com.gg.txfs.activitys;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gg.txfs.R;

/**
 * Binds the list and title views by id; a missing view or a wrong type throws.
 */
public class JokeActivity_ViewBinding implements Unbinder {
  private JokeActivity target;

  @UiThread
  public JokeActivity_ViewBinding(JokeActivity target) {
    // Uses the decor view as the search root, which requires the activity's layout to be in place
    // already.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JokeActivity_ViewBinding(JokeActivity target, View source) {
    this.target = target;

    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", ListView.class);
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JokeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropped before fields are cleared, so the null check above catches reuse.
    this.target = null;

    target.listview = null;
    target.titleText = null;
  }
}
