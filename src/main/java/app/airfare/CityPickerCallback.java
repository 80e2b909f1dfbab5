/*
 * Wraps another airport listener so that each pick first dismisses the dialog it came from and
 * then forwards the same airport to the wrapped listener.
 */
package app.airfare;

import ir.torlavio.charterflight.data.datasource.local.db.entity.AirportEntity;
import ir.torlavio.charterflight.ui.cities.CitiesDialogFragment;

import kotlin.jvm.internal.Intrinsics;

/**
 * Closes the city dialog, then passes the picked airport on.
 */
public final class CityPickerCallback implements CitiesDialogFragment.OnAirportSelectedListener {
    public final CitiesDialogFragment fragment;
    public final CitiesDialogFragment.OnAirportSelectedListener listener;

    public CityPickerCallback(CitiesDialogFragment fragment, CitiesDialogFragment.OnAirportSelectedListener listener) {
        this.fragment = fragment;
        this.listener = listener;
    }

    @Override
    public final void onAirportSelected(AirportEntity city) {
        // A null city is rejected before the dismiss, so neither step runs.
        Intrinsics.checkNotNullParameter((Object) city, "city");
        this.fragment.dismiss();
        this.listener.onAirportSelected(city);
    }
}
