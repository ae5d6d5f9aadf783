package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dradanex.kds.R;

/**
 * Field names are the view ids the dialog uses. The constructor's parameter order is the sole link between each
 * field and a layout view.
 */
public abstract class PanelBinding extends ViewDataBinding {
    public static final int NONE;

    public final Button btnHold;

    public final Button btnMain;

    public final ImageView btnClose;

    public final ImageView btnPrint;

    public final LinearLayout viewHeader;

    public final LinearLayout lvComments;

    public final LinearLayout lvOnHoldMessage;

    public final RecyclerView rvItems;

    public final TextView tvBrand;

    public final TextView tvBrandLabel;

    public final TextView tvChannel;

    public final TextView tvChannelLabel;

    public final TextView tvComments;

    public final TextView tvOnHoldMessage;

    public final TextView tvOrderId;

    public final TextView tvOrderLabel;

    public final TextView tvOrderTime;

    public final TextView tvOrderTimeLabel;

    public final TextView tvSpecialNoteLabel;

    static {
        NONE = 0;
    }

    /**
     * The textViewN parameters map in order, by view id: textView1 becomes tvBrand, and so on to
     * textView11, which becomes tvSpecialNoteLabel. Reordering the parameters
     * silently rewires the views, because they share a type.
     */
    public PanelBinding(Object _bindingComponent, View _root, Button button1, Button button2, ImageView imageView1,
                           ImageView imageView2, LinearLayout linearLayout1, LinearLayout linearLayout2, LinearLayout linearLayout3,
                           RecyclerView recyclerView, TextView textView1, TextView textView2, TextView textView3, TextView textView4,
                           TextView textView5, TextView textView6, TextView textView7, TextView textView8, TextView textView9,
                           TextView textView10, TextView textView11) {
        // Zero local fields: no observable variables are tracked.
        super(_bindingComponent, _root, 0);
        this.btnHold = button1;
        this.btnMain = button2;
        this.btnClose = imageView1;
        this.btnPrint = imageView2;
        this.viewHeader = linearLayout1;
        this.lvComments = linearLayout2;
        this.lvOnHoldMessage = linearLayout3;
        this.rvItems = recyclerView;
        this.tvBrand = textView1;
        this.tvBrandLabel = textView2;
        this.tvChannel = textView3;
        this.tvChannelLabel = textView4;
        this.tvComments = textView5;
        this.tvOnHoldMessage = textView6;
        this.tvOrderId = textView7;
        this.tvOrderLabel = textView8;
        this.tvOrderTime = textView9;
        this.tvOrderTimeLabel = textView10;
        this.tvSpecialNoteLabel = textView11;
    }

    /**
     * Inflates dialog_kot_detailed_order without a parent; the caller attaches the root.
     */
    public static PanelBinding inflate(LayoutInflater inflater) {
        return (PanelBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_kot_detailed_order, null, false, null);
    }
}
