package app.di;

import caching.DoubleCheck;
import hilt.ActivityRetainedLifecycle;
import inject.Provider;
import lifecycle.RetainedLifecycleImpl;

public final class ActivityRetainedComponentImpl extends FragmentEntryPointsBase {
    public final AppComponent singletonC;

    /**
     * Passed as the retained component in every ComponentPair built by a().
     */
    public final ActivityRetainedComponentImpl selfReference = this;

    public ActivityRetainedComponentImpl(AppComponent singletonC) {
        this.singletonC = singletonC;
    }

    @Override
    public ComponentPair a() {
        return new ComponentPair(singletonC, selfReference);
    }

    public static final class SupplierFactory<T> implements Provider<T> {
        @Override
        public T get() {
            return (T) new RetainedLifecycleImpl();
        }
    }

    /**
     * DoubleCheck caches the first lifecycle, so repeated calls to b() return the same instance.
     */
    public Provider<ActivityRetainedLifecycle> activityRetainedLifecycleProvider = DoubleCheck.a(new SupplierFactory<>());

    @Override
    public ActivityRetainedLifecycle b() {
        return activityRetainedLifecycleProvider.get();
    }
}
