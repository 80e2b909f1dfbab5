/*
 * Declares the one argument-free inject call that Hilt_AirfareFragment makes on first attach.
 */
package ir.torlavio.charterflight.ui.airfare;

/**
 * The screen's injector in the fragment component; the screen has no injected fields.
 */
public interface AirfareInjector {
    void inject();
}
