package touch;

import android.view.View;

import java.lang.reflect.Field;
import java.util.ArrayList;

/**
 * Views matching either class are wrapped as they are added. Reflection errors are logged, and the
 * view is still added.
 */
public final class TouchRegisteringViewList extends ArrayList<View> {
    /**
     * Puts a list of this kind in place of the window manager's list of root views (WindowManagerGlobal.mViews),
     * keeping the views it holds, so that each root view added after this has its touches published.
     */
    @SuppressWarnings("unchecked")
    public static void install() {
        try {
            Class<?> global = Class.forName("android.view.WindowManagerGlobal");
            Object instance = global.getMethod("getInstance").invoke(null);
            Field views = global.getDeclaredField("mViews");
            views.setAccessible(true);
            Object current = views.get(instance);
            if (!(current instanceof TouchRegisteringViewList)) {
                TouchRegisteringViewList list = new TouchRegisteringViewList();
                list.addAll((ArrayList<View>) current);
                views.set(instance, list);
            }
        } catch (ReflectiveOperationException e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean add(View view) {
        try {
            if (TouchViewWrappers.listViewClass.isInstance(view)) {
                TouchViewWrappers.wrapScrollView(view);
            } else if (TouchViewWrappers.scrollViewClass.isInstance(view)) {
                TouchViewWrappers.wrapListView(view);
            }
        } catch (IllegalAccessException | NoSuchFieldException e) {
            e.printStackTrace();
        }
        return super.add(view);
    }
}
