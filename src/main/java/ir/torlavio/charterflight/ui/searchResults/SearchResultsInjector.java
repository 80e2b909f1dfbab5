/*
 * One inject method without parameters; no fragment is handed over.
 */
package ir.torlavio.charterflight.ui.searchResults;

/**
 * The screen's injector in the fragment component; the screen has no injected fields.
 */
public interface SearchResultsInjector {
    void inject();
}
