/*
 * Abstract activity component type that joins Hilt's activity view model factory and fragment
 * builder entry points with ActivityComponent, GeneratedComponent and ActivityInjector, left for a
 * subclass to implement.
 */
package app.di;

import app.ui.ActivityInjector;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponent;

public abstract class ActivityEntryPointsBase implements DefaultViewModelFactories.ActivityEntryPoint,
        FragmentComponentManager.FragmentComponentBuilderEntryPoint, ActivityComponent, GeneratedComponent, ActivityInjector {
}
