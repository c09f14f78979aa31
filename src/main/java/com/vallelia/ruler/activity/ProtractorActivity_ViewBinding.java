/*
 * Wires ProtractorActivity's views. The constructor finds each view by ID under a root view and
 * casts it into the activity's field. The three icon buttons also get click listeners that forward
 * to ProtractorActivity.onClick. unbind nulls every field and removes those three listeners. The
 * one-argument constructor takes the window's decor view as root, which requires the content view
 * to be set first.
 */
package com.vallelia.ruler.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.camera.view.PreviewView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vallelia.ruler.R;
import com.vallelia.ruler.view.ProtractorView;

public class ProtractorActivity_ViewBinding implements Unbinder {
  private ProtractorActivity target;

  /**
   * References to the three clickable views, kept so unbind can detach their listeners after the
   * activity's fields are cleared.
   */
  private View protractorCloseOrOpenView;
  private View protractorLockOrUnlockView;
  private View protractorBackView;

  @UiThread
  public ProtractorActivity_ViewBinding(ProtractorActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProtractorActivity_ViewBinding(final ProtractorActivity target, View source) {
    this.target = target;

    View view;
    // The preview, drawing view, frame and text are bound without listeners.
    // findRequiredViewAsType fails if an ID is missing or the view has another type.
    target.mySurfaceView = Utils.findRequiredViewAsType(source, R.id.mySurfaceView, "field 'mySurfaceView'", PreviewView.class);
    target.mDraw = Utils.findRequiredViewAsType(source, R.id.mDraw, "field 'mDraw'", ProtractorView.class);
    view = Utils.findRequiredView(source, R.id.protractor_close_or_open, "field 'protractorCloseOrOpen' and method 'onClick'");
    target.protractorCloseOrOpen = Utils.castView(view, R.id.protractor_close_or_open, "field 'protractorCloseOrOpen'", ImageView.class);
    protractorCloseOrOpenView = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks, so a quick double tap on this
    // toggle is not delivered twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.protractor_lock_or_unlock, "field 'protractorLockOrUnlock' and method 'onClick'");
    target.protractorLockOrUnlock = Utils.castView(view, R.id.protractor_lock_or_unlock, "field 'protractorLockOrUnlock'", ImageView.class);
    protractorLockOrUnlockView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.protractor_back, "field 'protractorBack' and method 'onClick'");
    target.protractorBack = Utils.castView(view, R.id.protractor_back, "field 'protractorBack'", ImageView.class);
    protractorBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.myFramelayout = Utils.findRequiredViewAsType(source, R.id.myFramelayout, "field 'myFramelayout'", FrameLayout.class);
    target.protractorTxt = Utils.findRequiredViewAsType(source, R.id.protractor_txt, "field 'protractorTxt'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProtractorActivity target = this.target;
    // target is nulled on the first call, so a repeat call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mySurfaceView = null;
    target.mDraw = null;
    target.protractorCloseOrOpen = null;
    target.protractorLockOrUnlock = null;
    target.protractorBack = null;
    target.myFramelayout = null;
    target.protractorTxt = null;

    // Only these three views had listeners set, so only they are reset.
    protractorCloseOrOpenView.setOnClickListener(null);
    protractorCloseOrOpenView = null;
    protractorLockOrUnlockView.setOnClickListener(null);
    protractorLockOrUnlockView = null;
    protractorBackView.setOnClickListener(null);
    protractorBackView = null;
  }
}
