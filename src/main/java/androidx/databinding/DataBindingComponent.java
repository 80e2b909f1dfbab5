package androidx.databinding;

/**
 * The binding component that the data-binding compiler writes for each app: it lists the binding
 * adapters that need an instance. This app's bindings use only static adapters, so it is empty.
 */
public interface DataBindingComponent {
}
