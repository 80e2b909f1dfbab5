/*
 * Companion listener to SearchResultsBindingClickListener with its own action codes. Code 0
 * toggles the drawer, 1 and 2 sort by price and airline, 3 moves the search date back a day and
 * reloads, and 4 navigates up or finishes. Codes 5, 6 and 7, and any other value, open hotel or
 * external pages through MainActivity. Each MainActivity branch first reads the fragment's
 * activity and does nothing when it is null or of another type, so the cast is never attempted on
 * the wrong host.
 */
package ir.torlavio.charterflight.ui.searchResults;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.util.ViewUtils;

import ir.torlavio.charterflight.ui.MainActivity;

import saman.zamani.persiandate.PersianDate;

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
                FragmentActivity activity = fragment.getActivity();
                // Returning here skips the cast, which would throw ClassCastException if the host
                // were not a MainActivity.
                if (activity == null || !(activity instanceof MainActivity)) {
                    return;
                }
                MainActivity mainActivity = (MainActivity) activity;
                mainActivity.toggleDrawer();
                return;
            case 1:
                SearchResultsFragment fragment = this.fragment;
                SearchResultsViewModel viewModel = fragment.getViewModel();
                viewModel.sortPrice();
                return;
            case 2:
                SearchResultsFragment fragment2 = this.fragment;
                SearchResultsViewModel viewModel2 = fragment2.getViewModel();
                viewModel2.sortAirline();
                return;
            case 3:
                SearchResultsFragment fragment3 = this.fragment;
                // With no network the date is left alone and a toast is shown instead, so the
                // displayed date and the loaded results stay in step.
                if (ViewUtils.isNetworkAvailable(fragment3.requireContext())) {
                    SearchResultsViewModel viewModel3 = fragment3.getViewModel();
                    // Moves the search date one day back
                    PersianDate date = viewModel3.currentDate();
                    // This mirrors the addDays branch of SearchResultsBindingClickListener;
                    // between them the two listeners step the date one day either way.
                    date.subDays(1);
                    fragment3.getViewModel().reload();
                    // The label is refreshed after the reload call, so it shows the day just
                    // requested.
                    fragment3.setDateText();
                } else {
                    ViewUtils.showToast(fragment3.requireContext(), "اینترنت متصل نیست!");
                }
                return;
            case 4:
                SearchResultsFragment fragment4 = this.fragment;
                fragment4.navigateUpOrFinish();
                return;
            case 5:
                SearchResultsFragment fragment5 = this.fragment;
                FragmentActivity activity2 = fragment5.getActivity();
                if (activity2 == null || !(activity2 instanceof MainActivity)) {
                    return;
                }
                MainActivity mainActivity2 = (MainActivity) activity2;
                mainActivity2.openHotelPage();
                return;
            case 6:
                SearchResultsFragment fragment6 = this.fragment;
                FragmentActivity activity3 = fragment6.getActivity();
                if (activity3 == null || !(activity3 instanceof MainActivity)) {
                    return;
                }
                MainActivity mainActivity3 = (MainActivity) activity3;
                mainActivity3.openTursabSite();
                return;
            case 7:
                SearchResultsFragment fragment7 = this.fragment;
                FragmentActivity activity4 = fragment7.getActivity();
                if (activity4 == null || !(activity4 instanceof MainActivity)) {
                    return;
                }
                MainActivity mainActivity4 = (MainActivity) activity4;
                mainActivity4.openBookingSite();
                return;
            // Code 6 and this default branch open the same site, so any code outside 0 to 7
            // behaves like 6.
            default:
                SearchResultsFragment fragment8 = this.fragment;
                FragmentActivity activity5 = fragment8.getActivity();
                if (activity5 == null || !(activity5 instanceof MainActivity)) {
                    return;
                }
                MainActivity mainActivity5 = (MainActivity) activity5;
                mainActivity5.openTursabSite();
                return;
        }
    }
}
