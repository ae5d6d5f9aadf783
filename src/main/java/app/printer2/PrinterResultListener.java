/*
 * Receives two kinds of result for PrinterManagementFragment. As a fragment result listener it
 * handles a confirmed printer removal: it shows PrinterRemovedDialog, drops the printer from
 * PrinterService's shared printer map, and disconnects type 3 printers. Only if that succeeds does
 * it delete the printer from the saved list. As an activity result callback it takes a Bluetooth
 * permission result map and tells the fragment whether every permission was granted.
 */
package app.printer2;

import kotlin.jvm.internal.Intrinsics;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import androidx.fragment.app.FragmentManager;
import androidx.activity.result.ActivityResultCallback;
import androidx.fragment.app.FragmentResultListener;

import dialogs.PrinterRemovedDialog;
import app.printer.PrinterService;


import com.dradanex.kds.R;
import com.dradanex.kds.db.model.printer.NetworkPrinterConfig;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

/**
 * b handles the printer-removal dialog result. a handles the Bluetooth permission result map.
 * Bluetooth permission result map.
 */
public final class PrinterResultListener implements ActivityResultCallback, FragmentResultListener {
   public final PrinterManagementFragment fragment;

   public PrinterResultListener(PrinterManagementFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onFragmentResult(String s, Bundle bundle) {
      PrinterManagementFragment fragment = this.fragment;
      Intrinsics.checkNotNullParameter(fragment, "this$0");
      Intrinsics.checkNotNullParameter(s, "<anonymous parameter 0>");
      // Nothing happens unless the bundle holds a printer under the removal response key.
      NetworkPrinterConfig parcelable = (NetworkPrinterConfig)bundle.getParcelable("KEY_PRINT_REMOVAL_DIALOG_RESPONSE");
      if (parcelable != null) {
         FragmentManager manager = fragment.getChildFragmentManager();
         Intrinsics.checkNotNullExpressionValue(manager, "childFragmentManager");
         PrinterRemovedDialog dialog = new PrinterRemovedDialog();
         Bundle args = new Bundle();
         args.putParcelable("KEY_PRINTER_REMOVED_DATA", parcelable);
         dialog.setArguments(args);
         // The dialog is shown before the removal below runs, whatever its outcome.
         dialog.show(manager, PrinterRemovedDialog.TAG);
         PrinterService service = PrinterService.INSTANCE;
         String target = parcelable.getTarget();
         // Stays true for a printer with no target, in which case every registered printer is
         // cleared; a target not found in the map counts as a failure.
         boolean removed = true;
         if (target != null) {
            HashMap printers = PrinterService.printers;
            NetworkPrinterConfig config = (NetworkPrinterConfig)printers.get(target);
            if (config != null) {
               boolean needsDisconnect = config.getType() == 3;
               printers.remove(target);
               if (needsDisconnect) {
                  // For type 3 the disconnect result decides success; other types count as removed
                  // once they leave the map.
                  removed = service.disconnect();
               }
            } else {
               removed = false;
            }
         } else {
            PrinterService.printers.clear();
         }

         if (removed) {
            // The view model delete and the switch to saved printers happen only after a
            // successful removal.
            PrinterNetworkViewModel viewModel = (PrinterNetworkViewModel)fragment.savedPrinterViewModel.getValue();
            Objects.requireNonNull(viewModel);
            viewModel.deleteNetworkPrinter(parcelable);
            fragment.showSavedPrinters();
            Log.e("disconnect Printer: ", "Succeed");
         } else {
            Log.e("disconnect Printer: ", "Failed");
            Toast.makeText(fragment.requireContext(), fragment.getString(R.string.printer_removing_failed), Toast.LENGTH_SHORT).show();
         }
      }
   }

   @Override
   public final void onActivityResult(Object o) {
      PrinterManagementFragment fragment = this.fragment;
      Map results = (Map)o;
      Intrinsics.checkNotNullParameter(fragment, "this$0");
      // Each value is one permission's grant. An empty map has no false value and so counts as
      // granted.
      boolean denied = results.containsValue(Boolean.FALSE);
      if (denied) {
         fragment.showError(fragment.getString(R.string.printer_error_no_bt_permission));
      }

      fragment.onBluetoothPermissionResult(!denied);
   }
}
