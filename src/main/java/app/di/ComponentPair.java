package app.di;

/**
 * Carries the singleton and retained components together as one value.
 */
public final class ComponentPair {
    public final AppComponent singletonC;
    public final ActivityRetainedComponentImpl activityRetainedC;

    public ComponentPair(AppComponent singletonC, ActivityRetainedComponentImpl activityRetainedC) {
        this.singletonC = singletonC;
        this.activityRetainedC = activityRetainedC;
    }
}
