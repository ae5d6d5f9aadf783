/*
 * Base binding for one preparation step row, exposing its description and step index text views as
 * final fields. The zero passed to super means it observes no data.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class PreparationStepBinding extends ViewDataBinding {
  @NonNull
  public final TextView preparationDescriptionTextView;

  @NonNull
  public final TextView preparationStepIndexTextView;

  public PreparationStepBinding(Object _bindingComponent, View _root,
      TextView preparationDescriptionTextView, TextView preparationStepIndexTextView) {
    super(_bindingComponent, _root, 0);
    this.preparationDescriptionTextView = preparationDescriptionTextView;
    this.preparationStepIndexTextView = preparationStepIndexTextView;
  }
}
