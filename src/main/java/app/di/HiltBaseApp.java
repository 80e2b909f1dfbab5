package app.di;

import android.app.Application;

import component.GeneratedComponentManager;

public abstract class HiltBaseApp extends Application implements GeneratedComponentManager {
    public final dagger.hilt.android.internal.managers.d_2 componentManager =
            new dagger.hilt.android.internal.managers.d_2(
                    new dagger.hilt.android.internal.managers.e_2() {

                    });

    // Guards against injecting the application more than once.
    public boolean injected = false;

    @Override
    public final Object b() {
        // Delegates to the component manager, which holds the generated component.
        return componentManager.b();
    }

    @Override
    public void onCreate() {
        // Injection happens before super.onCreate(), and the flag keeps a second onCreate from
        // injecting again.
        if (!injected) {
            injected = true;
            GeneratedComponent injector = (GeneratedComponent) b();
            injector.injectApp();
        }
        super.onCreate();
    }
}
