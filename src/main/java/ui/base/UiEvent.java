/*
 * Defines the events a screen receives, each as a nested final subclass of one abstract base that
 * carries the data for a single UI action such as a dialog, a list to show or a failure notice.
 * Every subclass has value semantics: equals compares all fields in declaration order with
 * Intrinsics.areEqual or ==, hashCode folds the same fields with the multiply-by-31 pattern, and
 * toString prints the class name with name=value pairs. Constructors reject null for selected
 * parameters through Intrinsics.checkNotNullParameter, which throws before any field is set. Four
 * subclasses ignore their constructor arguments and hold a fixed value.
 */
package ui.base;

import com.dradanex.kds.R;
import com.dradanex.kds.api.response.MissingMenuItem;
import com.dradanex.kds.api.response.recipecard.RecipeCard;
import com.dradanex.kds.db.model.catalogitem.CatalogItem;
import com.dradanex.kds.db.model.stationkot.Item;
import com.dradanex.kds.db.model.stationkot.Kot;
import com.dradanex.kds.db.model.stationkot.OrderSourceType;
import com.dradanex.kds.dto.DishDataBean;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The base declares no fields or methods, so code that receives a UiEvent can tell the cases apart
 * only by checking its concrete subclass.
 */
public abstract class UiEvent {

    /**
     * Carries an item together with its kot, the kot's items and a catalog list; item and kot must
     * be non-null, while the two lists are stored as given.
     */
    public static final class ShowCancellationAlertDialog extends UiEvent {
        public final Item item;
        public final Kot kot;
        public final List<Item> kotItems;
        public final List<CatalogItem> catalogItemList;

        public ShowCancellationAlertDialog(
                Item item, Kot kot,
                List<CatalogItem> catalogItemList, List<Item> kotItems) {
            Intrinsics.checkNotNullParameter(item, "item");
            Intrinsics.checkNotNullParameter(kot, "kot");
            this.item = item;
            this.kot = kot;
            this.catalogItemList = catalogItemList;
            this.kotItems = kotItems;
        }

        public final boolean equals(Object obj) {
            // The same reference returns true at once; otherwise the other object must be the same
            // subclass with every field equal.
            if (this != obj) {
                if (obj instanceof ShowCancellationAlertDialog) {
                    ShowCancellationAlertDialog showCancellationAlertDialog = (ShowCancellationAlertDialog) obj;
                    // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals on
                    // the left value, so list fields compare element by element in order.
                    if (Intrinsics.areEqual(this.item, showCancellationAlertDialog.item) && Intrinsics.areEqual(this.kot, showCancellationAlertDialog.kot) && Intrinsics.areEqual(this.catalogItemList, showCancellationAlertDialog.catalogItemList) && Intrinsics.areEqual(this.kotItems, showCancellationAlertDialog.kotItems)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        public final int hashCode() {
            // The fields are folded as ((item*31 + kot)*31 + catalogItemList)*31 + kotItems, for
            // example hashes 1, 2, 3 and 4 give (33*31+3)*31+4 = 31810.
            return this.kotItems.hashCode() + (this.catalogItemList.hashCode() + (this.kot.hashCode() + (this.item.hashCode() * 31)) * 31) * 31;
        }

        public final String toString() {
            StringBuilder sb = new StringBuilder("ShowCancellationAlertDialog(item=");
            sb.append(this.item);
            sb.append(", kot=");
            sb.append(this.kot);
            sb.append(", catalogItemList=");
            sb.append(this.catalogItemList);
            sb.append(", kotItems=");
            // The lists are printed with their own toString, so a large kot item list makes this
            // string long.
            return sb.append(this.kotItems).append(')').toString();
        }
    }

    /**
     * Carries the data for showing an order on hold: catalog items, the kot item list, a position,
     * a brand id and the order source type. Only itemList and brandId are checked for null.
     */
    public static final class ShowOrderOnHold extends UiEvent {
        public final List<CatalogItem> catalogItems;
        public final ArrayList<Item> itemList;
        public final int position;
        public final String brandId;
        public final OrderSourceType orderSourceType;

        public ShowOrderOnHold(List<CatalogItem> catalogItems, ArrayList<Item> itemList, int position, String brandId, OrderSourceType orderSourceType) {
            Intrinsics.checkNotNullParameter(itemList, "itemList");
            Intrinsics.checkNotNullParameter(brandId, "brandId");
            this.catalogItems = catalogItems;
            this.itemList = itemList;
            this.position = position;
            this.brandId = brandId;
            this.orderSourceType = orderSourceType;
        }

        public final boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof ShowOrderOnHold) {
                    ShowOrderOnHold showOrderOnHold = (ShowOrderOnHold) obj;
                    // orderSourceType is compared with ==, so two events match only when they hold
                    // the same instance, and position is compared as a plain int.
                    if (Intrinsics.areEqual(this.catalogItems, showOrderOnHold.catalogItems) && Intrinsics.areEqual(this.itemList, showOrderOnHold.itemList) && this.position == showOrderOnHold.position && Intrinsics.areEqual(this.brandId, showOrderOnHold.brandId) && this.orderSourceType == showOrderOnHold.orderSourceType) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        public final int hashCode() {
            int hash = (this.brandId.hashCode() + (Integer.hashCode(this.position) + (this.itemList.hashCode() + (this.catalogItems.hashCode() * 31)) * 31) * 31) * 31;
            // A null orderSourceType adds 0 as the last term, and the four earlier fields are
            // folded in order with the multiply-by-31 step.
            return hash + (this.orderSourceType == null ? 0 : this.orderSourceType.hashCode());
        }

        public final String toString() {
            StringBuilder sb = new StringBuilder("ShowOrderOnHold(catalogItems=");
            sb.append(this.catalogItems);
            sb.append(", itemList=");
            sb.append(this.itemList);
            sb.append(", position=");
            sb.append(this.position);
            sb.append(", brandId=");
            sb.append(this.brandId);
            sb.append(", orderSourceType=");
            sb.append(this.orderSourceType);
            sb.append(')');
            return sb.toString();
        }
    }

    /**
     * Wraps one list of kots, which must be non-null; equality, hash and text all come straight
     * from that list.
     */
    public static final class ShowOnHoldItems extends UiEvent {
        public final List<Kot> kots;

        public ShowOnHoldItems(List<Kot> kots) {
            Intrinsics.checkNotNullParameter(kots, "kots");
            this.kots = kots;
        }

        public final boolean equals(Object obj) {
            if (this != obj) {
                // Two events are equal when their kot lists hold equal kots in the same order.
                return (obj instanceof ShowOnHoldItems) && Intrinsics.areEqual(this.kots, ((ShowOnHoldItems) obj).kots);
            }
            return true;
        }

        public final int hashCode() {
            return this.kots.hashCode();
        }

        public final String toString() {
            StringBuilder sb = new StringBuilder("ShowOnHoldItems(kots=");
            return sb.append(this.kots).append(')').toString();
        }
    }

    /**
     * Carries the data for the missing-ingredient warning: a map of held items keyed by string,
     * the missing menu items, a list of held item ids and a position. Only menuItems is checked
     * for null.
     */
    public static final class ShowMissingIngredientWarningDialog extends UiEvent {
        public final Map<String, Item> holdingItems;
        public final List<MissingMenuItem> menuItems;
        public final List<String> holdingItemIds;
        public final int position;

        public ShowMissingIngredientWarningDialog(Map<String, Item> holdingItems, List<MissingMenuItem> menuItems, List<String> holdingItemIds, int position) {
            Intrinsics.checkNotNullParameter(menuItems, "menuItems");
            this.holdingItems = holdingItems;
            this.menuItems = menuItems;
            this.holdingItemIds = holdingItemIds;
            this.position = position;
        }

        public final boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof ShowMissingIngredientWarningDialog) {
                    ShowMissingIngredientWarningDialog missingIngredientWarningDialog = (ShowMissingIngredientWarningDialog) obj;
                    if (Intrinsics.areEqual(this.holdingItems, missingIngredientWarningDialog.holdingItems) && Intrinsics.areEqual(this.menuItems, missingIngredientWarningDialog.menuItems) && Intrinsics.areEqual(this.holdingItemIds, missingIngredientWarningDialog.holdingItemIds) && this.position == missingIngredientWarningDialog.position) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        public final int hashCode() {
            // The fold starts from holdingItems, for example map, list, list and position hashes
            // of 1, 2, 3 and 4 give ((1*31+2)*31+3)*31+4 = 31810.
            return Integer.hashCode(this.position) + (this.holdingItemIds.hashCode() + (this.menuItems.hashCode() + this.holdingItems.hashCode() * 31) * 31) * 31;
        }

        public final String toString() {
            StringBuilder sb = new StringBuilder("ShowMissingIngredientWarningDialog(holdingItems=");
            sb.append(this.holdingItems);
            sb.append(", menuItems=");
            sb.append(this.menuItems);
            sb.append(", holdingItemIds=");
            sb.append(this.holdingItemIds);
            sb.append(", position=");
            return sb.append(this.position).append(')').toString();
        }
    }

    /**
     * Reports a failure for one kot; both the kot id and the error message must be non-null.
     */
    public static final class KotCompleteError extends UiEvent {
        public final String kotId;
        public final String errorMessage;

        public KotCompleteError(String kotId, String errorMessage) {
            Intrinsics.checkNotNullParameter(kotId, "kotId");
            Intrinsics.checkNotNullParameter(errorMessage, "errorMessage");
            this.kotId = kotId;
            this.errorMessage = errorMessage;
        }

        public final boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof KotCompleteError) {
                    KotCompleteError kotCompleteError = (KotCompleteError) obj;
                    if (Intrinsics.areEqual(this.kotId, kotCompleteError.kotId) && Intrinsics.areEqual(this.errorMessage, kotCompleteError.errorMessage)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        public final int hashCode() {
            // The result is kotId hash * 31 + errorMessage hash, so "a" (97) and "b" (98) give
            // 97*31+98 = 3105.
            return this.errorMessage.hashCode() + (this.kotId.hashCode() * 31);
        }

        public final String toString() {
            StringBuilder sb = new StringBuilder("KotCompleteError(kotId=");
            sb.append(this.kotId);
            sb.append(", errorMessage=");
            return sb.append(this.errorMessage).append(')').toString();
        }
    }

    /**
     * Wraps the dishes to show; the list is stored without a null check and compares element by
     * element.
     */
    public static final class ShowDishes extends UiEvent {
        public final List<DishDataBean> dishes;

        public ShowDishes(List<DishDataBean> dishes) {
            this.dishes = dishes;
        }

        public final boolean equals(Object obj) {
            if (this != obj) {
                return (obj instanceof ShowDishes) && Intrinsics.areEqual(this.dishes, ((ShowDishes) obj).dishes);
            }
            return true;
        }

        public final int hashCode() {
            return this.dishes.hashCode();
        }

        public final String toString() {
            StringBuilder sb = new StringBuilder("ShowDishes(dishes=");
            return sb.append(this.dishes).append(')').toString();
        }
    }

    /**
     * Wraps the recipe cards to show; equality and hash come from the ArrayList, so order matters.
     */
    public static final class RecipeCards extends UiEvent {
        public final ArrayList<RecipeCard> recipes;

        public RecipeCards(ArrayList<RecipeCard> recipes) {
            this.recipes = recipes;
        }

        public final boolean equals(Object obj) {
            if (this != obj) {
                return (obj instanceof RecipeCards) && Intrinsics.areEqual(this.recipes, ((RecipeCards) obj).recipes);
            }
            return true;
        }

        public final int hashCode() {
            return this.recipes.hashCode();
        }

        public final String toString() {
            StringBuilder sb = new StringBuilder("RecipeCards(recipes=");
            sb.append(this.recipes);
            sb.append(')');
            return sb.toString();
        }
    }

    /**
     * Both constructors set stringRes to R.string.no_recipe_message, so any two instances are
     * equal, share one hash and print the same text.
     */
    public static final class NoRecipeFound extends UiEvent {
        public final int stringRes;

        public NoRecipeFound() {
            this.stringRes = R.string.no_recipe_message;
        }

        // Default-argument constructor; the default message is always used.
        public NoRecipeFound(int stringRes, int defaultsMask, DefaultConstructorMarker marker) {
            this.stringRes = R.string.no_recipe_message;
        }

        public final boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof NoRecipeFound) {
                    NoRecipeFound noRecipeFound = (NoRecipeFound) obj;
                    if (this.stringRes == noRecipeFound.stringRes) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        public final int hashCode() {
            // Integer.hashCode returns the int itself, so the hash equals the resource id.
            return Integer.hashCode(this.stringRes);
        }

        public final String toString() {
            StringBuilder sb = new StringBuilder("NoRecipeFound(stringRes=");
            return sb.append(this.stringRes).append(')').toString();
        }
    }

    /**
     * Both constructors set stringRes to R.string.printer_service_fail_result_warning_message, so
     * every instance carries that same message id and equals every other instance.
     */
    public static final class PrintFailed extends UiEvent {
        public final int stringRes;

        // Default-argument constructor; the default message is always used.
        public PrintFailed(int stringRes, int defaultsMask, DefaultConstructorMarker marker) {
            this.stringRes = R.string.printer_service_fail_result_warning_message;
        }

        public PrintFailed() {
            // The 0 and the mask 1 are passed to the three-argument constructor, which does not
            // use them.
            this(0, 1, null);
        }

        public final boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof PrintFailed) {
                    PrintFailed printFailed = (PrintFailed) obj;
                    if (this.stringRes == printFailed.stringRes) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        public final int hashCode() {
            // Returning the id itself gives the same value as Integer.hashCode would.
            return this.stringRes;
        }

        public final String toString() {
            StringBuilder sb = new StringBuilder("PrintFailed(stringRes=");
            return sb.append(this.stringRes).append(')').toString();
        }
    }

    /**
     * isSHow is true in every instance because both constructors end in the three-argument one, so
     * all instances are equal, hash to 1 and print isSHow=true.
     */
    public static final class HideLoader extends UiEvent {
        public final boolean isSHow;

        // Default-argument constructor; the flag is always set to true.
        public HideLoader(boolean isSHow, int defaultsMask, DefaultConstructorMarker marker) {
            this.isSHow = true;
        }

        public HideLoader() {
            // The false passed here does not reach the field, which the called constructor sets to
            // true.
            this(false, 1, null);
        }

        public final boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof HideLoader) {
                    HideLoader hideLoader = (HideLoader) obj;
                    if (this.isSHow == hideLoader.isSHow) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        public final int hashCode() {
            return this.isSHow ? 1 : 0;
        }

        public final String toString() {
            StringBuilder sb = new StringBuilder("HideLoader(isSHow=");
            return sb.append(this.isSHow).append(')').toString();
        }
    }

    /**
     * isShown is true in every instance, since the no-argument constructor delegates to the
     * three-argument one, so all instances compare equal.
     */
    public static final class ExceptionOccurred extends UiEvent {
        public final boolean isShown;

        // Default-argument constructor; the flag is always set to true.
        public ExceptionOccurred(boolean isShown, int defaultsMask, DefaultConstructorMarker marker) {
            this.isShown = true;
        }

        public ExceptionOccurred() {
            // The false and the mask 1 are not used by the called constructor.
            this(false, 1, null);
        }

        public final boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof ExceptionOccurred) {
                    ExceptionOccurred exceptionOccurred = (ExceptionOccurred) obj;
                    if (this.isShown == exceptionOccurred.isShown) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        public final int hashCode() {
             // The flag is always true here, so every instance returns 1.
             return isShown ? 1 : 0;
        }

        public final String toString() {
            StringBuilder sb = new StringBuilder("ExceptionOccurred(isShown=");
            return sb.append(this.isShown).append(')').toString();
        }
    }
}
