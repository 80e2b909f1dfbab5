/*
 * Connects the app's layouts to their generated binding classes for Android data binding.
 * layoutIds turns a layout resource id into a local number from 1 to 19. getDataBinder switches on
 * that number, checks that the root view's tag is the expected "layout/<name>_0" string, and
 * builds the matching binding. getLayoutId does the reverse lookup from a tag through
 * tagLayoutIds. Both tables are filled once, in static blocks, and must list the same 19 layouts
 * that the switch handles. collectDependencies names the base adapters mapper as this mapper's
 * only dependency.
 */
package ir.torlavio.charterflight;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.AboutUsFragmentBinding;
import app.binding.AirfareBindingImpl;
import app.binding.ButtonDownloadBinding;
import app.binding.CitiesDialogBindingImpl;
import app.binding.CityItemBinding;
import app.binding.DatePickerDialogBinding;
import app.binding.DownloadButtonBinding;
import app.binding.FlightResultBinding;
import app.binding.LastConfirmBindingImpl;
import app.binding.EnterPassengerInformationBinding;
import app.binding.HomeBindingImpl;
import app.binding.ItemListReservationsBinding;
import app.binding.ItemSearchResultsBinding;
import app.binding.MainActivityBinding;
import app.binding.PassengerCounterBinding;
import app.binding.PassengerFormBindingImpl;
import app.binding.ReservationBindingImpl;
import app.binding.ReservationListBindingImpl;
import app.binding.TermsDialogBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key. In
     * getDataBinder, 0 therefore means the layout is not handled here. Each number must be unique
     * and must match a case in the switch.
     */
    private static final int LAYOUT_ABOUTUSFRAGMENT = 1;
    private static final int LAYOUT_ACTIVITYMAIN = 2;
    private static final int LAYOUT_AIRFAREFRAGMENT = 3;
    private static final int LAYOUT_CITIESDIALOGFRAGMENT = 4;
    private static final int LAYOUT_CITYITEMDIALOGFRAGMENT = 5;
    private static final int LAYOUT_DIALOGCONFIRMDOWNLOADTICKET = 6;
    private static final int LAYOUT_DIALOGERRORPURCHASETICKET = 7;
    private static final int LAYOUT_DIALOGPICKER = 8;
    private static final int LAYOUT_ENTERPASSENGERINFORMATIONFRAGMENT = 9;
    private static final int LAYOUT_ENTERPASSENGERINFORMATIONITEM = 10;
    private static final int LAYOUT_FRAGMENTLASTCONFIRM = 11;
    private static final int LAYOUT_FRAGMENTLISTRESERVATIONS = 12;
    private static final int LAYOUT_HOMEFRAGMENT = 13;
    private static final int LAYOUT_ITEMLISTRESERVATIONS = 14;
    private static final int LAYOUT_ITEMSEARCHRESULTS = 15;
    private static final int LAYOUT_RESERVATIONFRAGMENT = 16;
    private static final int LAYOUT_RESERVATIONGUIDEFRAGMENT = 17;
    private static final int LAYOUT_SEARCHRESULTSFRAGMENT = 18;
    private static final int LAYOUT_SELECTNUMBERPASSENGERSFRAGMENT = 19;

    // Maps layout resource ids to the local layout constants above
    public static final SparseIntArray layoutIds = new SparseIntArray(19);

    static {
        // A new layout needs an entry here, an entry in tagLayoutIds, and a case in getDataBinder.
        // If a layout is left out of this table, getDataBinder returns null for it even when its
        // tag is correct.
        layoutIds.put(R.layout.about_us_fragment, LAYOUT_ABOUTUSFRAGMENT);
        layoutIds.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
        layoutIds.put(R.layout.airfare_fragment, LAYOUT_AIRFAREFRAGMENT);
        layoutIds.put(R.layout.cities_dialog_fragment, LAYOUT_CITIESDIALOGFRAGMENT);
        layoutIds.put(R.layout.city_item_dialog_fragment, LAYOUT_CITYITEMDIALOGFRAGMENT);
        layoutIds.put(R.layout.dialog_confirm_download_ticket, LAYOUT_DIALOGCONFIRMDOWNLOADTICKET);
        layoutIds.put(R.layout.dialog_error_purchase_ticket, LAYOUT_DIALOGERRORPURCHASETICKET);
        layoutIds.put(R.layout.dialog_picker, LAYOUT_DIALOGPICKER);
        layoutIds.put(R.layout.enter_passenger_information_fragment, LAYOUT_ENTERPASSENGERINFORMATIONFRAGMENT);
        layoutIds.put(R.layout.enter_passenger_information_item, LAYOUT_ENTERPASSENGERINFORMATIONITEM);
        layoutIds.put(R.layout.fragment_last_confirm, LAYOUT_FRAGMENTLASTCONFIRM);
        layoutIds.put(R.layout.fragment_list_reservations, LAYOUT_FRAGMENTLISTRESERVATIONS);
        layoutIds.put(R.layout.home_fragment, LAYOUT_HOMEFRAGMENT);
        layoutIds.put(R.layout.item_list_reservations, LAYOUT_ITEMLISTRESERVATIONS);
        layoutIds.put(R.layout.item_search_results, LAYOUT_ITEMSEARCHRESULTS);
        layoutIds.put(R.layout.reservation_fragment, LAYOUT_RESERVATIONFRAGMENT);
        layoutIds.put(R.layout.reservation_guide_fragment, LAYOUT_RESERVATIONGUIDEFRAGMENT);
        layoutIds.put(R.layout.search_results_fragment, LAYOUT_SEARCHRESULTSFRAGMENT);
        layoutIds.put(R.layout.select_number_passengers_fragment, LAYOUT_SELECTNUMBERPASSENGERSFRAGMENT);
    }

    // Maps each layout's root tag to the layout, for DataBindingUtil.bind(View)
    public static final HashMap<String, Integer> tagLayoutIds = new HashMap<>(19);

    static {
        // Each key is the layout name with the prefix "layout/" and the suffix "_0", the same
        // strings that getDataBinder compares. A tag missing from this map makes getLayoutId
        // return 0.
        tagLayoutIds.put("layout/about_us_fragment_0", R.layout.about_us_fragment);
        tagLayoutIds.put("layout/activity_main_0", R.layout.activity_main);
        tagLayoutIds.put("layout/airfare_fragment_0", R.layout.airfare_fragment);
        tagLayoutIds.put("layout/cities_dialog_fragment_0", R.layout.cities_dialog_fragment);
        tagLayoutIds.put("layout/city_item_dialog_fragment_0", R.layout.city_item_dialog_fragment);
        tagLayoutIds.put("layout/dialog_confirm_download_ticket_0", R.layout.dialog_confirm_download_ticket);
        tagLayoutIds.put("layout/dialog_error_purchase_ticket_0", R.layout.dialog_error_purchase_ticket);
        tagLayoutIds.put("layout/dialog_picker_0", R.layout.dialog_picker);
        tagLayoutIds.put("layout/enter_passenger_information_fragment_0", R.layout.enter_passenger_information_fragment);
        tagLayoutIds.put("layout/enter_passenger_information_item_0", R.layout.enter_passenger_information_item);
        tagLayoutIds.put("layout/fragment_last_confirm_0", R.layout.fragment_last_confirm);
        tagLayoutIds.put("layout/fragment_list_reservations_0", R.layout.fragment_list_reservations);
        tagLayoutIds.put("layout/home_fragment_0", R.layout.home_fragment);
        tagLayoutIds.put("layout/item_list_reservations_0", R.layout.item_list_reservations);
        tagLayoutIds.put("layout/item_search_results_0", R.layout.item_search_results);
        tagLayoutIds.put("layout/reservation_fragment_0", R.layout.reservation_fragment);
        tagLayoutIds.put("layout/reservation_guide_fragment_0", R.layout.reservation_guide_fragment);
        tagLayoutIds.put("layout/search_results_fragment_0", R.layout.search_results_fragment);
        tagLayoutIds.put("layout/select_number_passengers_fragment_0", R.layout.select_number_passengers_fragment);
    }

    @Override
    public final List<DataBinderMapper> collectDependencies() {
        // The list holds exactly one element, the base adapters mapper, so the capacity is 1.
        ArrayList<DataBinderMapper> dependencies = new ArrayList<>(1);
        dependencies.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return dependencies;
    }

    /**
     * Binds a layout that has a single root view. It returns null when the layout id is not in
     * layoutIds.
     */
    @Override
    public final ViewDataBinding getDataBinder(final DataBindingComponent component, View view, int layoutId) {
        // Example: R.layout.home_fragment yields 13 and reaches the LAYOUT_HOMEFRAGMENT case. An
        // id missing from the table yields 0, and the method returns null without reading the tag.
        int localizedLayoutId = layoutIds.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // A known layout whose root has no tag throws a RuntimeException here, before any tag
            // comparison.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }

            // Each case compares with equals against one exact string. A tag of another type, or
            // the tag of another layout, throws IllegalArgumentException naming the layout and the
            // received tag. Every case returns or throws, so none falls through.
            switch (localizedLayoutId) {
                case  LAYOUT_ABOUTUSFRAGMENT: {
                    // The "_0" suffix has to match as well. A root tagged with a different suffix
                    // for the same layout name is rejected.
                    if ("layout/about_us_fragment_0".equals(tag)) {
                        return new AboutUsFragmentBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for about_us_fragment is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYMAIN: {
                    if ("layout/activity_main_0".equals(tag)) {
                        return new MainActivityBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
                }
                case  LAYOUT_AIRFAREFRAGMENT: {
                    if ("layout/airfare_fragment_0".equals(tag)) {
                        return new AirfareBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for airfare_fragment is invalid. Received: " + tag);
                }
                case LAYOUT_CITIESDIALOGFRAGMENT: {
                    if ("layout/cities_dialog_fragment_0".equals(tag)) {
                        return new CitiesDialogBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for cities_dialog_fragment is invalid. Received: " + tag);
                }
                case LAYOUT_CITYITEMDIALOGFRAGMENT: {
                    if ("layout/city_item_dialog_fragment_0".equals(tag)) {
                        // Here city_item_dialog_fragment is bound by CityItemBinding, not by a
                        // class with an Impl suffix.
                        return new CityItemBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for city_item_dialog_fragment is invalid. Received: " + tag);
                }
                case LAYOUT_DIALOGCONFIRMDOWNLOADTICKET: {
                    if ("layout/dialog_confirm_download_ticket_0".equals(tag)) {
                        // The confirm-download dialog builds DownloadButtonBinding, and the
                        // error-purchase dialog below builds ButtonDownloadBinding. When renaming
                        // either class, keep each pairing in step with the generated classes.
                        return new DownloadButtonBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_confirm_download_ticket is invalid. Received: " + tag);
                }
                case LAYOUT_DIALOGERRORPURCHASETICKET: {
                    if ("layout/dialog_error_purchase_ticket_0".equals(tag)) {
                        return new ButtonDownloadBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_error_purchase_ticket is invalid. Received: " + tag);
                }
                case LAYOUT_DIALOGPICKER: {
                    if ("layout/dialog_picker_0".equals(tag)) {
                        return new DatePickerDialogBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_picker is invalid. Received: " + tag);
                }
                case LAYOUT_ENTERPASSENGERINFORMATIONFRAGMENT: {
                    if ("layout/enter_passenger_information_fragment_0".equals(tag)) {
                        // This layout binds to EnterPassengerInformationBinding, while
                        // home_fragment binds to HomeBindingImpl.
                        return new EnterPassengerInformationBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for enter_passenger_information_fragment is invalid. Received: " + tag);
                }
                case LAYOUT_ENTERPASSENGERINFORMATIONITEM: {
                    if ("layout/enter_passenger_information_item_0".equals(tag)) {
                        // The passenger item layout builds PassengerFormBindingImpl, a different
                        // class from the EnterPassengerInformationBinding used for the fragment
                        // above.
                        return new PassengerFormBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for enter_passenger_information_item is invalid. Received: " + tag);
                }
                case LAYOUT_FRAGMENTLASTCONFIRM: {
                    if ("layout/fragment_last_confirm_0".equals(tag)) {
                        return new LastConfirmBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_last_confirm is invalid. Received: " + tag);
                }
                case LAYOUT_FRAGMENTLISTRESERVATIONS: {
                    if ("layout/fragment_list_reservations_0".equals(tag)) {
                        // fragment_list_reservations builds ReservationListBindingImpl, while the
                        // row layout item_list_reservations builds ItemListReservationsBinding.
                        return new ReservationListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_list_reservations is invalid. Received: " + tag);
                }
                case LAYOUT_HOMEFRAGMENT: {
                    if ("layout/home_fragment_0".equals(tag)) {
                        return new HomeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for home_fragment is invalid. Received: " + tag);
                }
                case LAYOUT_ITEMLISTRESERVATIONS: {
                    if ("layout/item_list_reservations_0".equals(tag)) {
                        return new ItemListReservationsBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_list_reservations is invalid. Received: " + tag);
                }
                case LAYOUT_ITEMSEARCHRESULTS: {
                    if ("layout/item_search_results_0".equals(tag)) {
                        return new ItemSearchResultsBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_search_results is invalid. Received: " + tag);
                }
                case LAYOUT_RESERVATIONFRAGMENT: {
                    if ("layout/reservation_fragment_0".equals(tag)) {
                        return new ReservationBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for reservation_fragment is invalid. Received: " + tag);
                }
                case LAYOUT_RESERVATIONGUIDEFRAGMENT: {
                    if ("layout/reservation_guide_fragment_0".equals(tag)) {
                        // reservation_guide_fragment builds TermsDialogBinding, and
                        // search_results_fragment below builds FlightResultBinding.
                        return new TermsDialogBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for reservation_guide_fragment is invalid. Received: " + tag);
                }
                case  LAYOUT_SEARCHRESULTSFRAGMENT: {
                    if ("layout/search_results_fragment_0".equals(tag)) {
                        return new FlightResultBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for search_results_fragment is invalid. Received: " + tag);
                }
                case LAYOUT_SELECTNUMBERPASSENGERSFRAGMENT: {
                    if ("layout/select_number_passengers_fragment_0".equals(tag)) {
                        return new PassengerCounterBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for select_number_passengers_fragment is invalid. Received: " + tag);
                }
            }

        }
        // This is reached for layout ids that are not in layoutIds. It is also reached for a local
        // number with no case in the switch.
        return null;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // An empty array returns null before any table lookup.
        if (views.length == 0) {
            return null;
        }
        // For a known layout, only the first view's tag is checked, and a null tag throws. Every
        // other path returns null, including a known layout with a tag, because this method builds
        // no binding from several root views.
        int localizedLayoutId = layoutIds.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    /**
     * The layout id whose root carries the tag "layout/<name>_0", or 0 for another tag.
     */
    @Override
    public final int getLayoutId(String tag) {
        // A null tag skips the map lookup, and a present value unboxes to the R.layout id. For
        // example, "layout/dialog_picker_0" yields R.layout.dialog_picker.
        Integer layoutId = tag == null ? null : tagLayoutIds.get(tag);
        return layoutId == null ? 0 : layoutId;
    }

    @Override
    public final String convertBrIdToString(int localId) {
        // Only three BR ids are recognised: _all, passenger and viewModel. Each returns its name
        // as a string, and any other id returns null.
        switch (localId) {
            case BR._all:
                return "_all";
            case BR.passenger:
                return "passenger";
            case BR.viewModel:
                return "viewModel";
            default:
                return null;
        }
    }
}
