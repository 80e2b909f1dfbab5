/*
 * Wires view model creation for one view model component. The constructor stores the
 * SavedStateHandle and builds eight SwitchingProviders, each tagged with an id, and
 * getHiltViewModelMap exposes the seven view model providers keyed by class name. Every provider
 * shares SwitchingProvider.get, which switches on its id and builds the matching object from the
 * AppComponent's providers or this component's cached repository. Only the repository provider is
 * wrapped in DoubleCheck, so each get() on a view model provider creates a fresh view model, while
 * all of them receive the same RepositoryImpl.
 */
package app.di;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;

import ir.torlavio.charterflight.data.api.ApiService;
import ir.torlavio.charterflight.data.datasource.local.db.dao.AppDao;
import ir.torlavio.charterflight.data.repository.Repository;
import ir.torlavio.charterflight.data.repository.RepositoryImpl;
import ir.torlavio.charterflight.ui.airfare.AirfareViewModel;
import ir.torlavio.charterflight.ui.cities.CitiesDialogViewModel;
import ir.torlavio.charterflight.ui.home.HomeViewModel;
import ir.torlavio.charterflight.ui.lastConfirm.LastConfirmViewModel;
import ir.torlavio.charterflight.ui.listReservations.ListReservationsViewModel;
import ir.torlavio.charterflight.ui.reservation.ReservationViewModel;
import ir.torlavio.charterflight.ui.searchResults.SearchResultsViewModel;
import ir.torlavio.charterflight.utilities.PreferenceHelper;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

/**
 * Builds the view model providers, all of which share one repository from this component.
 */
public final class ViewModelComponentImpl extends ViewModelComponentBase {

    public final SavedStateHandle savedStateHandle;

    /**
     * Must be set before any view model provider's get() runs, because every view model case
     * dereferences it through viewModelCImpl; the constructor assigns it first.
     */
    public Provider<Repository> repositoryProvider;

    public SwitchingProvider<AirfareViewModel> airfareViewModelProvider;

    public SwitchingProvider<CitiesDialogViewModel> citiesDialogViewModelProvider;

    public SwitchingProvider<HomeViewModel> homeViewModelProvider;

    public SwitchingProvider<LastConfirmViewModel> lastConfirmViewModelProvider;

    public SwitchingProvider<ListReservationsViewModel> listReservationsViewModelProvider;

    public SwitchingProvider<ReservationViewModel> reservationViewModelProvider;

    public SwitchingProvider<SearchResultsViewModel> searchResultsViewModelProvider;


    public ViewModelComponentImpl(AppComponent singletonC, ActivityRetainedComponentImpl activityRetainedC, SavedStateHandle savedStateHandle) {

        this.savedStateHandle = savedStateHandle;

        // Id 1 is cached by DoubleCheck, so all view models from this component share one
        // RepositoryImpl.
        this.repositoryProvider = DoubleCheck.provider(new SwitchingProvider<Repository>(singletonC, this, 1));

        // Ids do not follow field order: 0 is AirfareViewModel, 1 is the repository, and 2 to 7
        // are the remaining view models; each id must match the case in SwitchingProvider.get that
        // builds this field's type.
        this.airfareViewModelProvider = new SwitchingProvider<AirfareViewModel>(singletonC, this, 0);
        this.citiesDialogViewModelProvider = new SwitchingProvider<CitiesDialogViewModel>(singletonC, this, 2);
        this.homeViewModelProvider = new SwitchingProvider<HomeViewModel>(singletonC, this, 3);
        this.lastConfirmViewModelProvider = new SwitchingProvider<LastConfirmViewModel>(singletonC, this, 4);
        this.listReservationsViewModelProvider = new SwitchingProvider<ListReservationsViewModel>(singletonC, this, 5);
        this.reservationViewModelProvider = new SwitchingProvider<ReservationViewModel>(singletonC, this, 6);
        this.searchResultsViewModelProvider = new SwitchingProvider<SearchResultsViewModel>(singletonC, this, 7);
    }

    @Override
    public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
        // Keys are the view model class names and match the list in
        // ActivityComponentImpl.getHiltInternalFactoryFactory().
        MapBuilder<String, Provider> builder = MapBuilder.newMapBuilder(7);
        builder.put("ir.torlavio.charterflight.ui.airfare.AirfareViewModel", airfareViewModelProvider);
        builder.put(
                "ir.torlavio.charterflight.ui.cities.CitiesDialogViewModel", citiesDialogViewModelProvider);
        builder.put("ir.torlavio.charterflight.ui.home.HomeViewModel", homeViewModelProvider);
        builder.put(
                "ir.torlavio.charterflight.ui.lastConfirm.LastConfirmViewModel",
                lastConfirmViewModelProvider);
        builder.put(
                "ir.torlavio.charterflight.ui.listReservations.ListReservationsViewModel",
                listReservationsViewModelProvider);
        builder.put("ir.torlavio.charterflight.ui.reservation.ReservationViewModel",
                reservationViewModelProvider);
        builder.put("ir.torlavio.charterflight.ui.searchResults.SearchResultsViewModel",
                searchResultsViewModelProvider);
        // The builder is raw-typed, so the Provider values pass unchecked into the Map<String,
        // Provider<ViewModel>> result.
        Map map = builder.build();
        // The result is a read-only view, so callers cannot add or replace providers.
        return map.isEmpty() ? Collections.emptyMap() : Collections.unmodifiableMap(map);
    }

    /**
     * One Provider class for every binding in this component: the id fixed at construction picks
     * what get() builds, and the AppComponent and the owning component supply the dependencies.
     */
    public static final class SwitchingProvider<T> implements Provider<T> {
        public final AppComponent singletonC;
        public final ViewModelComponentImpl viewModelCImpl;
        public final int id;

        public SwitchingProvider(AppComponent singletonC, ViewModelComponentImpl viewModelCImpl, int id) {
            this.singletonC = singletonC;
            this.viewModelCImpl = viewModelCImpl;
            this.id = id;
        }

        @Override
        public T get() {
            // The unchecked casts rely on each provider's T matching its id, e.g. a
            // SwitchingProvider<HomeViewModel> must carry id 3; a mismatched pair compiles but
            // fails with ClassCastException where the result is used.
            switch (id) {
                case 0:
                    return (T) new AirfareViewModel(viewModelCImpl.repositoryProvider.get());

                case 1: {
                    // This case runs at most once per ViewModelComponentImpl because DoubleCheck
                    // caches its result; the three dependencies are fetched from the
                    // AppComponent's providers at that first request.
                    ApiService apiService = singletonC.apiService.get();
                    AppDao appDao = singletonC.dao.get();
                    PreferenceHelper preferenceHelper = singletonC.preferenceHelper.get();
                    return (T) new RepositoryImpl(apiService, appDao, preferenceHelper);
                }

                case 2:
                    return (T) new CitiesDialogViewModel(viewModelCImpl.repositoryProvider.get());

                case 3:
                    return (T) new HomeViewModel(viewModelCImpl.repositoryProvider.get());

                case 4:
                    return (T) new LastConfirmViewModel(viewModelCImpl.repositoryProvider.get());

                case 5:
                    return (T) new ListReservationsViewModel(viewModelCImpl.repositoryProvider.get());

                case 6:
                    return (T) new ReservationViewModel(viewModelCImpl.repositoryProvider.get());

                case 7:
                    return (T) new SearchResultsViewModel(viewModelCImpl.repositoryProvider.get());

                default:
                    // Any id outside 0 to 7 ends here, with the id as the error's message.
                    throw new AssertionError(id);
            }
        }
    }
}
