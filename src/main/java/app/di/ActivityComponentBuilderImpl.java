package app.di;

import android.app.Activity;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;

/**
 * Carries the singleton and retained components together as one value, and builds the activity
 * component from them.
 */
public final class ActivityComponentBuilderImpl implements ActivityComponentBuilder {
    public final AppComponent singletonC;
    public final ActivityRetainedComponentImpl activityRetainedC;

    public ActivityComponentBuilderImpl(AppComponent singletonC, ActivityRetainedComponentImpl activityRetainedC) {
        this.singletonC = singletonC;
        this.activityRetainedC = activityRetainedC;
    }

    /**
     * The activity itself is not needed by any binding.
     */
    @Override
    public ActivityComponentBuilderImpl activity(Activity activity) {
        return this;
    }

    @Override
    public ActivityComponent build() {
        return new ActivityComponentImpl(singletonC, activityRetainedC);
    }
}
