/*
 * ButterKnife binding for AgreementActivity. It looks up the status bar space, the header and the
 * content text view by id, assigns them to the activity's fields, and clears them again in unbind.
 * The one-argument constructor searches the activity's decor view, so the content layout must
 * already be set when it runs.
 */
package com.galbevex.xtsj.ui.mian;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Space;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galbevex.xtsj.R;
import com.galbevex.xtsj.view.CustomHeadLayout;

public class AgreementActivity_ViewBinding implements Unbinder {
  private AgreementActivity target;

  @UiThread
  public AgreementActivity_ViewBinding(AgreementActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AgreementActivity_ViewBinding(AgreementActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if no view has that id or the view has another type. The
    // quoted field name goes into that error message.
    target.statusBar = Utils.findRequiredViewAsType(source, R.id.statusBar, "field 'statusBar'", Space.class);
    target.customhead = Utils.findRequiredViewAsType(source, R.id.customhead, "field 'customhead'", CustomHeadLayout.class);
    target.tv_con = Utils.findRequiredViewAsType(source, R.id.agreement_con, "field 'tv_con'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AgreementActivity target = this.target;
    // unbind may run only once: after the first call target is null, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBar = null;
    target.customhead = null;
    target.tv_con = null;
  }
}
