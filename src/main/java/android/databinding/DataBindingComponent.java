package android.databinding;

/**
 * Holds the instance binding adapters of this app's layouts. Every @BindingAdapter here is static,
 * so it has no members.
 */
public interface DataBindingComponent {
}
