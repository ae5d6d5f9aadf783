/*
 * Turns clicks on the recipe dialog's navigation views into pager moves or a dismissal. Each
 * listener keeps the owning RecipeCardsFragment and an action code fixed at construction. It reads
 * the fragment's binding and card list only when clicked, so both must already be set by the time
 * a click arrives.
 */
package app.recipecard.ui;

import android.view.View;

import androidx.fragment.app.DialogFragment;

import com.dradanex.kds.api.response.recipecard.RecipeCard;

import app.databinding.OrderTabsBaseBinding;

import java.util.ArrayList;

public final class NavigationClickListener implements View.OnClickListener {
    public final int action;
    public final RecipeCardsFragment fragment;

    public NavigationClickListener(RecipeCardsFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    // 0 shows the previous card, 1 the next one, any other action closes the dialog.
    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                showPreviousCard((RecipeCardsFragment) fragment);
                break;
            case 1:
                showNextCard((RecipeCardsFragment) fragment);
                break;
            default:
                dismissDialog(fragment);
        }
    }

    /**
     * Moves back one page only if one exists; on the first card previousIndex is -1 and the click
     * does nothing.
     */
    private static final void showPreviousCard(RecipeCardsFragment recipeCardsFragment) {
        OrderTabsBaseBinding orderTabsBaseBinding = recipeCardsFragment.binding;
        int previousIndex = orderTabsBaseBinding.pager.getCurrentItem() - 1;
        if (previousIndex > -1) {
            OrderTabsBaseBinding orderTabsBaseBinding2 = recipeCardsFragment.binding;
            orderTabsBaseBinding2.pager.setCurrentItem(previousIndex);
        }
    }
    /**
     * Moves forward only while the next index is inside the card list; with 3 cards on index 2,
     * nextIndex 3 is not below 3 and nothing happens.
     */
    private static final void showNextCard(RecipeCardsFragment recipeCardsFragment) {
        OrderTabsBaseBinding orderTabsBaseBinding = recipeCardsFragment.binding;
        int nextIndex = orderTabsBaseBinding.pager.getCurrentItem() + 1;
        ArrayList<RecipeCard> arrayList = recipeCardsFragment.recipeCardList;
        if (nextIndex < arrayList.size()) {
            OrderTabsBaseBinding orderTabsBaseBinding2 = recipeCardsFragment.binding;
            orderTabsBaseBinding2.pager.setCurrentItem(nextIndex);
        }
    }

    /**
     * Takes the fragment as a DialogFragment because closing is all this action needs.
     */
    private static final void dismissDialog(DialogFragment fragment) {
        fragment.dismiss();
    }
}
