/*
 * Writes a picked airport into the airfare view model's destination as a pair of its code and
 * nameFA, the code-then-title order that the search in AirfareClickListener reads back.
 */
package app.airfare;

import androidx.lifecycle.MutableLiveData;

import ir.torlavio.charterflight.data.datasource.local.db.entity.AirportEntity;
import ir.torlavio.charterflight.ui.airfare.AirfareFragment;
import ir.torlavio.charterflight.ui.cities.CitiesDialogFragment;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

/**
 * Stores the airport picked in the city dialog as the search destination.
 */
public final class DestinationCityPickedListener implements CitiesDialogFragment.OnAirportSelectedListener {
    public final AirfareFragment fragment;

    public DestinationCityPickedListener(AirfareFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onAirportSelected(AirportEntity city) {
        MutableLiveData destination = this.fragment.getViewModel().mutableDestination;
        String code = city.getCode();
        // Both code and nameFA must be non-null; either null throws before setValue, so the
        // current destination is left unchanged.
        Intrinsics.checkNotNull(code);
        String nameFA = city.getNameFA();
        Intrinsics.checkNotNull(nameFA);
        destination.setValue(new Pair<>(code, nameFA));
    }
}
