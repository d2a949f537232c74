/*
 * Connects a fans-info fragment to its layout. The constructor looks up each required view under
 * the given root, casts it to the declared type and stores it in a field of the target fragment.
 * It also wires two clickable views to the fragment's onViewClickLister. unbind reverses this by
 * clearing every field it set and detaching both listeners. The constructor must run on the UI
 * thread after the layout exists, and unbind works only once per binding, because a second call
 * throws.
 */
package com.telmefen.swrj.app.myselft.fans.v3;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telmefen.swrj.app.R;
import com.telmefen.swrj.app.base.RoundImageView;
import com.telmefen.swrj.base.view.SwipeRefreshLayoutHorizontal;

public class FansInfoFragment_v3_ViewBinding implements Unbinder {
  /**
   * The bound fragment; unbind sets it to null, which is how a repeated unbind is detected.
   */
  private FansInfoFragment_v3 target;

  /**
   * Keeps the first clickable view so unbind can remove its listener; the fragment's own field for
   * the same view is cleared separately.
   */
  private View view7f09027d;

  /**
   * Keeps the search button, which has no field in the fragment, so this reference is the only way
   * unbind can reach it.
   */
  private View view7f0907ec;

  @UiThread
  public FansInfoFragment_v3_ViewBinding(final FansInfoFragment_v3 target, View source) {
    this.target = target;

    View view;
    // Each lookup throws an exception naming the field when the id is absent under source or the
    // view is not of the stated class. A layout edit that drops or retypes one of these views
    // therefore breaks binding at once instead of leaving a null field.
    target.fans_listview = Utils.findRequiredViewAsType(source, R.id.fans_listview, "field 'fans_listview'", RecyclerView.class);
    target.titlebarLayout = Utils.findRequiredViewAsType(source, R.id.titlebar_layout, "field 'titlebarLayout'", LinearLayout.class);
    target.titlebar_back_icon = Utils.findRequiredViewAsType(source, R.id.titlebar_back_icon, "field 'titlebar_back_icon'", ImageView.class);
    target.titleBar_title = Utils.findRequiredViewAsType(source, R.id.titleBar_title, "field 'titleBar_title'", TextView.class);
    target.swiperefreshlayout = Utils.findRequiredViewAsType(source, R.id.swiperefreshlayout, "field 'swiperefreshlayout'", SwipeRefreshLayoutHorizontal.class);
    target.appbarlayout = Utils.findRequiredViewAsType(source, R.id.titleBarLayout, "field 'appbarlayout'", AppBarLayout.class);
    target.search_fans_tishi_layout = Utils.findRequiredViewAsType(source, R.id.search_fans_tishi_layout, "field 'search_fans_tishi_layout'", LinearLayout.class);
    target.search_value_edt = Utils.findRequiredViewAsType(source, R.id.search_value_edt, "field 'search_value_edt'", EditText.class);
    target.user_logo = Utils.findRequiredViewAsType(source, R.id.user_logo, "field 'user_logo'", RoundImageView.class);
    target.user_name = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'user_name'", TextView.class);
    target.user_name_layout = Utils.findRequiredViewAsType(source, R.id.user_name_layout, "field 'user_name_layout'", RelativeLayout.class);
    target.tv_level = Utils.findRequiredViewAsType(source, R.id.tv_level, "field 'tv_level'", TextView.class);
    target.fans_phone_txt = Utils.findRequiredViewAsType(source, R.id.fans_phone_txt, "field 'fans_phone_txt'", TextView.class);
    // Found untyped first because the same view serves both as a field and as a click source; the
    // description string names both uses so a failure message points at each.
    view = Utils.findRequiredView(source, R.id.fans_weix_layout, "field 'fans_weix_layout' and method 'onViewClickLister'");
    target.fans_weix_layout = Utils.castView(view, R.id.fans_weix_layout, "field 'fans_weix_layout'", LinearLayout.class);
    view7f09027d = view;
    // DebouncingOnClickListener ignores further clicks until its posted re-enable runs on the main
    // loop, then hands the view to onViewClickLister, which must tell the two sources apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClickLister(p0);
      }
    });
    target.myfans_weixin_txt = Utils.findRequiredViewAsType(source, R.id.myfans_weixin_txt, "field 'myfans_weixin_txt'", TextView.class);
    target.myfan_tuijianren_txt_layout = Utils.findRequiredViewAsType(source, R.id.myfan_tuijianren_txt_layout, "field 'myfan_tuijianren_txt_layout'", LinearLayout.class);
    target.myfan_tuijianren_txt = Utils.findRequiredViewAsType(source, R.id.myfan_tuijianren_txt, "field 'myfan_tuijianren_txt'", TextView.class);
    target.myfans_create_at_txt = Utils.findRequiredViewAsType(source, R.id.myfans_create_at_txt, "field 'myfans_create_at_txt'", TextView.class);
    target.zongzhuan_txt = Utils.findRequiredViewAsType(source, R.id.zongzhuan_txt, "field 'zongzhuan_txt'", TextView.class);
    target.jryg_txt = Utils.findRequiredViewAsType(source, R.id.jryg_txt, "field 'jryg_txt'", TextView.class);
    target.byyg_txt = Utils.findRequiredViewAsType(source, R.id.byyg_txt, "field 'byyg_txt'", TextView.class);
    target.syyg_txt = Utils.findRequiredViewAsType(source, R.id.syyg_txt, "field 'syyg_txt'", TextView.class);
    target.order_all_num_txt = Utils.findRequiredViewAsType(source, R.id.order_all_num_txt, "field 'order_all_num_txt'", TextView.class);
    target.fans_num_txt = Utils.findRequiredViewAsType(source, R.id.fans_num_txt, "field 'fans_num_txt'", TextView.class);
    target.login_time_txt = Utils.findRequiredViewAsType(source, R.id.login_time_txt, "field 'login_time_txt'", TextView.class);
    target.ll_level = Utils.findRequiredViewAsType(source, R.id.ll_level, "field 'll_level'", LinearLayout.class);
    target.fanstop_layout = Utils.findRequiredViewAsType(source, R.id.fanstop_layout, "field 'fanstop_layout'", RelativeLayout.class);
    target.ivNodataLogo = Utils.findRequiredViewAsType(source, R.id.iv_nodata_logo, "field 'ivNodataLogo'", ImageView.class);
    target.tvNodataTxt = Utils.findRequiredViewAsType(source, R.id.tv_nodata_txt, "field 'tvNodataTxt'", TextView.class);
    target.nodataLayout = Utils.findRequiredViewAsType(source, R.id.nodata_layout, "field 'nodataLayout'", LinearLayout.class);
    target.iv_leve_img = Utils.findRequiredViewAsType(source, R.id.iv_leve_img, "field 'iv_leve_img'", ImageView.class);
    // The search button is bound only for clicks, so it must stay in its own field until unbind
    // detaches it.
    view = Utils.findRequiredView(source, R.id.seach_fans_btn, "method 'onViewClickLister'");
    view7f0907ec = view;
    // Both listeners route to the same onViewClickLister, so that method receives clicks from two
    // different views.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClickLister(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FansInfoFragment_v3 target = this.target;
    // Because this.target is nulled just below before anything else, any later call lands on this
    // check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing each field drops the fragment's hold on views from a layout that may be discarded;
    // after this the fragment must not use these fields.
    target.fans_listview = null;
    target.titlebarLayout = null;
    target.titlebar_back_icon = null;
    target.titleBar_title = null;
    target.swiperefreshlayout = null;
    target.appbarlayout = null;
    target.search_fans_tishi_layout = null;
    target.search_value_edt = null;
    target.user_logo = null;
    target.user_name = null;
    target.user_name_layout = null;
    target.tv_level = null;
    target.fans_phone_txt = null;
    target.fans_weix_layout = null;
    target.myfans_weixin_txt = null;
    target.myfan_tuijianren_txt_layout = null;
    target.myfan_tuijianren_txt = null;
    target.myfans_create_at_txt = null;
    target.zongzhuan_txt = null;
    target.jryg_txt = null;
    target.byyg_txt = null;
    target.syyg_txt = null;
    target.order_all_num_txt = null;
    target.fans_num_txt = null;
    target.login_time_txt = null;
    target.ll_level = null;
    target.fanstop_layout = null;
    target.ivNodataLogo = null;
    target.tvNodataTxt = null;
    target.nodataLayout = null;
    target.iv_leve_img = null;

    // Removing the listeners breaks the views' links back to the fragment, since each anonymous
    // listener captures target.
    view7f09027d.setOnClickListener(null);
    view7f09027d = null;
    view7f0907ec.setOnClickListener(null);
    view7f0907ec = null;
  }
}
