/*
 * Binds RulerActivity's back button. The constructor finds it by ID under a root view, stores it
 * in rulerBack and forwards its clicks to RulerActivity.onClick through a debouncing listener.
 * unbind clears the field and the listener, and throws if called a second time.
 */
package com.vallelia.ruler.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vallelia.ruler.R;

public class RulerActivity_ViewBinding implements Unbinder {
  private RulerActivity target;

  /**
   * Kept so unbind can remove the listener after target.rulerBack is nulled.
   */
  private View rulerBackView;

  @UiThread
  public RulerActivity_ViewBinding(RulerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RulerActivity_ViewBinding(final RulerActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ruler_back, "field 'rulerBack' and method 'onClick'");
    target.rulerBack = Utils.castView(view, R.id.ruler_back, "field 'rulerBack'", ImageView.class);
    rulerBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RulerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rulerBack = null;

    rulerBackView.setOnClickListener(null);
    rulerBackView = null;
  }
}
