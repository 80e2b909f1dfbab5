/*
 * Abstract view model component type combining Hilt's view model factories entry point,
 * ViewModelComponent and GeneratedComponent; ViewModelComponentImpl supplies the methods.
 */
package app.di;

import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.internal.GeneratedComponent;

public abstract class ViewModelComponentBase implements HiltViewModelFactory.ViewModelFactoriesEntryPoint, ViewModelComponent,
        GeneratedComponent {
}
