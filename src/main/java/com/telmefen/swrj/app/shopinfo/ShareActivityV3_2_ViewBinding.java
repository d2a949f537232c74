/*
 * Connects ShareActivity_V3_2 to its layout by looking up each required view under source, storing
 * typed references in the activity's fields, and attaching listeners that forward clicks and check
 * changes to the activity's handlers. Each view that gets a listener is also kept in one of this
 * object's own View fields, so that unbind can detach the listener later. The constructor must run
 * first and unbind at most once afterwards. unbind nulls the activity fields it set and removes
 * all fifteen listeners.
 */
package com.telmefen.swrj.app.shopinfo;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telmefen.swrj.app.R;

/**
 * Links one activity instance to its views for as long as target is non-null.
 */
public class ShareActivityV3_2_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared first in unbind, which treats null here as "already
   * unbound".
   */
  private ShareActivityV3_2 target;

  /**
   * Keeps the cope_tkl button, which is both stored in target.cope_tkl and given a click listener,
   * so unbind can remove that listener.
   */
  private View view7f090169;

  /**
   * view7f090c2b through view7f090c30 hold the four check boxes show_shouyi_box, show_path_box,
   * show_tkl_box and show_tjwa_box. No activity field receives them, so these are the only
   * references this binding keeps to them.
   */
  private View view7f090c2b;

  private View view7f090c26;

  private View view7f090c36;

  private View view7f090c30;

  /**
   * view7f0900e2 through view7f090063 hold the nine share layouts, and each one is routed to
   * shareLayoutClick.
   */
  private View view7f0900e2;

  private View view7f0900da;

  private View view7f0900d7;

  private View view7f0900dc;

  private View view7f0900e0;

  private View view7f0900de;

  private View view7f090069;

  private View view7f09005f;

  private View view7f090063;

  /**
   * Holds copy_wenan_button, whose listener calls onFuzhiClick.
   */
  private View view7f0901bc;

  /**
   * Searches the activity's decor view, so setContentView must already have run. Otherwise the
   * required lookups below find nothing and throw IllegalStateException.
   */
  @UiThread
  public ShareActivityV3_2_ViewBinding(ShareActivityV3_2 target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Lookups run in the written order and stop at the first missing or wrongly typed view. Because
   * target is assigned first, a throw leaves target set and the earlier fields filled, while the
   * later fields keep their old values.
   */
  @UiThread
  public ShareActivityV3_2_ViewBinding(final ShareActivityV3_2 target, View source) {
    this.target = target;

    // Reused by each view that needs a listener, alone or together with a field.
    View view;
    // Throws IllegalStateException whose message includes the description string when the id is
    // absent or the view is not of the requested class. For example, a plain TextView found at
    // R.id.listView would fail the RecyclerView check.
    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", RecyclerView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.tv_before_price = Utils.findRequiredViewAsType(source, R.id.tv_before_price, "field 'tv_before_price'", TextView.class);
    target.tv_after_price = Utils.findRequiredViewAsType(source, R.id.tv_after_price, "field 'tv_after_price'", TextView.class);
    target.tishi = Utils.findRequiredViewAsType(source, R.id.tishi, "field 'tishi'", TextView.class);
    target.coupon_money_txt = Utils.findRequiredViewAsType(source, R.id.coupon_money_txt, "field 'coupon_money_txt'", TextView.class);
    target.top_coupon_money_layout = Utils.findRequiredViewAsType(source, R.id.top_coupon_money_layout, "field 'top_coupon_money_layout'", RelativeLayout.class);
    target.zaisheng_left_txt = Utils.findRequiredViewAsType(source, R.id.zaisheng_left_txt, "field 'zaisheng_left_txt'", TextView.class);
    target.zaisheng_txt = Utils.findRequiredViewAsType(source, R.id.zaisheng_txt, "field 'zaisheng_txt'", TextView.class);
    // Looked up untyped first so that one View can be cast into the field and also keep the
    // listener. The description names both uses for the error message.
    view = Utils.findRequiredView(source, R.id.cope_tkl, "field 'cope_tkl' and method 'cope_tkl'");
    target.cope_tkl = Utils.castView(view, R.id.cope_tkl, "field 'cope_tkl'", Button.class);
    view7f090169 = view;
    // DebouncingOnClickListener runs one click and then drops further clicks until a re-enable it
    // posts has run, so two taps arriving before that post call cope_tkl only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cope_tkl();
      }
    });
    target.downloadpath_left_txt = Utils.findRequiredViewAsType(source, R.id.downloadpath_left_txt, "field 'downloadpath_left_txt'", TextView.class);
    target.downloadpath_txt = Utils.findRequiredViewAsType(source, R.id.downloadpath_txt, "field 'downloadpath_txt'", TextView.class);
    target.show_path_box_layout = Utils.findRequiredViewAsType(source, R.id.show_path_box_layout, "field 'show_path_box_layout'", LinearLayout.class);
    target.lingquan_txt = Utils.findRequiredViewAsType(source, R.id.lingquan_txt, "field 'lingquan_txt'", TextView.class);
    target.tuijian_txt = Utils.findRequiredViewAsType(source, R.id.tuijian_txt, "field 'tuijian_txt'", TextView.class);
    target.zaisheng_layout = Utils.findRequiredViewAsType(source, R.id.zaisheng_layout, "field 'zaisheng_layout'", LinearLayout.class);
    target.downloadpath_layout = Utils.findRequiredViewAsType(source, R.id.downloadpath_layout, "field 'downloadpath_layout'", LinearLayout.class);
    target.tishi_layout = Utils.findRequiredViewAsType(source, R.id.tishi_layout, "field 'tishi_layout'", LinearLayout.class);
    target.tuijian_layout = Utils.findRequiredViewAsType(source, R.id.tuijian_layout, "field 'tuijian_layout'", LinearLayout.class);
    target.quanxuan_layout = Utils.findRequiredViewAsType(source, R.id.quanxuan_layout, "field 'quanxuan_layout'", LinearLayout.class);
    target.quanxuan_box = Utils.findRequiredViewAsType(source, R.id.quanxuan_box, "field 'quanxuan_box'", CheckBox.class);
    target.scrollview_layout = Utils.findRequiredViewAsType(source, R.id.scrollview_layout, "field 'scrollview_layout'", ScrollView.class);
    target.tkl_checkbox_layout = Utils.findRequiredViewAsType(source, R.id.tkl_checkbox_layout, "field 'tkl_checkbox_layout'", LinearLayout.class);
    target.show_tjwa_box_layout = Utils.findRequiredViewAsType(source, R.id.show_tjwa_box_layout, "field 'show_tjwa_box_layout'", LinearLayout.class);
    target.selectImg_txt = Utils.findRequiredViewAsType(source, R.id.selectImg_txt, "field 'selectImg_txt'", TextView.class);
    target.share_layout = Utils.findRequiredViewAsType(source, R.id.share_layout, "field 'share_layout'", LinearLayout.class);
    target.qq_kongjian_img = Utils.findRequiredViewAsType(source, R.id.qq_kongjian_img, "field 'qq_kongjian_img'", ImageView.class);
    target.qq_kongjian_txt = Utils.findRequiredViewAsType(source, R.id.qq_kongjian_txt, "field 'qq_kongjian_txt'", TextView.class);
    target.fadan_layout = Utils.findRequiredViewAsType(source, R.id.fadan_layout, "field 'fadan_layout'", LinearLayout.class);
    // Only a listener is bound here, with no field, so the description names just the method.
    view = Utils.findRequiredView(source, R.id.show_shouyi_box, "method 'onCheckBoxCheckedChanged'");
    // The raw cast below throws ClassCastException rather than the descriptive
    // IllegalStateException if show_shouyi_box is not a CompoundButton.
    view7f090c2b = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        // All four boxes call this same handler, passing the box that changed as p0 and its new
        // checked state as p1.
        target.onCheckBoxCheckedChanged(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.show_path_box, "method 'onCheckBoxCheckedChanged'");
    view7f090c26 = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onCheckBoxCheckedChanged(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.show_tkl_box, "method 'onCheckBoxCheckedChanged'");
    view7f090c36 = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onCheckBoxCheckedChanged(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.show_tjwa_box, "method 'onCheckBoxCheckedChanged'");
    view7f090c30 = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onCheckBoxCheckedChanged(p0, p1);
      }
    });
    // The clicked layout itself is passed as p0, so shareLayoutClick receives the View that fired
    // rather than a fixed id.
    view = Utils.findRequiredView(source, R.id.bc_layout, "method 'shareLayoutClick'");
    view7f0900e2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shareLayoutClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pyq_layout, "method 'shareLayoutClick'");
    view7f0900da = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shareLayoutClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.weinxin_layout, "method 'shareLayoutClick'");
    view7f0900d7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shareLayoutClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.qq_layout, "method 'shareLayoutClick'");
    view7f0900dc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shareLayoutClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.qqkongjian_layout, "method 'shareLayoutClick'");
    view7f0900e0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shareLayoutClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.down_copy_wenan_layout, "method 'shareLayoutClick'");
    view7f0900de = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shareLayoutClick(p0);
      }
    });
    // These three auto_send layouts are bound here but not in ShareActivity_2_ViewBinding, and
    // they join the same shareLayoutClick path.
    view = Utils.findRequiredView(source, R.id.auto_send_paidui_layout, "method 'shareLayoutClick'");
    view7f090069 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shareLayoutClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.auto_send_chadui_layout, "method 'shareLayoutClick'");
    view7f09005f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shareLayoutClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.auto_send_pyq_layout, "method 'shareLayoutClick'");
    view7f090063 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shareLayoutClick(p0);
      }
    });
    // Unlike the share layouts, this handler is called with no arguments.
    view = Utils.findRequiredView(source, R.id.copy_wenan_button, "method 'onFuzhiClick'");
    view7f0901bc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFuzhiClick();
      }
    });
  }

  /**
   * A second call throws IllegalStateException because target is cleared before any other step.
   * This object cannot bind again after that.
   */
  @Override
  @CallSuper
  public void unbind() {
    // The local copy lets this.target be cleared at once while the activity's fields stay
    // reachable for nulling.
    ShareActivityV3_2 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls each activity field the constructor assigned. Activity code that reads these fields
    // after unbind will get null.
    target.listView = null;
    target.title = null;
    target.tv_before_price = null;
    target.tv_after_price = null;
    target.tishi = null;
    target.coupon_money_txt = null;
    target.top_coupon_money_layout = null;
    target.zaisheng_left_txt = null;
    target.zaisheng_txt = null;
    target.cope_tkl = null;
    target.downloadpath_left_txt = null;
    target.downloadpath_txt = null;
    target.show_path_box_layout = null;
    target.lingquan_txt = null;
    target.tuijian_txt = null;
    target.zaisheng_layout = null;
    target.downloadpath_layout = null;
    target.tishi_layout = null;
    target.tuijian_layout = null;
    target.quanxuan_layout = null;
    target.quanxuan_box = null;
    target.scrollview_layout = null;
    target.tkl_checkbox_layout = null;
    target.show_tjwa_box_layout = null;
    target.selectImg_txt = null;
    target.share_layout = null;
    target.qq_kongjian_img = null;
    target.qq_kongjian_txt = null;
    target.fadan_layout = null;

    // The anonymous listeners capture the final target, so removing them stops the views from
    // keeping the activity reachable. The field is then nulled to drop this object's reference to
    // the view.
    view7f090169.setOnClickListener(null);
    view7f090169 = null;
    ((CompoundButton) view7f090c2b).setOnCheckedChangeListener(null);
    view7f090c2b = null;
    ((CompoundButton) view7f090c26).setOnCheckedChangeListener(null);
    view7f090c26 = null;
    ((CompoundButton) view7f090c36).setOnCheckedChangeListener(null);
    view7f090c36 = null;
    ((CompoundButton) view7f090c30).setOnCheckedChangeListener(null);
    view7f090c30 = null;
    view7f0900e2.setOnClickListener(null);
    view7f0900e2 = null;
    view7f0900da.setOnClickListener(null);
    view7f0900da = null;
    view7f0900d7.setOnClickListener(null);
    view7f0900d7 = null;
    view7f0900dc.setOnClickListener(null);
    view7f0900dc = null;
    view7f0900e0.setOnClickListener(null);
    view7f0900e0 = null;
    view7f0900de.setOnClickListener(null);
    view7f0900de = null;
    view7f090069.setOnClickListener(null);
    view7f090069 = null;
    view7f09005f.setOnClickListener(null);
    view7f09005f = null;
    view7f090063.setOnClickListener(null);
    view7f090063 = null;
    view7f0901bc.setOnClickListener(null);
    view7f0901bc = null;
  }
}
