/*
 * Wraps Hilt's view model factory for one owner. of() runs once for each factory it builds. It
 * enables saved-state handles while that is still allowed, and it records the application, the
 * owner and any arguments as a fixed set of extras. create starts from those extras, lets every
 * key the caller did supply replace its default, and passes the result to the wrapped factory.
 */
package app.di;

import android.app.Application;
import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.SavedStateHandleSupport;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.MutableCreationExtras;
import androidx.savedstate.SavedStateRegistryOwner;

/**
 * Hilt's view model factory builds each SavedStateHandle from CreationExtras (the lifecycle 2.5
 * API), which fragment 1.3 and activity 1.3 neither supply nor prepare: viewModels() passes empty
 * extras. This factory fills in the owner's default extras before handing the call to Hilt's, and
 * enables the owner's saved-state handles once.
 */
public final class ExtrasFillingFactory implements ViewModelProvider.Factory {
    /**
     * The key under which the lifecycle library registers its saved-state handles provider; if it
     * is present, the handles are already enabled.
     */
    private static final String HANDLES_PROVIDER = "androidx.lifecycle.internal.SavedStateHandlesProvider";

    private final ViewModelProvider.Factory delegate;
    private final CreationExtras defaults;

    private ExtrasFillingFactory(ViewModelProvider.Factory delegate, CreationExtras defaults) {
        this.delegate = delegate;
        this.defaults = defaults;
    }

    public static ViewModelProvider.Factory forFragment(Fragment fragment, ViewModelProvider.Factory hiltFactory) {
        // Before the fragment is attached there is no activity, so the application stays null and
        // APPLICATION_KEY is left out.
        Application application = fragment.getActivity() != null ? fragment.requireActivity().getApplication() : null;
        return of(fragment, fragment, application, fragment.getArguments(), hiltFactory);
    }

    public static ViewModelProvider.Factory forActivity(ComponentActivity activity, ViewModelProvider.Factory hiltFactory) {
        // Without intent extras, DEFAULT_ARGS_KEY is left out rather than set to an empty bundle.
        Bundle extras = activity.getIntent() != null ? activity.getIntent().getExtras() : null;
        return of(activity, activity, activity.getApplication(), extras, hiltFactory);
    }

    private static <T extends SavedStateRegistryOwner & ViewModelStoreOwner> ViewModelProvider.Factory of(
            T owner, LifecycleOwner lifecycleOwner, Application application, Bundle arguments, ViewModelProvider.Factory hiltFactory) {
        Lifecycle.State state = lifecycleOwner.getLifecycle().getCurrentState();
        // enableSavedStateHandles registers a provider under the key above, so a second call would
        // register it twice, which the registry rejects. It also requires an owner that is
        // INITIALIZED or CREATED, so a factory built later leaves the handles as they are.
        if (owner.getSavedStateRegistry().getSavedStateProvider(HANDLES_PROVIDER) == null
                && (state == Lifecycle.State.INITIALIZED || state == Lifecycle.State.CREATED)) {
            SavedStateHandleSupport.enableSavedStateHandles(owner);
        }
        MutableCreationExtras extras = new MutableCreationExtras();
        if (application != null) {
            extras.set(ViewModelProvider.AndroidViewModelFactory.APPLICATION_KEY, application);
        }
        extras.set(SavedStateHandleSupport.SAVED_STATE_REGISTRY_OWNER_KEY, owner);
        extras.set(SavedStateHandleSupport.VIEW_MODEL_STORE_OWNER_KEY, owner);
        if (arguments != null) {
            extras.set(SavedStateHandleSupport.DEFAULT_ARGS_KEY, arguments);
        }
        return new ExtrasFillingFactory(hiltFactory, extras);
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        return create(modelClass, CreationExtras.Empty.INSTANCE);
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass, CreationExtras extras) {
        // For example, when viewModels() passes empty extras, the result is exactly the defaults.
        // A caller that supplies its own DEFAULT_ARGS_KEY bundle replaces the owner's arguments.
        // VIEW_MODEL_KEY only ever comes from the caller.
        MutableCreationExtras merged = new MutableCreationExtras(defaults);
        copy(extras, merged, ViewModelProvider.NewInstanceFactory.VIEW_MODEL_KEY);
        copy(extras, merged, ViewModelProvider.AndroidViewModelFactory.APPLICATION_KEY);
        copy(extras, merged, SavedStateHandleSupport.SAVED_STATE_REGISTRY_OWNER_KEY);
        copy(extras, merged, SavedStateHandleSupport.VIEW_MODEL_STORE_OWNER_KEY);
        copy(extras, merged, SavedStateHandleSupport.DEFAULT_ARGS_KEY);
        return delegate.create(modelClass, merged);
    }

    private static <K> void copy(CreationExtras from, MutableCreationExtras to, CreationExtras.Key<K> key) {
        K value = from.get(key);
        if (value != null) {
            to.set(key, value);
        }
    }
}
