/*
 * Binds the last-confirm layout, whose single root view sits in slot 0. Construction and
 * invalidateAll both set dirty bit 0x2 and request a rebind. setViewModel and setVariable keep the
 * model and announce BR.viewModel. executeBindings only clears dirtyFlags, and hasPendingBindings
 * reports whether any bit is still set.
 */
package app.binding;

import ir.torlavio.charterflight.BR;
import androidx.databinding.DataBindingComponent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import ir.torlavio.charterflight.R;

/**
 * Binding for a layout whose only view is the root FrameLayout in slot 0. It binds nothing, so r
 * only clears the dirty bits.
 */
public final class LastConfirmBindingImpl extends LastConfirmBindingBase {

    /**
     * Starts at -1, with all bits set, but the constructor overwrites it with 2 before the object
     * is used.
     */
    public long dirtyFlags = -1;

    public LastConfirmBindingImpl(DataBindingComponent bindings, View root) {
        // Asks mapBindings for one slot and passes no include or id tables, so only the root is
        // collected.
        this(bindings, root, ViewDataBinding.mapBindings(bindings, root, 1, null, null));
    }

    private LastConfirmBindingImpl(
            DataBindingComponent bindings,
            View root,
            Object[] bindings2
    ) {
        super(
                root,
                bindings
        );

        ((FrameLayout) bindings2[0]).setTag(null);
        // This tag is what lets DataBindingUtil.getBinding(root) return this binding later.
        root.setTag(R.id.dataBinding, this);
        // Bit 0x2 stays pending, and hasPendingBindings returns true, until the first
        // executeBindings pass clears it.
        synchronized (this) {
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public void updateView() {
    }

    /**
     * The layout shows nothing of the model yet: the variable is only kept.
     */
    @Override
    public void setViewModel(ir.torlavio.charterflight.ui.lastConfirm.LastConfirmViewModel viewModel) {
        this.viewModel = viewModel;
        notifyPropertyChanged(BR.viewModel);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is registered, so no field change ever marks this binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }

    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.viewModel == variableId) {
            // A variable of another type fails this cast with ClassCastException.
            setViewModel((ir.torlavio.charterflight.ui.lastConfirm.LastConfirmViewModel) variable);
            return true;
        }
        return false;
    }
}
