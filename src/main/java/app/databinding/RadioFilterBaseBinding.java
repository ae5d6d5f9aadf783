/*
 * Abstract base that stores the views of a radio-choice screen and tracks no observable fields.
 * These are eleven RadioButtons, five RadioGroups, a save Button, a scroll view, a RelativeLayout
 * wrapper and four TextViews. Argument position, not parameter name, decides which field each view
 * fills. The first TextView becomes autoStartLabel, the first RadioGroup becomes rgAutoStart, and
 * the RelativeLayout becomes rlLayoutColumnRowWrapper. A subclass must pass views in exactly that
 * positional order.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

public abstract class RadioFilterBaseBinding extends ViewDataBinding {
    public final Button saveButton;
    public final NestedScrollView filterScroll;
    public final TextView footerText;
    public final TextView autoStartLabel;
    public final RelativeLayout rlLayoutColumnRowWrapper;
    public final RadioButton radioButton1;
    public final RadioButton radioButton10;
    public final RadioButton radioButton11;
    public final RadioButton radioButton2;
    public final RadioButton radioButton3;
    public final RadioButton radioButton4;
    public final RadioButton radioButton5;
    public final RadioButton radioButton6;
    public final RadioButton radioButton7;
    public final RadioButton radioButton8;
    public final RadioButton radioButton9;
    public final RadioGroup rgAutoStart;
    public final RadioGroup radioGroup2;
    public final RadioGroup radioGroup3;
    public final RadioGroup radioGroup4;
    public final RadioGroup radioGroup5;
    public final TextView subtitleText;
    public final TextView titleText;

    public RadioFilterBaseBinding(Object obj, View root, TextView headerText2, Button applyButton2, NestedScrollView filterScroll2, RadioButton radioButton12, RadioButton radioButton22, RadioButton radioButton32, RadioButton radioButton42, RadioButton radioButton52, RadioButton radioButton62, RadioButton radioButton72, RadioButton radioButton82, RadioButton radioButton9, RadioButton radioButton10, RadioButton radioButton11, RadioGroup radioGroup12, RadioGroup radioGroup22, RadioGroup radioGroup32, RadioGroup radioGroup42, RadioGroup radioGroup52, RelativeLayout optionsLayout2, TextView titleText2, TextView subtitleText2, TextView footerText2) {
        // Zero local fields: this binding observes no data objects.
        super(obj, root, 0);
        // The first view argument lands here, and the last three TextView arguments fill
        // titleText, subtitleText and footerText in that order.
        this.autoStartLabel = headerText2;
        this.saveButton = applyButton2;
        this.filterScroll = filterScroll2;
        // The eleven RadioButton arguments map in order to radioButton1 through radioButton11,
        // even though the first is named radioButton12.
        this.radioButton1 = radioButton12;
        this.radioButton2 = radioButton22;
        this.radioButton3 = radioButton32;
        this.radioButton4 = radioButton42;
        this.radioButton5 = radioButton52;
        this.radioButton6 = radioButton62;
        this.radioButton7 = radioButton72;
        this.radioButton8 = radioButton82;
        this.radioButton9 = radioButton9;
        this.radioButton10 = radioButton10;
        this.radioButton11 = radioButton11;
        // The five RadioGroup arguments likewise map in order, the first to rgAutoStart and the
        // rest to radioGroup2 through radioGroup5.
        this.rgAutoStart = radioGroup12;
        this.radioGroup2 = radioGroup22;
        this.radioGroup3 = radioGroup32;
        this.radioGroup4 = radioGroup42;
        this.radioGroup5 = radioGroup52;
        this.rlLayoutColumnRowWrapper = optionsLayout2;
        this.titleText = titleText2;
        this.subtitleText = subtitleText2;
        this.footerText = footerText2;
    }
}
