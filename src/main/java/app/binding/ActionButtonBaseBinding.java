/*
 * Declares the view holder for a layout with one action button, and a bind(View) that turns an
 * already inflated view into this binding through the data binding library's default component.
 */
package app.binding;

import ir.torlavio.charterflight.R;
import androidx.databinding.DataBindingUtil;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import ir.torlavio.charterflight.utilities.CustomButton;

public abstract class ActionButtonBaseBinding extends ViewDataBinding {

    public final CustomButton btnAction;

    public ActionButtonBaseBinding(Object _bindingComponent, View _root,
                                      CustomButton btnAction) {
        // Zero tells ViewDataBinding that no observable fields are tracked.
        super(_bindingComponent, _root, 0);
        this.btnAction = btnAction;
    }

    public static final int layoutId = 0;

    public static ActionButtonBaseBinding bind(View view) {
        // The cast throws ClassCastException if the binding found for the view is of another type.
        return (ActionButtonBaseBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_confirm_download_ticket);
    }
}
