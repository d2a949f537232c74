/*
 * Wires a FansListFragment to the views of an inflated layout and later releases them. The
 * constructor looks up each id under source and stores the typed view in the fragment's fields. It
 * attaches debounced click listeners that forward to onTpypeChanged for seven radio buttons and to
 * copeClick for two layouts. The views that carry listeners are also kept in this object's own
 * fields, because unbind must reach them to detach the listeners. The constructor must run before
 * the fragment uses its view fields, and unbind may be called once afterwards; a second call
 * throws.
 */
package com.telmefen.swrj.app.myselft.fans.v1;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telmefen.swrj.app.R;

/**
 * Implements Unbinder so the owner can hold this object and call unbind when its views go away.
 */
public class FansListFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. It becomes null once unbind has run, which is how a repeated unbind
   * is detected.
   */
  private FansListFragment target;

  /**
   * Each of these fields keeps a view that was given a click listener, so unbind can remove that
   * listener later.
   */
  private View fansJinriView;

  private View fansZuitianView;

  private View fansZhidaiView;

  private View fansZhidaiXiajiView;

  private View zongrenshuView;

  private View zhijiedailiView;

  private View liebianrenshuView;

  /**
   * phoneNum_layout and weixin_layout have no matching field on the fragment, so these two fields
   * are the only references kept to them.
   */
  private View phoneNumLayoutView;

  private View weixinLayoutView;

  /**
   * Runs on the UI thread because it touches views. Every lookup is required, so a layout that
   * lacks any of these ids, or holds one with a different view class, makes construction fail
   * instead of leaving a field null.
   */
  @UiThread
  public FansListFragment_ViewBinding(final FansListFragment target, View source) {
    this.target = target;

    // Reused for every view that needs both a field assignment and a listener.
    View view;
    target.search_edit = Utils.findRequiredViewAsType(source, R.id.search_edit, "field 'search_edit'", EditText.class);
    target.edit_content_del = Utils.findRequiredViewAsType(source, R.id.edit_content_del, "field 'edit_content_del'", LinearLayout.class);
    target.search_quxiao_btn = Utils.findRequiredViewAsType(source, R.id.search_quxiao_btn, "field 'search_quxiao_btn'", LinearLayout.class);
    target.titleBar_back = Utils.findRequiredViewAsType(source, R.id.titleBar_back, "field 'titleBar_back'", LinearLayout.class);
    target.search_submit_text = Utils.findRequiredViewAsType(source, R.id.search_submit_text, "field 'search_submit_text'", TextView.class);
    // The description string is used only in the error message when the id is not found.
    view = Utils.findRequiredView(source, R.id.fans_jinri, "field 'fans_jinri' and method 'onTpypeChanged'");
    // The type is checked here, apart from the lookup, because the same view is also kept untyped
    // for the listener.
    target.fans_jinri = Utils.castView(view, R.id.fans_jinri, "field 'fans_jinri'", RadioButton.class);
    fansJinriView = view;
    // Debounced, so a quick double tap runs the handler once. The listener captures the
    // constructor parameter target rather than this.target, so it keeps the fragment reachable
    // until unbind detaches it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // The clicked view is passed on so the one handler shared by all seven radio buttons can
        // tell which button was pressed.
        target.onTpypeChanged(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.fans_zuitian, "field 'fans_zuitian' and method 'onTpypeChanged'");
    target.fans_zuitian = Utils.castView(view, R.id.fans_zuitian, "field 'fans_zuitian'", RadioButton.class);
    fansZuitianView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onTpypeChanged(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.fans_zhidai, "field 'fans_zhidai' and method 'onTpypeChanged'");
    target.fans_zhidai = Utils.castView(view, R.id.fans_zhidai, "field 'fans_zhidai'", RadioButton.class);
    fansZhidaiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onTpypeChanged(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.fans_zhidai_xiaji, "field 'fans_zhidai_xiaji' and method 'onTpypeChanged'");
    target.fans_zhidai_xiaji = Utils.castView(view, R.id.fans_zhidai_xiaji, "field 'fans_zhidai_xiaji'", RadioButton.class);
    fansZhidaiXiajiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onTpypeChanged(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.zongrenshu, "field 'zongrenshu' and method 'onTpypeChanged'");
    target.zongrenshu = Utils.castView(view, R.id.zongrenshu, "field 'zongrenshu'", RadioButton.class);
    zongrenshuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onTpypeChanged(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.zhijiedaili, "field 'zhijiedaili' and method 'onTpypeChanged'");
    target.zhijiedaili = Utils.castView(view, R.id.zhijiedaili, "field 'zhijiedaili'", RadioButton.class);
    zhijiedailiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onTpypeChanged(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.liebianrenshu, "field 'liebianrenshu' and method 'onTpypeChanged'");
    target.liebianrenshu = Utils.castView(view, R.id.liebianrenshu, "field 'liebianrenshu'", RadioButton.class);
    liebianrenshuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onTpypeChanged(clicked);
      }
    });
    // From here through fans_list, views are only assigned to fields and get no listeners.
    target.user_logo = Utils.findRequiredViewAsType(source, R.id.user_logo, "field 'user_logo'", ImageView.class);
    target.user_yqm = Utils.findRequiredViewAsType(source, R.id.user_yqm, "field 'user_yqm'", TextView.class);
    target.tjy_lv = Utils.findRequiredViewAsType(source, R.id.tjy_lv, "field 'tjy_lv'", TextView.class);
    target.rl_tjr = Utils.findRequiredViewAsType(source, R.id.rl_tjr, "field 'rl_tjr'", RelativeLayout.class);
    target.tjr_weixin = Utils.findRequiredViewAsType(source, R.id.tjr_weixin, "field 'tjr_weixin'", TextView.class);
    target.tjr_phone = Utils.findRequiredViewAsType(source, R.id.tjr_phone, "field 'tjr_phone'", TextView.class);
    target.nomessage_layout = Utils.findRequiredViewAsType(source, R.id.nomessage_layout, "field 'nomessage_layout'", LinearLayout.class);
    target.nomessage_txt = Utils.findRequiredViewAsType(source, R.id.nomessage_txt, "field 'nomessage_txt'", TextView.class);
    target.nomessage_logo = Utils.findRequiredViewAsType(source, R.id.nomessage_logo, "field 'nomessage_logo'", ImageView.class);
    target.fans_list = Utils.findRequiredViewAsType(source, R.id.fans_list, "field 'fans_list'", RecyclerView.class);
    // Looked up without a cast, since only a listener is attached to it.
    view = Utils.findRequiredView(source, R.id.phoneNum_layout, "method 'copeClick'");
    phoneNumLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Both layouts share copeClick, which gets the clicked view to tell them apart.
        target.copeClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.weixin_layout, "method 'copeClick'");
    weixinLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.copeClick(clicked);
      }
    });
  }

  /**
   * A subclass that overrides this must still call it, so the fields below are released.
   */
  @Override
  @CallSuper
  public void unbind() {
    FansListFragment target = this.target;
    // A second call throws rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first; the local copy is used for the rest of the method.
    this.target = null;

    // Nulls every field the constructor set on the fragment, so the fragment holds no views after
    // unbind.
    target.search_edit = null;
    target.edit_content_del = null;
    target.search_quxiao_btn = null;
    target.titleBar_back = null;
    target.search_submit_text = null;
    target.fans_jinri = null;
    target.fans_zuitian = null;
    target.fans_zhidai = null;
    target.fans_zhidai_xiaji = null;
    target.zongrenshu = null;
    target.zhijiedaili = null;
    target.liebianrenshu = null;
    target.user_logo = null;
    target.user_yqm = null;
    target.tjy_lv = null;
    target.rl_tjr = null;
    target.tjr_weixin = null;
    target.tjr_phone = null;
    target.nomessage_layout = null;
    target.nomessage_txt = null;
    target.nomessage_logo = null;
    target.fans_list = null;

    // Removing each listener drops its captured reference to the fragment. Nulling the field then
    // releases the view from this object. This is the only path to the phoneNum_layout and
    // weixin_layout listeners, since the fragment keeps no field for those two views.
    fansJinriView.setOnClickListener(null);
    fansJinriView = null;
    fansZuitianView.setOnClickListener(null);
    fansZuitianView = null;
    fansZhidaiView.setOnClickListener(null);
    fansZhidaiView = null;
    fansZhidaiXiajiView.setOnClickListener(null);
    fansZhidaiXiajiView = null;
    zongrenshuView.setOnClickListener(null);
    zongrenshuView = null;
    zhijiedailiView.setOnClickListener(null);
    zhijiedailiView = null;
    liebianrenshuView.setOnClickListener(null);
    liebianrenshuView = null;
    phoneNumLayoutView.setOnClickListener(null);
    phoneNumLayoutView = null;
    weixinLayoutView.setOnClickListener(null);
    weixinLayoutView = null;
  }
}
