/*
 * Abstract holder of the home screen's typed views: one image, nine section and contact layouts
 * and four titles, all final and set once from the constructor. A subclass maps the inflated tree
 * and passes the views in. The static bind resolves an existing root through the default component
 * and the home layout id. No state is kept apart from these view references.
 */
package app.binding;

import ir.torlavio.charterflight.R;
import androidx.databinding.DataBindingUtil;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import ir.torlavio.charterflight.utilities.CustomTextView;

/**
 * Holds the home screen's views. There are no variables to bind, and the 0 passed to
 * super matches an implementation whose onFieldChange handles no field.
 */
public abstract class HomeBindingBase extends ViewDataBinding {

    public final static int DEFAULT_INDEX = 0;
    /**
     * Public and final with no setter, so callers read the views directly and never swap them.
     */
    public final AppCompatImageView backgroundImage;
    public final FrameLayout airfareLayout;
    public final FrameLayout circlePhoneLayout;
    public final FrameLayout domesticHotelLayout;
    public final FrameLayout foreignHotelLayout;
    public final FrameLayout instagramLayout;
    public final FrameLayout kishTourismLayout;
    public final FrameLayout phoneNumberLayout;
    public final FrameLayout telegramLayout;
    public final FrameLayout whatsAppLayout;
    public final CustomTextView airfareText;
    public final CustomTextView domesticHotelText;
    public final CustomTextView foreignHotelText;
    public final CustomTextView kishTourismText;

    /**
     * Arguments are stored exactly as given, so the implementation must pass the views in this
     * parameter order. backgroundImage receives iv1, and the four CustomTextView parameters come
     * last.
     */
    public HomeBindingBase(Object _bindingComponent, View _root, AppCompatImageView iv1,
                                       FrameLayout layoutAirfare, FrameLayout layoutCirclePhoneNumber, FrameLayout layoutDomesticHotelReservation,
                                       FrameLayout layoutForeignHotelReservation, FrameLayout layoutInstagram, FrameLayout layoutKishTourism,
                                       FrameLayout layoutPhoneNumber, FrameLayout layoutTelegram, FrameLayout layoutWhatsApp,
                                       CustomTextView tvAirfare, CustomTextView tvDomesticHotelReservation, CustomTextView tvForeignHotelReservation,
                                       CustomTextView tvKishTourism) {
        super(_bindingComponent, _root, 0);

        // Each parameter is stored under a shorter field name: iv1 becomes backgroundImage, and
        // each layoutX or tvX becomes xLayout or xText.
        this.backgroundImage = iv1;
        this.airfareLayout = layoutAirfare;
        this.circlePhoneLayout = layoutCirclePhoneNumber;
        this.domesticHotelLayout = layoutDomesticHotelReservation;
        this.foreignHotelLayout = layoutForeignHotelReservation;
        this.instagramLayout = layoutInstagram;
        this.kishTourismLayout = layoutKishTourism;
        this.phoneNumberLayout = layoutPhoneNumber;
        this.telegramLayout = layoutTelegram;
        this.whatsAppLayout = layoutWhatsApp;
        this.airfareText = tvAirfare;
        this.domesticHotelText = tvDomesticHotelReservation;
        this.foreignHotelText = tvForeignHotelReservation;
        this.kishTourismText = tvKishTourism;
    }

    /**
     * The implementation leaves this empty.
     */
    public abstract void updateView();

    public static HomeBindingBase bind(View view) {
        // Asks the mapper for the binding of R.layout.home_fragment on this view and casts it; the
        // cast assumes the mapper returns a HomeBindingBase for that id, otherwise it throws
        // ClassCastException.
        return (HomeBindingBase) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.home_fragment);
    }
}
