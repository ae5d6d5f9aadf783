/*
 * Reacts to events from the connected-printer list. Editing re-registers the printer with
 * PrinterService under its target and pushes the change to the fragment's view model. Clicking
 * opens a popup menu of printer actions, and deletion is ignored.
 */
package app.printer2;

import android.view.View;
import android.widget.PopupMenu;

import app.adapter.ConnectedPrinterAdapter;
import app.kitchen.PopupMenuClickListener;
import app.printer.PrinterService;

import com.dradanex.kds.R;
import com.dradanex.kds.db.model.printer.NetworkPrinterConfig;

import kotlin.text.StringsKt;

public final class PrinterMenuListener implements ConnectedPrinterAdapter.ConnectedPrinterListener {
   public final PrinterManagementFragment fragment;

   public PrinterMenuListener(PrinterManagementFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onPrinterEdited(NetworkPrinterConfig config) {
      // A type 3 printer whose status is exactly "INACTIVE" (case-sensitive) is disconnected
      // before being registered again.
      if (config.getType() == 3 && StringsKt.equals(config.getStatus(), "INACTIVE", false)) {
         PrinterService.INSTANCE.disconnect();
      }

      PrinterService.INSTANCE.registerPrinter(config.getTarget(), config);
      PrinterManagementFragment.viewModelOf(this.fragment).updatePrinter(config);
   }

   @Override
   public final void onPrinterClicked(NetworkPrinterConfig config, View view) {
      // 8388613 is Gravity.END
      PopupMenu menu = new PopupMenu(this.fragment.getContext(), view, 8388613);
      // Menu choices go to a PopupMenuClickListener of kind 1, which receives both this printer
      // and the fragment.
      menu.inflate(R.menu.printer_config_menu);
      PrinterManagementFragment fragment = this.fragment;
      menu.setOnMenuItemClickListener(new PopupMenuClickListener(config, fragment, 1));
      menu.show();
   }

   @Override
   public final void onPrinterDeleted(NetworkPrinterConfig config) {
   }
}
