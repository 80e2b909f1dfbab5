/*
 * Takes the HomeFragment whose injected fields the component fills.
 */
package ir.torlavio.charterflight.ui.home;

/**
 * Home's injector in the fragment component: it sets the injected Json.
 */
public interface HomeInjector {
    void injectHomeFragment(HomeFragment fragment);
}
