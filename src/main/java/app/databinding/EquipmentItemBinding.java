/*
 * Holds a layout's LinearLayout root and a label TextView as public final fields; DEFAULT_VALUE is
 * set to zero in a static block, and no local fields are observed.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class EquipmentItemBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  public final LinearLayout rootLayout;

  public final TextView equipmentLabel;

  static {
    DEFAULT_VALUE = 0;
  }

  public EquipmentItemBinding(Object _bindingComponent, View _root,
      LinearLayout rootLayout, TextView equipmentLabel) {
    super(_bindingComponent, _root, 0);
    this.rootLayout = rootLayout;
    this.equipmentLabel = equipmentLabel;
  }
}
