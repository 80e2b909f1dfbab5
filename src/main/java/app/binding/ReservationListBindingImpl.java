/*
 * Feeds the reservation list into the screen's RecyclerView adapter. setViewModel stores the model
 * and sets bit 0x2. executeBindings then registers an observer on the model's reservations
 * LiveData under local id 0 and passes its current value to the adapter. Later LiveData changes
 * come back through onFieldChange, which sets bit 0x1 and leads to another pass. The constructor
 * and invalidateAll set bit 0x4 to force a full pass.
 */
package app.binding;

import ir.torlavio.charterflight.BR;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import ir.torlavio.charterflight.R;
import ir.torlavio.charterflight.data.datasource.local.db.entity.ListReservationsEntity;
import ir.torlavio.charterflight.ui.listReservations.ListReservationsViewModel;
import ir.torlavio.charterflight.ui.listReservations.ReservationAdapter;
import ir.torlavio.charterflight.utilities.CustomTextView;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class ReservationListBindingImpl extends ReservationListBindingBase {

    /**
     * Slots 2 to 19 take views without binding expressions. Slot 0 is the root ConstraintLayout
     * and slot 1 is the RecyclerView, the one view this binding updates.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.iv1, 2);
        sparseIntArray.put(R.id.ivMenu, 3);
        sparseIntArray.put(R.id.ivBack, 4);
        sparseIntArray.put(R.id.ivHome, 5);
        sparseIntArray.put(R.id.barrier, 6);
        sparseIntArray.put(R.id.barrierText, 7);
        sparseIntArray.put(R.id.layout_kish_tourism, 8);
        sparseIntArray.put(R.id.iv2, 9);
        sparseIntArray.put(R.id.tv_kish_tourism, 10);
        sparseIntArray.put(R.id.layout_domestic_hotel_reservation, 11);
        sparseIntArray.put(R.id.iv3, 12);
        sparseIntArray.put(R.id.tv_domestic_hotel_reservation, 13);
        sparseIntArray.put(R.id.layout_foreign_hotel_reservation, 14);
        sparseIntArray.put(R.id.iv4, 15);
        sparseIntArray.put(R.id.tv_foreign_hotel_reservation, 16);
        sparseIntArray.put(R.id.layout_flight_support, 17);
        sparseIntArray.put(R.id.iv5, 18);
        sparseIntArray.put(R.id.tv_flight_support, 19);
    }

    public long dirtyFlags = -1;

    public ReservationListBindingImpl(DataBindingComponent bindings, View root) {
        this(bindings, root, ViewDataBinding.mapBindings(bindings, root, 20, null, sViewsWithIds));
    }

    private ReservationListBindingImpl(
            DataBindingComponent bindings,
            View root,
            Object[] bindings2
    ) {
        super(
                bindings,
                root,
                (AppCompatImageView) bindings2[2],
                (AppCompatImageView) bindings2[4],
                (AppCompatImageView) bindings2[5],
                (AppCompatImageView) bindings2[3],
                (FrameLayout) bindings2[11],
                (FrameLayout) bindings2[17],
                (FrameLayout) bindings2[14],
                (FrameLayout) bindings2[8],
                (RecyclerView) bindings2[1],
                (CustomTextView) bindings2[13],
                (CustomTextView) bindings2[19],
                (CustomTextView) bindings2[16],
                (CustomTextView) bindings2[10]
        );

        ((ConstraintLayout) bindings2[0]).setTag(null);
        // Clears the layout's binding tags on the two tagged views. The root tag lets
        // DataBindingUtil find this object from the root view.
        recyclerView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Bit 0x4 makes the first pass run even before a view model is set. With none set,
            // that pass registers nothing and submits a null list if a ReservationAdapter is
            // attached.
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if ((localFieldId == 0)) {
            // Local id 0 is the reservations LiveData registered in executeBindings. Returning
            // true schedules a rebind.
            return onChangeViewModelReservations((LiveData) object, fieldId);
        }
        return false;
    }

    @Override
    public void setViewModel(ListReservationsViewModel Item) {
        this.viewModel = Item;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        // notify observers that the view model variable changed
        notifyPropertyChanged(BR.viewModel);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;

        synchronized (this) {
            dirtyFlags = this.dirtyFlags;

            this.dirtyFlags = 0;
        }

        boolean reservationIsEmpty = false;

        List<ListReservationsEntity> reservationListList = null;

        ListReservationsViewModel colorModel = this.viewModel;
        LiveData<List<ListReservationsEntity>> colorModelReservations = null;

        // Any of the three bits re-reads the LiveData, because a new view model may expose a
        // different LiveData object.
        if ((dirtyFlags & 0x7L) != 0) {

            if (colorModel != null) {
                colorModelReservations = colorModel.reservations;
            }
            // Replaces whatever was registered under id 0. A new LiveData gets the observer, and
            // null removes the old one so the previous model's list stops triggering passes.
            updateLiveDataRegistration(0, colorModelReservations);

            if (colorModelReservations != null) {
                // getValue returns the latest value, or null before anything was set.
                reservationListList = colorModelReservations.getValue();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Example: a LiveData with no value and one holding an empty list both reach
            // submitList(null). Three entries reach it as a new three-element list.
            if (reservationListList == null || reservationListList.isEmpty()) {
                reservationIsEmpty = true;
            }

            // hand a copy of the reservations (or null when there are none) to the list adapter
            RecyclerView.Adapter currentAdapter = recyclerView.getAdapter();

            // With no adapter attached yet, or one of another type, the list is skipped. It is
            // delivered only on a later pass, such as after the next LiveData change or
            // invalidateAll.
            if (currentAdapter != null) {

                if (currentAdapter instanceof ReservationAdapter) {

                    ReservationAdapter adapter = (ReservationAdapter) currentAdapter;
                    adapter.submitList(reservationIsEmpty ? null : CollectionsKt.toList(reservationListList));

                }

            }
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

    private boolean onChangeViewModelReservations(LiveData ViewModelReservations, int fieldId) {
        // Other field ids return false and schedule nothing.
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces pending bits with 0x4. The 0x7 mask in executeBindings still re-reads
            // everything.
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only BR.viewModel is accepted. A value of another type fails the cast, and null reaches
        // setViewModel, so the next pass unregisters the LiveData.
        if (BR.viewModel == variableId) {
            setViewModel((ir.torlavio.charterflight.ui.listReservations.ListReservationsViewModel) variable);
            return true;
        }
        return false;
    }
}
