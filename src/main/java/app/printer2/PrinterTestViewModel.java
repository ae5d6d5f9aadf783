/*
 * Keeps the configured printers and a list of built-in printers, checks a candidate against the
 * configured list for a reused name or address, and runs a test print. showTestReceipt rejects
 * unreachable printers other than type 3 with a failure dialog. Otherwise it shows a success
 * dialog, renders the logo to a bitmap and prints it: type 3 directly through PrinterService's
 * in-built helper, and every other type in a coroutine on PrinterService's scope.
 */
package app.printer2;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.fragment.app.FragmentManager;

import app.printer.PrinterPredicates;
import app.printer.PrinterService;
import app.printer.TestReceiptPrintContext;
import app.printer.TestReceiptPrintTask;
import app.printer.TypeFiveTestReceiptPrintContext;
import app.printer.TypeFiveTestReceiptPrintTask;
import printer2.PrinterFailedFragment;
import printer2.TestPrinterFragment;
import printer2.TestReceiptSuccessFragment;
import printerservice.SunmiPrinter;
import sunmi.SunmiPrintHelper;
import ui.base.BaseViewModel;

import com.dradanex.kds.R;
import com.dradanex.kds.db.model.printer.NetworkPrinterConfig;

import java.net.InetAddress;
import java.util.ArrayList;
import java.util.Collection;
import java.util.stream.Stream;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class PrinterTestViewModel extends BaseViewModel {
    public final Application app;
    /**
     * addBuiltInPrinter appends an entry here only when none present matches
     * PrinterPredicates.IN_BUILT_PRINTER.
     */
    public ArrayList<NetworkPrinterConfig> builtInPrinters = new ArrayList<>();
    /**
     * Searched by hasOtherPrinterNamed and hasSameAddress; while it is empty, both return false.
     */
    public ArrayList<NetworkPrinterConfig> printerList = new ArrayList<>();
    public final String namePrefix = "Printer ";

    /**
     * Uses NameAndAddressPredicate, so an entry with the same name and the same address does not
     * count; only the same name at another address does.
     */
    public final boolean hasOtherPrinterNamed(String str, String str2) {
        Stream stream = this.printerList.stream();
        return stream.anyMatch(new NameAndAddressPredicate(str, str2));
    }

    /**
     * A null config or an empty list gives false. Both addresses go through InetAddress.getByName,
     * which may do a blocking lookup for host names. The numeric address forms are then compared,
     * ignoring case.
     */
    public final boolean hasSameAddress(NetworkPrinterConfig networkPrinterConfig) {
        if (networkPrinterConfig == null) {
            return false;
        }
        ArrayList<NetworkPrinterConfig> arrayList = this.printerList;
        if ((arrayList instanceof Collection) && arrayList.isEmpty()) {
            return false;
        }
        // Both addresses are resolved on every pass, so a host name stored for one printer matches
        // a candidate given as the numeric address it resolves to.
        for (NetworkPrinterConfig networkPrinterConfig2 : arrayList) {
            try {
                String hostAddress = InetAddress.getByName(networkPrinterConfig2.getIpAddress()).getHostAddress();
                String hostAddress2 = InetAddress.getByName(networkPrinterConfig.getIpAddress()).getHostAddress();
                if (StringsKt.equals(hostAddress, hostAddress2, true)) {
                    return true;
                }
            } catch (Exception unused) {
                if (Intrinsics.areEqual(networkPrinterConfig2.getIpAddress(), networkPrinterConfig.getIpAddress())) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Appends an ACTIVE entry of type 3 and source In-Built, with its target text from a string
     * resource, when builtInPrinters has none matching PrinterPredicates.IN_BUILT_PRINTER.
     */
    public final void addBuiltInPrinter() {
        Stream stream = this.builtInPrinters.stream();
        if (stream.noneMatch(PrinterPredicates.IN_BUILT_PRINTER)) {
            NetworkPrinterConfig networkPrinterConfig = new NetworkPrinterConfig();
            networkPrinterConfig.setName("Sunmi in-built Printer");
            networkPrinterConfig.setIpAddress("000.000.000.000");
            networkPrinterConfig.setTarget(this.app.getString(R.string.print_config_sunmi_inbuilt));
            networkPrinterConfig.setStatus("ACTIVE");
            networkPrinterConfig.setSource("In-Built");
            networkPrinterConfig.setType(3);
            this.builtInPrinters.add(networkPrinterConfig);
        }
    }

    /**
     * The config must be non-null, since its type is read without a check. All dialogs are shown
     * through the given FragmentManager.
     */
    public final void showTestReceipt(NetworkPrinterConfig networkPrinterConfig, FragmentManager fragmentManager) {
        TestPrinterFragment testPrinterFragment = new TestPrinterFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("KEY_TEST_RECEIPT_DATA", networkPrinterConfig);
        testPrinterFragment.setArguments(bundle);
        testPrinterFragment.show(fragmentManager, TestPrinterFragment.TAG);
        testPrinterFragment.dismiss();
        // For types other than 3, a false isConnectable shows the failure dialog and returns
        // without printing.
        if (networkPrinterConfig.getType() != 3 && !PrinterService.INSTANCE.isConnectable(networkPrinterConfig)) {
            PrinterFailedFragment printerFailedFragment = new PrinterFailedFragment();
            printerFailedFragment.show(fragmentManager, PrinterFailedFragment.TAG);
            return;
        }
        TestReceiptSuccessFragment successFragment = new TestReceiptSuccessFragment();
        Bundle successBundle = new Bundle();
        successBundle.putParcelable("KEY_TEST_RECEIPT_SUCCESSFUL_DATA", networkPrinterConfig);
        successFragment.setArguments(successBundle);
        successFragment.show(fragmentManager, TestReceiptSuccessFragment.TAG);
        Application application = getApplication();
        Drawable drawable = AppCompatResources.getDrawable(application, R.drawable.ic_print_logo);
        // Render the logo drawable into a bitmap of its intrinsic size
        Bitmap bitmap;
        if (drawable != null) {
            int intrinsicWidth = drawable.getIntrinsicWidth();
            int intrinsicHeight = drawable.getIntrinsicHeight();
            if (drawable instanceof BitmapDrawable) {
                BitmapDrawable bitmapDrawable = (BitmapDrawable) drawable;
                // A bitmap already at the intrinsic size is used as is; otherwise it is scaled
                // with filtering. For example, a 200x100 bitmap with a 100x50 intrinsic size
                // becomes a new 100x50 bitmap.
                if (intrinsicWidth == bitmapDrawable.getBitmap().getWidth() && intrinsicHeight == bitmapDrawable.getBitmap().getHeight()) {
                    Bitmap bitmap2 = bitmapDrawable.getBitmap();
                    bitmap = bitmap2;
                } else {
                    Bitmap createScaledBitmap = Bitmap.createScaledBitmap(bitmapDrawable.getBitmap(), intrinsicWidth, intrinsicHeight, true);
                    bitmap = createScaledBitmap;
                }
            } else {
                // Other drawables are drawn into a new ARGB_8888 bitmap: their bounds are saved,
                // set to the intrinsic size for drawing, then restored. A drawable without an
                // intrinsic size reports -1, which createBitmap rejects with an exception.
                Rect rect = drawable.getBounds();
                int i = rect.left;
                int i2 = rect.top;
                int i3 = rect.right;
                int i4 = rect.bottom;
                Bitmap createBitmap = Bitmap.createBitmap(intrinsicWidth, intrinsicHeight, Bitmap.Config.ARGB_8888);
                drawable.setBounds(0, 0, intrinsicWidth, intrinsicHeight);
                drawable.draw(new Canvas(createBitmap));
                drawable.setBounds(i, i2, i3, i4);
                bitmap = createBitmap;
            }
        } else {
            bitmap = null;
        }
        // A logo that failed to load throws here, after the success dialog is showing and before
        // anything is printed.
        Intrinsics.checkNotNull(bitmap);
        int i5 = networkPrinterConfig.getType();
        // Type 3 prints on the calling thread through the helper's printer: init, alignment 1,
        // logo, caption at size 40, a 3-line wrap, finish. Nothing prints if that printer is null,
        // and a failure part-way is only logged.
        if (i5 == 3) {
            SunmiPrintHelper sunmiPrintHelper = PrinterService.sunmiPrintHelper;
            SunmiPrinter sunmiPrinter = sunmiPrintHelper.printer;
            if (sunmiPrinter != null) {
                try {
                    sunmiPrinter.initPrinter();
                    sunmiPrintHelper.printer.setAlignment(1);
                    sunmiPrintHelper.printer.printBitmap(bitmap, null);
                    sunmiPrintHelper.printer.printText("\n\nSUNMI in-built Printer\n", 40.0F);
                    sunmiPrintHelper.printer.lineWrap(3);
                    sunmiPrintHelper.printer.finishPrint();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else if (i5 != 5) {
            PrinterService printerService = PrinterService.INSTANCE;
            BuildersKt.launch(printerService.getScope(), new TestReceiptPrintContext(networkPrinterConfig), CoroutineStart.DEFAULT, new TestReceiptPrintTask(networkPrinterConfig, printerService, bitmap, null));
        } else {
            // Type 5 follows the same launch pattern with its own task and context.
            BuildersKt.launch(PrinterService.INSTANCE.getScope(), new TypeFiveTestReceiptPrintContext(), CoroutineStart.DEFAULT, new TypeFiveTestReceiptPrintTask(bitmap, networkPrinterConfig, null));
        }
    }

    public PrinterTestViewModel(Application application) {
        super(application);
        this.app = application;
    }
}
