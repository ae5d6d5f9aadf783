package app.printer2;

import androidx.recyclerview.widget.RecyclerView;

import app.printer.PrinterService;

import b8.e_2;

public final class PrinterScanCallback implements PrinterService.DiscoveryListener {
   public final PrinterManagementFragment fragment;

   public PrinterScanCallback(PrinterManagementFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onPrintersUpdated() {
      PrinterManagementFragment fragment = this.fragment;
      fragment.getPrinterViewModel().refreshDiscoveredPrinters();
      RecyclerView.e_2 adapter = this.fragment.discoveredPrinterListAdapter;
      if (adapter == null) {
         e_2.k1("discoveredPrinterListAdapter");
         throw null;
      }

      adapter.f();
   }
}
