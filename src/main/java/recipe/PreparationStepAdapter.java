/*
 * Shows a list of recipe preparation steps in a RecyclerView, one numbered row per step.
 * onCreateViewHolder inflates a row binding and wraps it in PreparationViewHolder. That holder's
 * constructor enlarges the fonts once when a non-standard card size is set. onBindViewHolder then
 * writes each step's number and description.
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

import app.databinding.PreparationStepBinding;
import app.util.KotUtils;

import com.dradanex.kds.R;
import com.dradanex.kds.api.response.recipecard.PreparationStep;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class PreparationStepAdapter extends RecyclerView.Adapter {

    @NonNull
    public final List<PreparationStep> steps;

    public PreparationStepAdapter(@NonNull List<PreparationStep> preparationSteps) {
        super();
        this.steps = preparationSteps;
    }

    // Item count
    @Override
    public final int getItemCount() {
        return steps.size();
    }

    // Binds the preparation step at the given position
    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The position selects the list entry, but the shown number comes from sortIndex, so list
        // order and displayed numbers can differ.
        PreparationStep preparationStep = steps.get(position);

        // This cast holds because onCreateViewHolder only ever creates PreparationViewHolder.
        PreparationViewHolder viewHolder = (PreparationViewHolder) holder;
        PreparationStepBinding binding = viewHolder.binding;

        // Turns the zero-based sortIndex into a one-based label: 0 shows "1" and 4 shows "5".
        int preparationStepCurrentIndex = preparationStep.getSortIndex() + 1;
        binding.preparationStepIndexTextView.setText(String.valueOf(preparationStepCurrentIndex));
        binding.preparationDescriptionTextView.setText(preparationStep.getStepInfo().getText());
    }

    // Creates a view holder for one preparation step row
    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated against parent so it gets layout params, but not attached; the RecyclerView
        // attaches the row itself.
        PreparationStepBinding binding = (PreparationStepBinding) ViewDataBinding.inflateInternal(LayoutInflater.from(parent.getContext()),
                R.layout.row_item_recipe_card_preparation,
                parent,
                false,
                null);

        return new PreparationViewHolder(binding);
    }

    /**
     * An inner class, so each holder also keeps a reference to its adapter.
     */
    public final class PreparationViewHolder extends RecyclerView.ViewHolder {

        @NonNull
        public final PreparationStepBinding binding;

        public PreparationViewHolder(@NonNull PreparationStepBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

            // The inflated root carries the parent's context, which is used here to read the font
            // size option.
            Context context = binding.getRoot().getContext();

            // Non-standard card font sizes are applied to the row's text views
            String cardFontSizeOption = KotUtils.getCardFontSizeOption(context);
            // Intrinsics.areEqual is false for a null option, so a missing setting also triggers
            // scaling. Scaling runs once per holder at creation, so a changed option only reaches
            // holders created after the change.
            if (!Intrinsics.areEqual(cardFontSizeOption, "card_font_size_standard")) {
                TextView[] textViewElements = {
                        binding.preparationDescriptionTextView,
                        binding.preparationStepIndexTextView
                };
                ArrayList<TextView> mutableTextViewsList = CollectionsKt.arrayListOf(textViewElements);
                Context context2 = binding.getRoot().getContext();
                KotUtils.applyFontSizeToTextViews(context2, mutableTextViewsList);
            }
        }
    }
}
