/*
 * Binding variable ids; 0 makes notifyPropertyChanged refresh all properties.
 */
package ir.torlavio.charterflight;

/**
 * Ids of the binding variables, as the bindings notify them.
 */
public class BR {
    public static final int _all = 0;

    public static final int passenger = 1;

    public static final int viewModel = 2;
}
