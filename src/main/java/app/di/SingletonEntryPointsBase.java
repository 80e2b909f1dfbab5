/*
 * Abstract root type that joins Hilt's singleton contracts, which are the fragment getContext fix
 * entry point, the retained component builder entry point and SingletonComponent, with both Hilt's
 * and this package's GeneratedComponent interfaces.
 */
package app.di;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

public abstract class SingletonEntryPointsBase implements FragmentGetContextFix.FragmentGetContextFixEntryPoint,
        HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, SingletonComponent,
        GeneratedComponent, app.di.GeneratedComponent {
}
