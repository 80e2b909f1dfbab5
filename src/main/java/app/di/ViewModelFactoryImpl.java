package app.di;

import androidx.lifecycle.SavedStateHandle;

import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;

/**
 * Carries the singleton and retained components and declares no bindings of its own.
 */
public final class ViewModelFactoryImpl implements ViewModelComponentBuilder {
    public final AppComponent singletonC;
    public final ActivityRetainedComponentImpl activityRetainedC;
    public SavedStateHandle savedStateHandle;

    public ViewModelFactoryImpl(AppComponent singletonC, ActivityRetainedComponentImpl activityRetainedC) {
        this.singletonC = singletonC;
        this.activityRetainedC = activityRetainedC;
    }

    @Override
    public ViewModelFactoryImpl savedStateHandle(SavedStateHandle handle) {
        this.savedStateHandle = handle;
        return this;
    }

    /**
     * No binding depends on the view model's lifecycle.
     */
    @Override
    public ViewModelFactoryImpl viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
        return this;
    }

    @Override
    public ViewModelComponent build() {
        return new ViewModelMapFactory(singletonC, activityRetainedC, savedStateHandle);
    }

}
