package app.printer2;

import androidx.recyclerview.widget.RecyclerView;

import b8.e_2;

/**
 * Refreshes a printer list adapter: kind 0 the discovered list, any other kind the saved list.
 */
public final class PrinterListRefresher implements Runnable {
   public final int kind;
   public final PrinterManagementFragment fragment;

   public PrinterListRefresher(PrinterManagementFragment fragment, int kind) {
      this.kind = kind;
      this.fragment = fragment;
   }

   @Override
   public final void run() {
      switch (this.kind) {
         case 0: {
            PrinterManagementFragment fragment = this.fragment;
            e_2.N(fragment, "this$0");
            RecyclerView.e_2 adapter = fragment.discoveredPrinterListAdapter;
            if (adapter == null) {
               e_2.k1("discoveredPrinterListAdapter");
               throw null;
            }

            adapter.f();
            return;
         }
         default: {
            PrinterManagementFragment fragment = this.fragment;
            e_2.N(fragment, "this$0");
            RecyclerView.e_2 adapter = fragment.savedPrinterListAdapter;
            if (adapter == null) {
               e_2.k1("savedPrinterListAdapter");
               throw null;
            }

            adapter.f();
            // Only the saved list updates its empty state after the adapter call.
            fragment.updateEmptyState();
            return;
         }
      }
   }
}
