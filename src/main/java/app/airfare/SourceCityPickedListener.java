/*
 * Writes a picked airport into the airfare view model's source as a pair of code and nameFA, the
 * order the search reads as code first and title second.
 */
package app.airfare;

import androidx.lifecycle.MutableLiveData;

import ir.torlavio.charterflight.data.datasource.local.db.entity.AirportEntity;
import ir.torlavio.charterflight.ui.airfare.AirfareFragment;
import ir.torlavio.charterflight.ui.cities.CitiesDialogFragment;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

/**
 * Stores the airport picked in the city dialog as the search source.
 */
public final class SourceCityPickedListener implements CitiesDialogFragment.OnAirportSelectedListener {
    public final AirfareFragment fragment;

    public SourceCityPickedListener(AirfareFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onAirportSelected(AirportEntity city) {
        MutableLiveData source = this.fragment.getViewModel().mutableSource;
        String code = city.getCode();
        // A null code or nameFA throws before setValue, which leaves the current source untouched.
        Intrinsics.checkNotNull(code);
        String nameFA = city.getNameFA();
        Intrinsics.checkNotNull(nameFA);
        source.setValue(new Pair<>(code, nameFA));
    }
}
