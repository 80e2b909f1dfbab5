/*
 * Hilt base class for the search results fragment. It lazily creates a FragmentComponentManager,
 * wraps the fragment's context and layout inflater in a component-aware ContextWrapper, and
 * injects dependencies once on attach. Attach runs injectIfNeeded to build the wrapper, then
 * generatedComponent() gets the component from the manager and casts it to SearchResultsInjector
 * for the inject call. getContext and onGetLayoutInflater both hand out that wrapper, and the
 * default ViewModel factory is wrapped so Hilt can supply ViewModels.
 */
package ir.torlavio.charterflight.ui.searchResults;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.di.ExtrasFillingFactory;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

import ir.torlavio.charterflight.utilities.BaseFragment;

public abstract class Hilt_SearchResultsFragment extends BaseFragment implements GeneratedComponentManagerHolder {

    /**
     * Volatile so the unlocked null check in componentManager() sees a fully built instance.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Lock for the double-checked creation of componentManager; it is final so every thread
     * synchronizes on the same object.
     */
    public final Object componentLock = new Object();
    /**
     * Built once by injectIfNeeded and reused afterwards; getContext returns it in place of the
     * base context.
     */
    public ContextWrapper componentContextWrapper;
    /**
     * Holds the result of the get-context-fix flag check; when true, getContext keeps returning
     * the wrapper even when the base fragment reports no context.
     */
    public boolean componentInjected;
    public boolean fragmentInjected = false;

    public Hilt_SearchResultsFragment(int layoutId) {
        super(layoutId);
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        // Clone inflater with ContextWrapper
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Views inflated through the returned inflater get the wrapper as their context rather
        // than the plain host context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public final void injectIfNeeded() {
        // The null check means only the first call, from either onAttach overload or getContext,
        // computes the wrapper and the flag; later calls do nothing.
        if (componentContextWrapper == null) {
            Context context = super.getContext();
            componentContextWrapper = FragmentComponentManager.createContextWrapper(context, this);
            componentInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // The first check runs without the lock, so only threads that see null contend for
        // componentLock, and the second check stops two of them from each creating a manager.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    @Override
    public final Object generatedComponent() {
        // Goes through componentManager(), so the manager is created on first use if attach has
        // not created it yet.
        return componentManager().generatedComponent();
    }

    // Return wrapped context
    @Override
    public final Context getContext() {
        // With no base context and the flag false this matches the plain fragment's null;
        // otherwise the wrapper is built if needed and returned.
        if (super.getContext() == null && !componentInjected) {
            return null;
        }
        injectIfNeeded();
        return componentContextWrapper;
    }

    // Wraps the default ViewModel factory
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ExtrasFillingFactory.forFragment(this,
                DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory()));
    }

    /**
     * Injects this fragment's dependencies on the first attach.
     */
    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper viewComponentManager = componentContextWrapper;
        // Throws if a wrapper already exists whose activity differs from the one now attaching,
        // which is what a retained fragment reattached to a new activity would hit.
        Preconditions.checkState(viewComponentManager == null || FragmentComponentManager.findActivity(viewComponentManager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectIfNeeded();
        // Both onAttach overloads reach this point, and the flag keeps inject() to a single call.
        if (!fragmentInjected) {
            fragmentInjected = true;
            ((SearchResultsInjector) generatedComponent()).inject();
        }
    }

    @Override
    public final void onAttach(Context context) {
        // Unlike the Activity overload, this one does not run the same-activity check and goes
        // straight to building the wrapper and injecting once.
        super.onAttach(context);
        injectIfNeeded();
        if (!fragmentInjected) {
            fragmentInjected = true;
            ((SearchResultsInjector) generatedComponent()).inject();
        }
    }
}
