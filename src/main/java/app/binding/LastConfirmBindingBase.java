/*
 * Abstract binding that holds one LastConfirmViewModel. getViewModel reads it, and only a
 * subclass's setViewModel writes it. bind resolves an existing root through the default component
 * and the fragment_last_confirm layout id.
 */
package app.binding;

import ir.torlavio.charterflight.R;
import androidx.databinding.DataBindingUtil;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import ir.torlavio.charterflight.ui.lastConfirm.LastConfirmViewModel;

/**
 * Base for a binding whose only variable is the view model; subclasses supply updateView.
 */
public abstract class LastConfirmBindingBase extends ViewDataBinding {

    public final static int DEFAULT_INDEX = 0;
    public abstract void updateView();

    protected LastConfirmViewModel viewModel;

    public LastConfirmViewModel getViewModel() {
        return viewModel;
    }

    public abstract void setViewModel(LastConfirmViewModel viewModel);
    /**
     * Takes the root first and the component second, the reverse of ViewDataBinding's constructor,
     * and swaps them back when calling super.
     */
    public LastConfirmBindingBase(View _root, Object _bindingComponent) {
        super(_bindingComponent, _root, 0);
    }

    public static LastConfirmBindingBase bind(View view) {
        // The cast assumes the mapper returns this base type for fragment_last_confirm; otherwise
        // it throws ClassCastException.
        return (LastConfirmBindingBase) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_last_confirm);
    }
}
