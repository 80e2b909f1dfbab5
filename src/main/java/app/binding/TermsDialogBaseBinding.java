/*
 * Base for a dialog binding that exposes its cancel FrameLayout and its terms ConstraintLayout. A
 * concrete subclass supplies both views and implements updateUi.
 */
package app.binding;

import ir.torlavio.charterflight.R;
import androidx.databinding.DataBindingUtil;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Binding with no view model and no observed fields, which is why 0 is passed to super. What
 * updateUi does is left to subclasses.
 */
public abstract class TermsDialogBaseBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  public final FrameLayout cancelLayout;

  public final ConstraintLayout termsLayout;

  static {
    DEFAULT_VALUE = 0;
  }

  public TermsDialogBaseBinding(Object _bindingComponent, View _root,
      FrameLayout cancelLayout, ConstraintLayout termsLayout) {
    super(_bindingComponent, _root, 0);
    this.cancelLayout = cancelLayout;
    this.termsLayout = termsLayout;
  }

  public abstract void updateUi();

  public static TermsDialogBaseBinding bind(View view) {
    // Looks up the binding through the default component and the given layout id. If the binding
    // it gets back is not a TermsDialogBaseBinding, the cast fails.
    return (TermsDialogBaseBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.reservation_guide_fragment);
  }
}
