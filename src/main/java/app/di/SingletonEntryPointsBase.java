package app.di;

import airfare.AirfareInjector;
import cities.CitiesInjector;
import component.HiltComponent;
import home.HomeInjector;
import lastconfirm.LastConfirmInjector;
import lifecycle.DefaultViewModelFactories;
import listreservations.ListReservationsInjector;
import reservation.ReservationInjector;
import searchresults.SearchResultsInjector;

/**
 * Combines the fragment entry point with every screen injector, so a single component serves all
 * of them.
 */
public abstract class SingletonEntryPointsBase implements DefaultViewModelFactories.FragmentEntryPoint, HiltComponent,
        AirfareInjector, CitiesInjector, HomeInjector, LastConfirmInjector, ListReservationsInjector,
        ReservationInjector, SearchResultsInjector {
}
