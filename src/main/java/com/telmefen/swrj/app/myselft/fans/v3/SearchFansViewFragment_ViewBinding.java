/*
 * Connects the sort-bar fragment's fifteen view fields to views under source and sends taps on its
 * four sort layouts to onSortClick. Each clickable layout is looked up once. It is cast to
 * LinearLayout, stored on the fragment, and also kept in this binding so that its listener can be
 * removed later. unbind is meant to run once: it nulls the fragment's fields, detaches the four
 * listeners and clears the fragment reference, and a second call throws.
 */
package com.telmefen.swrj.app.myselft.fans.v3;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telmefen.swrj.app.R;

public class SearchFansViewFragment_ViewBinding implements Unbinder {
  /**
   * A null value here marks the binding as already cleared.
   */
  private SearchFansViewFragment target;

  /**
   * These are copies of the clickable layouts. unbind nulls the fragment's fields first, so these
   * copies are what it uses to remove the listeners.
   */
  private View searchResultZhLayoutView;

  private View searchResultZongzhuanLayoutView;

  private View searchResultDdslLayoutView;

  private View searchResultYhdjLayoutView;

  /**
   * Each required lookup throws if its id is absent under source, and the description string names
   * the field in the message.
   */
  @UiThread
  public SearchFansViewFragment_ViewBinding(final SearchFansViewFragment target, View source) {
    this.target = target;

    View view;
    target.search_result_zh_img = Utils.findRequiredViewAsType(source, R.id.search_result_zh_img, "field 'search_result_zh_img'", ImageView.class);
    target.yongjin_1 = Utils.findRequiredViewAsType(source, R.id.yongjin_1, "field 'yongjin_1'", ImageView.class);
    target.yongjin_2 = Utils.findRequiredViewAsType(source, R.id.yongjin_2, "field 'yongjin_2'", ImageView.class);
    target.xiaoliang_1 = Utils.findRequiredViewAsType(source, R.id.xiaoliang_1, "field 'xiaoliang_1'", ImageView.class);
    target.xiaoliang_2 = Utils.findRequiredViewAsType(source, R.id.xiaoliang_2, "field 'xiaoliang_2'", ImageView.class);
    target.yhdj_1 = Utils.findRequiredViewAsType(source, R.id.yhdj_1, "field 'yhdj_1'", ImageView.class);
    target.search_result_zh_text = Utils.findRequiredViewAsType(source, R.id.search_result_zh_text, "field 'search_result_zh_text'", TextView.class);
    target.search_result_yjbl_txt = Utils.findRequiredViewAsType(source, R.id.search_result_yjbl_txt, "field 'search_result_yjbl_txt'", TextView.class);
    target.search_result_ddsl_txt = Utils.findRequiredViewAsType(source, R.id.search_result_ddsl_txt, "field 'search_result_ddsl_txt'", TextView.class);
    target.search_result_yhdj_txt = Utils.findRequiredViewAsType(source, R.id.search_result_yhdj_txt, "field 'search_result_yhdj_txt'", TextView.class);
    // The description names both the field and the method, so a missing view reports both uses.
    // castView then fails if the view is not a LinearLayout.
    view = Utils.findRequiredView(source, R.id.search_result_zh_layout, "field 'search_result_zh_layout' and method 'onSortClick'");
    target.search_result_zh_layout = Utils.castView(view, R.id.search_result_zh_layout, "field 'search_result_zh_layout'", LinearLayout.class);
    searchResultZhLayoutView = view;
    // Each tap is debounced, so a rapid second tap is dropped before onSortClick can flip a toggle
    // tag twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSortClick(v);
      }
    });
    // sort_layout is the anchor for both popups in onSortClick, so this id must exist in the
    // layout.
    target.sort_layout = Utils.findRequiredViewAsType(source, R.id.sort_layout, "field 'sort_layout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.search_result_zongzhuan_layout, "field 'search_result_zongzhuan_layout' and method 'onSortClick'");
    target.search_result_zongzhuan_layout = Utils.castView(view, R.id.search_result_zongzhuan_layout, "field 'search_result_zongzhuan_layout'", LinearLayout.class);
    searchResultZongzhuanLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSortClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.search_result_ddsl_layout, "field 'search_result_ddsl_layout' and method 'onSortClick'");
    target.search_result_ddsl_layout = Utils.castView(view, R.id.search_result_ddsl_layout, "field 'search_result_ddsl_layout'", LinearLayout.class);
    searchResultDdslLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSortClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.search_result_yhdj_layout, "field 'search_result_yhdj_layout' and method 'onSortClick'");
    target.search_result_yhdj_layout = Utils.castView(view, R.id.search_result_yhdj_layout, "field 'search_result_yhdj_layout'", LinearLayout.class);
    searchResultYhdjLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSortClick(v);
      }
    });
  }

  /**
   * Copying the field to a local and clearing it first means a second unbind call throws
   * IllegalStateException at the null check.
   */
  @Override
  @CallSuper
  public void unbind() {
    SearchFansViewFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.search_result_zh_img = null;
    target.yongjin_1 = null;
    target.yongjin_2 = null;
    target.xiaoliang_1 = null;
    target.xiaoliang_2 = null;
    target.yhdj_1 = null;
    target.search_result_zh_text = null;
    target.search_result_yjbl_txt = null;
    target.search_result_ddsl_txt = null;
    target.search_result_yhdj_txt = null;
    target.search_result_zh_layout = null;
    target.sort_layout = null;
    target.search_result_zongzhuan_layout = null;
    target.search_result_ddsl_layout = null;
    target.search_result_yhdj_layout = null;

    // Clearing the listeners releases the anonymous classes that capture target, so the views stop
    // keeping the fragment reachable.
    searchResultZhLayoutView.setOnClickListener(null);
    searchResultZhLayoutView = null;
    searchResultZongzhuanLayoutView.setOnClickListener(null);
    searchResultZongzhuanLayoutView = null;
    searchResultDdslLayoutView.setOnClickListener(null);
    searchResultDdslLayoutView = null;
    searchResultYhdjLayoutView.setOnClickListener(null);
    searchResultYhdjLayoutView = null;
  }
}
