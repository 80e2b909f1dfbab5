package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import ir.torlavio.charterflight.utilities.CustomButton;

/**
 * Holds a single CustomButton, btnAction, which is assigned once in the constructor.
 */
public abstract class ActionButtonBaseBinding extends ViewDataBinding {

    public final CustomButton btnAction;

    public ActionButtonBaseBinding(Object _bindingComponent, View _root,
                                      CustomButton btnAction) {
        super(0, _root, _bindingComponent);
        this.btnAction = btnAction;
    }

    public static final int layoutId = 0;
}
