/*
 * Builds the concrete binding for the flight search results layout. The public constructor maps
 * the layout's views into a 41-slot array using the ids in viewIdMap. The private constructor then
 * picks 22 of those slots in the base constructor's parameter order, tags the root with this
 * binding, marks it dirty and asks for a rebind. No variables or observable fields exist, so
 * executeBindings only clears the dirty flag and hasPendingBindings reports whether it is set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ir.torlavio.charterflight.R;
import ir.torlavio.charterflight.utilities.CustomTextView;

public final class FlightResultBinding extends FlightResultBaseBinding {
    /**
     * Assigns each id a slot from 1 to 40, because slot 0 of the mapped array holds the root
     * ConstraintLayout.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * Starts with every bit set, and the constructor replaces it with 0x2 once the views are in
     * place.
     */
    public long dirtyFlags = -1L;

    static {
        viewIdMap.put(R.id.iv1, 1);
        viewIdMap.put(R.id.ivMenu, 2);
        viewIdMap.put(R.id.ivBack, 3);
        viewIdMap.put(R.id.ivHome, 4);
        viewIdMap.put(R.id.tvLocation, 5);
        viewIdMap.put(R.id.tvDate, 6);
        viewIdMap.put(R.id.layoutNextDay, 7);
        viewIdMap.put(R.id.tvNextDay, 8);
        viewIdMap.put(R.id.iv2, 9);
        viewIdMap.put(R.id.layoutBeforeDay, 10);
        viewIdMap.put(R.id.tvBeforeDay, 11);
        viewIdMap.put(R.id.iv3, 12);
        viewIdMap.put(R.id.layoutFilterPrice, 13);
        viewIdMap.put(R.id.tvFilterPrice, 14);
        viewIdMap.put(R.id.iv4, 15);
        viewIdMap.put(R.id.layoutFilterTime, 16);
        viewIdMap.put(R.id.tvFilterTime, 17);
        viewIdMap.put(R.id.iv5, 18);
        viewIdMap.put(R.id.layoutFilterAirline, 19);
        viewIdMap.put(R.id.tvFilterAirline, 20);
        viewIdMap.put(R.id.iv6, 21);
        viewIdMap.put(R.id.layoutFilterInventory, 22);
        viewIdMap.put(R.id.tvFilterInventory, 23);
        viewIdMap.put(R.id.iv7, 24);
        viewIdMap.put(R.id.recyclerResult, 25);
        viewIdMap.put(R.id.tvMessage, 26);
        viewIdMap.put(R.id.barrier, 27);
        viewIdMap.put(R.id.barrierText, 28);
        viewIdMap.put(R.id.layout_kish_tourism, 29);
        viewIdMap.put(R.id.iv8, 30);
        viewIdMap.put(R.id.tv_kish_tourism, 31);
        viewIdMap.put(R.id.layout_domestic_hotel_reservation, 32);
        viewIdMap.put(R.id.iv9, 33);
        viewIdMap.put(R.id.tv_domestic_hotel_reservation, 34);
        viewIdMap.put(R.id.layout_foreign_hotel_reservation, 35);
        viewIdMap.put(R.id.iv10, 36);
        viewIdMap.put(R.id.tv_foreign_hotel_reservation, 37);
        viewIdMap.put(R.id.layout_flight_support, 38);
        viewIdMap.put(R.id.iv11, 39);
        viewIdMap.put(R.id.tv_flight_support, 40);
    }

    public FlightResultBinding(DataBindingComponent component,
                               View view) {
        // The layout's views are mapped once and handed to the private constructor.
        this(component, view, ViewDataBinding.mapBindings(component, view, 41, null, viewIdMap));
    }

    /**
     * Some slots are mapped but not passed on, such as 8 (tvNextDay), 27 (barrier) and 28
     * (barrierText). They are reachable only through the mapped array, which this constructor does
     * not keep.
     */
    private FlightResultBinding(DataBindingComponent component,
                                View view, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order. For example,
        // backgroundImage is slot 1 (iv1), ivMenu is slot 2, ivBack slot 3 and ivHome slot 4.
        super(component, view,
                (AppCompatImageView) bindings[1],
                (AppCompatImageView) bindings[3],
                (AppCompatImageView) bindings[4],
                (AppCompatImageView) bindings[2],
                (ConstraintLayout) bindings[10],
                (FrameLayout) bindings[32],
                (ConstraintLayout) bindings[19],
                (ConstraintLayout) bindings[22],
                (ConstraintLayout) bindings[13],
                (ConstraintLayout) bindings[16],
                (FrameLayout) bindings[38],
                (FrameLayout) bindings[35],
                (FrameLayout) bindings[29],
                (ConstraintLayout) bindings[7],
                (RecyclerView) bindings[25],
                (CustomTextView) bindings[6],
                (CustomTextView) bindings[34],
                (CustomTextView) bindings[40],
                (CustomTextView) bindings[37],
                (CustomTextView) bindings[31],
                (CustomTextView) bindings[5],
                (CustomTextView) bindings[26]

        );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Tagging the root with R.id.dataBinding lets the library find this binding from the view
        // later.
        view.setTag(R.id.dataBinding, this);
        // hasPendingBindings() stays true until executeBindings() clears this flag.
        synchronized (this) {
            // Any nonzero value makes hasPendingBindings return true, and the bit 0x2 has no other
            // meaning in this class.
            dirtyFlags = 0x2L;
        }
        // Schedules executeBindings to run on a later pass instead of calling it directly.
        requestRebind();
    }

    /**
     * Left empty, so calling it changes no view.
     */
    @Override
    public final void bindViews() {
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
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because the base passes 0 observable fields and so no field change can
        // reach this binding.
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Resets the flag to the constructor's value so that the next scheduled pass runs
            // again.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Returns false for every id, telling the caller that the variable was not set.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // the layout declares no variables
        return false;
    }
}
