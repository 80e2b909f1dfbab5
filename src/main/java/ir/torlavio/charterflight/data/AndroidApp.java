package ir.torlavio.charterflight.data;

import androidx.appcompat.app.AppCompatDelegate;

import app.di.HiltBaseApp;

public final class AndroidApp extends HiltBaseApp {
    @Override
    public final void onCreate() {
        super.onCreate();
        // Set the default night mode to 1 (no) and re-apply it to every live delegate
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
    }
}
