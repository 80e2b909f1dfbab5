package app.di;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;

/**
 * Keeps only the view model component; the other two arguments are not stored. Builds the
 * fragment component.
 */
public final class ActivityComponentBuilderImpl implements FragmentComponentBuilder {
    public final ViewModelComponentImpl activityC;

    public ActivityComponentBuilderImpl(AppComponent singletonC, ActivityRetainedComponentImpl activityRetainedC, ViewModelComponentImpl viewModelC) {
        this.activityC = viewModelC;
    }

    /**
     * The fragment itself is not needed by any binding.
     */
    @Override
    public ActivityComponentBuilderImpl fragment(Fragment fragment) {
        return this;
    }

    @Override
    public FragmentComponent build() {
        return new FragmentComponentImpl(activityC);
    }

}
