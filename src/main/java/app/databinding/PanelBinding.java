package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Field names only give position. The constructor's parameter order is the sole link between each
 * field and a layout view.
 */
public abstract class PanelBinding extends ViewDataBinding {
    public static final int NONE;

    public final Button firstButton;

    public final Button secondButton;

    public final ImageView firstIcon;

    public final ImageView secondIcon;

    public final LinearLayout firstContainer;

    public final LinearLayout secondContainer;

    public final LinearLayout thirdContainer;

    public final RecyclerView itemsRecycler;

    public final TextView firstLabel;

    public final TextView secondLabel;

    public final TextView firstValue;

    public final TextView secondValue;

    public final TextView thirdValue;

    public final TextView fourthValue;

    public final TextView fifthValue;

    public final TextView sixthValue;

    public final TextView seventhValue;

    public final TextView eighthValue;

    public final TextView ninthValue;

    static {
        NONE = 0;
    }

    /**
     * The textViewN parameters map in order. textView1 and textView2 become the two labels, and
     * textView3 through textView11 become firstValue through ninthValue. Reordering the parameters
     * silently rewires the views, because they share a type.
     */
    public PanelBinding(Object _bindingComponent, View _root, Button button1, Button button2, ImageView imageView1,
                           ImageView imageView2, LinearLayout linearLayout1, LinearLayout linearLayout2, LinearLayout linearLayout3,
                           RecyclerView recyclerView, TextView textView1, TextView textView2, TextView textView3, TextView textView4,
                           TextView textView5, TextView textView6, TextView textView7, TextView textView8, TextView textView9,
                           TextView textView10, TextView textView11) {
        // Zero local fields: no observable variables are tracked.
        super(_bindingComponent, _root, 0);
        this.firstButton = button1;
        this.secondButton = button2;
        this.firstIcon = imageView1;
        this.secondIcon = imageView2;
        this.firstContainer = linearLayout1;
        this.secondContainer = linearLayout2;
        this.thirdContainer = linearLayout3;
        this.itemsRecycler = recyclerView;
        this.firstLabel = textView1;
        this.secondLabel = textView2;
        this.firstValue = textView3;
        this.secondValue = textView4;
        this.thirdValue = textView5;
        this.fourthValue = textView6;
        this.fifthValue = textView7;
        this.sixthValue = textView8;
        this.seventhValue = textView9;
        this.eighthValue = textView10;
        this.ninthValue = textView11;
    }
}
