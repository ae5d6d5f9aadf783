/*
 * Static helpers for showing KOTs: joining item comments into text, scaling view font sizes by a
 * stored percentage, and reading layout preferences. It also decides whether a delivery mode can
 * be changed, checks item and order status strings, and measures the screen diagonal. The
 * preference readers get their SharedPreferences through PreferenceUtils.getPreferences on every
 * call.
 */
package app.util;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.DisplayMetrics;
import android.widget.Button;
import android.widget.TextView;

import com.dradanex.kds.db.model.stationkot.DeliveryMode;
import com.dradanex.kds.db.model.stationkot.Item;
import com.dradanex.kds.db.model.stationkot.Kot;
import com.dradanex.kds.ui.dialog.ralrenix.uimodels.ItemChangeType;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;


public final class KotUtils {
    /**
     * Statuses that make a KOT count as active in canChangeDeliveryMode.
     */
    public static final List<String> ACTIVE_STATUSES = CollectionsKt.listOf(new String[]{"IN_PROGRESS", "PENDING", "CREATED", "SCHEDULED"});
    public static final KotUtils INSTANCE = null;

    /**
     * Returns null when the KOT has no item list. Otherwise it returns one line per item that has
     * a non-blank comment and name, or an empty string if none qualify. A limit of -1 means no
     * line is cut, so the "..." marker is never used.
     */
    public static final String formatItemComments(Kot kot) {
        Intrinsics.checkNotNullParameter(kot, "kot");
        String result = null;
        Iterable<Item> items = kot.getItems();
        if (items != null) {
            List filteredItems = new ArrayList();
            for (Object obj : items) {
                Item item = (Item) obj;
                String comments = item.getComments();
                // Keep only items that have both a comment and a menu item name
                if (comments != null && !StringsKt.isBlank(comments)) {
                    String menuItemName = item.getMenuItemName();
                    if (menuItemName != null && !StringsKt.isBlank(menuItemName)) {
                        filteredItems.add(obj);
                    }
                }
            }
            result = CollectionsKt.joinToString(filteredItems, "\n", "", "", -1, "...", ItemLineFormatter.INSTANCE);
        }
        return result;
    }

    // Converts a pixel text size to sp and increases it by the given percentage
    public static final float scaleSp(Context context, float textSizePx, float increasePercentage) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Divides pixels by scaledDensity to get sp, then applies the increase. For example, 30 px
        // at density 2 gives 15 sp, and a 10 percent increase gives 15 * 110 / 100 = 16.5 sp.
        return ((textSizePx / context.getResources().getDisplayMetrics().scaledDensity) * (100 + increasePercentage)) / 100;
    }

    /**
     * Unit 2 is sp. Each call starts from the button's current size, so calling again adds the
     * increase again. With no stored percentage the default is 1, a one percent increase.
     */
    public static final void applyFontSizeToButtons(Context context, ArrayList<Button> buttons) {
        Iterator<Button> iterator = buttons.iterator();
        while (iterator.hasNext()) {
            Button button = iterator.next();
            // Unit 2 is sp
            button.setTextSize(2,
                    scaleSp(context, button.getTextSize(),
                    PreferenceUtils.getPreferences(context).getFloat("card_font_size_increase_percentage ", 1.0F)));
        }
    }

    public static final void applyFontSizeToTextViews(Context context, ArrayList<TextView> views) {
        for (TextView view : views) {
            view.setTextSize(2,
                    scaleSp(context, view.getTextSize(),
                    PreferenceUtils.getPreferences(context).getFloat("card_font_size_increase_percentage ", 1.0F)));
        }
    }

    /**
     * Doubles the stored percentage, so a stored 10 gives a 20 percent increase.
     */
    public static final void applyDoubleFontSizeToTextViews(Context context, ArrayList<TextView> views) {
        for (TextView view : views) {
            view.setTextSize(2,
                    scaleSp(context, view.getTextSize(),
                    PreferenceUtils.getPreferences(context).getFloat("card_font_size_increase_percentage ", 1.0F) * 2.0F));
        }
    }

    public static final String getCardFontSizeOption(Context context) {
        return PreferenceUtils.getPreferences(context).getString("card_font_size_option", "card_font_size_standard");
    }

    public static final int getKotColumnCount(Context context) {
        // The default layout reads KOT_ROW_ITEM_COUNT with a default of 3. Any other layout value
        // reads the selected column count with a default of 1.
        boolean isDefaultLayout = Intrinsics.areEqual(PreferenceUtils.getPreferences(context).getString("Grid_layout_manager", "Grid_layout_default"),
                "Grid_layout_default");
        SharedPreferences preferences = PreferenceUtils.getPreferences(context);
        int defaultCount;
        String key;
        if (isDefaultLayout) {
            defaultCount = 3;
            key = "KOT_ROW_ITEM_COUNT";
        } else {
            defaultCount = 1;
            key = "Grid_layout_kot_column_item_count_selected";
        }
        return preferences.getInt(key, defaultCount);
    }

    public static final String getFirstOrderId(List items) {
        // Returns null for an empty list. Otherwise it returns the first item's order ID, which
        // may itself be null.
        Item item = (Item) CollectionsKt.firstOrNull(items);
        return item != null ? item.getOrderId() : null;
    }

    /**
     * True only when enabled is true, the KOT is active, its selected mode type is IN_HOUSE and
     * more than one mode is available. For example, status READY shown on live with two modes
     * gives true, and with one mode gives false.
     */
    public static final boolean canChangeDeliveryMode(boolean enabled, Kot kot) {
        boolean result = false;
        if (!enabled) {
            return false;
        }
        // A KOT is active if its status is in ACTIVE_STATUSES, or if it is shown on live and not
        // CANCELLED. The KOT is read only after the enabled check, so a null KOT with enabled
        // false returns false.
        boolean isActive = CollectionsKt.contains(ACTIVE_STATUSES, kot.getStatus())
                || (kot.getDisplayOnLive() && !Intrinsics.areEqual(kot.getStatus(), "CANCELLED"));
        if (isActive && kot.getSelectedDeliveryMode() != null) {
            DeliveryMode selectedDeliveryMode = kot.getSelectedDeliveryMode();
            if (Intrinsics.areEqual(selectedDeliveryMode != null ? selectedDeliveryMode.getDeliveryModeType() : null, "IN_HOUSE")) {
                List<DeliveryMode> availableDeliveryModes = kot.getAvailableDeliveryModes();
                Integer count = availableDeliveryModes != null ? availableDeliveryModes.size() : null;
                if (count != null && count.intValue() > 1) {
                    result = true;
                }
            }
        }
        return result;
    }

    public static final boolean isCancelled(Item menuItem) {
        return Intrinsics.areEqual(menuItem.getStatus(), "CANCELLED");
    }

    public static final boolean hasChanges(Item item) {
        // Both a null change type and NONE mean the item is unchanged.
        return item.getItemChangeType() != null && item.getItemChangeType() != ItemChangeType.NONE;
    }

    public static final boolean isOnHold(String status) {
        // Either of the two hold status strings counts; a null status gives false.
        return Intrinsics.areEqual(status, "ON_HOLD") || Intrinsics.areEqual(status, "ORDER_ON_HOLD");
    }

    public static final double getScreenDiagonalInches(Context context) {
        try {
            DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
            Intrinsics.checkNotNullExpressionValue(displayMetrics, "context.resources.displayMetrics");
            // Takes each side in inches as pixels over dpi and applies Pythagoras. For example,
            // 1920 by 1080 pixels at 160 dpi gives 12 and 6.75 inches, so about 13.77 inches.
            return Math.sqrt(Math.pow(displayMetrics.heightPixels / displayMetrics.ydpi, 2.0d) + Math.pow(displayMetrics.widthPixels / displayMetrics.xdpi, 2.0d));
        } catch (Throwable e) {
            return 0.0;
        }
    }
}
