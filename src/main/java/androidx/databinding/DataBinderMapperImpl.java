/*
 * Picks the binding object for an inflated view by comparing the layout id against the two layouts
 * that have bindings, then passes the component and view to that binding's constructor.
 */
package androidx.databinding;

import android.view.View;

import com.lanrafen.account.databinding.AccountEmailRegisterFragmentBindingImpl;
import com.lanrafen.chat.R;
import com.lanrafen.chat.databinding.TioUserFragmentBinding;

/**
 * The app's layout-to-binding mapping, as the data-binding compiler would generate it; used by
 * DataBindingUtil.inflate.
 */
public class DataBinderMapperImpl {

    public static ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        if (layoutId == R.layout.tio_user_fragment) {
            return new TioUserFragmentBinding(bindingComponent, view);
        }
        if (layoutId == R.layout.account_email_register_fragment) {
            return new AccountEmailRegisterFragmentBindingImpl(bindingComponent, view);
        }
        // Any other layout id ends here, and getResourceName puts the layout's readable name in
        // the message.
        throw new IllegalArgumentException("no binding for layout " + view.getResources().getResourceName(layoutId));
    }
}
