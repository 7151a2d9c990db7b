// Stand-in for androidx.databinding's DataBindingComponent (databinding-runtime is not on Maven
// Central): the app has no binding adapters, so the component carries nothing.
package androidx.databinding;

public interface DataBindingComponent {
}
