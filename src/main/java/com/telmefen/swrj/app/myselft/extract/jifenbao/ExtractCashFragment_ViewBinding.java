/*
 * Connects an ExtractCashFragment to the views of its layout and sends clicks on five of those
 * views to its handler methods. The constructor looks up each required view in the given source
 * view and casts it where the target field needs a specific widget type. It also keeps every
 * clickable view in a field of its own so unbind can remove that view's listener later. unbind
 * reverses all of this and may run only once after construction: a second call throws
 * IllegalStateException.
 */
package com.telmefen.swrj.app.myselft.extract.jifenbao;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telmefen.swrj.app.R;

public class ExtractCashFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and set back to null by unbind, so a null value means the bindings are
   * already cleared.
   */
  private ExtractCashFragment target;

  /**
   * Kept only so unbind can detach this view's click listener. The other four view fields below
   * serve the same purpose for their own views.
   */
  private View view2131298104;

  private View view2131296555;

  private View view2131298544;

  private View view2131298622;

  private View view2131299330;

  @UiThread
  public ExtractCashFragment_ViewBinding(final ExtractCashFragment target, View source) {
    this.target = target;

    View view;
    // The description names both the field and the method, so if the id is missing from source,
    // the library's error points to both uses of the view.
    view = Utils.findRequiredView(source, R.id.right_text_layout, "field 'right_text_layout' and method 'right_text_layout'");
    target.right_text_layout = Utils.castView(view, R.id.right_text_layout, "field 'right_text_layout'", LinearLayout.class);
    view2131298104 = view;
    // The debouncing listener ignores a click delivered before the main thread re-enables clicks,
    // so a fast double tap calls right_text_layout() once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.right_text_layout();
      }
    });
    target.right_text = Utils.findRequiredViewAsType(source, R.id.right_text, "field 'right_text'", TextView.class);
    target.jifenbaoNum = Utils.findRequiredViewAsType(source, R.id.jifenbaoNum, "field 'jifenbaoNum'", TextView.class);
    target.ketixian = Utils.findRequiredViewAsType(source, R.id.ketixian, "field 'ketixian'", TextView.class);
    target.tixianzhong = Utils.findRequiredViewAsType(source, R.id.tixianzhong, "field 'tixianzhong'", TextView.class);
    target.zhifubao_logo = Utils.findRequiredViewAsType(source, R.id.zhifubao_logo, "field 'zhifubao_logo'", ImageView.class);
    target.zhifuName = Utils.findRequiredViewAsType(source, R.id.zhifuName, "field 'zhifuName'", TextView.class);
    // Like right_text_layout, this view is both stored in a typed field and wired to a handler of
    // the same name.
    view = Utils.findRequiredView(source, R.id.changedZhiFuType, "field 'changedZhiFuType' and method 'changedZhiFuType'");
    target.changedZhiFuType = Utils.castView(view, R.id.changedZhiFuType, "field 'changedZhiFuType'", TextView.class);
    view2131296555 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changedZhiFuType();
      }
    });
    target.tixian_guize = Utils.findRequiredViewAsType(source, R.id.tixian_guize, "field 'tixian_guize'", TextView.class);
    target.tishi_guize = Utils.findRequiredViewAsType(source, R.id.tishi_guize, "field 'tishi_guize'", TextView.class);
    target.zhanghao = Utils.findRequiredViewAsType(source, R.id.zhanghao, "field 'zhanghao'", TextView.class);
    target.tixian_edt = Utils.findRequiredViewAsType(source, R.id.tixian_edt, "field 'tixian_edt'", EditText.class);
    target.jifenbaoNum_txt = Utils.findRequiredViewAsType(source, R.id.jifenbaoNum_txt, "field 'jifenbaoNum_txt'", TextView.class);
    target.ketixian_txt = Utils.findRequiredViewAsType(source, R.id.ketixian_txt, "field 'ketixian_txt'", TextView.class);
    target.tixianzhong_txt = Utils.findRequiredViewAsType(source, R.id.tixianzhong_txt, "field 'tixianzhong_txt'", TextView.class);
    // Only a handler is bound here, with no cast and no target field. The view is reachable only
    // through view2131298544, which exists for unbind.
    view = Utils.findRequiredView(source, R.id.submit, "method 'submit'");
    view2131298544 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submit();
      }
    });
    view = Utils.findRequiredView(source, R.id.tiquAll_layout, "method 'onAllClick'");
    view2131298622 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.zhifu_layout, "method 'zhifuLayoutClick'");
    view2131299330 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.zhifuLayoutClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ExtractCashFragment target = this.target;
    // Guards against a repeated unbind, which would otherwise call setOnClickListener on the view
    // fields already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so the object counts as unbound even if a later step
    // fails.
    this.target = null;

    target.right_text_layout = null;
    target.right_text = null;
    target.jifenbaoNum = null;
    target.ketixian = null;
    target.tixianzhong = null;
    target.zhifubao_logo = null;
    target.zhifuName = null;
    target.changedZhiFuType = null;
    target.tixian_guize = null;
    target.tishi_guize = null;
    target.zhanghao = null;
    target.tixian_edt = null;
    target.jifenbaoNum_txt = null;
    target.ketixian_txt = null;
    target.tixianzhong_txt = null;

    // Removing each listener drops the view's reference to the anonymous listener, and through it
    // to the fragment. After that, the views no longer keep the fragment reachable.
    view2131298104.setOnClickListener(null);
    view2131298104 = null;
    view2131296555.setOnClickListener(null);
    view2131296555 = null;
    view2131298544.setOnClickListener(null);
    view2131298544 = null;
    view2131298622.setOnClickListener(null);
    view2131298622 = null;
    view2131299330.setOnClickListener(null);
    view2131299330 = null;
  }
}
