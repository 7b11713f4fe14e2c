// Stand-in for the androidx data-binding runtime (not served on Maven Central): only what the
// binding classes of this project call.
package androidx.databinding;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

public abstract class ViewDataBinding extends BaseObservable {

    public static class IncludedLayouts {
    }

    private final View root;
    private final BaseObservable[] registered;
    private final BaseObservable.OnPropertyChangedCallback[] callbacks;
    private boolean rebindPending;

    protected ViewDataBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        this.root = root;
        registered = new BaseObservable[localFieldCount];
        callbacks = new BaseObservable.OnPropertyChangedCallback[localFieldCount];
    }

    public View getRoot() {
        return root;
    }

    public abstract void invalidateAll();

    public abstract boolean hasPendingBindings();

    public abstract boolean setVariable(int variableId, Object variable);

    protected abstract boolean onFieldChange(int localFieldId, Object object, int fieldId);

    protected abstract void executeBindings();

    /**
     * Runs the scheduled bindings now, as the main looper would on its next pass.
     */
    public void executePendingBindings() {
        rebindPending = false;
        if (hasPendingBindings()) {
            executeBindings();
        }
    }

    protected void requestRebind() {
        if (!rebindPending) {
            rebindPending = true;
            new Handler(Looper.getMainLooper()).post(this::executePendingBindings);
        }
    }

    protected void setRootTag(View view) {
        view.setTag(this);
    }

    /**
     * Watches the observable in slot localFieldId, dropping the one watched there before; a change
     * goes to onFieldChange and, when that reports it, schedules a rebind.
     */
    protected void updateRegistration(int localFieldId, BaseObservable observable) {
        if (registered[localFieldId] == observable) {
            return;
        }
        if (registered[localFieldId] != null) {
            registered[localFieldId].removeOnPropertyChangedCallback(callbacks[localFieldId]);
        }
        registered[localFieldId] = observable;
        if (observable != null) {
            callbacks[localFieldId] = (sender, fieldId) -> {
                if (onFieldChange(localFieldId, sender, fieldId)) {
                    requestRebind();
                }
            };
            observable.addOnPropertyChangedCallback(callbacks[localFieldId]);
        }
    }

    public static boolean safeUnbox(Boolean value) {
        return value != null && value;
    }

    /**
     * Collects the layout's views by slot: the root ("layout/..._0" tag) in 0, views tagged
     * "binding_N" in N, and untagged views whose id is in viewsWithIds in the slot it gives.
     */
    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root, int numBindings, IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        mapBindings(root, bindings, viewsWithIds);
        return bindings;
    }

    private static void mapBindings(View view, Object[] bindings, SparseIntArray viewsWithIds) {
        Object tag = view.getTag();
        if (tag instanceof String && ((String) tag).startsWith("layout/")) {
            bindings[0] = view;
        } else if (tag instanceof String && ((String) tag).startsWith("binding_")) {
            bindings[Integer.parseInt(((String) tag).substring("binding_".length()))] = view;
        } else if (viewsWithIds != null && viewsWithIds.get(view.getId(), -1) >= 0) {
            bindings[viewsWithIds.get(view.getId())] = view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                mapBindings(group.getChildAt(i), bindings, viewsWithIds);
            }
        }
    }
}
