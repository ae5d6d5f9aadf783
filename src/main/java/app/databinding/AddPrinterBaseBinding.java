/*
 * Holds typed references to the views of an add-printer screen so callers reach them without
 * lookups: a back button, an arrow button, a progress bar, a list of discovered printers and a
 * text view. A concrete subclass finds the views and hands them to the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class AddPrinterBaseBinding extends ViewDataBinding {
    
    public final Button backButton;
    public final Button loadingArrow;
    public final ProgressBar progressBar;
    public final RecyclerView discoveredPrintersList;
    public final TextView addIpText;
    
    public AddPrinterBaseBinding(Object _bindingComponent, View _root, Button backButton, Button loadingArrow
    , ProgressBar progressBar, RecyclerView discoveredPrintersList, TextView addIpText
    ) {
        // A local field count of zero means the binding observes no data objects; each final field
        // below is set once here and never changes.
        super(_bindingComponent, _root, 0);
        this.backButton = backButton;
        this.loadingArrow = loadingArrow;
        this.progressBar = progressBar;
        this.discoveredPrintersList = discoveredPrintersList;
        this.addIpText = addIpText;
    }
}
