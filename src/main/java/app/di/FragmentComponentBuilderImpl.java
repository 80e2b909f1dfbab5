/*
 * Builder that ActivityComponentImpl.fragmentComponentBuilder returns. build makes a new
 * FragmentComponentImpl over the stored activity component on every call, so one builder can
 * produce any number of fragment components.
 */
package app.di;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;

/**
 * Keeps only the activity component; the other two arguments are not stored. Builds the
 * fragment component.
 */
public final class FragmentComponentBuilderImpl implements FragmentComponentBuilder {
    public final ActivityComponentImpl activityC;

    public FragmentComponentBuilderImpl(AppComponent singletonC, ActivityRetainedComponentImpl activityRetainedC, ActivityComponentImpl activityC) {
        this.activityC = activityC;
    }

    /**
     * The fragment itself is not needed by any binding.
     */
    @Override
    public FragmentComponentBuilderImpl fragment(Fragment fragment) {
        return this;
    }

    @Override
    public FragmentComponent build() {
        // Every component built here shares the same activityC.
        return new FragmentComponentImpl(activityC);
    }

}
