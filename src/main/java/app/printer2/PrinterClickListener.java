/*
 * Dispatches clicks on the printer management screen to PrinterManagementFragment, with kind
 * choosing the action. Most kinds switch views (add-printer form, saved printers, discovery) or
 * start adding a printer. Kind 1 saves the selected printer. For a type 5 USB printer it first
 * connects through PrinterService; if the failure is a missing USB permission, it registers a
 * UsbPermissionReceiver wrapping UsbPermissionAction and asks UsbManager for permission, and the
 * save continues later from that callback. Kinds 8 and 9 read the manual entry form and then
 * connect or add the printer, showing the progress bar around that step.
 */
package app.printer2;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbManager;
import android.os.Build;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import app.databinding.AddPrinterBinding2;
import app.printer.PrinterService;

import kotlin.jvm.internal.Intrinsics;

import com.dradanex.kds.R;
import com.dradanex.kds.db.model.printer.NetworkPrinterConfig;

import kotlin.text.StringsKt;

import java.util.Optional;

import printer.ConnectionData;
import printer.PrinterConnection;
import receiver.UsbPermissionReceiver;
import usb.UsbPrinterConnection;

public final class PrinterClickListener implements View.OnClickListener {
   public final int kind;
   public final PrinterManagementFragment fragment;

   public PrinterClickListener(PrinterManagementFragment fragment, int kind) {
      this.kind = kind;
      this.fragment = fragment;
   }

   @Override
   public final void onClick(View view) {
      // Kinds 0, 2 and 4 open the add-printer view, 3 shows saved printers, 5 adds with a null
      // config, and 6, 7 and any unlisted kind open discovery.
      switch (this.kind) {
         case 0: {
            PrinterManagementFragment fragment = this.fragment;
            Intrinsics.checkNotNullParameter(fragment, "this$0");
            fragment.showAddPrinterView();
            return;
         }
         case 1: {
            PrinterManagementFragment fragment = this.fragment;
            Intrinsics.checkNotNullParameter(fragment, "this$0");
            // Nothing happens when no printer has been selected.
            NetworkPrinterConfig config = fragment.selectedPrinter;
            if (config != null) {
               // The source test is case-sensitive because ignoreCase is false. A printer that is
               // not type 5 from exactly "USB" skips connecting and goes straight to savePrinter.
               if (5 == config.getType() && StringsKt.equals(config.getSource(), "USB", false)) {
                  ConnectionData result = PrinterService.INSTANCE.connect(config);
                  if (StringsKt.equals(config.getSource(), "USB", false)) {
                     // A successful connection is verified and saved, and the error check below
                     // still runs after it.
                     if (result.connectionSuccess) {
                        fragment.verifyPrinterAndSave(config);
                     }

                     Integer error = result.exception;
                     // Only the missing-permission error is acted on here; any other error leaves
                     // this handler without a message.
                     if (error != null && error.intValue() == R.string.printer_error_no_permission) {
                        PrinterConnection connection = result.connection;
                        String message;
                        if (connection != null && connection instanceof UsbPrinterConnection) {
                           UsbDevice device = ((UsbPrinterConnection)connection).device;
                           if (device != null) {
                              // Ask for USB permission; the receiver continues once the user answers.
                              fragment.usbReceiver = new UsbPermissionReceiver(new UsbPermissionAction(fragment, device, config));
                              // The action must match the IntentFilter below so the receiver gets
                              // the answer; setting the package keeps the broadcast within this
                              // app.
                              Intent intent = new Intent("com.android.example.ESC_POS_USB_PERMISSION");
                              intent.setPackage(fragment.requireActivity().getPackageName());
                              Context context = fragment.requireContext();
                              int sdk = Build.VERSION.SDK_INT;
                              // FLAG_MUTABLE from API 31, FLAG_UPDATE_CURRENT before.
                              PendingIntent broadcast = PendingIntent.getBroadcast(context, 0, intent,
                                    sdk >= 31 ? 33554432 : 134217728);
                              IntentFilter filter = new IntentFilter("com.android.example.ESC_POS_USB_PERMISSION");
                              // The registerReceiver overload that takes a flags value exists from
                              // API 33; older versions use the two-argument form.
                              if (sdk >= 33) {
                                 // RECEIVER_EXPORTED
                                 fragment.requireActivity().registerReceiver(fragment.usbReceiver, filter, 2);
                              } else {
                                 fragment.requireActivity().registerReceiver(fragment.usbReceiver, filter);
                              }

                              // "usb" is Context.USB_SERVICE. requestPermission prompts the user
                              // and later sends the broadcast registered above.
                              UsbManager usbManager = (UsbManager)fragment.requireActivity().getSystemService("usb");
                              if (usbManager != null) {
                                 usbManager.requestPermission(device, broadcast);
                              }
                              // Returning skips the error message; the outcome arrives through
                              // UsbPermissionAction instead.
                              return;
                           }

                           // A USB connection with no device cannot be asked for permission, so a
                           // generic connect failure is shown.
                           message = fragment.getString(R.string.printer_error_failed_to_connect);
                        } else {
                           // Reached when the connection is not a UsbPrinterConnection. exception
                           // equals the no-permission id in this branch, so that message is shown
                           // unless the id is 0.
                           Integer errorRes = result.exception;
                           if (errorRes != null && errorRes.intValue() != 0) {
                              Integer errorId = result.exception;
                              Intrinsics.checkNotNull(errorId);
                              message = fragment.getString(errorId);
                           } else {
                              message = fragment.getString(R.string.printer_error_failed_to_connect);
                           }
                        }

                        fragment.showError(message);
                     }
                  }
               } else {
                  fragment.savePrinter(config);
               }
            }
            return;
         }
         case 2: {
            PrinterManagementFragment fragment = this.fragment;
            Intrinsics.checkNotNullParameter(fragment, "this$0");
            fragment.showAddPrinterView();
            return;
         }
         case 3: {
            PrinterManagementFragment fragment = this.fragment;
            Intrinsics.checkNotNullParameter(fragment, "this$0");
            fragment.showSavedPrinters();
            return;
         }
         case 4: {
            PrinterManagementFragment fragment = this.fragment;
            Intrinsics.checkNotNullParameter(fragment, "this$0");
            fragment.showAddPrinterView();
            return;
         }
         case 5: {
            PrinterManagementFragment fragment = this.fragment;
            Intrinsics.checkNotNullParameter(fragment, "this$0");
            fragment.addPrinter(null);
            return;
         }
         case 6: {
            PrinterManagementFragment fragment = this.fragment;
            Intrinsics.checkNotNullParameter(fragment, "this$0");
            fragment.showPrinterDiscovery();
            return;
         }
         case 7: {
            PrinterManagementFragment fragment = this.fragment;
            Intrinsics.checkNotNullParameter(fragment, "this$0");
            fragment.showPrinterDiscovery();
            return;
         }
         case 8: {
            PrinterManagementFragment fragment = this.fragment;
            Intrinsics.checkNotNullParameter(fragment, "this$0");
            // Throws if the manual form binding was never created, so this kind only works once
            // that form exists.
            AddPrinterBinding2 binding = fragment.manualAddPrinterBinding;
            if (binding == null) {
               Intrinsics.throwUninitializedPropertyAccessException("manualAddPrinterBinding");
               throw null;
            }

            View progressBar = binding.progressBar;
            Intrinsics.checkNotNullExpressionValue(progressBar, "manualAddPrinterBinding.progressBar");
            // Shown before the form is read and hidden again after either branch below.
            progressBar.setVisibility(View.VISIBLE);
            Optional<NetworkPrinterConfig> printerConfig = fragment.readManualPrinterConfig();
            if (printerConfig.isPresent()) {
               // Stored on the fragment, so later code reading selectedPrinter sees this manual
               // entry.
               fragment.selectedPrinter = printerConfig.get();
               PrinterViewModel viewModel = fragment.getPrinterViewModel();
               Object o = printerConfig.get();
               Intrinsics.checkNotNullExpressionValue(o, "printerConfig.get()");
               NetworkPrinterConfig config = (NetworkPrinterConfig)o;
               FragmentManager manager = fragment.getChildFragmentManager();
               Intrinsics.checkNotNullExpressionValue(manager, "childFragmentManager");
               viewModel.connectPrinter(config, manager);
            } else {
               // An empty Optional means no config could be read; no connection is tried and
               // showInputErrors is called instead.
               fragment.showInputErrors();
            }

            AddPrinterBinding2 binding1 = fragment.manualAddPrinterBinding;
            if (binding1 == null) {
               Intrinsics.throwUninitializedPropertyAccessException("manualAddPrinterBinding");
               throw null;
            }

            View progressBar1 = binding1.progressBar;
            Intrinsics.checkNotNullExpressionValue(progressBar1, "manualAddPrinterBinding.progressBar");
            progressBar1.setVisibility(View.GONE);
            return;
         }
         case 9: {
            PrinterManagementFragment fragment = this.fragment;
            Intrinsics.checkNotNullParameter(fragment, "this$0");
            AddPrinterBinding2 binding = fragment.manualAddPrinterBinding;
            if (binding == null) {
               Intrinsics.throwUninitializedPropertyAccessException("manualAddPrinterBinding");
               throw null;
            }

            View progressBar = binding.progressBar;
            Intrinsics.checkNotNullExpressionValue(progressBar, "manualAddPrinterBinding.progressBar");
            progressBar.setVisibility(View.VISIBLE);
            Optional<NetworkPrinterConfig> printerConfig = fragment.readManualPrinterConfig();
            if (printerConfig.isPresent()) {
               fragment.selectedPrinter = printerConfig.get();
               // Unlike kind 8, this does not connect. It refuses a printer the view model reports
               // as already connected and otherwise adds it directly.
               if (fragment.getPrinterViewModel().isAlreadyConnected(fragment.selectedPrinter)) {
                  fragment.showError(fragment.getString(R.string.printer_warning_cannot_connect_already_connected_printer));
               } else {
                  fragment.addPrinter(fragment.selectedPrinter);
               }
            } else {
               fragment.showInputErrors();
            }

            AddPrinterBinding2 binding1 = fragment.manualAddPrinterBinding;
            if (binding1 == null) {
               Intrinsics.throwUninitializedPropertyAccessException("manualAddPrinterBinding");
               throw null;
            }

            View progressBar1 = binding1.progressBar;
            Intrinsics.checkNotNullExpressionValue(progressBar1, "manualAddPrinterBinding.progressBar");
            progressBar1.setVisibility(View.GONE);
            return;
         }
         default: {
            PrinterManagementFragment fragment = this.fragment;
            Intrinsics.checkNotNullParameter(fragment, "this$0");
            fragment.showPrinterDiscovery();
            return;
         }
      }
   }
}
