/*
 * Stand-in for data binding's runtime (androidx.databinding:databinding-runtime is not served by
 * any registry here): the members that the app's bindings call, written from those callers.
 */
package androidx.databinding;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

import java.util.Map;
import java.util.WeakHashMap;

public abstract class ViewDataBinding {

    private static final Map<View, ViewDataBinding> BOUND_ROOTS = new WeakHashMap<>();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final View mRoot;
    private boolean mPendingRebind;

    /**
     * The component and the field count are ignored here, whereas the runtime sets up listener
     * slots for observed fields.
     */
    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        mRoot = root;
    }

    /** The layout's includes; none of the app's layouts has one. */
    public static class IncludedLayouts {
    }

    public View getRoot() {
        return mRoot;
    }

    public abstract void invalidateAll();

    public abstract boolean hasPendingBindings();

    public abstract boolean setVariable(int variableId, Object value);

    protected abstract boolean onFieldChange(int localFieldId, Object object, int fieldId);

    protected abstract void executeBindings();

    /** Runs the bind pass now when anything is dirty. */
    public void executePendingBindings() {
        mPendingRebind = false;
        if (hasPendingBindings()) {
            executeBindings();
        }
    }

    /** Schedules one bind pass on the main thread; further requests before it runs join it. */
    protected void requestRebind() {
        synchronized (this) {
            if (mPendingRebind) {
                return;
            }
            mPendingRebind = true;
        }
        // This is a plain main-thread post with no lifecycle check, whereas the runtime uses a
        // Choreographer frame callback and skips rebinds while the owner is not started.
        MAIN.post(this::executePendingBindings);
    }

    protected void setRootTag(View view) {
        // The root is kept in a weak map instead of the view tag that the runtime sets.
        BOUND_ROOTS.put(view, this);
    }

    private static ViewDataBinding getBinding(View view) {
        return view == null ? null : BOUND_ROOTS.get(view);
    }

    /** A variable changed; nothing in the app observes a binding's properties. */
    public void notifyPropertyChanged(int fieldId) {
    }

    /**
     * Collects the layout's views into an array of numBindings slots: the root tagged
     * "layout/NAME_0" takes slot 0, a view tagged "binding_N" slot N, and a view whose id
     * viewsWithIds lists the slot given there. Views of another binding's root are left out.
     */
    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root,
            int numBindings, IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        // The includes are ignored, whereas the runtime also maps and binds the included layouts
        // listed there.
        mapBindings(root, bindings, viewsWithIds, true);
        return bindings;
    }

    private static void mapBindings(View view, Object[] bindings, SparseIntArray viewsWithIds,
            boolean isRoot) {
        if (getBinding(view) != null) {
            return;
        }
        Object tagObject = view.getTag();
        String tag = tagObject instanceof String ? (String) tagObject : null;
        int index = -1;
        if (isRoot && tag != null && tag.startsWith("layout")) {
            index = slot(tag, tag.lastIndexOf('_') + 1);
        } else if (tag != null && tag.startsWith("binding_")) {
            index = slot(tag, "binding_".length());
        }
        if (index < 0 && viewsWithIds != null && view.getId() != View.NO_ID) {
            index = viewsWithIds.get(view.getId(), -1);
        }
        if (index >= 0 && bindings[index] == null) {
            bindings[index] = view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                mapBindings(group.getChildAt(i), bindings, viewsWithIds, false);
            }
        }
    }

    private static int slot(String tag, int start) {
        if (start <= 0 || start >= tag.length()) {
            return -1;
        }
        for (int i = start; i < tag.length(); i++) {
            if (!Character.isDigit(tag.charAt(i))) {
                return -1;
            }
        }
        return Integer.parseInt(tag.substring(start));
    }
}
