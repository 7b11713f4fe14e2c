// Stand-in for the androidx data-binding runtime (not served on Maven Central): only what the
// binding classes of this project call.
package androidx.databinding;

public interface DataBindingComponent {
}
