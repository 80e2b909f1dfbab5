/*
 * Gives LastConfirmFragment its Hilt wiring with a fixed layout, fragment_last_confirm, set in its
 * no-argument constructor. The component manager is made lazily under a lock, the context wrapper
 * is built once the fragment is attached, and either onAttach overload injects at most once
 * through LastConfirmInjector. Both getContext and the cloned layout inflater return Hilt-wrapped
 * contexts. The default view model factory is wrapped by Hilt's fragment factory and then by
 * ExtrasFillingFactory.
 */
package ir.torlavio.charterflight.ui.lastConfirm;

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

import ir.torlavio.charterflight.R;
import ir.torlavio.charterflight.utilities.BaseFragment;

public abstract class Hilt_LastConfirmFragment extends BaseFragment implements GeneratedComponentManagerHolder {
    public ContextWrapper contextWrapper;
    public boolean contextWrapperReady;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public Hilt_LastConfirmFragment() {
        super(R.layout.fragment_last_confirm);
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public final void initContextWrapper() {
        // Runs its body at most once per instance, since a wrapper once set is never rebuilt; the
        // ready flag is read from FragmentGetContextFix at that same moment.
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
                // Second null check under componentLock, so racing callers share one manager;
                // volatile makes the stored field visible to the unlocked first check.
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
        // Returns null only when the fragment has no context and the ready flag is false; in every
        // other case the lazily built wrapper is returned.
        if (super.getContext() == null && !contextWrapperReady) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ExtrasFillingFactory.forFragment(this,
                DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory()));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // If a wrapper exists from an earlier attach, its activity must be this one, or the check
        // fails with the message below.
        Preconditions.checkState(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        );
        initContextWrapper();
        if (!injected) {
            // The flag is set first, so a second onAttach call, including the other overload, does
            // not inject twice.
            injected = true;
            LastConfirmInjector component = (LastConfirmInjector) this.generatedComponent();
            // Type check on this fragment; the injector takes no argument.
            LastConfirmFragment fragment = (LastConfirmFragment) this;
            component.inject();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        if (!injected) {
            injected = true;
            LastConfirmInjector component = (LastConfirmInjector) this.generatedComponent();
            // Type check on this fragment; the injector takes no argument.
            LastConfirmFragment fragment = (LastConfirmFragment) this;
            component.inject();
        }
    }
}
