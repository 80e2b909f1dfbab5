/*
 * Holds only a final reference to the AppComponent it was built with.
 */
package app.di;

public final class ServiceComponentHolder {
    public final AppComponent singletonC;

    public ServiceComponentHolder(AppComponent singletonC) {
        this.singletonC = singletonC;
    }

}
