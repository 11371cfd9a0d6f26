package android.databinding;

/**
 * What the data binding compiler writes for an app whose layouts use no instance binding
 * adapters: an empty component.
 */
public interface DataBindingComponent {
}
