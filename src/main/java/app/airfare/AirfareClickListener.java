/*
 * Turns taps on the airfare screen into actions, chosen by an index fixed at construction. The
 * search case checks network, source, destination and date in that order. It stops at the first
 * gap with a toast; otherwise it saves the route in the view model and navigates to results with
 * an AirfareToSearchResultsAction. The destination case shows a CitiesDialogFragment whose
 * CityPickerCallback closes the dialog and hands the airport to DestinationCityPickedListener. The
 * remaining cases open the date picker, copy the last search into the view model's route, forward
 * the tap to the search layout, call the host MainActivity, or go back.
 */
package app.airfare;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavController;

import app.binding.AirfareBinding;
import app.util.ViewUtils;

import ir.torlavio.charterflight.data.datasource.local.db.entity.LastSearchEntity;
import ir.torlavio.charterflight.ui.MainActivity;
import ir.torlavio.charterflight.ui.airfare.AirfareFragment;
import ir.torlavio.charterflight.ui.airfare.AirfareViewModel;
import ir.torlavio.charterflight.ui.cities.CitiesDialogFragment;

import java.util.Arrays;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * Click handlers of the airfare screen; {@link #index} selects which action runs.
 */
public final class AirfareClickListener implements View.OnClickListener {

    /**
     * 0 runs the search, 1 opens the destination picker, 2 the date picker, 3 restores the last
     * search, 4 clicks the search layout, 5 to 7 open the hotel, booking and partner sites. Any
     * other index goes back.
     */
    public final int index;
    /**
     * Each case acts through this fragment, reaching its view model, binding, nav controller or
     * host activity as it needs.
     */
    public final AirfareFragment fragment;

    /**
     * i is stored without any check; only the switch in onClick gives it a meaning.
     */
    public AirfareClickListener(AirfareFragment fragment, int i) {
        this.index = i;
        this.fragment = fragment;
    }

    /**
     * The clicked view is never read, so the action depends on index alone.
     */
    @Override
    public final void onClick(View view) {
        // handled records that an inner branch already finished with a navigation or a toast. Each
        // outer level tests it, so only the first missing item is reported. Example: with network,
        // a source and no destination, the destination toast shows, handled is set, and the early
        // return skips the source toast.
        Unit handled = null;
        AirfareFragment fragment = this.fragment;
        switch (this.index) {
            case 0: {
                // search: needs network, source, destination and (unless all dates) a date
                Context context;
                String message;
                // Without network, the else branch picks its toast and nothing else is checked,
                // even if source or destination is also missing.
                if (ViewUtils.isNetworkAvailable(fragment.requireContext())) {
                    Pair source = fragment.getViewModel().source.getValue();
                    if (source != null) {
                        Pair destination = fragment.getViewModel().destination.getValue();
                        if (destination != null) {
                            // Only an exact Boolean.TRUE takes the all-dates path; a false or null
                            // value requires a selected date.
                            boolean allDates = Intrinsics.areEqual(fragment.getViewModel().allDates.getValue(), Boolean.TRUE);
                            // Each pair holds the code first and the title second, and the String
                            // casts below assume both are Strings.
                            Object sourceTitle = source.getSecond();
                            Object sourceCode = source.getFirst();
                            Object destinationTitle = destination.getSecond();
                            Object destinationCode = destination.getFirst();
                            if (allDates) {
                                AirfareViewModel model = fragment.getViewModel();
                                String fromCode = (String) sourceCode;
                                String fromTitle = (String) sourceTitle;
                                String toCode = (String) destinationCode;
                                // The route is saved before the navigation call is made.
                                model.saveSearch(fromCode, fromTitle, toCode, (String) destinationTitle);
                                NavController controller = fragment.getNavController();
                                // Builds the results title from the source title, a fixed word and
                                // the destination title; copyOf with length 2 just yields the same
                                // two titles.
                                String title = String.format("%s \u0628\u0647 %s",
                                        Arrays.copyOf(new Object[]{sourceTitle, destinationTitle}, 2));
                                // The all-dates path passes -1 in place of a day, so the results
                                // screen finds -1 under its date key.
                                ViewUtils.navigateSafely(controller, new AirfareToSearchResultsAction(fromCode, toCode, title, -1L));
                            } else {
                                // selectedDate is a plain field rather than LiveData; when it is
                                // null, the click falls through to the toast below instead of
                                // navigating.
                                Number selectedDate = fragment.getViewModel().selectedDate;
                                if (selectedDate != null) {
                                    long date = selectedDate.longValue();
                                    AirfareViewModel model = fragment.getViewModel();
                                    String fromCode = (String) sourceCode;
                                    String fromTitle = (String) sourceTitle;
                                    String toCode = (String) destinationCode;
                                    model.saveSearch(fromCode, fromTitle, toCode, (String) destinationTitle);
                                    NavController controller = fragment.getNavController();
                                    String title = String.format("%s \u0628\u0647 %s",
                                            Arrays.copyOf(new Object[]{sourceTitle, destinationTitle}, 2));
                                    ViewUtils.navigateSafely(controller, new AirfareToSearchResultsAction(fromCode, toCode, title, date));
                                    handled = Unit.INSTANCE;
                                }
                                // handled is still null here only when no date was set, because
                                // the date branch sets it after navigating.
                                if (handled == null) {
                                    ViewUtils.showToast(fragment.requireContext(),
                                            "\u0644\u0637\u0641\u0627 \u062a\u0627\u0631\u06cc\u062e \u067e\u0631\u0648\u0627\u0632 \u0645\u0634\u062e\u0635 \u06a9\u0646\u06cc\u062f");
                                }
                            }
                            // Marks the destination level as done, whichever date branch ran, so
                            // the destination toast is skipped.
                            handled = Unit.INSTANCE;
                        }
                        // This toast shows only when destination is null; handled is then set just
                        // below, so the source toast is skipped as well.
                        if (handled == null) {
                            ViewUtils.showToast(fragment.requireContext(),
                                    "\u0644\u0637\u0641\u0627 \u0645\u0642\u0635\u062f \u0645\u0634\u062e\u0635 \u06a9\u0646\u06cc\u062f");
                        }
                        handled = Unit.INSTANCE;
                    }
                    // A non-null handled means a source existed and a deeper level already acted,
                    // so the method ends here; otherwise the source was null and its toast
                    // follows.
                    if (handled != null) {
                        return;
                    }
                    context = fragment.requireContext();
                    message = "\u0644\u0637\u0641\u0627 \u0645\u0628\u062f\u0627 \u0645\u0634\u062e\u0635 \u06a9\u0646\u06cc\u062f";
                } else {
                    context = fragment.requireContext();
                    message = "\u0627\u06cc\u0646\u062a\u0631\u0646\u062a \u0645\u062a\u0635\u0644 \u0646\u06cc\u0633\u062a!";
                }
                // One toast call serves both the missing-source case and the no-network case,
                // using the context and message picked above.
                ViewUtils.showToast(context, message);
                return;
            }
            case 1: {
                DestinationCityPickedListener listener = new DestinationCityPickedListener(fragment);
                CitiesDialogFragment dialog = new CitiesDialogFragment();
                // Wrapping the destination setter makes a pick dismiss the dialog first and only
                // then update the view model.
                dialog.listener = new CityPickerCallback(dialog, listener);
                // The dialog is shown on the activity's fragment manager under the tag
                // Destination; requireActivity throws if the fragment is not attached.
                dialog.show(fragment.requireActivity().getSupportFragmentManager(), "Destination");
                return;
            }
            case 2:
                // Date picking is left entirely to the fragment.
                fragment.showPersianDatePicker();
                return;
            case 3: {
                // restore the last search's route
                AirfareViewModel model = fragment.getViewModel();
                LastSearchEntity lastSearch = model.lastSearch;
                // With no stored last search, the tap does nothing; otherwise both ends of the
                // route are replaced, and any LiveData observers of the two values are notified.
                if (lastSearch != null) {
                    model.mutableSource.setValue(new Pair<>(lastSearch.getFromCode(), lastSearch.getFromTitle()));
                    model.mutableDestination.setValue(new Pair<>(lastSearch.getToCode(), lastSearch.getToTitle()));
                }
                return;
            }
            case 4: {
                AirfareBinding binding = fragment.binding;
                // A null binding raises an uninitialized-property exception naming binding instead
                // of forwarding the click.
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Runs whatever listener the search layout has, as a real tap would.
                binding.searchContainer.callOnClick();
                return;
            }
            case 5: {
                FragmentActivity activity = fragment.getActivity();
                // Only a MainActivity host can act on this; when the fragment is detached or
                // hosted elsewhere, the tap is ignored.
                if (activity != null && activity instanceof MainActivity) {
                    ((MainActivity) activity).openHotelPage();
                }
                return;
            }
            case 6: {
                FragmentActivity activity = fragment.getActivity();
                // Uses the same host check as the hotel case.
                if (activity != null && activity instanceof MainActivity) {
                    ((MainActivity) activity).openBookingSite();
                }
                return;
            }
            case 7: {
                FragmentActivity activity = fragment.getActivity();
                // Uses the same host check as the hotel case.
                if (activity != null && activity instanceof MainActivity) {
                    ((MainActivity) activity).openTursabSite();
                }
                return;
            }
            default:
                fragment.navigateUpOrFinish();
        }
    }
}
