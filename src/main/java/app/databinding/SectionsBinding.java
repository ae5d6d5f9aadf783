/*
 * Holds thirteen views: five TextView and RecyclerView pairs for item lists named added,
 * cancelled, on-hold, quantity-changed and resume, plus a button and a title and subtitle. The
 * constructor sets every field once, and no observable fields are tracked.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class SectionsBinding extends ViewDataBinding {
    public final TextView kotUpdateAddedItemTv;

    public final RecyclerView kotUpdateAddedItemsRv;

    public final Button sectionButton;

    public final TextView kotUpdateCancelledItemTv;

    public final RecyclerView kotUpdateCancelledItemsRv;

    public final TextView kotUpdateOnHoldItemTv;

    public final RecyclerView kotUpdateOnHoldItemsRv;

    public final TextView sectionFourTitle;

    public final TextView sectionFourSubtitle;

    public final RecyclerView kotUpdateQuantityChangedItemsRv;

    public final TextView kotUpdateQuantityItemTv;

    public final TextView kotUpdateResumeItemTv;

    public final RecyclerView kotUpdateResumeItemsRv;

    /**
     * Parameters map by position, not by pairing. textView4 and textView5 become sectionFourTitle
     * and sectionFourSubtitle, recyclerView4 becomes kotUpdateQuantityChangedItemsRv, and only
     * then does textView6 become kotUpdateQuantityItemTv. Swapping two same-typed arguments
     * compiles and silently exchanges the views.
     */
    public SectionsBinding(Object _bindingComponent, View _root, TextView textView1, RecyclerView recyclerView1,
                              Button button, TextView textView2, RecyclerView recyclerView2, TextView textView3, RecyclerView recyclerView3,
                              TextView textView4, TextView textView5, RecyclerView recyclerView4, TextView textView6, TextView textView7,
                              RecyclerView recyclerView5) {
        super(_bindingComponent, _root, 0);
        this.kotUpdateAddedItemTv = textView1;
        this.kotUpdateAddedItemsRv = recyclerView1;
        this.sectionButton = button;
        this.kotUpdateCancelledItemTv = textView2;
        this.kotUpdateCancelledItemsRv = recyclerView2;
        this.kotUpdateOnHoldItemTv = textView3;
        this.kotUpdateOnHoldItemsRv = recyclerView3;
        this.sectionFourTitle = textView4;
        this.sectionFourSubtitle = textView5;
        this.kotUpdateQuantityChangedItemsRv = recyclerView4;
        this.kotUpdateQuantityItemTv = textView6;
        this.kotUpdateResumeItemTv = textView7;
        this.kotUpdateResumeItemsRv = recyclerView5;
    }
}
