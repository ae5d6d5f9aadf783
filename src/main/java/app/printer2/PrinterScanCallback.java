/*
 * Listens for discovery updates from PrinterService and keeps the fragment's discovered-printer
 * list current. Each update first has the view model refresh its discovered printers, then redraws
 * the adapter. It throws if the adapter has not been set up yet, so updates must not arrive before
 * the list exists.
 */
package app.printer2;

import kotlin.jvm.internal.Intrinsics;
import androidx.recyclerview.widget.RecyclerView;

import app.printer.PrinterService;


public final class PrinterScanCallback implements PrinterService.DiscoveryListener {
   public final PrinterManagementFragment fragment;

   public PrinterScanCallback(PrinterManagementFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onPrintersUpdated() {
      PrinterManagementFragment fragment = this.fragment;
      fragment.getPrinterViewModel().refreshDiscoveredPrinters();
      RecyclerView.Adapter adapter = this.fragment.discoveredPrinterListAdapter;
      if (adapter == null) {
         Intrinsics.throwUninitializedPropertyAccessException("discoveredPrinterListAdapter");
         throw null;
      }

      adapter.notifyDataSetChanged();
   }
}
