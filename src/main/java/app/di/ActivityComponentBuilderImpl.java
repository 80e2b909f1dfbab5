package app.di;

/**
 * Keeps only the view model component; the other two arguments are not stored.
 */
public final class ActivityComponentBuilderImpl {
    public final ViewModelComponentImpl activityC;

    public ActivityComponentBuilderImpl(AppComponent singletonC, ActivityRetainedComponentImpl activityRetainedC, ViewModelComponentImpl viewModelC) {
        this.activityC = viewModelC;
    }

}
