/*
 * Acts as both a LiveData observer and a fragment result listener for GalnoRoFragment, with type
 * choosing the branch in each method. For results, type 3 queues the returned Kot for printing.
 * Any other type passes the Kot's ON_HOLD items to holdItems and marks the matching row in
 * kotAdapter to play its completion animation. For observed values, type 0 handles UiEvents,
 * including the ordered-dish list. Type 1 tints the health indicator, and every other type moves
 * the dishes panel to follow the Boolean flag.
 */
package galnoro;

import kotlin.jvm.internal.Intrinsics;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.View;

import androidx.core.widget.ImageViewCompat;
import androidx.fragment.app.FragmentResultListener;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.OrderedDishesAdapter;

import ui.base.UiEvent;

import com.dradanex.kds.R;
import com.dradanex.kds.api.response.recipecard.RecipeCard;
import com.dradanex.kds.db.model.stationkot.Item;
import com.dradanex.kds.db.model.stationkot.Kot;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

import app.recipecard.ui.RecipeCardsFragment;


public final class GalnoRoCallbacks implements Observer, FragmentResultListener {
    // Selects which observed value or fragment result this instance handles
    public final int type;
    public final GalnoRoFragment fragment;

    public GalnoRoCallbacks(GalnoRoFragment galnoRoFragment, int type) {
        this.type = type;
        this.fragment = galnoRoFragment;
    }

    @Override // androidx.fragment.app.FragmentResultListener
    public final void onFragmentResult(String str, Bundle bundle) {
        // Only 3 selects printing, so every other type takes the hold-and-animate branch.
        switch (this.type) {
            case 3:
                GalnoRoFragment galnoRoFragment = this.fragment;
                GalnoRoFragment.Companion companion = GalnoRoFragment.Companion;
                Intrinsics.checkNotNullParameter(galnoRoFragment, "this$0");
                Intrinsics.checkNotNullParameter(str, "<anonymous parameter 0>");
                // Nothing happens if the result has no Kot under KOT_DATA_KEY.
                Kot kot = (Kot) bundle.getParcelable("KOT_DATA_KEY");
                if (kot != null) {
                    galnoRoFragment.showToast(galnoRoFragment.getString(R.string.print_click_message));
                    galnoRoFragment.getViewModel().queueKot(kot);
                    return;
                }
                return;
            default:
                GalnoRoFragment galnoRoFragment2 = this.fragment;
                GalnoRoFragment.Companion companion2 = GalnoRoFragment.Companion;
                Intrinsics.checkNotNullParameter(galnoRoFragment2, "this$0");
                Intrinsics.checkNotNullParameter(str, "<anonymous parameter 0>");
                Kot kot2 = (Kot) bundle.getParcelable("KOT_DATA_KEY");
                if (kot2 != null) {
                    // Collects the items whose status equals ON_HOLD. areEqual accepts null, so an
                    // item with a null status is skipped, and a null item list leaves the
                    // collection empty.
                    ArrayList arrayList = new ArrayList();
                    List<Item> items = kot2.getItems();
                    if (items != null) {
                        for (Item item : items) {
                            if (Intrinsics.areEqual(item.getStatus(), "ON_HOLD")) {
                                arrayList.add(item);
                            }
                        }
                    }
                    // holdItems is called only with a non-empty list. For example, items whose
                    // statuses are ON_HOLD, some other status and ON_HOLD give a list of two, and
                    // holdItems gets the first and third items.
                    if (arrayList.size() > 0) {
                        galnoRoFragment2.getViewModel().holdItems(kot2, arrayList);
                    }
                    // kotAdapter must be set up before a result arrives; if it is null, an
                    // uninitialized property exception is thrown.
                    ListAdapter listAdapter = galnoRoFragment2.kotAdapter;
                    if (listAdapter != null) {
                        // The lookup relies on Kot equality. If the returned Kot is not in the
                        // current list, indexOf gives -1 and no row is touched, with no error.
                        int indexOf = listAdapter.getCurrentList().indexOf(kot2);
                        if (indexOf >= 0) {
                            ListAdapter listAdapter2 = galnoRoFragment2.kotAdapter;
                            if (listAdapter2 != null) {
                                ((Kot) listAdapter2.getCurrentList().get(indexOf)).setDisplayCompleteAnimation(true);
                                RecyclerView.Adapter adapter = galnoRoFragment2.kotAdapter;
                                if (adapter != null) {
                                    adapter.notifyItemChanged(indexOf);
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("kotAdapter");
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("kotAdapter");
                                throw null;
                            }
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("kotAdapter");
                        throw null;
                    }
                }
                return;
        }
    }

    @Override
    public final void onChanged(Object obj) {
        GalnoRoFragment galnoRoFragment = this.fragment;
        // Case 0 takes UiEvents and case 1 an Integer colour id; every other type is treated as
        // the Boolean dishes flag.
        switch (this.type) {
            case 0:
                UiEvent uiEvent = (UiEvent) obj;
                GalnoRoFragment.Companion companion = GalnoRoFragment.Companion;
                Intrinsics.checkNotNullParameter(galnoRoFragment, "this$0");
                Intrinsics.checkNotNullParameter(uiEvent, "result");
                if (uiEvent instanceof UiEvent.PrintFailed) {
                    // The event's string resource is resolved and shown through the fragment's own
                    // toast helper.
                    galnoRoFragment.showToast(galnoRoFragment.getString(((UiEvent.PrintFailed) uiEvent).stringRes));
                    return;
                } else if (uiEvent instanceof UiEvent.RecipeCards) {
                    ArrayList<RecipeCard> arrayList = ((UiEvent.RecipeCards) uiEvent).recipes;
                    // GalnoRoListListener.onCancel stores this Kot before it requests the cards.
                    // If it is still null, an uninitialized property exception is thrown rather
                    // than the sheet being opened without a Kot.
                    Kot kot = galnoRoFragment.recipeCardKot;
                    if (kot != null) {
                        Intrinsics.checkNotNullParameter(arrayList, "recipeCardList");
                        RecipeCardsFragment recipeCardsFragment = new RecipeCardsFragment();
                        Bundle bundle = new Bundle();
                        bundle.putParcelableArrayList("KEY_RECIPE_CARD_LIST", arrayList);
                        bundle.putParcelable("KEY_RECIPE_CARD_KOT", kot);
                        recipeCardsFragment.setArguments(bundle);
                        // The card list and the Kot go to RecipeCardsFragment as arguments under
                        // these keys, and the sheet is tagged with the class name on the parent
                        // fragment manager.
                        recipeCardsFragment.show(galnoRoFragment.getParentFragmentManager(), RecipeCardsFragment.class.getName());
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("recipeCardKot");
                    throw null;
                } else if (uiEvent instanceof UiEvent.NoRecipeFound) {
                    galnoRoFragment.showToast(galnoRoFragment.getString(R.string.no_recipe_message));
                    return;
                } else if (uiEvent instanceof UiEvent.ShowDishes) {
                    ((OrderedDishesAdapter) galnoRoFragment.getHeaderAdapter()).submitList(((UiEvent.ShowDishes) uiEvent).dishes);
                    if (((UiEvent.ShowDishes) uiEvent).dishes.isEmpty()) {
                        View textView = galnoRoFragment.getBinding().tvNoItemsFound;
                        Intrinsics.checkNotNullExpressionValue(textView, "binding.tvNoItemsFound");
                        textView.setVisibility(View.VISIBLE);
                        return;
                    }
                    View textView2 = galnoRoFragment.getBinding().tvNoItemsFound;
                    Intrinsics.checkNotNullExpressionValue(textView2, "binding.tvNoItemsFound");
                    textView2.setVisibility(View.GONE);
                    return;
                } else {
                    return;
                }
            case 1:
                Integer num = (Integer) obj;
                GalnoRoFragment.Companion companion2 = GalnoRoFragment.Companion;
                Intrinsics.checkNotNullParameter(galnoRoFragment, "this$0");
                // The Integer is a colour resource id, resolved against the fragment's context and
                // applied as the health indicator's tint.
                ImageViewCompat.setImageTintList(galnoRoFragment.getBinding().appIconBinding.healthIndicator, ColorStateList.valueOf(ContextCompat.getColor(galnoRoFragment.requireContext(), num.intValue())));
                return;
            default:
                Boolean bool = (Boolean) obj;
                GalnoRoFragment.Companion companion3 = GalnoRoFragment.Companion;
                Intrinsics.checkNotNullParameter(galnoRoFragment, "this$0");
                Intrinsics.checkNotNullExpressionValue(bool, "it");
                // A visibility of 0 is View.VISIBLE. True with the bar visible shows the dishes
                // panel, and false with the bar not visible hides it. True with the bar hidden, or
                // false with it visible, leaves the panel as it is.
                if (bool.booleanValue()) {
                    View view = galnoRoFragment.getBinding().ivShowDishesBar;
                    if (view.getVisibility() == 0) {
                        galnoRoFragment.showDishesPanel();
                        return;
                    }
                }
                if (!bool.booleanValue()) {
                    View view = galnoRoFragment.getBinding().ivShowDishesBar;
                    if (view.getVisibility() != 0) {
                        galnoRoFragment.hideDishesPanel();
                    }
                }
                return;
        }
    }
}
