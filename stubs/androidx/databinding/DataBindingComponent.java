// Stand-in for the data-binding runtime's DataBindingComponent (not served): the app's bindings use no instance binding adapters.
package androidx.databinding;

public interface DataBindingComponent {
}
