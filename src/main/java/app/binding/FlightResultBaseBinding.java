/*
 * Declares the abstract view holder for the flight search results screen: back, home and menu
 * icons, a background image, day navigation and filter layouts, a result list, a message text and
 * four service shortcuts, each with a layout and a label. A concrete subclass maps the inflated
 * views and passes them to the constructor, which stores each one in a final field. The subclass
 * also implements bindViews, and bind(View) obtains an instance from an inflated view.
 */
package app.binding;

import ir.torlavio.charterflight.R;
import androidx.databinding.DataBindingUtil;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ir.torlavio.charterflight.utilities.CustomTextView;

public abstract class FlightResultBaseBinding extends ViewDataBinding {
    public final AppCompatImageView ivBack;
    public final AppCompatImageView ivHome;
    /**
     * In FlightResultBinding this field receives the view mapped as iv1.
     */
    public final AppCompatImageView backgroundImage;
    public final AppCompatImageView ivMenu;
    public final ConstraintLayout layoutBeforeDay;
    public final FrameLayout layoutDomesticHotel;
    public final ConstraintLayout layoutFilterAirline;
    /**
     * Only the four filter containers are kept here, and their inner texts and icons get no field.
     */
    public final ConstraintLayout layoutFilterInventory;
    public final ConstraintLayout layoutFilterPrice;
    public final ConstraintLayout layoutFilterTime;
    /**
     * Each service shortcut has a FrameLayout here and a matching label among the tv fields below,
     * such as layoutFlightSupport with tvFlightSupport.
     */
    public final FrameLayout layoutFlightSupport;
    public final FrameLayout layoutForeignHotel;
    public final FrameLayout layoutKishTourism;
    public final ConstraintLayout layoutNextDay;
    public final RecyclerView recyclerResult;
    public final CustomTextView tvDate;
    public final CustomTextView tvDomesticHotel;
    public final CustomTextView tvFlightSupport;
    public final CustomTextView tvForeignHotel;
    public final CustomTextView tvKishTourism;
    public final CustomTextView tvLocation;
    public final CustomTextView tvMessage;

    /**
     * The parameter order differs from the field order: backgroundImage comes first and ivMenu
     * fourth. Callers must follow this order exactly. Many parameters share a type, so a swapped
     * pair compiles and binds the wrong view.
     */
    public FlightResultBaseBinding(Object _bindingComponent, View _root,
                                      AppCompatImageView backgroundImage,
                                      AppCompatImageView ivBack,
                                      AppCompatImageView ivHome,
                                      AppCompatImageView ivMenu,
                                      ConstraintLayout layoutBeforeDay,
                                      FrameLayout layoutDomesticHotel,
                                      ConstraintLayout layoutFilterAirline,
                                      ConstraintLayout layoutFilterInventory,
                                      ConstraintLayout layoutFilterPrice,
                                      ConstraintLayout layoutFilterTime,
                                      FrameLayout layoutFlightSupport,
                                      FrameLayout layoutForeignHotel,
                                      FrameLayout layoutKishTourism,
                                      ConstraintLayout layoutNextDay,
                                      RecyclerView recyclerResult,
                                      CustomTextView tvDate,
                                      CustomTextView tvDomesticHotel,
                                      CustomTextView tvFlightSupport,
                                      CustomTextView tvForeignHotel,
                                      CustomTextView tvKishTourism,
                                      CustomTextView tvLocation,
                                      CustomTextView tvMessage) {
        // Zero means the binding tracks no observable fields, so subclasses have nothing to handle
        // in onFieldChange.
        super(_bindingComponent, _root, 0);
        // Assignments go by name, so each field gets its own parameter even though the parameters
        // come in a different order from the field declarations.
        this.backgroundImage = backgroundImage;
        this.ivBack = ivBack;
        this.ivHome = ivHome;
        this.ivMenu = ivMenu;
        this.layoutBeforeDay = layoutBeforeDay;
        this.layoutDomesticHotel = layoutDomesticHotel;
        this.layoutFilterAirline = layoutFilterAirline;
        this.layoutFilterInventory = layoutFilterInventory;
        this.layoutFilterPrice = layoutFilterPrice;
        this.layoutFilterTime = layoutFilterTime;
        this.layoutFlightSupport = layoutFlightSupport;
        this.layoutForeignHotel = layoutForeignHotel;
        this.layoutKishTourism = layoutKishTourism;
        this.layoutNextDay = layoutNextDay;
        this.recyclerResult = recyclerResult;
        this.tvDate = tvDate;
        this.tvDomesticHotel = tvDomesticHotel;
        this.tvFlightSupport = tvFlightSupport;
        this.tvForeignHotel = tvForeignHotel;
        this.tvKishTourism = tvKishTourism;
        this.tvLocation = tvLocation;
        this.tvMessage = tvMessage;
    }

    /**
     * Holds 0 rather than a layout resource id.
     */
    public static final int layoutId = 0;

    /**
     * Subclasses decide what binding the views involves, and FlightResultBinding leaves it empty.
     */
    public abstract void bindViews();

    public static FlightResultBaseBinding bind(View view) {
        // Looks up the binding through the default component for the search_results_fragment
        // layout, and the cast throws ClassCastException if another binding type comes back.
        return (FlightResultBaseBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.search_results_fragment);
    }
}
