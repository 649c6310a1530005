/* Stand-in for data binding's runtime: the component type that bindings pass along. */
package androidx.databinding;

public interface DataBindingComponent {
}
