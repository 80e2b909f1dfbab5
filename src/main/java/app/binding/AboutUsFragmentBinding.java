/*
 * Binding for a layout with no variables and no kept views: it only tags its root and tracks
 * whether a pass is pending. The constructor marks the binding dirty through invalidateAll.
 * executeBindings clears the bit, and hasPendingBindings reports whether that clear has happened
 * yet.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ir.torlavio.charterflight.R;

/**
 * Binding of the about text that the side menu shows; the layout has no views to keep.
 */
public final class AboutUsFragmentBinding extends ViewDataBinding {
    /**
     * Starts at all bits set, but the constructor's invalidateAll narrows it to 0x1 before
     * anything else reads it.
     */
    public long dirtyFlags = -1L;

    public AboutUsFragmentBinding(DataBindingComponent bindingComponent, View root) {
        // The 0 is the number of observed local fields, so onFieldChange is never reached with a
        // real field.
        super(bindingComponent, root, 0);
        // Clears whatever tag the layout left on the root, so the only tag that identifies this
        // binding is the one stored under R.id.dataBinding.
        root.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Sets 0x1 and requests the first pass, which does nothing but clear the bit.
        invalidateAll();
    }

    public static AboutUsFragmentBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent and without attaching, using the default component, so the
        // caller must add the returned root to a view tree itself.
        return inflateInternal(inflater, R.layout.about_us_fragment, null, false, DataBindingUtil.getDefaultComponent());
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // the layout declares no variables
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
