package androidx.databinding;

/**
 * What the data binding compiler generates into the app: the app declares no binding adapters,
 * so the component has no members.
 */
public interface DataBindingComponent {
}
