/*
 * Fragment-level component that forwards factory requests to its activity component and sets
 * HomeFragment's injected json.
 */
package app.di;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import ir.torlavio.charterflight.ui.home.HomeFragment;

/**
 * The fragment component: view models come through the activity component, and the fragments
 * are injected here. Only HomeFragment has an injected field; the other screens' injectors take no
 * argument and have nothing to set.
 */
public final class FragmentComponentImpl extends FragmentEntryPointsBase {
    public final ActivityComponentImpl activityC;

    public FragmentComponentImpl(ActivityComponentImpl activityC) {
        this.activityC = activityC;
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // Fragments therefore get the same view model key set as their activity.
        return activityC.getHiltInternalFactoryFactory();
    }

    @Override
    public void injectHomeFragment(HomeFragment fragment) {
        // Reads the value through the app component's json provider each time a HomeFragment is
        // injected.
        fragment.json = activityC.singletonC.json.get();
    }

    @Override
    public void inject() {
    }
}
