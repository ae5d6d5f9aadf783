/*
 * Abstract base holding a single TextView, textView, for a binding that tracks no observable
 * fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class SimpleTextBaseBinding extends ViewDataBinding {
    public static final int NO_FLAGS = 0;
    public final TextView textView;

    public SimpleTextBaseBinding(Object obj, View root, TextView textView2) {
        super(obj, root, 0);
        this.textView = textView2;
    }
}
