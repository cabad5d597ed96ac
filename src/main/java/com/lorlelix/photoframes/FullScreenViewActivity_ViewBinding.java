/*
 * Binds the full-screen viewer's pager and four buttons to FullScreenViewActivity fields and sends
 * button clicks to its onViewClicked, which switches on the view id. The constructor needs the
 * inflated layout and throws if any id is missing or of the wrong type. unbind nulls the fields,
 * removes the listeners, and throws if it is called a second time.
 */
package com.lorlelix.photoframes;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mountain.wilde.scenary.naturephotoframes.R;

public class FullScreenViewActivity_ViewBinding implements Unbinder {
  private FullScreenViewActivity target;

  /**
   * These four fields exist only so unbind can remove the listeners. The activity holds the same
   * views as btnWall, btnShare, btnLeft and btnRight.
   */
  private View viewSetWall;

  private View viewShare;

  private View viewSwipeLeft;

  private View viewSwipeRight;

  public FullScreenViewActivity_ViewBinding(final FullScreenViewActivity target, View source) {
    this.target = target;

    // The pager gets no click listener here; page changes are tracked by the listener the activity
    // adds in onCreate.
    target.pager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'pager'", ViewPager.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_swipe_left, "field 'btnLeft' and method 'onViewClicked'");
    target.btnLeft = Utils.castView(view, R.id.btn_swipe_left, "field 'btnLeft'", ImageView.class);
    viewSwipeLeft = view;
    // Both arrows share one handler, which tells them apart by R.id.btn_swipe_left and
    // R.id.btn_swipe_right.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_swipe_right, "field 'btnRight' and method 'onViewClicked'");
    target.btnRight = Utils.castView(view, R.id.btn_swipe_right, "field 'btnRight'", ImageView.class);
    viewSwipeRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.sharesaveimg, "field 'btnShare' and method 'onViewClicked'");
    target.btnShare = Utils.castView(view, R.id.sharesaveimg, "field 'btnShare'", Button.class);
    viewShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.setWallBtn, "field 'btnWall' and method 'onViewClicked'");
    target.btnWall = Utils.castView(view, R.id.setWallBtn, "field 'btnWall'", Button.class);
    viewSetWall = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    FullScreenViewActivity target = this.target;
    // target doubles as the "still bound" flag.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pager = null;
    target.btnLeft = null;
    target.btnRight = null;
    target.btnShare = null;
    target.btnWall = null;

    // Removing the listeners drops the anonymous instances that captured target.
    viewSwipeLeft.setOnClickListener(null);
    viewSwipeLeft = null;
    viewSwipeRight.setOnClickListener(null);
    viewSwipeRight = null;
    viewShare.setOnClickListener(null);
    viewShare = null;
    viewSetWall.setOnClickListener(null);
    viewSetWall = null;
  }
}
