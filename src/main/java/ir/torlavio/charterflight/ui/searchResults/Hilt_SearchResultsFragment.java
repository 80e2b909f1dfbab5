package ir.torlavio.charterflight.ui.searchResults;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.activity.n_2;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ViewComponentManager$FragmentContextWrapper;
import dagger.hilt.android.internal.managers.f_2;

import di.SearchResultsFragmentInjector;

import ir.torlavio.charterflight.utilities.BaseFragment;

/**
 * Injection setup for the search results screen. Dependencies are injected once, on the first
 * attach.
 */
public abstract class Hilt_SearchResultsFragment extends BaseFragment implements e4.b_2 {

    /**
     * Volatile so the unlocked null check in b() sees a fully built instance.
     */
    public volatile f_2 componentManager;
    public final Object componentLock = new Object();
    public ViewComponentManager$FragmentContextWrapper componentContextWrapper;
    public boolean componentInjected;
    public boolean fragmentInjected = false;

    public Hilt_SearchResultsFragment(int layoutId) {
        super(layoutId);
    }

    @Override
    public final LayoutInflater E(Bundle bundle) {
        // Clone inflater with ContextWrapper
        LayoutInflater inflater = super.E(bundle);
        // Views inflated through this inflater get the wrapper context instead of the plain one.
        return inflater.cloneInContext(new ViewComponentManager$FragmentContextWrapper(inflater, this));
    }

    public final void injectIfNeeded() {
        // Builds the wrapper only once; later calls keep the first wrapper.
        if (componentContextWrapper == null) {
            Context context = super.i();
            componentContextWrapper = new ViewComponentManager$FragmentContextWrapper(context, this);
            componentInjected = z3.a_2.a(super.i());
        }
    }

    @Override
    public final Object b() {
        // Double-checked locking: the lock is taken only while no manager exists.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new f_2(this);
                }
            }
        }
        return componentManager.b();
    }

    // Return wrapped context
    @Override
    public final Context i() {
        // Returns null until the fragment has a base context, as before attach.
        if (super.i() == null && !componentInjected) {
            return null;
        }
        injectIfNeeded();
        return componentContextWrapper;
    }

    // Wraps the default ViewModel factory
    @Override
    public final ViewModelProvider.Factory k() {
        return b4.a_2.a(this, super.k());
    }

    /**
     * Injects this fragment's dependencies on the first attach.
     */
    @Override
    public final void y(Activity activity) {
        D = true;
        ViewComponentManager$FragmentContextWrapper viewComponentManager = componentContextWrapper;
        // The wrapper is null on the first attach. On later attaches it must resolve to the same
        // activity.
        n_2.w(viewComponentManager == null || f_2.c(viewComponentManager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectIfNeeded();
        // y and z both reach this point, and the flag keeps inject() to a single call.
        if (!fragmentInjected) {
            fragmentInjected = true;
            ((SearchResultsFragmentInjector) b()).inject();
        }
    }

    @Override
    public final void z(Context context) {
        super.z(context);
        injectIfNeeded();
        if (!fragmentInjected) {
            fragmentInjected = true;
            ((SearchResultsFragmentInjector) b()).inject();
        }
    }
}
