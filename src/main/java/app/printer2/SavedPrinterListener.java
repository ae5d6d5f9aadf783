/*
 * Listener for the saved-printer list in which only onPrinterDeleted does anything. It adds the
 * given printer through the fragment, unless the view model reports that printer as already
 * connected; then it hides the progress indicator and shows a warning instead. The click and edit
 * callbacks are empty.
 */
package app.printer2;

import android.view.View;

import app.adapter.ConnectedPrinterAdapter;

import com.dradanex.kds.R;
import com.dradanex.kds.db.model.printer.NetworkPrinterConfig;

public final class SavedPrinterListener implements ConnectedPrinterAdapter.ConnectedPrinterListener {
   public final PrinterManagementFragment fragment;

   public SavedPrinterListener(PrinterManagementFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onPrinterDeleted(NetworkPrinterConfig config) {
      PrinterManagementFragment fragment = this.fragment;
      // The check comes first, so this method never adds a printer the view model already reports
      // as connected.
      if (fragment.getPrinterViewModel().isAlreadyConnected(config)) {
         this.fragment.hideProgress();
         PrinterManagementFragment owner = this.fragment;
         owner.showError(owner.getString(R.string.printer_warning_cannot_connect_already_connected_printer));
         return;
      }

      this.fragment.addPrinter(config);
   }

   @Override
   public final void onPrinterClicked(NetworkPrinterConfig config, View view) {
   }

   @Override
   public final void onPrinterEdited(NetworkPrinterConfig config) {
   }
}
