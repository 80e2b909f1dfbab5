/*
 * Concrete binding for the passenger-entry layout. The public constructor maps the inflated tree
 * into a 24-slot array by view id. The private one casts the wanted slots and passes them to the
 * base in the base's parameter order. After that it only tags its root and tracks a single pending
 * bit, set by the constructor and invalidateAll and cleared by executeBindings. It declares no
 * variables and observes no fields, so setVariable and onFieldChange refuse everything.
 */
package app.binding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ir.torlavio.charterflight.R;
import ir.torlavio.charterflight.utilities.CustomTextView;

/**
 * Passenger entry screen binding without data variables. The only flag marks the initial pass.
 */
public final class EnterPassengerInformationBinding extends BaseEnterPassengerInformationBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        // Slots 1 to 23 come from ids and slot 0 is the root. Slots 6, 9, 10, 13, 16, 19 and 22
        // are not passed to the base, so no field holds them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv1, 1);
        sViewsWithIds.put(R.id.ivMenu, 2);
        sViewsWithIds.put(R.id.ivBack, 3);
        sViewsWithIds.put(R.id.ivHome, 4);
        sViewsWithIds.put(R.id.tvDestination, 5);
        sViewsWithIds.put(R.id.scrollView, 6);
        sViewsWithIds.put(R.id.recyclerView, 7);
        sViewsWithIds.put(R.id.layoutReservation, 8);
        sViewsWithIds.put(R.id.tvReservation, 9);
        sViewsWithIds.put(R.id.ivReservation, 10);
        sViewsWithIds.put(R.id.layoutQuestion, 11);
        // Each section's layout, icon and title take three consecutive slots, such as 12, 13 and
        // 14 for Kish tourism; only the layout and the title are kept.
        sViewsWithIds.put(R.id.layout_kish_tourism, 12);
        sViewsWithIds.put(R.id.iv2, 13);
        sViewsWithIds.put(R.id.tv_kish_tourism, 14);
        sViewsWithIds.put(R.id.layout_domestic_hotel_reservation, 15);
        sViewsWithIds.put(R.id.iv3, 16);
        sViewsWithIds.put(R.id.tv_domestic_hotel_reservation, 17);
        sViewsWithIds.put(R.id.layout_foreign_hotel_reservation, 18);
        sViewsWithIds.put(R.id.iv4, 19);
        sViewsWithIds.put(R.id.tv_foreign_hotel_reservation, 20);
        sViewsWithIds.put(R.id.layout_flight_support, 21);
        sViewsWithIds.put(R.id.iv5, 22);
        sViewsWithIds.put(R.id.tv_flight_support, 23);
    }
    // data
    public long dirtyFlags;

    /**
     * 24 slots cover indexes 0 to 23.
     */
    public EnterPassengerInformationBinding(DataBindingComponent bindingComponent, View root) {
        // bind data
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 24, null, sViewsWithIds));
    }

    /**
     * The texts also follow base order, not slot order: destination 5, domesticHotelText 17,
     * flightSupportText 23, foreignHotelText 20, kishTourismText 14. Layouts likewise run 15, 21,
     * 18, 12, 11, so a wrong slot here puts a same-typed view in the wrong field.
     */
    private EnterPassengerInformationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The menu icon is slot 2 but is passed fourth, after back (3) and home (4), to match the
        // base parameter order.
        super(bindingComponent, root,
                // Views
                (AppCompatImageView) bindings[1],
                (AppCompatImageView) bindings[3],
                (AppCompatImageView) bindings[4],
                (AppCompatImageView) bindings[2],
                (FrameLayout) bindings[15],
                (FrameLayout) bindings[21],
                (FrameLayout) bindings[18],
                (FrameLayout) bindings[12],
                (FrameLayout) bindings[11],
                (ConstraintLayout) bindings[8],
                (RecyclerView) bindings[7],
                // text
                (CustomTextView) bindings[5],
                (CustomTextView) bindings[17],
                (CustomTextView) bindings[23],
                (CustomTextView) bindings[20],
                (CustomTextView) bindings[14]);
        // The field has no initializer, so it is 0 while the base constructor runs; it is set to
        // all bits here and narrowed to 0x2 below.
        dirtyFlags = -1L;

        // Slot 0 is the root; the cast throws ClassCastException if the layout's root is not a
        // ConstraintLayout.
        final ConstraintLayout rootView = (ConstraintLayout) bindings[0];
        rootView.setTag(null);
        // root
        final View rootCoverView = root;
        // Stored under R.id.dataBinding so the binding can be looked up again from its root view.
        rootCoverView.setTag(R.id.dataBinding, this);
        // invalidate data
        synchronized (this) {
            // 0x2 is the only bit set. hasPendingBindings() reports any non-zero value as pending,
            // and executeBindings() clears it.
            dirtyFlags = 0x2L;
        }
        // Schedules the first pass, which only clears the 0x2 bit.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any bit left set reads as pending, including the all-bits value that exists only
            // during construction.
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void updateContent() {

    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // With no variables to write, a pass only clears the flags.
            this.dirtyFlags = 0;
        }
    }


    @Override
    public final boolean onFieldChange(int index, Object object, int field) {
        // Always false: nothing is observed here.
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Uses the same 0x2 value as the constructor, so an invalidated binding looks exactly
            // like a fresh one.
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
