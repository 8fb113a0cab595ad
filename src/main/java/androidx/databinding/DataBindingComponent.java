package androidx.databinding;

// Written the way the data binding compiler generates it for this app: the binding classes take a
// component, and no binding adapter here is an instance method, so it declares none.
public interface DataBindingComponent {
}
