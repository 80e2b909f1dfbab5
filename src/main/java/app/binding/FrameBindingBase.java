package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base for a binding with no variables; subclasses supply updateView.
 */
public abstract class FrameBindingBase extends ViewDataBinding {

    public final static int DEFAULT_INDEX = 0;
    public abstract void updateView();
    public FrameBindingBase(View _root, Object _bindingComponent) {
        super(0, _root, _bindingComponent);
    }
}
