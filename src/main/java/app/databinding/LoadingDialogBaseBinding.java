/*
 * Abstract base holding one TextView, message, for a binding that tracks no observable fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class LoadingDialogBaseBinding extends ViewDataBinding {
    public static final int NO_FLAGS = 0;
    public final TextView message;

    public LoadingDialogBaseBinding(Object obj, View root, TextView message2) {
        super(obj, root, 0);
        this.message = message2;
    }
}
