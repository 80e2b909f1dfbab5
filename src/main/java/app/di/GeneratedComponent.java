/*
 * Declares the single call that performs application-level injection.
 */
package app.di;

/**
 * The application's injector: the component injects the app when it starts. AndroidApp has no
 * injected fields, so there is nothing to do.
 */
public interface GeneratedComponent {
    void injectApp();
}
