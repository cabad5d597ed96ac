/*
 * Connects the frame-editing screen's views to fields of FrameEditingActivity and sends clicks on
 * many of them to its single onViewClicked(View) handler. The constructor looks up each view by
 * layout id inside the given source view and stores it on the activity. For each clickable view it
 * also keeps its own reference and installs a debouncing listener. unbind undoes both steps. The
 * constructor needs the layout already inflated, because every lookup is required, and unbind may
 * run only once per binding object. Since all listeners call the same method, the activity tells
 * the views apart by id.
 */
package com.lorlelix.photoframes;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mountain.wilde.scenary.naturephotoframes.R;

public class FrameEditingActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, and that null is also how a second unbind
   * call is detected.
   */
  private FrameEditingActivity target;

  /**
   * Each view field from here down holds one clicked view so unbind can remove its listener later.
   * This matters most for the layout rows, which have no matching field on the activity.
   */
  private View viewBtnCake;

  private View viewBtnCartoon;

  private View viewBtnComic;

  private View viewBtnEmoji;

  private View viewBtnFace;

  private View viewBtnFlower;

  private View viewBtnGoggles;

  private View viewBtnLove;

  private View viewStickersLayout;

  private View viewBtnClose;

  private View viewLayoutScroll;

  private View viewMainScreen;

  /**
   * From here on the layouts are bound only for their click listener. The activity gets no field
   * for them, so these references are the only handle unbind has to detach them.
   */
  private View viewLayoutFrames;

  private View viewLayoutWall;

  private View viewLayoutSave;

  private View viewLayoutShare;

  private View viewLayoutCamera;

  private View viewLayoutGallery;

  private View viewLayoutLeft;

  private View viewLayoutRight;

  /**
   * Every required lookup throws IllegalStateException, with the quoted description in its
   * message, when the id is missing from source. castView throws when the view is not of the
   * stated class. So a layout edit that drops or retypes any of these ids fails at bind time, not
   * at the first click.
   */
  public FrameEditingActivity_ViewBinding(final FrameEditingActivity target, View source) {
    this.target = target;

    // Plain field bindings: no listener is attached to these views here, so any click behaviour
    // they have must be set up by the activity itself.
    target.imgMovable = Utils.findRequiredViewAsType(source, R.id.img_movable, "field 'imgMovable'", ImageView.class);
    target.imageFrame = Utils.findRequiredViewAsType(source, R.id.image_frame, "field 'imageFrame'", ImageView.class);
    target.mainFrame = Utils.findRequiredViewAsType(source, R.id.mainframe, "field 'mainFrame'", FrameLayout.class);
    target.btnFrames = Utils.findRequiredViewAsType(source, R.id.loadframes, "field 'btnFrames'", ImageView.class);
    target.btnSetWall = Utils.findRequiredViewAsType(source, R.id.setwall, "field 'btnSetWall'", ImageView.class);
    target.btnSave = Utils.findRequiredViewAsType(source, R.id.save, "field 'btnSave'", ImageView.class);
    target.btnShare = Utils.findRequiredViewAsType(source, R.id.sharebut, "field 'btnShare'", ImageView.class);
    target.controlLayout = Utils.findRequiredViewAsType(source, R.id.control_layout, "field 'controlLayout'", LinearLayout.class);
    // One local is reused for each clickable view in the same four steps: find it, cast it into
    // the activity's field, remember it for unbind, attach the listener.
    View view;
    view = Utils.findRequiredView(source, R.id.btn_cake, "field 'btnCake' and method 'onViewClicked'");
    target.btnCake = Utils.castView(view, R.id.btn_cake, "field 'btnCake'", ImageView.class);
    viewBtnCake = view;
    // Every anonymous listener captures target and calls the same onViewClicked, so that method
    // must switch on v.getId(). The debouncing base class suppresses rapid repeat taps before
    // doClick runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_cartoon, "field 'btnCartoon' and method 'onViewClicked'");
    target.btnCartoon = Utils.castView(view, R.id.btn_cartoon, "field 'btnCartoon'", ImageView.class);
    viewBtnCartoon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_comic, "field 'btnComic' and method 'onViewClicked'");
    target.btnComic = Utils.castView(view, R.id.btn_comic, "field 'btnComic'", ImageView.class);
    viewBtnComic = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_emoji, "field 'btnEmoji' and method 'onViewClicked'");
    target.btnEmoji = Utils.castView(view, R.id.btn_emoji, "field 'btnEmoji'", ImageView.class);
    viewBtnEmoji = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_face, "field 'btnFace' and method 'onViewClicked'");
    target.btnFace = Utils.castView(view, R.id.btn_face, "field 'btnFace'", ImageView.class);
    viewBtnFace = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_flower, "field 'btnFlower' and method 'onViewClicked'");
    target.btnFlower = Utils.castView(view, R.id.btn_flower, "field 'btnFlower'", ImageView.class);
    viewBtnFlower = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_goggles, "field 'btnGoggles' and method 'onViewClicked'");
    target.btnGoggles = Utils.castView(view, R.id.btn_goggles, "field 'btnGoggles'", ImageView.class);
    viewBtnGoggles = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_love, "field 'btnLove' and method 'onViewClicked'");
    target.btnLove = Utils.castView(view, R.id.btn_love, "field 'btnLove'", ImageView.class);
    viewBtnLove = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The stickers container is a ScrollView and also takes clicks of its own, reaching
    // onViewClicked with the stickers_layout id.
    view = Utils.findRequiredView(source, R.id.stickers_layout, "field 'layoutStickers' and method 'onViewClicked'");
    target.layoutStickers = Utils.castView(view, R.id.stickers_layout, "field 'layoutStickers'", ScrollView.class);
    viewStickersLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The close button sends its own id to the shared handler.
    view = Utils.findRequiredView(source, R.id.btn_close, "field 'btnClose' and method 'onViewClicked'");
    target.btnClose = Utils.castView(view, R.id.btn_close, "field 'btnClose'", ImageView.class);
    viewBtnClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_scroll, "field 'layoutScroll' and method 'onViewClicked'");
    target.layoutScroll = Utils.castView(view, R.id.layout_scroll, "field 'layoutScroll'", RelativeLayout.class);
    viewLayoutScroll = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Camera, gallery and the two rotate images are only looked up. The listeners for these
    // actions are installed on the layoutCamera, layoutGallery, layoutLeft and layoutRight
    // containers further down.
    target.btnCamera = Utils.findRequiredViewAsType(source, R.id.img_camera, "field 'btnCamera'", ImageView.class);
    target.btnGallery = Utils.findRequiredViewAsType(source, R.id.img_gallery, "field 'btnGallery'", ImageView.class);
    target.btnLeft = Utils.findRequiredViewAsType(source, R.id.img_LeftR, "field 'btnLeft'", ImageView.class);
    target.btnRight = Utils.findRequiredViewAsType(source, R.id.img_RightR, "field 'btnRight'", ImageView.class);
    // mainScreen is both an activity field and a click source.
    view = Utils.findRequiredView(source, R.id.mainscreen, "field 'mainScreen' and method 'onViewClicked'");
    target.mainScreen = Utils.castView(view, R.id.mainscreen, "field 'mainScreen'", FrameLayout.class);
    viewMainScreen = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The description names only the method because this view has no activity field. A missing id
    // still fails the whole bind.
    view = Utils.findRequiredView(source, R.id.layoutFrames, "method 'onViewClicked'");
    viewLayoutFrames = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layoutWall, "method 'onViewClicked'");
    viewLayoutWall = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layoutSave, "method 'onViewClicked'");
    viewLayoutSave = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layoutShare, "method 'onViewClicked'");
    viewLayoutShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layoutCamera, "method 'onViewClicked'");
    viewLayoutCamera = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layoutGallery, "method 'onViewClicked'");
    viewLayoutGallery = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layoutLeft, "method 'onViewClicked'");
    viewLayoutLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layoutRight, "method 'onViewClicked'");
    viewLayoutRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Clears what the constructor set up in two passes: first the activity's view fields, then each
   * stored view's listener. A second call throws IllegalStateException because target was already
   * nulled by the first.
   */
  @Override
  public void unbind() {
    FrameEditingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before any other work so that a repeated call is caught by the check above.
    this.target = null;

    // After these assignments the activity no longer holds any of its bound views through these
    // fields.
    target.imgMovable = null;
    target.imageFrame = null;
    target.mainFrame = null;
    target.btnFrames = null;
    target.btnSetWall = null;
    target.btnSave = null;
    target.btnShare = null;
    target.controlLayout = null;
    target.btnCake = null;
    target.btnCartoon = null;
    target.btnComic = null;
    target.btnEmoji = null;
    target.btnFace = null;
    target.btnFlower = null;
    target.btnGoggles = null;
    target.btnLove = null;
    target.layoutStickers = null;
    target.btnClose = null;
    target.layoutScroll = null;
    target.btnCamera = null;
    target.btnGallery = null;
    target.btnLeft = null;
    target.btnRight = null;
    target.mainScreen = null;

    // Removing each listener drops an anonymous DebouncingOnClickListener that captured target, so
    // the views stop referring to the activity.
    viewBtnCake.setOnClickListener(null);
    viewBtnCake = null;
    viewBtnCartoon.setOnClickListener(null);
    viewBtnCartoon = null;
    viewBtnComic.setOnClickListener(null);
    viewBtnComic = null;
    viewBtnEmoji.setOnClickListener(null);
    viewBtnEmoji = null;
    viewBtnFace.setOnClickListener(null);
    viewBtnFace = null;
    viewBtnFlower.setOnClickListener(null);
    viewBtnFlower = null;
    viewBtnGoggles.setOnClickListener(null);
    viewBtnGoggles = null;
    viewBtnLove.setOnClickListener(null);
    viewBtnLove = null;
    viewStickersLayout.setOnClickListener(null);
    viewStickersLayout = null;
    viewBtnClose.setOnClickListener(null);
    viewBtnClose = null;
    viewLayoutScroll.setOnClickListener(null);
    viewLayoutScroll = null;
    viewMainScreen.setOnClickListener(null);
    viewMainScreen = null;
    viewLayoutFrames.setOnClickListener(null);
    viewLayoutFrames = null;
    viewLayoutWall.setOnClickListener(null);
    viewLayoutWall = null;
    viewLayoutSave.setOnClickListener(null);
    viewLayoutSave = null;
    viewLayoutShare.setOnClickListener(null);
    viewLayoutShare = null;
    viewLayoutCamera.setOnClickListener(null);
    viewLayoutCamera = null;
    viewLayoutGallery.setOnClickListener(null);
    viewLayoutGallery = null;
    viewLayoutLeft.setOnClickListener(null);
    viewLayoutLeft = null;
    viewLayoutRight.setOnClickListener(null);
    viewLayoutRight = null;
  }
}
