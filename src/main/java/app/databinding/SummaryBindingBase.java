/*
 * Holds three matching groups of a container, an icon and a label for a summary layout as public
 * final fields. The constructor stores all nine views and gives ViewDataBinding a local field
 * count of 0.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class SummaryBindingBase extends ViewDataBinding {
    public final LinearLayout firstContainer;
    public final ImageView firstIcon;
    public final LinearLayout secondContainer;
    public final ImageView secondIcon;
    public final LinearLayout thirdContainer;
    public final ImageView thirdIcon;
    public final TextView firstLabel;
    public final TextView secondLabel;
    public final TextView thirdLabel;

    /**
     * Parameters are grouped by type: the three icons, then the three containers, then the three
     * labels, each in first, second, third order.
     */
    public SummaryBindingBase(final Object _bindingComponent, final View _root
        , final ImageView firstIcon, final ImageView secondIcon, final ImageView thirdIcon, final LinearLayout firstContainer, final LinearLayout secondContainer, final LinearLayout thirdContainer, final TextView firstLabel, final TextView secondLabel, final TextView thirdLabel
    ) {
        super(_bindingComponent, _root, 0);
        this.firstContainer = firstContainer;
        this.firstIcon = firstIcon;
        this.secondContainer = secondContainer;
        this.secondIcon = secondIcon;
        this.thirdContainer = thirdContainer;
        this.thirdIcon = thirdIcon;
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
        this.thirdLabel = thirdLabel;
    }

}
