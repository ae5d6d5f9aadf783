/*
 * Base binding for the add-printer dialog layout, with no view fields of its own. Both
 * constructors forward only the binding component and root view to ViewDataBinding, with zero
 * observable fields.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class AddPrinterDialogBaseBinding extends ViewDataBinding {

  /**
   * The view arguments and fieldCount are accepted but not stored, so this form ends in the same
   * state as the two-argument one.
   */
  public AddPrinterDialogBaseBinding(Object bindingComponent, View view, int fieldCount, Button btnAddPrinterDialogBack, Button btnAddPrinterDialogConnectIp, ImageView ivAddPrinterDialogClose, LinearLayout layoutAddPrinterDialogSelectType, RecyclerView recyclerviewAddPrinterDialogTypes, TextView txtAddPrinterDialogTitle) {
    super(bindingComponent, view, 0);
  }

  public AddPrinterDialogBaseBinding(Object bindingComponent, View view) {
    super(bindingComponent, view, 0);
  }

}
