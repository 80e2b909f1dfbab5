/*
 * Only an argumentless inject; it receives no screen instance.
 */
package ir.torlavio.charterflight.ui.reservation;

/**
 * The screen's injector in the fragment component; the screen has no injected fields.
 */
public interface ReservationInjector {
    void inject();
}
