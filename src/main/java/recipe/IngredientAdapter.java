/*
 * Shows a list of ingredients in a RecyclerView, one row per ingredient. onCreateViewHolder
 * inflates a row binding and wraps it, with the parent's context, in IngredientViewHolder. That
 * holder's constructor enlarges the fonts once when a non-standard card size is set.
 * onBindViewHolder then fills in the amount and name for each position.
 */
package recipe;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.IngredientItemBinding2;
import app.util.KotUtils;

import com.dradanex.kds.R;
import com.dradanex.kds.api.response.recipecard.Ingredient;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class IngredientAdapter extends RecyclerView.Adapter {

    @NonNull
    public final List<Ingredient> ingredients;

    public IngredientAdapter(@NonNull List<Ingredient> ingredients) {
        super();
        this.ingredients = ingredients;
    }

    // Item count
    @Override
    public final int getItemCount() {
        return ingredients.size();
    }

    // Binds the ingredient at the given position
    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The position indexes the list directly, so it must stay below ingredients.size().
        Ingredient ingredient = ingredients.get(position);

        // This cast holds because onCreateViewHolder only ever creates IngredientViewHolder.
        IngredientViewHolder viewHolder = (IngredientViewHolder) holder;
        IngredientItemBinding2 binding = viewHolder.binding;

        // Fills a two-argument string resource: the quantity is passed as text through
        // String.valueOf, and the consumption unit's code is the second argument.
        binding.ingredientAmount.setText(viewHolder.context.getString(R.string.recipe_ingredient_amount_info,
                String.valueOf(ingredient.getQuantity()),
                ingredient.getConsumptionUnit().getCode()));
        binding.ingredientName.setText(ingredient.getName());
    }

    // Creates a view holder for one ingredient row
    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Context context = parent.getContext();

        // Inflated against parent so it gets layout params, but not attached; the RecyclerView
        // attaches the row itself.
        IngredientItemBinding2 binding = (IngredientItemBinding2) ViewDataBinding.inflateInternal(LayoutInflater.from(context),
                R.layout.row_item_recipe_card_ingredient,
                parent,
                false,
                null);

        return new IngredientViewHolder(binding, context);
    }

    /**
     * An inner class, so each holder also keeps a reference to its adapter.
     */
    public final class IngredientViewHolder extends RecyclerView.ViewHolder {

        @NonNull
        public final IngredientItemBinding2 binding;

        @NonNull
        public final Context context;

        public IngredientViewHolder(@NonNull IngredientItemBinding2 binding, @NonNull Context context) {
            super(binding.getRoot());
            this.binding = binding;
            this.context = context;

            // Non-standard card font sizes are applied to the row's text views
            String cardFontSizeOption = KotUtils.getCardFontSizeOption(context);
            // Intrinsics.areEqual is false for a null option, so a missing setting also triggers
            // scaling. Scaling runs once per holder at creation, so a changed option only reaches
            // holders created after the change.
            if (!Intrinsics.areEqual(cardFontSizeOption, "card_font_size_standard")) {
                TextView[] textViewElements = {
                        binding.ingredientAmount,
                        binding.ingredientName
                };
                ArrayList<TextView> mutableTextViewsList = CollectionsKt.arrayListOf(textViewElements);
                KotUtils.applyFontSizeToTextViews(context, mutableTextViewsList);
            }
        }
    }
}
