/*
 * Declares the one argument-free inject call that Hilt_CitiesDialogFragment makes on first attach.
 */
package ir.torlavio.charterflight.ui.cities;

/**
 * The screen's injector in the fragment component; the screen has no injected fields.
 */
public interface CitiesInjector {
    void inject();
}
