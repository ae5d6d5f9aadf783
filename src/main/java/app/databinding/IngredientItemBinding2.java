/*
 * Holds the amount and name text views of an ingredient row for data binding; a generated subclass
 * passes them in.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class IngredientItemBinding2 extends ViewDataBinding {
    public static final int ID_NONE = 0;

    public final TextView ingredientAmount;
    public final TextView ingredientName;

    public IngredientItemBinding2(Object bindingComponent, View root, TextView ingredientAmount, TextView ingredientName) {
        // Zero observable local fields are registered.
        super(bindingComponent, root, 0);

        this.ingredientAmount = ingredientAmount;
        this.ingredientName = ingredientName;
    }
}
