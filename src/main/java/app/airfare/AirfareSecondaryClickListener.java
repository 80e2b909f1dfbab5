/*
 * Handles a second set of airfare-screen taps, again chosen by an index fixed at construction. It
 * opens the source city dialog through CityPickerCallback and SourceCityPickedListener, opens the
 * fragment's date picker, swaps the view model's source and destination, forwards taps to three
 * tile layouts in the binding, or toggles the host MainActivity's drawer.
 */
package app.airfare;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.binding.AirfareBinding;

import ir.torlavio.charterflight.ui.MainActivity;
import ir.torlavio.charterflight.ui.airfare.AirfareFragment;
import ir.torlavio.charterflight.ui.cities.CitiesDialogFragment;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

/**
 * Further click handlers of the airfare screen; {@link #index} selects which action runs.
 */
public final class AirfareSecondaryClickListener implements View.OnClickListener {

    /**
     * 0 opens the source picker, 1 and 2 the date picker, and 3 swaps the route. 4 to 6 forward
     * the click to the domestic hotel, foreign hotel and Kish tiles. Any other index opens the
     * drawer.
     */
    public final int index;
    public final AirfareFragment fragment;

    public AirfareSecondaryClickListener(AirfareFragment fragment, int i) {
        this.index = i;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        AirfareFragment fragment = this.fragment;
        switch (this.index) {
            case 0: {
                SourceCityPickedListener listener = new SourceCityPickedListener(fragment);
                CitiesDialogFragment dialog = new CitiesDialogFragment();
                dialog.listener = new CityPickerCallback(dialog, listener);
                // The tag Source sets this dialog apart from the Destination dialog that
                // AirfareClickListener shows on the same fragment manager.
                dialog.show(fragment.requireActivity().getSupportFragmentManager(), "Source");
                return;
            }
            case 1:
                fragment.showPersianDatePicker();
                return;
            case 2:
                fragment.showPersianDatePicker();
                return;
            case 3: {
                // swap source and destination
                Pair<String, String> source = fragment.getViewModel().source.getValue();
                fragment.getViewModel().mutableSource.setValue(fragment.getViewModel().mutableDestination.getValue());
                fragment.getViewModel().mutableDestination.setValue(source);
                return;
            }
            case 4: {
                AirfareBinding binding = fragment.binding;
                // Each tile case needs an initialized binding and throws without one.
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // callOnClick runs only the tile's attached listener, without the extra click
                // actions that performClick adds, such as an accessibility event; with no listener
                // attached, it does nothing.
                binding.domesticHotelContainer.callOnClick();
                return;
            }
            case 5: {
                AirfareBinding binding = fragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding.foreignHotelContainer.callOnClick();
                return;
            }
            case 6: {
                AirfareBinding binding = fragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding.kishTourismContainer.callOnClick();
                return;
            }
            default: {
                // Only a MainActivity host toggles its drawer; otherwise the tap is ignored.
                FragmentActivity activity = fragment.getActivity();
                if (activity != null && activity instanceof MainActivity) {
                    ((MainActivity) activity).toggleDrawer();
                }
            }
        }
    }
}
