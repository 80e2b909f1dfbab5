/*
 * Binds a city item layout whose root is a FrameLayout holding one text view. The constructor maps
 * the views, tags the root with this binding and schedules a pass. Since the layout has no
 * variables or observable fields, a pass only clears the dirty flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ir.torlavio.charterflight.R;
import ir.torlavio.charterflight.utilities.CustomTextView;

public final class CityItemBinding extends CityItemBaseBinding {
    /**
     * Maps R.id.tvCity to slot 1, because slot 0 of the mapped array is the root view.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * Starts with every bit set, and the constructor then replaces it with 0x1.
     */
    public long dirtyFlags = -1L;

    static {
        viewIdMap.put(R.id.tvCity, 1);
    }

    public CityItemBinding(DataBindingComponent component,
                           View view) {
        // The layout's views are mapped once and handed to the private constructor.
        this(component, view, ViewDataBinding.mapBindings(component, view, 2, null, viewIdMap));
    }

    private CityItemBinding(DataBindingComponent component,
                            View view, Object[] bindings) {
        super(component, view, (CustomTextView) bindings[1]);
        ((FrameLayout) bindings[0]).setTag(null);
        // Tagging the root with R.id.dataBinding lets the library find this binding from the view
        // later.
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // hasPendingBindings() stays true until executeBindings() clears this flag.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since the base was built with zero observable fields that could report
        // changes.
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // the layout declares no variables
        return false;
    }
}
