/*
 * Retained component that keeps the AppComponent it was built with and hands out activity
 * component builders carrying both that component and itself. It also creates one
 * RetainedLifecycleImpl on first request and returns it for the rest of its lifetime.
 */
package app.di;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class ActivityRetainedComponentImpl extends ActivityRetainedEntryPointsBase {
    public final AppComponent singletonC;

    /**
     * Passed as the retained component in every ActivityComponentBuilderImpl built by
     * activityComponentBuilder().
     */
    public final ActivityRetainedComponentImpl selfReference = this;

    public ActivityRetainedComponentImpl(AppComponent singletonC) {
        this.singletonC = singletonC;
    }

    @Override
    public ActivityComponentBuilderImpl activityComponentBuilder() {
        return new ActivityComponentBuilderImpl(singletonC, selfReference);
    }

    public static final class SupplierFactory<T> implements Provider<T> {
        @Override
        public T get() {
            // The unchecked cast holds for the one use below, where T is
            // ActivityRetainedLifecycle; each get() makes a new instance, and DoubleCheck keeps
            // only the first.
            return (T) new RetainedLifecycleImpl();
        }
    }

    /**
     * DoubleCheck caches the first lifecycle, so repeated calls to getActivityRetainedLifecycle()
     * return the same instance.
     */
    public Provider<ActivityRetainedLifecycle> activityRetainedLifecycleProvider = DoubleCheck.provider(new SupplierFactory<>());

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
        return activityRetainedLifecycleProvider.get();
    }
}
