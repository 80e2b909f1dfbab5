/*
 * Builds the concrete binding for a terms dialog layout, mapping seven view slots and handing two
 * of them, the cancel layout and the terms layout, to TermsDialogBaseBinding. It tags the root
 * with this binding, marks itself dirty and requests a rebind. setVariable accepts nothing and
 * onFieldChange ignores every change, so a binding pass only clears the flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ir.torlavio.charterflight.R;

public final class TermsDialogBinding extends TermsDialogBaseBinding {
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        // Uses slots 1 to 6, because slot 0 of the mapped array is the root ConstraintLayout.
        viewIdMap.put(R.id.tvReservationGuide, 1);
        viewIdMap.put(R.id.tvDescriptionTop, 2);
        viewIdMap.put(R.id.layoutTermsAndConditions, 3);
        viewIdMap.put(R.id.tvTermsAndConditions, 4);
        viewIdMap.put(R.id.ivAccept, 5);
        viewIdMap.put(R.id.layoutCancel, 6);
    }

    public TermsDialogBinding(DataBindingComponent component,
                              View view) {
        // The layout's views are mapped once and handed to the private constructor.
        this(component, view, ViewDataBinding.mapBindings(component, view, 7, null, viewIdMap));
    }

    private TermsDialogBinding(DataBindingComponent component,
                               View view, Object[] bindings) {
        // Slot 6 is layoutCancel and slot 3 is layoutTermsAndConditions. The text views and
        // ivAccept in slots 1, 2, 4 and 5 are mapped but not passed on.
        super(component, view
                , (FrameLayout) bindings[6]
                , (ConstraintLayout) bindings[3]
        );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Lets the library find this binding from the root view later.
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Empty, so calling it updates no view.
     */
    @Override
    public final void updateUi() {
    }

    @Override
    public final void executeBindings() {
        // Nothing is bound, so executeBindings() only clears the flags.
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // Reports true until executeBindings() has cleared the flag set in the constructor.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every change, so no field change triggers a rebind.
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // the layout declares no variables
        return false;
    }
}
