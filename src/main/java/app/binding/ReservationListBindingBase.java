/*
 * Declares the reservation list screen's view references and its view model slot, which the
 * implementation in this package fills and binds. The static bind attaches this type to an
 * existing view of that layout.
 */
package app.binding;

import ir.torlavio.charterflight.R;
import androidx.databinding.DataBindingUtil;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ir.torlavio.charterflight.ui.listReservations.ListReservationsViewModel;
import ir.torlavio.charterflight.utilities.CustomTextView;

/**
 * Holds the reservation list screen's views and its ListReservationsViewModel. The 1 passed to
 * super matches the single observed field, id 0, that the implementation's onFieldChange handles.
 */
public abstract class ReservationListBindingBase extends ViewDataBinding {

    public final static int DEFAULT_INDEX = 0;
    public final AppCompatImageView backgroundImage;
    public final AppCompatImageView iconBack;
    public final AppCompatImageView iconHome;
    public final AppCompatImageView iconMenu;
    public final FrameLayout domesticHotelLayout;
    public final FrameLayout flightSupportLayout;
    public final FrameLayout foreignHotelLayout;
    public final FrameLayout kishTourismLayout;
    public final RecyclerView recyclerView;
    public final CustomTextView domesticHotelText;
    public final CustomTextView flightSupportText;
    public final CustomTextView foreignHotelText;
    public final CustomTextView kishTourismText;
    /**
     * Written by the subclass's setViewModel. Until then it is null, and getViewModel returns
     * null.
     */
    protected ListReservationsViewModel viewModel;

    public ListReservationsViewModel getViewModel() {
        return viewModel;
    }

    /**
     * Each argument is stored as passed. The implementation supplies them by casting slots from
     * the array that mapBindings fills for the layout.
     */
    public ReservationListBindingBase(Object _bindingComponent, View _root, AppCompatImageView iv1,
                                         AppCompatImageView ivBack, AppCompatImageView ivHome, AppCompatImageView ivMenu, FrameLayout layoutDomesticHotelReservation,
                                         FrameLayout layoutFlightSupport, FrameLayout layoutForeignHotelReservation, FrameLayout layoutKishTourism,
                                         RecyclerView reservationList, CustomTextView tvDomesticHotelReservation, CustomTextView tvFlightSupport,
                                         CustomTextView tvForeignHotelReservation, CustomTextView tvKishTourism) {
        super(_bindingComponent, _root, 1);

        this.backgroundImage = iv1;
        this.iconBack = ivBack;
        this.iconHome = ivHome;
        this.iconMenu = ivMenu;
        this.domesticHotelLayout = layoutDomesticHotelReservation;
        this.flightSupportLayout = layoutFlightSupport;
        this.foreignHotelLayout = layoutForeignHotelReservation;
        this.kishTourismLayout = layoutKishTourism;
        this.recyclerView = reservationList;
        this.domesticHotelText = tvDomesticHotelReservation;
        this.flightSupportText = tvFlightSupport;
        this.foreignHotelText = tvForeignHotelReservation;
        this.kishTourismText = tvKishTourism;
    }

    /**
     * The implementation in this package stores the model, sets a dirty bit and requests a rebind.
     */
    public abstract void setViewModel(ListReservationsViewModel Item);

    public static ReservationListBindingBase bind(View view) {
        // Uses the app's default DataBindingComponent and the fragment_list_reservations layout.
        // The cast throws if the view is bound to a different binding class.
        return (ReservationListBindingBase) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_list_reservations);
    }
}
