/*
 * Refreshes the dialog header each time the pager settles on a card, using the fragment's shared
 * card list, order and binding. The title comes from the matching order item when one exists, and
 * from the card otherwise. The description and preparation time come from the card. The previous
 * and next controls are hidden at the ends of the list.
 */
package app.recipecard.ui;

import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.dradanex.kds.api.response.recipecard.RecipeCard;
import com.dradanex.kds.db.model.stationkot.Item;
import com.dradanex.kds.db.model.stationkot.Kot;
import com.dradanex.kds.db.model.stationkot.MenuItemNameTranslation;

import app.databinding.OrderTabsBaseBinding;
import translation.Translations;
import com.dradanex.kds.util.ViewUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Objects;
import java.util.Optional;

public final class RecipePageChangeCallback extends ViewPager2.OnPageChangeCallback {
    public final RecipeCardsFragment fragment;

    public RecipePageChangeCallback(RecipeCardsFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public void onPageSelected(int position) {
        ArrayList<RecipeCard> recipeCardList = this.fragment.recipeCardList;
        Item item;
        Iterable items;

        // position indexes the same list the pager adapter pages through.
        RecipeCard recipeCard = recipeCardList.get(position);
        RecipeCard card = recipeCard;
        Kot kot = this.fragment.kot;
        items = kot.getItems();

        // The item of the order that matches this card's menu item, if any.
        if (items != null) {
            Iterator iterator = items.iterator();

            // Linear scan that stops at the first item with an equal menu item id. Objects.equals
            // treats two null ids as equal, and running out of items leaves item null.
            do {
                if (!iterator.hasNext()) {
                    item = null;
                    break;
                }

                item = (Item) iterator.next();
            } while (!Objects.equals(item.getMenuItemId(), card.getMenuItemId()));
        } else {
            item = null;
        }

        OrderTabsBaseBinding binding = this.fragment.binding;
        if (item != null) {
            // The item's translated name is preferred, with the card's recipe name as fallback;
            // without a matching item the card name is used directly.
            binding.recipeCardTitleTextView.setText(
                    (CharSequence) Translations.translatedText(item.getMenuItemNameTranslation())
                            .orElse(card.getRecipeName().getText())
            );
        } else {
            binding.recipeCardTitleTextView.setText(
                    card.getRecipeName().getText());
        }

        TextView recipeCardDescriptionTextView = binding.tabLabel3;
        // The translated description wins. Otherwise the raw text is used, or an empty string when
        // the description or its text is null.
        Optional description = Translations.translatedText(card.getDescription());

        String str;
        MenuItemNameTranslation menuItemNameTranslation = card.getDescription();
        if (menuItemNameTranslation != null) {
            str = menuItemNameTranslation.getText();
            if (str == null) {
                str = "";
            }
        } else {
            str = "";
        }

        recipeCardDescriptionTextView.setText((CharSequence) description.orElse(str));
        TextView recipeCardPreparationMinuteTextView = binding.tabLabel5;
        // String.valueOf turns the minutes into plain digits.
        recipeCardPreparationMinuteTextView.setText(String.valueOf(card.getPreparationTimeInMinutes()));
        TextView previousRecipeCardTextView;
        // On the first page there is nowhere to go back, so the control is hidden.
        if (position == 0) {
            previousRecipeCardTextView = binding.previousRecipeCardTextView;
            ViewUtils.hide(previousRecipeCardTextView);
        } else {
            previousRecipeCardTextView = binding.previousRecipeCardTextView;
            ViewUtils.show(previousRecipeCardTextView);
        }

        int size = recipeCardList.size();
        TextView nextRecipeCardTextView;
        // The last page hides the next control. With a single card, position 0 equals size - 1, so
        // both controls end up hidden.
        if (position == size - 1) {
            nextRecipeCardTextView = binding.nextRecipeCardTextView;
            ViewUtils.hide(nextRecipeCardTextView);
        } else {
            nextRecipeCardTextView = binding.nextRecipeCardTextView;
            ViewUtils.show(nextRecipeCardTextView);
        }
    }
}
