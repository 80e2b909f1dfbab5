package app.di;

import builders.ViewModelComponentBuilder;

/**
 * Carries the singleton and retained components and declares no bindings of its own.
 */
public final class ViewModelFactoryImpl implements ViewModelComponentBuilder {
    public final AppComponent singletonC;
    public final ActivityRetainedComponentImpl activityRetainedC;

    public ViewModelFactoryImpl(AppComponent singletonC, ActivityRetainedComponentImpl activityRetainedC) {
        this.singletonC = singletonC;
        this.activityRetainedC = activityRetainedC;
    }

}
