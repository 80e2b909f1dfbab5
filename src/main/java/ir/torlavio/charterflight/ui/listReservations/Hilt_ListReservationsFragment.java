/*
 * Gives ListReservationsFragment its Hilt wiring around a layout id chosen by the subclass. A
 * component manager is created on first request with double-checked locking, and a context wrapper
 * is built after attach. On attach the generated component is cast to ListReservationsInjector and
 * inject runs once. Hilt-wrapped contexts come back from getContext and from the layout inflater,
 * which is cloned into a wrapper around the superclass inflater.
 */
package ir.torlavio.charterflight.ui.listReservations;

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

public abstract class Hilt_ListReservationsFragment extends BaseFragment implements GeneratedComponentManagerHolder {
    public ContextWrapper contextWrapper;
    public boolean contextWrapperReady;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    /**
     * The layout resource id is only passed up to BaseFragment; nothing here reads it.
     */
    public Hilt_ListReservationsFragment(int layoutResId) {
        super(layoutResId);
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public final void initContextWrapper() {
        // The null check means the first successful call fixes both the wrapper and
        // contextWrapperReady for the rest of this instance's life.
        if (contextWrapper == null) {
            Context context = super.getContext();
            contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
            contextWrapperReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final FragmentComponentManager componentManager() {
        if (componentManager == null) {
            final Object lock = componentLock;
            synchronized (lock) {
                // Checked again inside the lock so that two threads racing past the first check
                // still create a single manager.
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Example: before attach with contextWrapperReady false, super.getContext() is null and
        // null comes back; once attached, the first call builds the wrapper and later calls reuse
        // it.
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
        // A wrapper from an earlier attach must lead back to this same activity; otherwise the
        // check fails with the message below.
        Preconditions.checkState(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        );
        initContextWrapper();
        if (!injected) {
            // Marked before inject runs, so a repeated onAttach or a throwing inject never causes
            // a second injection.
            injected = true;
            ListReservationsInjector component = (ListReservationsInjector) this.generatedComponent();
            // Type check on this fragment; the injector takes no argument.
            ListReservationsFragment fragment = (ListReservationsFragment) this;
            component.inject();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        if (!injected) {
            injected = true;
            ListReservationsInjector component = (ListReservationsInjector) this.generatedComponent();
            // Type check on this fragment; the injector takes no argument.
            ListReservationsFragment fragment = (ListReservationsFragment) this;
            component.inject();
        }
    }
}
