package app.di;

import component.HiltComponent;
import components.RetainedComponent;

/**
 * Groups these interfaces so one component class implements all of them.
 */
public abstract class FragmentEntryPointsBase implements RetainedComponent,
        dagger.hilt.android.internal.managers.a_2.a_3, dagger.hilt.android.internal.managers.c_2.c_3,
        HiltComponent {
}
