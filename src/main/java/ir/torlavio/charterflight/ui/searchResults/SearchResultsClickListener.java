package ir.torlavio.charterflight.ui.searchResults;

import android.view.View;

import androidx.activity.n_2;
import androidx.fragment.app.FragmentActivity;

import helpers.ViewUtils;

import ir.torlavio.charterflight.ui.MainActivity;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

/**
 * A single listener class whose action code picks the behaviour for each search results control.
 */
public final class SearchResultsClickListener implements View.OnClickListener {
    public final int action;

    public SearchResultsClickListener(SearchResultsFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    public final SearchResultsFragment fragment;

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                FragmentActivity activity = fragment.e();
                // A detached fragment, or a host other than MainActivity, makes the click a no-op.
                if (activity == null || !(activity instanceof MainActivity)) {
                    return;
                }
                MainActivity mainActivity = (MainActivity) activity;
                mainActivity.toggleDrawer();
                return;
            case 1:
                SearchResultsFragment fragment = this.fragment;
                SearchResultsViewModel viewModel = fragment.getViewModel();
                BuildersKt.a(n_2.P(viewModel), Dispatchers.b, null, new SearchResultsViewModel$sortPrice$1(viewModel, null), 2);
                return;
            case 2:
                SearchResultsFragment fragment2 = this.fragment;
                SearchResultsViewModel viewModel2 = fragment2.getViewModel();
                BuildersKt.a(n_2.P(viewModel2), Dispatchers.b, null, new SearchResultsViewModel$sortAirline$1(viewModel2, null), 2);
                return;
            case 3:
                SearchResultsFragment fragment3 = this.fragment;
                // The date changes only when online. Offline, a message is shown and the date
                // stays as it was.
                if (ViewUtils.isNetworkConnected(fragment3.P())) {
                    SearchResultsViewModel viewModel3 = fragment3.getViewModel();
                    // Moves the search date one day back
                    a7.a_2 date = viewModel3.getDate();
                    long days = 1;
                    for (int yearOffset = 1; yearOffset <= 0L; yearOffset++) {
                        days += date.k(date.b - yearOffset) ? 366L : 365L;
                    }
                    int year = date.b - (int) 0L;
                    int month = date.c;
                    for (int monthOffset = 0; monthOffset < 0L; monthOffset++) {
                        if (--month <= 0) {
                            year--;
                            month = 12;
                        }
                        days += (long) date.h(year, month);
                    }
                    // With no year or month offsets, days stays 1, so 1 × 86,400,000 = 86,400,000
                    // is subtracted from date.a.
                    date.a = date.a - (days * 86400000L + 0L + 0L + 0L);
                    date.j();
                    // The date is changed first, so the reload runs against the new date before
                    // the fragment is told.
                    fragment3.getViewModel().reload();
                    fragment3.onDateChanged();
                } else {
                    // Offline message.
                    ViewUtils.showMessage(fragment3.P(), "اینترنت متصل نیست!");
                }
                return;
            case 4:
                SearchResultsFragment fragment4 = this.fragment;
                fragment4.navigateUpOrFinish();
                return;
            case 5:
                SearchResultsFragment fragment5 = this.fragment;
                FragmentActivity activity2 = fragment5.e();
                if (activity2 == null || !(activity2 instanceof MainActivity)) {
                    return;
                }
                MainActivity mainActivity2 = (MainActivity) activity2;
                mainActivity2.openHotelPage();
                return;
            case 6:
                SearchResultsFragment fragment6 = this.fragment;
                FragmentActivity activity3 = fragment6.e();
                if (activity3 == null || !(activity3 instanceof MainActivity)) {
                    return;
                }
                MainActivity mainActivity3 = (MainActivity) activity3;
                mainActivity3.openTursabSite();
                return;
            case 7:
                SearchResultsFragment fragment7 = this.fragment;
                FragmentActivity activity4 = fragment7.e();
                if (activity4 == null || !(activity4 instanceof MainActivity)) {
                    return;
                }
                MainActivity mainActivity4 = (MainActivity) activity4;
                mainActivity4.openBookingSite();
                return;
            // Any other action value, including negative ones, also ends up here.
            default:
                SearchResultsFragment fragment8 = this.fragment;
                FragmentActivity activity5 = fragment8.e();
                if (activity5 == null || !(activity5 instanceof MainActivity)) {
                    return;
                }
                MainActivity mainActivity5 = (MainActivity) activity5;
                mainActivity5.openTursabSite();
                return;
        }
    }
}
