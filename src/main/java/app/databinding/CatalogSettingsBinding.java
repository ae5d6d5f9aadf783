/*
 * Holds typed references to the widgets of a settings screen: two bulk buttons, two label rows, a
 * category switch and five text views. The fields are set once in the constructor and never
 * change, so callers reach views directly instead of looking them up by id. The static inflate
 * method builds the view tree and returns it as this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ViewDataBinding;

import com.dradanex.kds.R;

public abstract class CatalogSettingsBinding extends ViewDataBinding {
  @NonNull
  public final Button btnDisableAll;

  @NonNull
  public final Button btnEnableAll;

  @NonNull
  public final LinearLayout labelLayoutOne;

  @NonNull
  public final LinearLayout labelLayoutTwo;

  @NonNull
  public final SwitchCompat toggleCategories;

  @NonNull
  public final TextView tvChannels;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvFOH;

  @NonNull
  public final TextView tvPriority;

  @NonNull
  public final TextView tvSizeMods;

  /**
   * Each argument is stored in the field of the same name. Subclasses must pass the views in this
   * parameter order.
   */
  public CatalogSettingsBinding(Object _bindingComponent, View _root,
      Button btnDisableAll, Button btnEnableAll, LinearLayout labelLayoutOne,
      LinearLayout labelLayoutTwo, SwitchCompat toggleCategories, TextView tvChannels,
      TextView tvDuration, TextView tvFOH, TextView tvPriority, TextView tvSizeMods) {
    // The zero means no local observable fields, so this binding watches no data and only exposes
    // views.
    super(_bindingComponent, _root, 0);
    this.btnDisableAll = btnDisableAll;
    this.btnEnableAll = btnEnableAll;
    this.labelLayoutOne = labelLayoutOne;
    this.labelLayoutTwo = labelLayoutTwo;
    this.toggleCategories = toggleCategories;
    this.tvChannels = tvChannels;
    this.tvDuration = tvDuration;
    this.tvFOH = tvFOH;
    this.tvPriority = tvPriority;
    this.tvSizeMods = tvSizeMods;
  }

  public static CatalogSettingsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the root ViewGroup only supplies layout parameters. The cast
    // requires the layout resource to map to a subclass of this type; if it does not, the cast
    // throws ClassCastException.
    return (CatalogSettingsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.row_item_connected_printer, root, attachToRoot, null);
  }
}
