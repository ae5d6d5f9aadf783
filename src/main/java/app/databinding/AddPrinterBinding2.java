/*
 * Exposes the views of a printer-setup panel as public final fields, so screen code can drive them
 * without looking them up. A subclass finds each view in the inflated tree and passes it to the
 * constructor, which stores it once; the fields never change afterwards. The views cover an IP and
 * port entry form, a connecting state with its own IP and port labels, a name field with its error
 * label, a two-choice receipt-type radio group, a general error label, and two separate button
 * rows.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class AddPrinterBinding2 extends ViewDataBinding {
    public final Button btnAddPrinter;
    public final Button btnCancelPrinter;
    public final Button btnCloseAddPrinterPanel;
    public final Button btnSavePrinter;
    public final Button btnTestPrint;
    public final EditText etPrinterIpAddress;
    public final EditText etPrinterName;
    public final EditText etPrinterPortNumber;
    public final LinearLayout llAddPrinterByConnectButtons;
    public final LinearLayout llAddPrinterBySearchButtons;
    public final LinearLayout llAddPrinterForm;
    public final LinearLayout llAddPrinterPanel;
    public final LinearLayout llConnectPrinterForm;
    public final LinearLayout llConnectingPrinter;
    public final LinearLayout llReceiptType;
    public final ProgressBar progressBar;
    public final RadioButton rbPrintFull;
    public final RadioButton rbPrintKot;
    public final RadioGroup rgPrintType;
    public final TextView tvConnectingPrinterIp;
    public final TextView tvConnectingPrinterPort;
    public final TextView tvError;
    public final TextView tvNameError;
    public final View viewAddPrinterBackdrop;
    public final View viewIpFormSeparator;

    /**
     * Subclasses must pass the views in exactly this parameter order. Many arguments share a type,
     * so swapping two Buttons or two TextViews still compiles but wires the wrong view to a field.
     */
    public AddPrinterBinding2(Object _bindingComponent, View _root,
            Button btnAddPrinter, Button btnCancelPrinter, Button btnCloseAddPrinterPanel,
            Button btnSavePrinter, Button btnTestPrint, EditText etPrinterIpAddress,
            EditText etPrinterName, EditText etPrinterPortNumber,
            LinearLayout llAddPrinterByConnectButtons,
            LinearLayout llAddPrinterBySearchButtons, LinearLayout llAddPrinterForm,
            LinearLayout llAddPrinterPanel, LinearLayout llConnectPrinterForm,
            LinearLayout llConnectingPrinter, LinearLayout llReceiptType, ProgressBar progressBar,
            RadioButton rbPrintFull, RadioButton rbPrintKot, RadioGroup rgPrintType,
            TextView tvConnectingPrinterIp, TextView tvConnectingPrinterPort, TextView tvError,
            TextView tvNameError, View viewAddPrinterBackdrop, View viewIpFormSeparator) {
        // Zero local fields: this binding tracks no observable variables, so nothing in the data
        // layer triggers a rebind of these views.
        super(_bindingComponent, _root, 0);
        this.btnAddPrinter = btnAddPrinter;
        this.btnCancelPrinter = btnCancelPrinter;
        this.btnCloseAddPrinterPanel = btnCloseAddPrinterPanel;
        this.btnSavePrinter = btnSavePrinter;
        this.btnTestPrint = btnTestPrint;
        this.etPrinterIpAddress = etPrinterIpAddress;
        this.etPrinterName = etPrinterName;
        this.etPrinterPortNumber = etPrinterPortNumber;
        this.llAddPrinterByConnectButtons = llAddPrinterByConnectButtons;
        this.llAddPrinterBySearchButtons = llAddPrinterBySearchButtons;
        this.llAddPrinterForm = llAddPrinterForm;
        this.llAddPrinterPanel = llAddPrinterPanel;
        this.llConnectPrinterForm = llConnectPrinterForm;
        this.llConnectingPrinter = llConnectingPrinter;
        this.llReceiptType = llReceiptType;
        this.progressBar = progressBar;
        this.rbPrintFull = rbPrintFull;
        this.rbPrintKot = rbPrintKot;
        this.rgPrintType = rgPrintType;
        this.tvConnectingPrinterIp = tvConnectingPrinterIp;
        this.tvConnectingPrinterPort = tvConnectingPrinterPort;
        this.tvError = tvError;
        this.tvNameError = tvNameError;
        this.viewAddPrinterBackdrop = viewAddPrinterBackdrop;
        // Stored last, like every other field, only from the constructor; after this point the
        // panel's views are reachable solely through these fields.
        this.viewIpFormSeparator = viewIpFormSeparator;
    }
}
