/*
 * A no-argument inject; no fragment is passed to fill.
 */
package ir.torlavio.charterflight.ui.lastConfirm;

/**
 * The screen's injector in the fragment component; the screen has no injected fields.
 */
public interface LastConfirmInjector {
    void inject();
}
