/*
 * Connects an AboutFragment to its inflated layout and later disconnects it. The constructor fills
 * the three view fields and gives four clickable views a debouncing listener that calls the
 * matching fragment method. It also keeps each clicked view in a field so that unbind can detach
 * the listeners. unbind must run only once per binding, because a second call throws.
 */
package com.telmefen.swrj.app.myselft;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telmefen.swrj.app.R;

public class AboutFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private AboutFragment target;

  /**
   * The four view fields keep the clickable views only so that unbind can clear their listeners.
   */
  private View view7f090457;

  private View view7f090b34;

  private View view7f090b60;

  private View view7f090bd4;

  @UiThread
  public AboutFragment_ViewBinding(final AboutFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails fast if the id is missing from the layout or the view has a
    // different type.
    target.version = Utils.findRequiredViewAsType(source, R.id.version, "field 'version'", TextView.class);
    target.rl_version = Utils.findRequiredViewAsType(source, R.id.rl_version, "field 'rl_version'", RelativeLayout.class);
    target.isupdate_app_txt = Utils.findRequiredViewAsType(source, R.id.isupdate_app_txt, "field 'isupdate_app_txt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.jiaoyixieyi, "method 'jiaoyixieyi'");
    view7f090457 = view;
    // DebouncingOnClickListener drops clicks that come in rapid succession before calling
    // target.jiaoyixieyi; the fragment also applies its own ClickUtils check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.jiaoyixieyi();
      }
    });
    view = Utils.findRequiredView(source, R.id.userxieyi, "method 'userxieyi'");
    view7f090b60 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.userxieyi();
      }
    });
    view = Utils.findRequiredView(source, R.id.yinsizhengce, "method 'yinsizhengce'");
    view7f090bd4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.yinsizhengce();
      }
    });
    view = Utils.findRequiredView(source, R.id.updateApp, "method 'updateApp'");
    view7f090b34 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.updateApp();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AboutFragment target = this.target;
    // Guards against a second unbind; the target is read into a local first so it can be cleared
    // before the fields are nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.version = null;
    target.rl_version = null;
    target.isupdate_app_txt = null;

    // Listeners are removed before the references are dropped, so the detached views no longer
    // call into the fragment.
    view7f090457.setOnClickListener(null);
    view7f090457 = null;
    view7f090b60.setOnClickListener(null);
    view7f090b60 = null;
    view7f090bd4.setOnClickListener(null);
    view7f090bd4 = null;
    view7f090b34.setOnClickListener(null);
    view7f090b34 = null;
  }
}
