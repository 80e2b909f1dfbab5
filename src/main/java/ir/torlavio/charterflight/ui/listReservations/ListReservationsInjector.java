/*
 * Declares one inject method with no parameters and no fragment.
 */
package ir.torlavio.charterflight.ui.listReservations;

/**
 * The screen's injector in the fragment component; the screen has no injected fields.
 */
public interface ListReservationsInjector {
    void inject();
}
