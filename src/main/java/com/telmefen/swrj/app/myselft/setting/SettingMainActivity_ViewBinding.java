/*
 * Connects SettingMainActivity's layout to nineteen of its view fields and eighteen click
 * handlers, and unbind reverses both. The constructor looks up each view by id. Four views
 * (right_text_layout, bingding_mobile_layout, changeRealname, setting_ip) are both fields and
 * click targets, and the other fourteen listeners sit on views kept only in this class's private
 * view fields. Those private fields exist so unbind can detach every listener after clearing the
 * activity's fields; a second unbind throws.
 */
package com.telmefen.swrj.app.myselft.setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telmefen.swrj.app.R;

public class SettingMainActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared in unbind; null means the bindings were already released.
   */
  private SettingMainActivity target;

  /**
   * Each of these eighteen fields holds one clicked view, one per listener registered in the
   * constructor, only so unbind can remove that listener.
   */
  private View view2131298104;

  private View view2131296405;

  private View view2131296554;

  private View view2131298409;

  private View view2131296580;

  private View view2131296553;

  private View view2131298408;

  private View view2131296856;

  private View view2131299249;

  private View view2131297661;

  private View view2131296408;

  private View view2131296407;

  private View view2131297704;

  private View view2131296551;

  private View view2131296550;

  private View view2131298174;

  private View view2131297910;

  private View view2131298582;

  @UiThread
  public SettingMainActivity_ViewBinding(SettingMainActivity target) {
    // Searches from the window's decor view, so the activity's layout must be set before this
    // runs, or the first required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingMainActivity_ViewBinding(final SettingMainActivity target, View source) {
    this.target = target;

    View view;
    // A view that is both a field and a click target is found once with findRequiredView, then
    // castView checks its type before storing it; the description string names both roles for the
    // failure message.
    view = Utils.findRequiredView(source, R.id.right_text_layout, "field 'right_text_layout' and method 'onEditBtnClick'");
    target.right_text_layout = Utils.castView(view, R.id.right_text_layout, "field 'right_text_layout'", LinearLayout.class);
    view2131298104 = view;
    // Every listener here is ButterKnife's DebouncingOnClickListener, and its doClick forwards to
    // exactly one method on the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEditBtnClick();
      }
    });
    // Display-only views: each lookup also checks the type, so a view of another class under this
    // id throws instead of being stored.
    target.right_text = Utils.findRequiredViewAsType(source, R.id.right_text, "field 'right_text'", TextView.class);
    target.userid = Utils.findRequiredViewAsType(source, R.id.userid, "field 'userid'", TextView.class);
    target.nicheng_text = Utils.findRequiredViewAsType(source, R.id.nicheng_text, "field 'nicheng_text'", TextView.class);
    target.wxNumber_text = Utils.findRequiredViewAsType(source, R.id.wxNumber_text, "field 'wxNumber_text'", TextView.class);
    target.user_logo = Utils.findRequiredViewAsType(source, R.id.user_logo, "field 'user_logo'", ImageView.class);
    target.totalcachesize = Utils.findRequiredViewAsType(source, R.id.totalcachesize, "field 'totalcachesize'", TextView.class);
    target.weixin_right_txt = Utils.findRequiredViewAsType(source, R.id.weixin_right_txt, "field 'weixin_right_txt'", TextView.class);
    // Same double role as right_text_layout: stored as a RelativeLayout field and wired to
    // setMobile.
    view = Utils.findRequiredView(source, R.id.bingding_mobile_layout, "field 'bingding_mobile_layout' and method 'setMobile'");
    target.bingding_mobile_layout = Utils.castView(view, R.id.bingding_mobile_layout, "field 'bingding_mobile_layout'", RelativeLayout.class);
    view2131296405 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setMobile();
      }
    });
    target.bingding_mobile_txt = Utils.findRequiredViewAsType(source, R.id.bingding_mobile_txt, "field 'bingding_mobile_txt'", TextView.class);
    target.bingding_zfb_txt = Utils.findRequiredViewAsType(source, R.id.bingding_zfb_txt, "field 'bingding_zfb_txt'", TextView.class);
    target.zfbNumber_text = Utils.findRequiredViewAsType(source, R.id.zfbNumber_text, "field 'zfbNumber_text'", TextView.class);
    target.weixin_binding_right_txt = Utils.findRequiredViewAsType(source, R.id.weixin_binding_right_txt, "field 'weixin_binding_right_txt'", TextView.class);
    target.versionName = Utils.findRequiredViewAsType(source, R.id.versionName, "field 'versionName'", TextView.class);
    target.taobao_shouquan = Utils.findRequiredViewAsType(source, R.id.taobao_shouquan, "field 'taobao_shouquan'", TextView.class);
    target.realname_label = Utils.findRequiredViewAsType(source, R.id.realname_label, "field 'realname_label'", TextView.class);
    target.realname_text = Utils.findRequiredViewAsType(source, R.id.realname_text, "field 'realname_text'", TextView.class);
    // The field and the handler share the name changeRealname; the field is a TextView, while the
    // click goes to the method.
    view = Utils.findRequiredView(source, R.id.changeRealname, "field 'changeRealname' and method 'changeRealname'");
    target.changeRealname = Utils.castView(view, R.id.changeRealname, "field 'changeRealname'", TextView.class);
    view2131296554 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changeRealname();
      }
    });
    // setting_ip is the only binding whose handler receives the clicked view; every other handler
    // is called with no arguments.
    view = Utils.findRequiredView(source, R.id.setting_ip, "field 'setting_ip' and method 'onSettingIPClcik'");
    target.setting_ip = Utils.castView(view, R.id.setting_ip, "field 'setting_ip'", RelativeLayout.class);
    view2131298409 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSettingIPClcik(p0);
      }
    });
    // From here on the views have no field on the activity; each lookup result lives only in a
    // private field, for unbind.
    view = Utils.findRequiredView(source, R.id.checkappupdate, "method 'checkappupdate'");
    view2131296580 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.checkappupdate();
      }
    });
    view = Utils.findRequiredView(source, R.id.changeNickname, "method 'changeNickname'");
    view2131296553 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changeNickname();
      }
    });
    // The same three steps repeat for each remaining view: one required lookup, one stored view,
    // one listener forwarding to the named method.
    view = Utils.findRequiredView(source, R.id.setting_clear, "method 'clearMemory'");
    view2131298408 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clearMemory();
      }
    });
    view = Utils.findRequiredView(source, R.id.exit_login, "method 'exitLoginClick'");
    view2131296856 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.exitLoginClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.weixNumber_layout, "method 'addWeiNumber'");
    view2131299249 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addWeiNumber();
      }
    });
    view = Utils.findRequiredView(source, R.id.messageremind_layout, "method 'settingMsgRemid'");
    view2131297661 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.settingMsgRemid();
      }
    });
    view = Utils.findRequiredView(source, R.id.bingding_zfb_layout, "method 'bindingZFB'");
    view2131296408 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.bindingZFB();
      }
    });
    view = Utils.findRequiredView(source, R.id.bingding_wx_layout, "method 'bindingWX'");
    view2131296407 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.bindingWX();
      }
    });
    view = Utils.findRequiredView(source, R.id.myLabelLayout, "method 'myLabelClick'");
    view2131297704 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.myLabelClick();
      }
    });
    // chagedPhone and chagedPWD are spelled the same in the layout ids and the activity methods;
    // renaming either side breaks the lookup or the call.
    view = Utils.findRequiredView(source, R.id.chagedPhone, "method 'chagedPhone'");
    view2131296551 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chagedPhone();
      }
    });
    view = Utils.findRequiredView(source, R.id.chagedPWD, "method 'chagedPWD'");
    view2131296550 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chagedPWD();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_set_password, "method 'setTransactionPWD'");
    view2131298174 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setTransactionPWD();
      }
    });
    view = Utils.findRequiredView(source, R.id.privacy_settings_layout, "method 'setPrivacy'");
    view2131297910 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setPrivacy();
      }
    });
    // Last registration; its view field is also the last one cleared in unbind.
    view = Utils.findRequiredView(source, R.id.taobaorenzheng, "method 'taobaorenzheng'");
    view2131298582 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.taobaorenzheng();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingMainActivity target = this.target;
    // A second unbind finds target already null and throws rather than touching views that were
    // released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The nineteen activity fields are nulled first; the four that were also click targets keep
    // their listener until it is removed below through the private view fields.
    target.right_text_layout = null;
    target.right_text = null;
    target.userid = null;
    target.nicheng_text = null;
    target.wxNumber_text = null;
    target.user_logo = null;
    target.totalcachesize = null;
    target.weixin_right_txt = null;
    target.bingding_mobile_layout = null;
    target.bingding_mobile_txt = null;
    target.bingding_zfb_txt = null;
    target.zfbNumber_text = null;
    target.weixin_binding_right_txt = null;
    target.versionName = null;
    target.taobao_shouquan = null;
    target.realname_label = null;
    target.realname_text = null;
    target.changeRealname = null;
    target.setting_ip = null;

    // Each pair removes one listener, dropping its reference to the activity, then nulls the
    // private field; the eighteen pairs follow the constructor's registration order.
    view2131298104.setOnClickListener(null);
    view2131298104 = null;
    view2131296405.setOnClickListener(null);
    view2131296405 = null;
    view2131296554.setOnClickListener(null);
    view2131296554 = null;
    view2131298409.setOnClickListener(null);
    view2131298409 = null;
    view2131296580.setOnClickListener(null);
    view2131296580 = null;
    view2131296553.setOnClickListener(null);
    view2131296553 = null;
    view2131298408.setOnClickListener(null);
    view2131298408 = null;
    view2131296856.setOnClickListener(null);
    view2131296856 = null;
    view2131299249.setOnClickListener(null);
    view2131299249 = null;
    view2131297661.setOnClickListener(null);
    view2131297661 = null;
    view2131296408.setOnClickListener(null);
    view2131296408 = null;
    view2131296407.setOnClickListener(null);
    view2131296407 = null;
    view2131297704.setOnClickListener(null);
    view2131297704 = null;
    view2131296551.setOnClickListener(null);
    view2131296551 = null;
    view2131296550.setOnClickListener(null);
    view2131296550 = null;
    view2131298174.setOnClickListener(null);
    view2131298174 = null;
    view2131297910.setOnClickListener(null);
    view2131297910 = null;
    view2131298582.setOnClickListener(null);
    view2131298582 = null;
  }
}
