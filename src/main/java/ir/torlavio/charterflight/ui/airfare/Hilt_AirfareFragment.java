/*
 * Sets up Hilt for the airfare fragment on top of BaseFragment. A component manager is created
 * lazily under a lock. A context wrapper is built from the host context on first attach and handed
 * out by getContext, while the layout inflater gets a wrapper of its own. The default view model
 * factory comes from Hilt. On the first onAttach, the component is fetched, cast to
 * AirfareInjector and asked to inject, and the injected flag keeps that to once per instance.
 */
package ir.torlavio.charterflight.ui.airfare;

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

/**
 * Hilt base for AirfareFragment. onAttach casts this to that class, so any other subclass
 * fails there.
 */
public abstract class Hilt_AirfareFragment extends BaseFragment implements GeneratedComponentManagerHolder {
    /**
     * Null until initContextWrapper first runs; then kept for the fragment's lifetime.
     */
    public ContextWrapper contextWrapper;
    /**
     * Taken from the FragmentGetContextFix flag; when true, getContext still returns the wrapper
     * once the host context is gone.
     */
    public boolean contextWrapperReady;
    /**
     * Created on first use in componentManager and never replaced.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Shared by both onAttach overloads, so the injector runs at most once per instance.
     */
    public boolean injected = false;

    /**
     * The layout resource is handed to BaseFragment's constructor.
     */
    public Hilt_AirfareFragment(int layoutResId) {
        super(layoutResId);
    }

    /**
     * Each call makes a fresh wrapper around the inflater, separate from the contextWrapper field.
     */
    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated from this inflater see the fragment's context wrapper.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public final void initContextWrapper() {
        // Only the first call builds the wrapper; a later host context is ignored.
        if (contextWrapper == null) {
            // Read only while no wrapper exists, so the wrapper wraps the host context of the
            // first attach.
            Context context = super.getContext();
            contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
            contextWrapperReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // The volatile field lets later calls skip the lock, and the inner check keeps concurrent
        // callers to one manager.
        if (componentManager == null) {
            final Object lock = componentLock;
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    /**
     * Delegates to the lazily created manager.
     */
    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Without a host context this returns null unless the checker marked the wrapper ready.
        if (super.getContext() == null && !contextWrapperReady) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass factory is passed to Hilt's fragment factory along with this fragment.
        return ExtrasFillingFactory.forFragment(this,
                DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory()));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // The kept wrapper belongs to the first activity, so attaching to another one fails here.
        Preconditions.checkState(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        );
        initContextWrapper();
        // Set before injecting, so a repeated onAttach, or a throw while fetching the component,
        // does not inject again.
        if (!injected) {
            injected = true;
            AirfareInjector component = (AirfareInjector) this.generatedComponent();
            // Type check on this fragment; the injector takes no argument.
            AirfareFragment fragment = (AirfareFragment) this;
            component.inject();
        }
    }

    /**
     * Same one-time injection as the Activity overload. Whichever overload runs first sets
     * injected, and the other then skips injecting.
     */
    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        if (!injected) {
            injected = true;
            AirfareInjector component = (AirfareInjector) this.generatedComponent();
            // Type check on this fragment; the injector takes no argument.
            AirfareFragment fragment = (AirfareFragment) this;
            component.inject();
        }
    }
}
