package app.di;

import component.HiltComponent;
import entrypoint.SingletonEntryPoints;

/**
 * Groups these interfaces so one component class implements all of them.
 */
public abstract class ActivityComponentBase implements SingletonEntryPoints.EntryPoint,
        dagger.hilt.android.internal.managers.c_2.a_2, HiltComponent, GeneratedComponent {
}
