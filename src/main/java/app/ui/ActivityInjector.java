/*
 * Declares the call that BaseActivity makes on its generated component once a context exists.
 */
package app.ui;

/**
 * The activity's injector. MainActivity has no injected fields, so the component does nothing.
 */
public interface ActivityInjector {
    void injectActivity();
}
