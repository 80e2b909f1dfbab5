package ir.torlavio.charterflight.ui.searchResults;

import android.view.View;

import androidx.activity.n_2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

import app.binding.FlightResultBaseBinding;

import helpers.ViewUtils;

/**
 * Second action-coded listener. Several cases forward to clicks on views in the fragment binding.
 */
public final class SearchResultsBindingClickListener implements View.OnClickListener {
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
                // callOnClick runs the view's own listener, so this tap behaves exactly like
                // tapping that layout.
                binding.layoutKishTourism.callOnClick();
                return;
            case 1:
                SearchResultsFragment fragment = this.fragment;
                SearchResultsViewModel viewModel = fragment.getViewModel();
                BuildersKt.a(n_2.P(viewModel), Dispatchers.b, null, new SearchResultsViewModel$sortTime$1(viewModel, null), 2);
                return;
            case 2:
                SearchResultsFragment fragment2 = this.fragment;
                SearchResultsViewModel viewModel2 = fragment2.getViewModel();
                BuildersKt.a(n_2.P(viewModel2), Dispatchers.b, null, new SearchResultsViewModel$sortInventory$1(viewModel2, null), 2);
                return;
            case 3:
                SearchResultsFragment fragment3 = this.fragment;
                if (ViewUtils.isNetworkConnected(fragment3.P())) {
                    SearchResultsViewModel viewModel3 = fragment3.getViewModel();
                    // Moves the search date one day forward
                    a7.a_2 date = viewModel3.getDate();
                    // Stays 1 with zero offsets: date.a moves forward by 1 × 86,400,000 =
                    // 86,400,000.
                    long days = 1;
                    int monthOffset = 0;
                    for (int yearOffset = 0; yearOffset < 0L; yearOffset++) {
                        days += date.k(date.b + yearOffset) ? 366L : 365L;
                    }
                    int year = date.b - (int) 0L;
                    int month = date.c;
                    for (; monthOffset < 0L; monthOffset++) {
                        days += (long) date.h(year, month);
                        if (++month >= 13) {
                            year++;
                            month = 1;
                        }
                    }
                    // The forward step adds to date.a, where the back button subtracts.
                    date.a = days * 86400000L + 0L + 0L + 0L + date.a;
                    date.j();
                    // The reload only happens after date.a has been advanced.
                    fragment3.getViewModel().reload();
                    fragment3.onDateChanged();
                } else {
                    // Nothing is changed while offline; only this message shows.
                    ViewUtils.showMessage(fragment3.P(), "اینترنت متصل نیست!");
                }
                return;
            case 4:
                SearchResultsFragment fragment4 = this.fragment;
                // Unlike the other listener's back action, this one calls finishIfNotHome.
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
            // Any action value not handled above opens the foreign hotel layout.
            default:
                SearchResultsFragment fragment7 = this.fragment;
                FlightResultBaseBinding binding4 = fragment7.binding;
                binding4.layoutForeignHotel.callOnClick();
                return;
        }
    }
}
