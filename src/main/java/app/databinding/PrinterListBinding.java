/*
 * Exposes an add-printer Button and a RecyclerView of connected printers as public final fields;
 * zero observed local fields are registered with the superclass.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class PrinterListBinding extends ViewDataBinding {
  public final Button addPrinterButton;

  public final RecyclerView connectedPrintersList;

  public PrinterListBinding(Object _bindingComponent, View _root,
      Button addPrinterButton, RecyclerView connectedPrintersList) {
    super(_bindingComponent, _root, 0);
    this.addPrinterButton = addPrinterButton;
    this.connectedPrintersList = connectedPrintersList;
  }
}
