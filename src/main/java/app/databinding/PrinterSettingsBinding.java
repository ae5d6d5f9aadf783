/*
 * Holds the views of a printer settings section: a button, a divider, a linear layout, a frame
 * layout, and two spinners, each paired with a RelativeLayout. The constructor stores each view
 * once in a public final field, and no variables are observed.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.ViewDataBinding;

public abstract class PrinterSettingsBinding extends ViewDataBinding {
    public final AppCompatButton button;
    public final View divider;
    public final LinearLayout layout;
    public final FrameLayout frameLayout;
    public final AppCompatSpinner spinner;
    public final RelativeLayout relativeLayout;
    public final AppCompatSpinner secondSpinner;
    public final RelativeLayout secondRelativeLayout;

    /**
     * Parameters alternate spinner then RelativeLayout for each pair, so the two pairs must not be
     * swapped.
     */
    public PrinterSettingsBinding(Object _bindingComponent, View _root, AppCompatButton button,
            View divider, LinearLayout layout, FrameLayout frameLayout, AppCompatSpinner spinner,
            RelativeLayout relativeLayout, AppCompatSpinner secondSpinner,
            RelativeLayout secondRelativeLayout) {
        // Zero local fields: this binding observes no variables.
        super(_bindingComponent, _root, 0);
        this.button = button;
        this.divider = divider;
        this.layout = layout;
        this.frameLayout = frameLayout;
        this.spinner = spinner;
        this.relativeLayout = relativeLayout;
        this.secondSpinner = secondSpinner;
        this.secondRelativeLayout = secondRelativeLayout;
    }
}
