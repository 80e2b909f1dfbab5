/*
 * One OnClickListener class serves several search results controls, and the action code given at
 * construction picks the behavior in onClick. Codes 0, 5 and 6, and any other value, forward the
 * click to a layout in the fragment's binding through callOnClick, so that layout's own listener
 * runs. Codes 1 and 2 ask the view model to sort by time or inventory. Code 3 advances the search
 * date a day and reloads, and code 4 calls finishIfNotHome.
 */
package ir.torlavio.charterflight.ui.searchResults;

import android.view.View;

import app.binding.FlightResultBaseBinding;
import app.util.ViewUtils;

import saman.zamani.persiandate.PersianDate;

public final class SearchResultsBindingClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick and stays fixed for the listener's lifetime.
     */
    public final int action;

    public SearchResultsBindingClickListener(SearchResultsFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    public final SearchResultsFragment fragment;

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                FlightResultBaseBinding binding = fragment.binding;
                binding.layoutKishTourism.callOnClick();
                return;
            case 1:
                SearchResultsFragment fragment = this.fragment;
                SearchResultsViewModel viewModel = fragment.getViewModel();
                viewModel.sortTime();
                return;
            case 2:
                SearchResultsFragment fragment2 = this.fragment;
                SearchResultsViewModel viewModel2 = fragment2.getViewModel();
                viewModel2.sortInventory();
                return;
            case 3:
                SearchResultsFragment fragment3 = this.fragment;
                // Connectivity is checked first, so with no network the date is not moved and only
                // a toast is shown.
                if (ViewUtils.isNetworkAvailable(fragment3.requireContext())) {
                    SearchResultsViewModel viewModel3 = fragment3.getViewModel();
                    // Moves the search date one day forward
                    PersianDate date = viewModel3.currentDate();
                    date.addDays(1);
                    // The reload only happens after the date has been advanced.
                    fragment3.getViewModel().reload();
                    // The date label is refreshed after the reload call so it shows the advanced
                    // day.
                    fragment3.setDateText();
                } else {
                    ViewUtils.showToast(fragment3.requireContext(), "اینترنت متصل نیست!");
                }
                return;
            case 4:
                SearchResultsFragment fragment4 = this.fragment;
                fragment4.finishIfNotHome();
                return;
            case 5:
                SearchResultsFragment fragment5 = this.fragment;
                FlightResultBaseBinding binding2 = fragment5.binding;
                binding2.layoutDomesticHotel.callOnClick();
                return;
            case 6:
                SearchResultsFragment fragment6 = this.fragment;
                FlightResultBaseBinding binding3 = fragment6.binding;
                binding3.layoutFlightSupport.callOnClick();
                return;
            // Any code other than 0 to 6, including negatives, lands here and forwards to the
            // foreign hotel layout.
            default:
                SearchResultsFragment fragment7 = this.fragment;
                FlightResultBaseBinding binding4 = fragment7.binding;
                binding4.layoutForeignHotel.callOnClick();
                return;
        }
    }
}
