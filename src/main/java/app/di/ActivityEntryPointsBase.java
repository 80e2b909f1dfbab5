package app.di;

import activity.ActivityInjector;
import component.HiltComponent;
import lifecycle.DefaultViewModelFactories;

/**
 * Groups these interfaces so one component class implements all of them.
 */
public abstract class ActivityEntryPointsBase implements DefaultViewModelFactories.ActivityEntryPoint,
        dagger.hilt.android.internal.managers.f_2.a_2, HiltComponent, ActivityInjector {
}
