package touch;

import android.view.View;
import android.view.Window;

import java.lang.reflect.Field;

/**
 * Wraps the touch handling of the root views that the window manager adds, so that every touch on
 * them is published on TouchEventBus: a window's decor view gets its window callback wrapped, a
 * popup's decor view its touch listener. A class missing on this platform matches no view.
 */
public final class TouchViewWrappers {
    public static final Class<?> listViewClass = findClass("com.android.internal.policy.DecorView");
    public static final Class<?> scrollViewClass = findClass("android.widget.PopupWindow$PopupDecorView");

    private TouchViewWrappers() {
    }

    private static Class<?> findClass(String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException e) {
            return Void.class;
        }
    }

    /**
     * Wraps the callback of the window that owns the decor view; a callback already wrapped is left
     * alone.
     */
    public static void wrapScrollView(View decorView) throws IllegalAccessException, NoSuchFieldException {
        Field windowField = decorView.getClass().getDeclaredField("mWindow");
        windowField.setAccessible(true);
        Window window = (Window) windowField.get(decorView);
        if (window == null) {
            return;
        }
        Window.Callback callback = window.getCallback();
        if (callback != null && !(callback instanceof TouchInterceptWindowCallback)) {
            window.setCallback(new TouchInterceptWindowCallback(callback));
        }
    }

    /**
     * Wraps the touch listener set on the popup view; a view with none gets a listener that only
     * publishes.
     */
    public static void wrapListView(View popupView) throws IllegalAccessException, NoSuchFieldException {
        Field listenerInfoField = View.class.getDeclaredField("mListenerInfo");
        listenerInfoField.setAccessible(true);
        Object listenerInfo = listenerInfoField.get(popupView);
        View.OnTouchListener current = null;
        if (listenerInfo != null) {
            Field touchListenerField = listenerInfo.getClass().getDeclaredField("mOnTouchListener");
            touchListenerField.setAccessible(true);
            current = (View.OnTouchListener) touchListenerField.get(listenerInfo);
        }
        if (!(current instanceof TouchInterceptListener)) {
            popupView.setOnTouchListener(new TouchInterceptListener(current));
        }
    }
}
