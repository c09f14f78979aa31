/*
 * Wires MainActivity's views. The constructor finds each view by ID under a root view, casts it
 * and stores it in the activity's field. For five of them it also installs a click listener that
 * forwards to MainActivity.onClick. unbind reverses this by clearing the fields and those
 * listeners. The one-argument constructor uses the window's decor view as root, so the content
 * view must already be set.
 */
package com.vallelia.ruler;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  /**
   * Kept apart from the activity's fields so unbind can still reach each view and remove its
   * listener after the target fields are set to null.
   */
  private View rulerLayoutView;
  private View protractorLayoutView;
  private View yhxyView;
  private View ysqxView;
  private View feedbackView;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails if the ID is not in the layout; the text names the field and method
    // for that failure message.
    view = Utils.findRequiredView(source, R.id.ruler_layout, "field 'rulerLayout' and method 'onClick'");
    target.rulerLayout = Utils.castView(view, R.id.ruler_layout, "field 'rulerLayout'", LinearLayout.class);
    rulerLayoutView = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks before they reach doClick, so a
    // quick double tap is not delivered twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.protractor_layout, "field 'protractorLayout' and method 'onClick'");
    target.protractorLayout = Utils.castView(view, R.id.protractor_layout, "field 'protractorLayout'", LinearLayout.class);
    protractorLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.yhxy, "field 'yhxy' and method 'onClick'");
    target.yhxy = Utils.castView(view, R.id.yhxy, "field 'yhxy'", TextView.class);
    yhxyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ysqx, "field 'ysqx' and method 'onClick'");
    target.ysqx = Utils.castView(view, R.id.ysqx, "field 'ysqx'", TextView.class);
    ysqxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.feedback, "field 'feedback' and method 'onClick'");
    target.feedback = Utils.castView(view, R.id.feedback, "field 'feedback'", TextView.class);
    feedbackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // appWall is only looked up and cast. It gets no listener here, because MainActivity sets its
    // own in onCreate.
    target.appWall = Utils.findRequiredViewAsType(source, R.id.img_appwall, "field 'appWall'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    // target is set to null on the first call, so a second unbind throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rulerLayout = null;
    target.protractorLayout = null;
    target.yhxy = null;
    target.ysqx = null;
    target.feedback = null;
    target.appWall = null;

    // appWall's listener is not cleared here, because this class never set it.
    rulerLayoutView.setOnClickListener(null);
    rulerLayoutView = null;
    protractorLayoutView.setOnClickListener(null);
    protractorLayoutView = null;
    yhxyView.setOnClickListener(null);
    yhxyView = null;
    ysqxView.setOnClickListener(null);
    ysqxView = null;
    feedbackView.setOnClickListener(null);
    feedbackView = null;
  }
}
