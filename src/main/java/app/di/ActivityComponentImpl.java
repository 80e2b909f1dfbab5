/*
 * Activity-level node of the Hilt component graph. It keeps the app and retained components it was
 * built from and passes them, together with itself, to the components below it.
 * getHiltInternalFactoryFactory pairs the set of view model class names with a new view model
 * component builder; Hilt's factory uses that set to decide which view models it creates through
 * that component. fragmentComponentBuilder gives every fragment component this same activity
 * component.
 */
package app.di;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;

public final class ActivityComponentImpl extends ActivityEntryPointsBase {
    public final AppComponent singletonC;
    public final ActivityRetainedComponentImpl activityRetainedC;
    /**
     * Alias of this, handed to fragment builders so that every fragment component shares this
     * activity component.
     */
    public final ActivityComponentImpl activityCImpl = this;

    public ActivityComponentImpl(AppComponent singletonC, ActivityRetainedComponentImpl activityRetainedC) {

        this.singletonC = singletonC;
        this.activityRetainedC = activityRetainedC;
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // These are the same seven keys that ViewModelComponentImpl.getHiltViewModelMap()
        // registers; keep both lists in step.
        List<String> hiltViewModelKeysArray = new ArrayList<>(7);
        hiltViewModelKeysArray.add("ir.torlavio.charterflight.ui.airfare.AirfareViewModel");
        hiltViewModelKeysArray.add("ir.torlavio.charterflight.ui.cities.CitiesDialogViewModel");
        hiltViewModelKeysArray.add("ir.torlavio.charterflight.ui.home.HomeViewModel");
        hiltViewModelKeysArray.add("ir.torlavio.charterflight.ui.lastConfirm.LastConfirmViewModel");
        hiltViewModelKeysArray.add("ir.torlavio.charterflight.ui.listReservations.ListReservationsViewModel");
        hiltViewModelKeysArray.add("ir.torlavio.charterflight.ui.reservation.ReservationViewModel");
        hiltViewModelKeysArray.add("ir.torlavio.charterflight.ui.searchResults.SearchResultsViewModel");

        // With the seven keys added above, the HashSet branch is the one that runs.
        Set<String> set;
        // Empty and single-key lists get compact sets; otherwise duplicates collapse in the
        // HashSet and the result is read-only.
        if (hiltViewModelKeysArray.isEmpty()) {
            set = Collections.emptySet();
        } else {
            if (hiltViewModelKeysArray.size() == 1) {
                set = Collections.singleton(hiltViewModelKeysArray.get(0));
            } else {
                set = Collections.unmodifiableSet(new HashSet<String>(hiltViewModelKeysArray));
            }
        }
        // Each call builds a fresh key set and a fresh ViewModelComponentBuilderImpl; only the app
        // and retained components are shared between calls.
        return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(
                set, new ViewModelComponentBuilderImpl(singletonC, activityRetainedC));
    }

    /**
     * Activity injection does nothing here.
     */
    @Override
    public void injectActivity() {
    }

    @Override
    public FragmentComponentBuilderImpl fragmentComponentBuilder() {
        // The builder keeps this same component as its activity component.
        return new FragmentComponentBuilderImpl(singletonC, activityRetainedC, activityCImpl);
    }
}
