/*
 * Application base that creates its AppComponent on demand through an ApplicationComponentManager
 * and injects itself once in onCreate, before Application.onCreate runs.
 */
package app.di;

import android.app.Application;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class HiltBaseApp extends Application implements GeneratedComponentManagerHolder {
    public final ApplicationComponentManager componentManager =
            new ApplicationComponentManager(
                    new ComponentSupplier() {
                        @Override
                        public Object get() {
                            // The component receives the application itself through
                            // ApplicationContextModule.
                            return new AppComponent(new ApplicationContextModule(HiltBaseApp.this));
                        }
                    });

    // Guards against injecting the application more than once.
    public boolean injected = false;

    @Override
    public final ApplicationComponentManager componentManager() {
        return componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager.generatedComponent();
    }

    @Override
    public void onCreate() {
        if (!injected) {
            injected = true;
            // This cast targets the same-package app.di.GeneratedComponent, not Hilt's type of
            // that name; a component that does not implement it fails here with
            // ClassCastException.
            GeneratedComponent injector = (GeneratedComponent) generatedComponent();
            injector.injectApp();
        }
        super.onCreate();
    }
}
