package androidx.databinding;

/**
 * The component interface the build tools write for each app; this app has no instance binding
 * adapters, so it has no members.
 */
public interface DataBindingComponent {
}
