// Stand-in for the data-binding runtime's ViewDataBinding (not served): maps a layout's views into the bindings' slots and reruns bindings on the main looper.
package androidx.databinding;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

public abstract class ViewDataBinding implements ViewBinding {
    /** The view tag key under which a root view holds its binding (declared in src/main/res/values). */
    private static final int BINDING_KEY = com.dradanex.kds.R.id.dataBinding;
    private static final String LAYOUT_TAG = "layout/";
    private static final String BINDING_TAG = "binding_";

    private final View mRoot;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final Runnable mRebind = () -> {
        synchronized (this) {
            mPendingRebind = false;
        }
        executePendingBindings();
    };
    private boolean mPendingRebind;
    private boolean mIsExecutingPendingBindings;

    /** The binding whose layout includes this one; it runs this binding's pass within its own. */
    public ViewDataBinding mContainingBinding;

    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        mRoot = root;
    }

    @Override
    public View getRoot() {
        return mRoot;
    }

    /** Applies the binding's expressions to its views; the generated class clears its dirty flags here. */
    protected abstract void executeBindings();

    public abstract boolean hasPendingBindings();

    public abstract void invalidateAll();

    /** Asks for a pass on the main looper; an included binding asks its container instead. */
    protected void requestRebind() {
        if (mContainingBinding != null) {
            mContainingBinding.requestRebind();
            return;
        }
        synchronized (this) {
            if (mPendingRebind) {
                return;
            }
            mPendingRebind = true;
        }
        mHandler.post(mRebind);
    }

    /** Runs the pending pass now: through the container when included, unless the container is in its pass. */
    public void executePendingBindings() {
        if (mContainingBinding != null && !mContainingBinding.mIsExecutingPendingBindings) {
            mContainingBinding.executePendingBindings();
        } else {
            executeBindingsInternal();
        }
    }

    public void executeBindingsInternal() {
        if (mIsExecutingPendingBindings) {
            requestRebind();
            return;
        }
        if (!hasPendingBindings()) {
            return;
        }
        mIsExecutingPendingBindings = true;
        try {
            executeBindings();
        } finally {
            mIsExecutingPendingBindings = false;
        }
    }

    protected static void executeBindingsOn(ViewDataBinding other) {
        other.executeBindingsInternal();
    }

    protected void setContainedBinding(ViewDataBinding included) {
        if (included != null) {
            included.mContainingBinding = this;
        }
    }

    /** Tags every root of a merge layout with this binding. */
    protected void setRootTag(View[] roots) {
        for (View root : roots) {
            root.setTag(BINDING_KEY, this);
        }
    }

    protected static int getColorFromResource(View view, int resourceId) {
        return view.getContext().getColor(resourceId);
    }

    /** The binding that holds view as its root, or null. */
    public static ViewDataBinding getBinding(View view) {
        return view == null ? null : (ViewDataBinding) view.getTag(BINDING_KEY);
    }

    public static ViewDataBinding inflateInternal(LayoutInflater inflater, int layoutId, ViewGroup parent,
            boolean attachToParent, Object bindingComponent) {
        return DataBindingUtil.inflate(inflater, layoutId, parent, attachToParent,
                (DataBindingComponent) bindingComponent);
    }

    /**
     * Fills numBindings slots from the tree under root: a root tagged "layout/<name>_N" and a view tagged
     * "binding_N" go to slot N, another view goes to the slot viewsWithIds gives its id, and a layout
     * included inside the view of slot N (see IncludedLayouts) goes, as its own binding, to its slot.
     */
    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root, int numBindings,
            IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        mapBindings(bindingComponent, root, bindings, includes, viewsWithIds, true);
        return bindings;
    }

    /** The same for a merge layout: each of its roots is mapped as a root. */
    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View[] roots, int numBindings,
            IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        for (View root : roots) {
            mapBindings(bindingComponent, root, bindings, includes, viewsWithIds, true);
        }
        return bindings;
    }

    private static void mapBindings(DataBindingComponent bindingComponent, View view, Object[] bindings,
            IncludedLayouts includes, SparseIntArray viewsWithIds, boolean isRoot) {
        if (getBinding(view) != null) {
            return; // bound already, by the binding of an included layout
        }
        Object tag = view.getTag();
        String text = tag instanceof String ? (String) tag : null;
        if (!isRoot && text != null && text.startsWith(LAYOUT_TAG)) {
            return; // the root of another binding layout, not included here: its views are not ours
        }
        int index = -1;
        if (text != null && isRoot && text.startsWith(LAYOUT_TAG)) {
            index = number(text, text.lastIndexOf('_') + 1);
        } else if (text != null && text.startsWith(BINDING_TAG)) {
            index = number(text, BINDING_TAG.length());
        }
        if (index < 0 && viewsWithIds != null && view.getId() != View.NO_ID) {
            index = viewsWithIds.get(view.getId(), -1);
        }
        if (index >= 0 && bindings[index] == null) {
            bindings[index] = view;
        }
        if (!(view instanceof ViewGroup)) {
            return;
        }
        ViewGroup group = (ViewGroup) view;
        int count = group.getChildCount();
        boolean holdsIncludes = index >= 0 && includes != null && includes.layouts[index] != null;
        for (int i = 0; i < count; ) {
            View child = group.getChildAt(i);
            int include = holdsIncludes ? includedLayout(child, includes, index, bindings) : -1;
            if (include < 0) {
                mapBindings(bindingComponent, child, bindings, includes, viewsWithIds, false);
                i++;
                continue;
            }
            // The included layout's roots: this child and the siblings after it tagged "layout/<name>_N", N > 0.
            String name = includes.layouts[index][include];
            int end = i + 1;
            while (end < count && isLaterRoot(group.getChildAt(end), name)) {
                end++;
            }
            int layoutId = includes.layoutIds[index][include];
            if (end == i + 1) {
                bindings[includes.indexes[index][include]] = DataBindingUtil.bind(bindingComponent, child, layoutId);
            } else {
                View[] roots = new View[end - i];
                for (int k = i; k < end; k++) {
                    roots[k - i] = group.getChildAt(k);
                }
                bindings[includes.indexes[index][include]] = DataBindingUtil.bind(bindingComponent, roots, layoutId);
            }
            i = end;
        }
    }

    /** Which of the layouts included in slot parentIndex (and not bound yet) has child as its first root, or -1. */
    private static int includedLayout(View child, IncludedLayouts includes, int parentIndex, Object[] bindings) {
        Object tag = child.getTag();
        if (!(tag instanceof String)) {
            return -1;
        }
        String[] names = includes.layouts[parentIndex];
        for (int k = 0; k < names.length; k++) {
            if (tag.equals(LAYOUT_TAG + names[k] + "_0") && bindings[includes.indexes[parentIndex][k]] == null) {
                return k;
            }
        }
        return -1;
    }

    private static boolean isLaterRoot(View view, String name) {
        Object tag = view.getTag();
        String prefix = LAYOUT_TAG + name + "_";
        return tag instanceof String && ((String) tag).startsWith(prefix)
                && number((String) tag, prefix.length()) > 0;
    }

    /** The decimal number that ends text from start on, or -1. */
    private static int number(String text, int start) {
        if (start <= 0 || start >= text.length()) {
            return -1;
        }
        int value = 0;
        for (int i = start; i < text.length(); i++) {
            char c = text.charAt(i);
            if (c < '0' || c > '9') {
                return -1;
            }
            value = value * 10 + (c - '0');
        }
        return value;
    }

    /** The layouts included in the views of some slots: names, the slots their bindings go to, layout ids. */
    public static class IncludedLayouts {
        final String[][] layouts;
        final int[][] indexes;
        final int[][] layoutIds;

        public IncludedLayouts(int bindingCount) {
            layouts = new String[bindingCount][];
            indexes = new int[bindingCount][];
            layoutIds = new int[bindingCount][];
        }

        public void setIncludes(int index, String[] layouts, int[] indexes, int[] layoutIds) {
            this.layouts[index] = layouts;
            this.indexes[index] = indexes;
            this.layoutIds[index] = layoutIds;
        }
    }
}
