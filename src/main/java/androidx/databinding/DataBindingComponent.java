package androidx.databinding;

/**
 * The component interface that data binding generates for an app. Every binding adapter the
 * layouts use is static, so it declares no adapter getters.
 */
public interface DataBindingComponent {
}
