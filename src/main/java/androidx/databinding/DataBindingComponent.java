package androidx.databinding;

/**
<<<<<<< HEAD
 * The binding component interface that data binding generates for an app; this app declares no
 * instance binding adapters, so it has no members.
=======
 * The component interface that data binding generates for an app. Every binding adapter the
 * layouts use is static, so it declares no adapter getters.
>>>>>>> idv
 */
public interface DataBindingComponent {
}
