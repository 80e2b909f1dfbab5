package app.di;

import component.HiltComponent;
import lifecycle.HiltViewModelFactory;

/**
 * Lets one component expose the view model factories entry point.
 */
public abstract class ViewModelComponentBase implements HiltViewModelFactory.ViewModelFactoriesEntryPoint, HiltComponent {
}
