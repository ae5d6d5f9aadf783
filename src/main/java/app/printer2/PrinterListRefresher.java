/*
 * A Runnable that tells one of the printer management fragment's two lists to redraw, with kind
 * choosing which. Kind 0 refreshes the discovered-printer adapter. Any other kind refreshes the
 * saved-printer adapter and then calls updateEmptyState, so that check runs against the refreshed
 * data. Each path throws if its adapter has not been initialized yet.
 */
package app.printer2;

import kotlin.jvm.internal.Intrinsics;
import androidx.recyclerview.widget.RecyclerView;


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
            Intrinsics.checkNotNullParameter(fragment, "this$0");
            RecyclerView.Adapter adapter = fragment.discoveredPrinterListAdapter;
            if (adapter == null) {
               Intrinsics.throwUninitializedPropertyAccessException("discoveredPrinterListAdapter");
               throw null;
            }

            adapter.notifyDataSetChanged();
            return;
         }
         default: {
            PrinterManagementFragment fragment = this.fragment;
            Intrinsics.checkNotNullParameter(fragment, "this$0");
            RecyclerView.Adapter adapter = fragment.savedPrinterListAdapter;
            if (adapter == null) {
               Intrinsics.throwUninitializedPropertyAccessException("savedPrinterListAdapter");
               throw null;
            }

            adapter.notifyDataSetChanged();
            fragment.updateEmptyState();
            return;
         }
      }
   }
}
