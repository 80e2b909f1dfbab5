/*
 * Concrete binding for the date-picker dialog layout. Its constructor finds six views by slot,
 * reorders them into BasePickerDialogBinding's argument order, records itself on the root view and
 * asks for a rebind. No variables or observables are declared, so a pass only clears the single
 * dirty bit, and setVariable and onFieldChange always return false.
 */
package app.binding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import ir.torlavio.charterflight.R;
import ir.torlavio.charterflight.ui.datePicker.persiandatepicker.PersianDatePicker;

public final class DatePickerDialogBinding extends BasePickerDialogBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 5 come from this id map and slot 0 is the root, so mapBindings is asked for 6
        // slots to cover indexes 0 through 5.
        sViewsWithIds.put(R.id.dateText, 1);
        sViewsWithIds.put(R.id.datePicker, 2);
        sViewsWithIds.put(R.id.positive_button, 3);
        sViewsWithIds.put(R.id.negative_button, 4);
        sViewsWithIds.put(R.id.today_button, 5);
    }
    // data
    public long dirtyFlags;

    public DatePickerDialogBinding(DataBindingComponent bindingComponent, View root) {
        // bind data
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private DatePickerDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to fit the base signature: the picker is slot 2 and dateText slot 1,
        // then negative slot 4, positive slot 3 and today slot 5; swapping 3 and 4 would wire the
        // two buttons crosswise.
        super(bindingComponent, root, (LinearLayout) bindings[0], (PersianDatePicker) bindings[2],
                (TextView) bindings[1], (AppCompatButton) bindings[4], (AppCompatButton) bindings[3],
                (AppCompatButton) bindings[5]);
        dirtyFlags = -1L;
        // Views

        final LinearLayout rootView = (LinearLayout) bindings[0];
        rootView.setTag(null);

        final View rootCoverView = root;
        rootCoverView.setTag(R.id.dataBinding, this);
        // invalidate data
        synchronized (this) {
            // 0x1 is the only bit. It makes hasPendingBindings() report a pending pass until
            // executeBindings() clears it.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // There is nothing to write to the views; clearing the bit is the whole pass.
            this.dirtyFlags = 0;
        }
    }


    @Override
    public final boolean onFieldChange(int index, Object object, int field) {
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
