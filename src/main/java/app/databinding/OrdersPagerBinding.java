/*
 * Base binding for a screen with a pager, a bottom bar, order summary counters, empty and error
 * panels, and two nested bindings for printer layouts. All fields are final and assigned in the
 * constructor. The static inflate builds the view tree from the layout resource and casts it to
 * this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.dradanex.kds.R;

public abstract class OrdersPagerBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnRefresh;

  @NonNull
  public final LinearLayout bottomBar;

  /**
   * Typed as a binding class rather than a widget, so its views are reached through it.
   */
  @NonNull
  public final AddPrinterBinding2 layoutAddPrinter;

  @NonNull
  public final LinearLayout layoutEmptyOrder;

  @NonNull
  public final LinearLayout layoutErrorItems;

  /**
   * Also a binding object, not a single view.
   */
  @NonNull
  public final PrinterSettingsBinding layoutPrinterSettings;

  @NonNull
  public final TextView orderSummaryAwaitingText;

  @NonNull
  public final TextView orderSummaryCancelledText;

  @NonNull
  public final TextView orderSummaryCompletedText;

  @NonNull
  public final TextView orderSummaryNormalText;

  @NonNull
  public final ConstraintLayout parent;

  @NonNull
  public final TextView preparationTabButton;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * The parameter order differs from the field order: the two nested bindings come right after
   * btnRefresh. A subclass must pass views in parameter order, or fields get the wrong widgets.
   */
  public OrdersPagerBinding(Object _bindingComponent, View _root,
      TextView btnRefresh, AddPrinterBinding2 layoutAddPrinter,
      PrinterSettingsBinding layoutPrinterSettings, LinearLayout bottomBar,
      LinearLayout layoutEmptyOrder, LinearLayout layoutErrorItems,
      ViewPager2 viewPager, ConstraintLayout parent,
      TextView orderSummaryAwaitingText, TextView orderSummaryCancelledText,
      TextView orderSummaryCompletedText, TextView orderSummaryNormalText,
      TextView preparationTabButton) {
    // Reserves two local observable field slots in the base class.
    super(_bindingComponent, _root, 2);
    this.btnRefresh = btnRefresh;
    this.bottomBar = bottomBar;
    this.layoutAddPrinter = layoutAddPrinter;
    this.layoutEmptyOrder = layoutEmptyOrder;
    this.layoutErrorItems = layoutErrorItems;
    this.layoutPrinterSettings = layoutPrinterSettings;
    this.orderSummaryAwaitingText = orderSummaryAwaitingText;
    this.orderSummaryCancelledText = orderSummaryCancelledText;
    this.orderSummaryCompletedText = orderSummaryCompletedText;
    this.orderSummaryNormalText = orderSummaryNormalText;
    this.parent = parent;
    this.preparationTabButton = preparationTabButton;
    this.viewPager = viewPager;
  }

  public static OrdersPagerBinding inflate(LayoutInflater inflater) {
    // Inflates R.layout.activity_settings without a parent. The cast requires that layout to map
    // to a subclass of this type.
    return (OrdersPagerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_settings, null, false, null);
  }
}
