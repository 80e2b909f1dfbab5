/*
 * Abstract holder of the passenger-entry screen's typed view references, which a subclass fills
 * from its mapped view array through the constructor. Every field is final and set once, so a
 * binding always refers to the views it was built with. The static bind resolves an existing root
 * view through the default component and this screen's layout id. Callers then work on the fields
 * directly or call updateContent.
 */
package app.binding;

import ir.torlavio.charterflight.R;
import androidx.databinding.DataBindingUtil;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import ir.torlavio.charterflight.utilities.CustomTextView;

/**
 * Holds the passenger entry screen's views by role. LOCAL_FIELD_COUNT is 0, so no data fields are
 * observed.
 */
public abstract class BaseEnterPassengerInformationBinding extends androidx.databinding.ViewDataBinding {

    /**
     * Assigned in the static block rather than inline, so it is not a compile-time constant; its
     * value is 0.
     */
    public static final int LOCAL_FIELD_COUNT;

    public final AppCompatImageView backgroundImage;

    public final AppCompatImageView backIcon;

    public final AppCompatImageView homeIcon;

    public final AppCompatImageView menuIcon;

    public final FrameLayout domesticHotelLayout;

    public final FrameLayout flightSupportLayout;

    public final FrameLayout foreignHotelLayout;

    public final FrameLayout kishTourismLayout;

    public final FrameLayout questionLayout;

    public final ConstraintLayout reservationLayout;

    public final RecyclerView recyclerView;

    // text
    public final CustomTextView destinationText;

    public final CustomTextView domesticHotelText;

    public final CustomTextView flightSupportText;

    public final CustomTextView foreignHotelText;

    public final CustomTextView kishTourismText;

    static {
        LOCAL_FIELD_COUNT = 0;
    }

    /**
     * Parameters are positional and the icons come in the order iv1, back, home, menu. Callers
     * pass views by slot, so reordering here silently mismaps same-typed views.
     */
    public BaseEnterPassengerInformationBinding(Object bindingComponent, View root, AppCompatImageView backgroundImage, AppCompatImageView backIcon, AppCompatImageView homeIcon, AppCompatImageView menuIcon,
            FrameLayout domesticHotelLayout, FrameLayout flightSupportLayout, FrameLayout foreignHotelLayout, FrameLayout kishTourismLayout, FrameLayout questionLayout,
            ConstraintLayout reservationLayout, RecyclerView recyclerView, CustomTextView destinationText, CustomTextView domesticHotelText, CustomTextView flightSupportText,
            CustomTextView foreignHotelText, CustomTextView kishTourismText) {
        // The 0 passed as the local field count agrees with LOCAL_FIELD_COUNT: no observable data
        // is tracked by this binding.
        super(bindingComponent, root, 0);
        this.backgroundImage = backgroundImage;
        this.backIcon = backIcon;
        this.homeIcon = homeIcon;
        this.menuIcon = menuIcon;
        this.domesticHotelLayout = domesticHotelLayout;
        this.flightSupportLayout = flightSupportLayout;
        this.foreignHotelLayout = foreignHotelLayout;
        this.kishTourismLayout = kishTourismLayout;
        this.questionLayout = questionLayout;
        this.reservationLayout = reservationLayout;
        this.recyclerView = recyclerView;

        // Texts are stored in the same order they arrive: destination first, then the four section
        // titles.
        this.destinationText = destinationText;
        this.domesticHotelText = domesticHotelText;
        this.flightSupportText = flightSupportText;
        this.foreignHotelText = foreignHotelText;
        this.kishTourismText = kishTourismText;
    }

    /**
     * EnterPassengerInformationBinding's implementation has an empty body.
     */
    public abstract void updateContent();

    public static BaseEnterPassengerInformationBinding bind(View view) {
        // Asks the mapper for the binding of enter_passenger_information_fragment on this view and
        // casts it. The cast assumes the mapper returns this base type for that layout id,
        // otherwise it throws ClassCastException.
        return (BaseEnterPassengerInformationBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.enter_passenger_information_fragment);
    }
}
