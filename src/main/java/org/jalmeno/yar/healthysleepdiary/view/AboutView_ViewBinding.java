/*
 * ButterKnife binding for AboutView. The constructor finds the three TextViews by id under source
 * and assigns them to the target's fields, and unbind clears them again.
 */
package org.jalmeno.yar.healthysleepdiary.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import org.jalmeno.yar.healthysleepdiary.R;

public class AboutView_ViewBinding implements Unbinder {
  private AboutView target;

  public AboutView_ViewBinding(AboutView target) {
    // With one argument, the view itself is the root searched for its children.
    this(target, target);
  }

  public AboutView_ViewBinding(AboutView target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is not a TextView, and the
    // quoted field name appears in that error.
    target.authorsTextView = Utils.findRequiredViewAsType(source, R.id.authorsTextView, "field 'authorsTextView'", TextView.class);
    target.helpWithTranslationTextView = Utils.findRequiredViewAsType(source, R.id.helpWithTranslationTextView, "field 'helpWithTranslationTextView'", TextView.class);
    target.privacyPolicyTextView = Utils.findRequiredViewAsType(source, R.id.privacyPolicyTextView, "field 'privacyPolicyTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    AboutView target = this.target;
    // A second unbind call fails here because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.authorsTextView = null;
    target.helpWithTranslationTextView = null;
    target.privacyPolicyTextView = null;
  }
}
