/*
 * Stand-in for androidx.databinding (databinding-runtime), which no registry reachable here serves.
 * Only what the binding classes and mappers of this app call.
 */
package androidx.databinding;

/** Supplies binding adapters to the bindings; this app's bindings use none. */
public interface DataBindingComponent {
}
