package touch;

import android.view.View;

import java.util.ArrayList;

/**
 * Views matching either class are wrapped as they are added. Reflection errors are logged, and the
 * view is still added.
 */
public final class TouchRegisteringViewList extends ArrayList<View> {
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
