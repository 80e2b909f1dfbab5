/*
 * Abstract fragment component type that joins Hilt's fragment view model factory entry point,
 * FragmentComponent and GeneratedComponent with the injector interfaces of seven screens. A
 * concrete subclass must implement the methods of all of them.
 */
package app.di;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponent;
import ir.torlavio.charterflight.ui.airfare.AirfareInjector;
import ir.torlavio.charterflight.ui.cities.CitiesInjector;
import ir.torlavio.charterflight.ui.home.HomeInjector;
import ir.torlavio.charterflight.ui.lastConfirm.LastConfirmInjector;
import ir.torlavio.charterflight.ui.listReservations.ListReservationsInjector;
import ir.torlavio.charterflight.ui.reservation.ReservationInjector;
import ir.torlavio.charterflight.ui.searchResults.SearchResultsInjector;

public abstract class FragmentEntryPointsBase implements DefaultViewModelFactories.FragmentEntryPoint, FragmentComponent, GeneratedComponent,
        AirfareInjector, CitiesInjector, HomeInjector, LastConfirmInjector, ListReservationsInjector,
        ReservationInjector, SearchResultsInjector {
}
