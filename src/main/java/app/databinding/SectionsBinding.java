package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Five sections, each with a title and a list. Sections four and five also have a subtitle, and
 * the single button sits in section one.
 */
public abstract class SectionsBinding extends ViewDataBinding {
    public final TextView sectionOneTitle;

    public final RecyclerView sectionOneList;

    public final Button sectionButton;

    public final TextView sectionTwoTitle;

    public final RecyclerView sectionTwoList;

    public final TextView sectionThreeTitle;

    public final RecyclerView sectionThreeList;

    public final TextView sectionFourTitle;

    public final TextView sectionFourSubtitle;

    public final RecyclerView sectionFourList;

    public final TextView sectionFiveTitle;

    public final TextView sectionFiveSubtitle;

    public final RecyclerView sectionFiveList;

    /**
     * Parameters interleave titles, lists and subtitles, with the button after the first list.
     * Since many share a type, misordering compiles but attaches the wrong views.
     */
    public SectionsBinding(Object _bindingComponent, View _root, TextView textView1, RecyclerView recyclerView1,
                              Button button, TextView textView2, RecyclerView recyclerView2, TextView textView3, RecyclerView recyclerView3,
                              TextView textView4, TextView textView5, RecyclerView recyclerView4, TextView textView6, TextView textView7,
                              RecyclerView recyclerView5) {
        super(_bindingComponent, _root, 0);
        this.sectionOneTitle = textView1;
        this.sectionOneList = recyclerView1;
        this.sectionButton = button;
        this.sectionTwoTitle = textView2;
        this.sectionTwoList = recyclerView2;
        this.sectionThreeTitle = textView3;
        this.sectionThreeList = recyclerView3;
        this.sectionFourTitle = textView4;
        this.sectionFourSubtitle = textView5;
        this.sectionFourList = recyclerView4;
        this.sectionFiveTitle = textView6;
        this.sectionFiveSubtitle = textView7;
        this.sectionFiveList = recyclerView5;
    }
}
