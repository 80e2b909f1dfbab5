/*
 * Collects what Hilt's view model factory supplies, then build creates a ViewModelComponentImpl
 * from the app component, the retained component and the stored SavedStateHandle.
 */
package app.di;

import androidx.lifecycle.SavedStateHandle;

import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;

/**
 * Carries the singleton and retained components and declares no bindings of its own.
 */
public final class ViewModelComponentBuilderImpl implements ViewModelComponentBuilder {
    public final AppComponent singletonC;
    public final ActivityRetainedComponentImpl activityRetainedC;
    /**
     * Each savedStateHandle call replaces this value, and build passes null if no handle was set
     * before it.
     */
    public SavedStateHandle savedStateHandle;

    public ViewModelComponentBuilderImpl(AppComponent singletonC, ActivityRetainedComponentImpl activityRetainedC) {
        this.singletonC = singletonC;
        this.activityRetainedC = activityRetainedC;
    }

    @Override
    public ViewModelComponentBuilderImpl savedStateHandle(SavedStateHandle handle) {
        this.savedStateHandle = handle;
        // Returns the same builder so that the calls can be chained.
        return this;
    }

    /**
     * No binding depends on the view model's lifecycle.
     */
    @Override
    public ViewModelComponentBuilderImpl viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
        return this;
    }

    @Override
    public ViewModelComponent build() {
        // Every build makes a new component.
        return new ViewModelComponentImpl(singletonC, activityRetainedC, savedStateHandle);
    }

}
