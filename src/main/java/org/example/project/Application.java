/*
 * Starts dependency injection through Injection when the application process is created.
 */
package org.example.project;

import di.Injection;
import di.InjectionConfig;

public final class Application extends android.app.Application {

    @Override
    public void onCreate() {
        super.onCreate();
        Injection.INSTANCE.startKoin(new InjectionConfig(null, 1, null));
    }
}
