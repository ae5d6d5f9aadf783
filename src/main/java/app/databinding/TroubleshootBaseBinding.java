/*
 * Holds final references to a button, a progress bar and a recycler view for a troubleshooting
 * layout; a subclass supplies the views to the constructor, which observes no data fields.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class TroubleshootBaseBinding extends ViewDataBinding {
    
    public final Button button;
    public final ProgressBar progressBar;
    public final RecyclerView recyclerView;
    
    public TroubleshootBaseBinding(Object _bindingComponent, View _root
    , Button button, ProgressBar progressBar, RecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, 0);
        this.button = button;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
    }

	public static final int NO_ID = 0;
}
