/*
 * Holds the views of the availability-change dialog for data binding and inflates that layout
 * through the DataBinding runtime. A generated subclass maps the views and passes them to the
 * constructor, which keeps each one in a public final field for callers to read.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dradanex.kds.R;

public abstract class StationUnavailableBinding extends ViewDataBinding {
    public static final int ID_NONE = 0;
    public final Button cancelButton;
    public final Button confirmButton;
    public final RecyclerView unavailableItemsList;
    public final LinearLayout itemsPanel;
    public final LinearLayout updatePanel;
    public final AppCompatRadioButton untilFurtherNoticeRadio;
    public final AppCompatRadioButton untilNextDayRadio;
    public final TextView descriptionText;
    public final TextView invalidReasonText;
    public final TextView itemCountText;
    public final TextView minutesText;

    public StationUnavailableBinding(
            Object bindingComponent,
            View root,
            Button cancelButton,
            Button confirmButton,
            RecyclerView unavailableItemsList,
            LinearLayout itemsPanel,
            LinearLayout updatePanel,
            AppCompatRadioButton untilFurtherNoticeRadio,
            AppCompatRadioButton untilNextDayRadio,
            TextView descriptionText,
            TextView invalidReasonText,
            TextView itemCountText,
            TextView minutesText
    ) {
        // The zero means no observable local fields are registered.
        super(bindingComponent, root, 0);

        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
        this.unavailableItemsList = unavailableItemsList;
        this.itemsPanel = itemsPanel;
        this.updatePanel = updatePanel;
        this.untilFurtherNoticeRadio = untilFurtherNoticeRadio;
        this.untilNextDayRadio = untilNextDayRadio;
        this.descriptionText = descriptionText;
        this.invalidReasonText = invalidReasonText;
        this.itemCountText = itemCountText;
        this.minutesText = minutesText;
    }

    /**
     * Inflates dialog_availability_change with a null parent, attachToParent false and a null
     * binding component. The result is cast to this type, so the layout must produce a
     * StationUnavailableBinding or the cast throws.
     */
    public static StationUnavailableBinding inflate(LayoutInflater inflater) {
        return (StationUnavailableBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_availability_change, null, false, null);
    }
}
