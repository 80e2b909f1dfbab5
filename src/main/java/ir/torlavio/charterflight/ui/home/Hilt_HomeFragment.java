/*
 * Gives HomeFragment its Hilt wiring: a component manager made on first use, a context wrapper
 * built once the fragment has a context, and field injection run once on attach. Each onAttach
 * overload builds the wrapper, then casts the generated component to HomeInjector and injects this
 * fragment as a HomeFragment. getContext and the cloned layout inflater both hand out Hilt-wrapped
 * contexts, and the default view model factory goes through Hilt's fragment factory first.
 */
package ir.torlavio.charterflight.ui.home;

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

public abstract class Hilt_HomeFragment extends BaseFragment implements GeneratedComponentManagerHolder {
    /**
     * Built once per instance and then kept, which is why onAttach(Activity) rejects a later
     * attach to a different activity.
     */
    public ContextWrapper contextWrapper;
    public boolean contextWrapperReady;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public Hilt_HomeFragment(int layoutResId) {
        super(layoutResId);
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public final void initContextWrapper() {
        if (contextWrapper == null) {
            Context context = super.getContext();
            // Needs super.getContext() to be non-null, so this only makes sense after attach;
            // onAttach calls it right after the superclass call.
            contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
            contextWrapperReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final FragmentComponentManager componentManager() {
        if (componentManager == null) {
            final Object lock = componentLock;
            synchronized (lock) {
                // Rechecked under the lock so two racing threads never each make a manager; the
                // volatile field lets later calls skip the lock.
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

    /**
     * Example: after detach with contextWrapperReady true, initContextWrapper keeps the non-null
     * wrapper and the old one is returned.
     */
    @Override
    public final Context getContext() {
        // Before attach this returns null unless the wrapper was marked ready.
        // Otherwise callers always get the wrapper.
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
        Preconditions.checkState(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        );
        initContextWrapper();
        if (!injected) {
            // Set before injecting, so a repeat onAttach skips injection, and an injection that
            // throws is not tried again.
            injected = true;
            ((HomeInjector) this.generatedComponent()).injectHomeFragment((HomeFragment) this);
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        if (!injected) {
            injected = true;
            ((HomeInjector) this.generatedComponent()).injectHomeFragment((HomeFragment) this);
        }
    }
}
