/*
 * Acts as both a LiveData observer and a fragment result listener for
 * CompletedCancelledKotFragment, with type choosing what onChanged expects. Type 0 takes UiEvents
 * and shows toasts or the recipe card sheet. Type 2 takes the showing-dishes Boolean and moves the
 * dish panel to match. Every other type takes a colour resource id and tints the health indicator.
 * onFragmentResult ignores type, reads a Kot from the result bundle and queues it for printing.
 */
package app.weltenex;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.core.widget.ImageViewCompat;
import androidx.fragment.app.FragmentResultListener;
import androidx.lifecycle.Observer;

import ui.base.UiEvent;

import com.dradanex.kds.R;
import com.dradanex.kds.api.response.recipecard.RecipeCard;
import com.dradanex.kds.db.model.stationkot.Kot;

import androidx.core.content.ContextCompat;
import android.widget.Toast;

import java.util.ArrayList;

import app.recipecard.ui.RecipeCardsFragment;



public final class WelteNexCallbacks implements Observer, FragmentResultListener {
    // Selects which observed value this instance handles
    public final int type;
    public final CompletedCancelledKotFragment fragment;

    public WelteNexCallbacks(CompletedCancelledKotFragment completedCancelledKotFragment, int type) {
        this.type = type;
        this.fragment = completedCancelledKotFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        CompletedCancelledKotFragment completedCancelledKotFragment = this.fragment;
        // The default label sits before case 2 in the source, but Java matches labels by value, so
        // 2 still reaches the Boolean branch and only other values, such as 1, reach the Integer
        // branch.
        switch (this.type) {
            case 0:
                UiEvent uiEvent = (UiEvent) obj;
                CompletedCancelledKotFragment.Companion companion = CompletedCancelledKotFragment.Companion;
                Intrinsics.checkNotNullParameter(completedCancelledKotFragment, "this$0");
                Intrinsics.checkNotNullParameter(uiEvent, "result");
                if (uiEvent instanceof UiEvent.PrintFailed) {
                    // The event carries a string resource id, which is shown as a long toast.
                    Toast.makeText(completedCancelledKotFragment.requireContext(), ((UiEvent.PrintFailed) uiEvent).stringRes, Toast.LENGTH_LONG).show();
                    return;
                } else if (uiEvent instanceof UiEvent.RecipeCards) {
                    ArrayList<RecipeCard> arrayList = ((UiEvent.RecipeCards) uiEvent).recipes;
                    // WelteNexListListener.onCancel stores this Kot before it requests recipe
                    // cards, so it names the order the cards belong to. If it is still null here,
                    // an uninitialized property exception is thrown.
                    Kot kot = completedCancelledKotFragment.recipeCardKot;
                    if (kot != null) {
                        Intrinsics.checkNotNullParameter(arrayList, "recipeCardList");
                        RecipeCardsFragment recipeCardsFragment = new RecipeCardsFragment();
                        Bundle bundle = new Bundle();
                        // RecipeCardsFragment gets the card list and its Kot as arguments under
                        // these two keys.
                        bundle.putParcelableArrayList("KEY_RECIPE_CARD_LIST", arrayList);
                        bundle.putParcelable("KEY_RECIPE_CARD_KOT", kot);
                        recipeCardsFragment.setArguments(bundle);
                        // The sheet is shown on the parent fragment manager, tagged with the class
                        // name.
                        recipeCardsFragment.show(completedCancelledKotFragment.getParentFragmentManager(), RecipeCardsFragment.class.getName());
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("recipeCardKot");
                    throw null;
                } else if (uiEvent instanceof UiEvent.NoRecipeFound) {
                    Toast.makeText(completedCancelledKotFragment.requireContext(), R.string.no_recipe_message, Toast.LENGTH_LONG).show();
                    return;
                } else {
                    // Any other UiEvent subtype is ignored by this screen.
                    return;
                }
            default:
                Integer num = (Integer) obj;
                CompletedCancelledKotFragment.Companion companion2 = CompletedCancelledKotFragment.Companion;
                Intrinsics.checkNotNullParameter(completedCancelledKotFragment, "this$0");
                // The Integer is a colour resource id. It is resolved against the fragment's
                // context and applied as a single-colour tint to the health indicator icon.
                ImageView imageView = completedCancelledKotFragment.getBinding().appIcon.healthIndicator;
                Context requireContext = completedCancelledKotFragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(num, "it");
                ImageViewCompat.setImageTintList(imageView, ColorStateList.valueOf(ContextCompat.getColor(requireContext, num.intValue())));
                return;
            case 2:
                Boolean bool = (Boolean) obj;
                CompletedCancelledKotFragment.Companion companion3 = CompletedCancelledKotFragment.Companion;
                Intrinsics.checkNotNullParameter(completedCancelledKotFragment, "this$0");
                Intrinsics.checkNotNullExpressionValue(bool, "it");
                // A visibility of 0 is View.VISIBLE. For example, true with the bar visible
                // collapses the dishes, and false with the bar gone or invisible expands them.
                // True with the bar hidden, or false with it visible, does nothing, so repeating
                // the same value does not redo the change.
                if (bool.booleanValue()) {
                    View view = completedCancelledKotFragment.getBinding().ivShowDishesBar;
                    if (view.getVisibility() == 0) {
                        completedCancelledKotFragment.collapseOrderDishes();
                        return;
                    }
                }
                if (!bool.booleanValue()) {
                    View view = completedCancelledKotFragment.getBinding().ivShowDishesBar;
                    if (view.getVisibility() != 0) {
                        completedCancelledKotFragment.expandOrderDishes();
                    }
                }
                return;
        }
    }

    @Override // androidx.fragment.app.FragmentResultListener
    public final void onFragmentResult(String str, Bundle bundle) {
        CompletedCancelledKotFragment completedCancelledKotFragment = this.fragment;
        CompletedCancelledKotFragment.Companion companion = CompletedCancelledKotFragment.Companion;
        Intrinsics.checkNotNullParameter(completedCancelledKotFragment, "this$0");
        Intrinsics.checkNotNullParameter(str, "<anonymous parameter 0>");
        // The request key is ignored. A bundle without a Kot under KOT_DATA_KEY does nothing, and
        // otherwise the toast shows before the Kot is queued.
        Kot kot = (Kot) bundle.getParcelable("KOT_DATA_KEY");
        if (kot != null) {
            Toast.makeText(completedCancelledKotFragment.requireContext(), R.string.print_click_message, Toast.LENGTH_LONG).show();
            completedCancelledKotFragment.getViewModel().queueKot(kot);
        }
    }
}
