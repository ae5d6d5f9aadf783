/*
 * Builds one page of the recipe dialog from the RecipeCard passed under "KEY_RECIPE_CARD" by
 * RecipeCardPagerAdapter. onCreateView chooses between two layouts. A card with ingredients or
 * steps gets a small rounded preview plus lists. A card with neither hides the scroll area and
 * shows only the large image. onViewCreated runs after inflation and rescales the two section
 * labels held in the binding.
 */
package app.recipecard.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import com.dradanex.kds.R;
import com.dradanex.kds.api.response.recipecard.Ingredient;
import com.dradanex.kds.api.response.recipecard.PreparationStep;
import com.dradanex.kds.api.response.recipecard.RecipeCard;

import app.databinding.RecipeDetailsBaseBinding;
import recipe.IngredientAdapter;
import recipe.PreparationStepAdapter;
import com.dradanex.kds.util.ViewUtils;
import app.util.KotUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Objects;

import kotlin.collections.CollectionsKt;

public final class RecipeCardDetailsFragment extends Fragment {

    public static final Companion Companion = new Companion();
    /**
     * Set in onCreateView and read again in onViewCreated, so it is only usable after inflation.
     */
    public RecipeDetailsBaseBinding binding;

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(
                inflater, R.layout.fragment_recipe_card_details, container, false, null);
        Bundle bundle = getArguments();
        // With no arguments recipeCard stays null, and the next line throws a
        // NullPointerException; the page depends on createFragment always supplying the bundle.
        RecipeCard recipeCard = bundle != null ? (RecipeCard) bundle.getParcelable("KEY_RECIPE_CARD") : null;

        Collection<Ingredient> ingredients = recipeCard.getIngredients();
        boolean hasIngredientsOrPreparationSteps;
        // The flag is true when at least one list is non-null and non-empty; for example, no
        // ingredients but 2 steps still gives true.
        if (!(ingredients != null && !ingredients.isEmpty())) {
            Collection<PreparationStep> preparationStepCollection =
                    recipeCard.getPreparationSteps();
            if (!(preparationStepCollection != null && !preparationStepCollection.isEmpty())) {
                hasIngredientsOrPreparationSteps = false;
            } else {
                hasIngredientsOrPreparationSteps = true;
            }
        } else {
            hasIngredientsOrPreparationSteps = true;
        }

        if (hasIngredientsOrPreparationSteps) {
            List<Ingredient> ingredientList = recipeCard.getIngredients();
            List<PreparationStep> preparationStepList =
                    recipeCard.getPreparationSteps();
            String recipeCardImageUrl = recipeCard.getImageUrl();
            // In this layout the large logo view is hidden and the image goes into the smaller
            // preview with an 8 px corner radius instead.
            binding.logoView.setVisibility(View.GONE);
            ImageView recipePreviewImageView =
                    binding.previewImage;
            Glide.with(recipePreviewImageView)
                    .load("https://images.example/" + recipeCardImageUrl)
                    .transform(new RoundedCorners(8))
                    .into(recipePreviewImageView);

            boolean ingredientListIsNullOrEmpty;
            if (!(ingredientList == null || ingredientList.isEmpty())) {
                ingredientListIsNullOrEmpty = false;
            } else {
                ingredientListIsNullOrEmpty = true;
            }
            // The first list receives ingredients only when there are some; otherwise it is left
            // free for the steps.
            if (!ingredientListIsNullOrEmpty) {
                IngredientAdapter ingredientAdapter = new IngredientAdapter(ingredientList);
                binding.recyclerView.setAdapter(ingredientAdapter);
            }

            boolean preparationListIsNullOrEmpty;
            if (!(preparationStepList == null || preparationStepList.isEmpty())) {
                preparationListIsNullOrEmpty = false;
            } else {
                preparationListIsNullOrEmpty = true;
            }
            // With no steps, the whole steps section is removed from the layout.
            if (preparationListIsNullOrEmpty) {
                LinearLayout preparationStepsLinearLayout =
                        binding.stepsLayout;
                preparationStepsLinearLayout.setVisibility(View.GONE);
            } else {
                PreparationStepAdapter preparationStepAdapter =
                        new PreparationStepAdapter(preparationStepList);
                // When both lists exist, ingredients stay in the first list and steps go into the
                // second one.
                if (!ingredientListIsNullOrEmpty) {
                    RecyclerView recyclerView =
                            binding.list;
                    recyclerView.setAdapter(preparationStepAdapter);
                } else {
                    // Without ingredients the steps take the ingredient list's place and title.
                    RecyclerView recyclerView =
                            binding.recyclerView;
                    recyclerView.setAdapter(preparationStepAdapter);
                    binding.labelView.setText(
                            getString(R.string.preparation_title));
                    LinearLayout preparationStepsLinearLayout =
                            binding.stepsLayout;
                    preparationStepsLinearLayout.setVisibility(View.GONE);

                }
            }

        } else {
            // Without ingredients and steps only the large image is shown.
            String imageUrl = recipeCard.getImageUrl();
            // The scroll view with both lists is hidden, and the logo view shows the image with a
            // larger 20 px radius.
            binding.scrollView.setVisibility(View.GONE);
            ImageView recipeBigPreviewImageView = binding.logoView;
            Glide.with(recipeBigPreviewImageView)
                    .load("https://images.example/" + imageUrl)
                    .transform(new RoundedCorners(20))
                    .into(recipeBigPreviewImageView);
        }
        // The binding stays in the field so onViewCreated can reach the labels.
        View root = binding.getRoot();
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        String cardFontOption =
                KotUtils.getCardFontSizeOption(requireContext());
        // Any option other than the standard one scales both labels. labelView may already read
        // the preparation title when there were no ingredients.
        if (!Objects.equals(cardFontOption, "card_font_size_standard")) {
            RecipeDetailsBaseBinding recipeDetailsBaseBinding = binding;
            TextView recipeIngredientTitleTextView = recipeDetailsBaseBinding.labelView;
            TextView preparationStepsLabelTextView = binding.titleView;
            ArrayList<TextView> textViewList = CollectionsKt.arrayListOf(recipeIngredientTitleTextView, preparationStepsLabelTextView);
            KotUtils.applyFontSizeToTextViews(requireContext(), textViewList);
        }
    }

    public static final class Companion {
    }
}
