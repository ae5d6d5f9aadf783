/*
 * Feeds the recipe dialog's ViewPager2 with one RecipeCardDetailsFragment per card. It hands each
 * card over under "KEY_RECIPE_CARD", the key the page reads back.
 */
package app.recipecard.ui;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.dradanex.kds.api.response.recipecard.RecipeCard;

import java.util.List;

public final class RecipeCardPagerAdapter extends FragmentStateAdapter {
    public final List<RecipeCard> recipeCards;

    public RecipeCardPagerAdapter(Fragment fragment, List<RecipeCard> recipeCards) {
        // Pages are managed by the host fragment's child fragment manager and follow its
        // lifecycle.
        super(fragment.getChildFragmentManager(), fragment.getLifecycle());
        this.recipeCards = recipeCards;
    }

    @Override
    public int getItemCount() {
        // The list is kept by reference, so the count is its size at the moment it is asked.
        return this.recipeCards.size();
    }

    @Override
    public Fragment createFragment(int position) {
        RecipeCard recipeCard = this.recipeCards.get(position);
        Fragment fragment = new RecipeCardDetailsFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("KEY_RECIPE_CARD", recipeCard);
        fragment.setArguments(bundle);
        return fragment;
    }
}
