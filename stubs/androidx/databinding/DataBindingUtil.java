// Stand-in for the androidx data-binding runtime (not served on Maven Central): only what the
// binding classes of this project call. The layout-to-binding mapping is the project's own
// DataBinderMapperImpl, as the data-binding compiler would have generated it.
package androidx.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

public class DataBindingUtil {

    @SuppressWarnings("unchecked")
    public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId, ViewGroup parent, boolean attachToParent) {
        return (T) DataBinderMapperImpl.getDataBinder(null, inflater.inflate(layoutId, parent, attachToParent), layoutId);
    }
}
