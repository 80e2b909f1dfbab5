/*
 * Concrete home-screen binding. It maps the inflated tree into a 23-slot array by view id and
 * hands selected slots to the base in the base's parameter order. After that it only tracks one
 * pending bit. The constructor and invalidateAll set that bit and request a rebind,
 * executeBindings clears it, and hasPendingBindings reports it. There are no variables or observed
 * fields, so setVariable and onFieldChange return false.
 */
package app.binding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import ir.torlavio.charterflight.R;
import ir.torlavio.charterflight.utilities.CustomTextView;

/**
 * Binding for a static layout. It binds no data, so executeBindings only clears the dirty bits and
 * updateView does nothing.
 */
public final class HomeBindingImpl extends HomeBindingBase {

    /**
     * Maps view ids to slots 1–22 of the 23-slot view array, with slot 0 being the root
     * ConstraintLayout. The iv2–iv9 slots are read but not kept.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.iv1, 1);
        sparseIntArray.put(R.id.layout_domestic_hotel_reservation, 2);
        // The four service sections take runs of three slots each, as layout, icon and title: 2–4,
        // 5–7, 8–10 and 11–13.
        sparseIntArray.put(R.id.iv2, 3);
        sparseIntArray.put(R.id.tv_domestic_hotel_reservation, 4);
        sparseIntArray.put(R.id.layout_airfare, 5);
        sparseIntArray.put(R.id.iv3, 6);
        sparseIntArray.put(R.id.tv_airfare, 7);
        sparseIntArray.put(R.id.layout_foreign_hotel_reservation, 8);
        sparseIntArray.put(R.id.iv4, 9);
        sparseIntArray.put(R.id.tv_foreign_hotel_reservation, 10);
        sparseIntArray.put(R.id.layout_kish_tourism, 11);
        sparseIntArray.put(R.id.iv5, 12);
        sparseIntArray.put(R.id.tv_kish_tourism, 13);
        sparseIntArray.put(R.id.layout_phoneNumber, 14);
        // From slot 15 on, each contact layout is followed by its icon (15/16, 17/18, 19/20,
        // 21/22); slot 14 has no icon after it.
        sparseIntArray.put(R.id.layout_circle_phoneNumber, 15);
        sparseIntArray.put(R.id.iv9, 16);
        sparseIntArray.put(R.id.layout_whatsApp, 17);
        sparseIntArray.put(R.id.iv7, 18);
        sparseIntArray.put(R.id.layout_Telegram, 19);
        sparseIntArray.put(R.id.iv6, 20);
        sparseIntArray.put(R.id.layout_Instagram, 21);
        sparseIntArray.put(R.id.iv8, 22);
    }

    /**
     * This initializer runs after the base constructor returns, and the constructor body then
     * replaces the value with 2.
     */
    public long dirtyFlags = -1;

    public HomeBindingImpl(DataBindingComponent bindings, View root) {
        // 23 slots cover indexes 0 to 22, the highest index in sViewsWithIds.
        this(bindings, root, ViewDataBinding.mapBindings(bindings, root, 23, null, sViewsWithIds));
    }

    /**
     * The slot order differs from the parameter order. layoutAirfare is slot 5, though the
     * domestic hotel layout at slot 2 comes first in the table. tvAirfare is slot 7 and is passed
     * before slot 4. Changing either order mismaps same-typed views without any error.
     */
    private HomeBindingImpl(
            DataBindingComponent bindings,
            View root,
            Object[] bindings2
    ) {
        // Each slot is cast to the type the base constructor expects. A view of another type in
        // the layout fails here with ClassCastException.
        super(
                bindings,
                root,
                (AppCompatImageView) bindings2[1],
                (FrameLayout) bindings2[5],
                (FrameLayout) bindings2[15],
                (FrameLayout) bindings2[2],
                (FrameLayout) bindings2[8],
                (FrameLayout) bindings2[21],
                (FrameLayout) bindings2[11],
                (FrameLayout) bindings2[14],
                (FrameLayout) bindings2[19],
                (FrameLayout) bindings2[17],
                (CustomTextView) bindings2[7],
                (CustomTextView) bindings2[4],
                (CustomTextView) bindings2[10],
                (CustomTextView) bindings2[13]
        );

        ((ConstraintLayout) bindings2[0]).setTag(null);
        // Stored under R.id.dataBinding so the binding can be found again from its root view.
        root.setTag(R.id.dataBinding, this);
        // Bit 0x2 keeps hasPendingBindings returning true until the first executeBindings pass
        // clears it.
        synchronized (this) {
            dirtyFlags = 2;
        }
        // Schedules the first pass, which only clears the bit.
        requestRebind();
    }

    @Override
    public void updateView() {
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
            // The same value 2 as the constructor, so an invalidated binding is indistinguishable
            // from a fresh one.
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // the layout declares no variables
        return false;
    }
}
