/*
 * Maps Android layout resources to the data-binding classes that wrap their inflated views, for
 * the androidx data-binding framework that calls these overrides. A static SparseIntArray turns
 * each layout resource id into a private code from 1 to 69. Both getDataBinder overloads switch on
 * that code, check the root view's tag against the expected "layout/<name>_0" string, and
 * construct the matching binding, throwing when the tag disagrees. A second static table in
 * LayoutTagLookup goes the other way, from tag string to layout resource id, and backs
 * getLayoutId. Both tables are filled once in static initializers and are only read afterward by
 * the code here. collectDependencies adds the library's base-adapters mapper alongside this one.
 */
package com.dradanex.kds;


import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.ActivationResultBindingImpl;
import app.databinding.AddPrinterBinding;
import app.databinding.AddPrinterBindingImpl;
import app.databinding.AddPrinterDialogBinding;
import app.databinding.AvailabilityChangeBinding;
import app.databinding.ButtonOkBindingImpl;
import app.databinding.CardBindingImpl;
import app.databinding.CatalogSizesBindingImpl;
import app.databinding.ChangeDeliveryPartnerBindingImpl;
import app.databinding.ConfirmDialogBindingImpl;
import app.databinding.DeliveryPartnerBindingImpl;
import app.databinding.DeviceListBinding;
import app.databinding.DialogWithImageAndTextBindingImpl;
import app.databinding.DisabledItemBinding;
import app.databinding.DishesBinding;
import app.databinding.EditTitleBinding;
import app.databinding.EmptyPrinterBinding;
import app.databinding.EquipmentItemBindingImpl;
import app.databinding.FilterBinding;
import app.databinding.HomeBinding;
import app.databinding.IngredientItemBinding;
import app.databinding.IngredientItemBindingImpl;
import app.databinding.ItemAvailabilityBinding;
import app.databinding.ItemCountNameBinding;
import app.databinding.KdsManagementBindingImpl;
import app.databinding.KdsScreenBindingImpl;
import app.databinding.KitchenOrderItemBinding;
import app.databinding.KotUpdateBindingImpl;
import app.databinding.KotUpdateItemBinding;
import app.databinding.KotUpdatePagerBindingImpl;
import app.databinding.LayoutAppIconWithBuildNumberBindingImpl;
import app.databinding.LiveKotsBinding;
import app.databinding.LoadingBinding;
import app.databinding.LoadingDialogBinding;
import app.databinding.LocationPermissionBindingImpl;
import app.databinding.LoginBinding;
import app.databinding.MainActivityBindingImpl;
import app.databinding.MainScreenBindingImpl;
import app.databinding.MenuItemAvailabilityBindingImpl;
import app.databinding.MenuManagementBinding;
import app.databinding.MissingIngredientsBinding;
import app.databinding.NoPermissionBinding;
import app.databinding.OrderCardBindingImpl;
import app.databinding.OrderCardBindingImpl2;
import app.databinding.OrderSettingsBinding;
import app.databinding.PendingCountBindingImpl;
import app.databinding.PinSettingsBindingImpl;
import app.databinding.PreparationStepBindingImpl;
import app.databinding.PrintOptionsBinding;
import app.databinding.PrintTestDialogBindingImpl;
import app.databinding.PrinterCardsBinding;
import app.databinding.PrinterConfigBinding;
import app.databinding.PrinterConnectionBinding2;
import app.databinding.PrinterConnectionBindingImpl;
import app.databinding.PrinterListBindingImpl;
import app.databinding.PrinterRemovingBindingImpl;
import app.databinding.PrinterTypeItemBinding;
import app.databinding.QuickAccessBinding;
import app.databinding.RecipeCardsBindingImpl;
import app.databinding.RecipeDetailsBinding;
import app.databinding.ReconnectLocalDeviceBindingImpl;
import app.databinding.ReportIssueBindingImpl;
import app.databinding.SettingsBinding;
import app.databinding.SimpleTextBinding;
import app.databinding.SingleTextBinding;
import app.databinding.StationUnavailableBindingImpl;
import app.databinding.TitleCountBindingImpl;
import app.databinding.TroubleshootBinding;
import app.databinding.WastedIngredientsBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * A layout can be bound through this mapper only if it is registered in both static tables. Adding
 * a layout means three edits: a new entry in INTERNAL_LAYOUT_ID_LOOKUP with an unused code, a
 * matching case in the dispatch switch (or in the View[] overload if its binding takes several
 * roots), and a tag entry in LayoutTagLookup. That tag entry must use the same "layout/<name>_0"
 * string the case compares against.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Keyed by R.layout resource id, with a code from 1 to 69 as the value, used only inside this
     * class for dispatch. The capacity argument matches the 69 entries put below.
     * SparseIntArray.get returns 0 for an absent key, so 0 has to mean "not a layout of this
     * mapper", which is why the codes start at 1.
     */
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(69);

    static {
        // Codes are handed out in the order the entries appear here, and the switch cases below
        // follow the same order. A code's only meaning is which case it selects, so a code and its
        // case must always be changed together.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home, 1);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_settings, 2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_add_printer, 3);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_configure_printers, 4);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_delivery_partner_selection, 5);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_kds_management, 6);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_no_item_selected, 7);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_no_printer_added, 8);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_orders_options, 9);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_print_options, 10);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_quick_access, 11);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_add_printer, 12);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_availability_change, 13);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_cancellation_alert, 14);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_change_delivery_partner, 15);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_changes_save_or_discard, 16);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_deactivation_alert, 17);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_disconnection_monitor, 18);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_exceed_order_limit, 19);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_kot_detailed_order, 20);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_kot_updates_manager, 21);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_loading, 22);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_local_connection_monitor, 23);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_missing_ingredient_warning, 24);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_no_permission, 25);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_order_on_hold, 26);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_printer_connection_success, 27);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_printer_removal_alert, 28);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_settings_login, 29);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_troubleshoot, 30);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_with_image_and_text, 31);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_completed_cancelled, 32);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_content_management, 33);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_kot_update, 34);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_livekot, 35);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_menu_management, 36);
        // Entries need not follow name order: fragment_galnoro comes after
        // fragment_menu_management and takes code 37. Only its pairing with case 37 in the switch
        // matters.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_galnoro, 37);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_printer_management, 38);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_recipe_card_details, 39);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_recipe_cards, 40);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_settings_login, 41);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_kot_update, 42);
        // Codes 43, 44 and 45 are the three layouts whose bindings are built from a View array.
        // They are the only codes the View[] overload of getDataBinder accepts, and the
        // single-view overload wraps its view in a one-element array for them.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_activity_main_toolbar, 43);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_app_icon_with_build_number, 44);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_incoming_new_order, 45);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_live_order_update, 46);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_manual_add_printer, 47);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_menu_filter, 48);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_availability_change, 49);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_disabled_item, 50);
        // Code 51 is the first code that falls into the second dispatch group, since (51 - 1) / 50
        // = 1. Entries from here to 69 are handled by the group == 1 switch.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_loader, 51);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_local_device, 52);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_select_printer_type, 53);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_troubleshooting, 54);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.permission_request_dialog, 55);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_item_category_manage, 56);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_item_connected_printer, 57);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_item_ingredient, 58);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_item_ip_printer, 59);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_item_kitchen_equipment, 60);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_item_live_order, 61);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_item_menu_manage, 62);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_item_missing_ingredient, 63);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_item_modifier, 64);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_item_modifier_manage, 65);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_item_order_menu, 66);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_item_ordered_dish, 67);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_item_recipe_card_ingredient, 68);
        // 69 is the highest code. It must stay in step with the cases of the switches, because a
        // code without a case falls through to the trailing return null instead of throwing.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_item_recipe_card_preparation, 69);
    }

    /**
     * Builds the binding for a layout inflated with a single root view. The layout id is
     * translated to a code, and the code picks a switch branch. Within that branch, the root
     * view's tag must equal the layout's "layout/<name>_0" string before the binding class is
     * constructed with the component and the view; any other tag raises IllegalArgumentException.
     * Layout ids missing from the table return null rather than throwing.
     */
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // A layoutId with no entry above yields SparseIntArray's default of 0 rather than an
        // exception.
        int code = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // The table above stores only codes 1 to 69, so with its current contents this test
        // catches the 0 returned for a missing key. The view's tag is not read in that case.
        if (code <= 0) {
            return null;
        }
        // The root view's tag is the only check that the view really matches layoutId. It is read
        // only after the layout is known to be one this mapper handles.
        Object tag = view.getTag();
        // A known layout whose root has no tag cannot be verified, so this fails with a
        // RuntimeException instead of returning null, unlike the unknown-layout case above.
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        // layout codes are dispatched in blocks of 50
        int group = ((code - 1) / 50);
        // Worked numbers for the split: code 1 gives 0 / 50 = 0, code 50 gives 49 / 50 = 0, and
        // code 51 gives 50 / 50 = 1. A code above 100 would produce group 2, which has no branch
        // here and would end at the final return null.
        if (group == 0) {
            switch (code) {
                // Each case has the same shape: compare the tag, construct the binding on a match,
                // otherwise throw with the received tag in the message. A case therefore returns a
                // binding only for a matching tag and never falls through to the next case.
                case 1:
                    // The constant is written first in equals, so a tag of any type can be
                    // compared. A non-String tag, such as an object stored on the view by other
                    // code through setTag, simply fails the match and reaches the throw.
                    if ("layout/activity_home_0".equals(tag)) {
                        return new MainActivityBindingImpl(component, view);
                    }
                    // A mismatch means the view came from some other layout, or had its tag
                    // replaced, while being bound as activity_home. The message names the expected
                    // layout and includes the received tag so the two can be compared.
                    throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
                case 2:
                    if ("layout/activity_settings_0".equals(tag)) {
                        return new SettingsBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_settings is invalid. Received: " + tag);
                case 3:
                    if ("layout/card_add_printer_0".equals(tag)) {
                        return new AddPrinterBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for card_add_printer is invalid. Received: " + tag);
                case 4:
                    if ("layout/card_configure_printers_0".equals(tag)) {
                        return new PrinterListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for card_configure_printers is invalid. Received: " + tag);
                case 5:
                    if ("layout/card_delivery_partner_selection_0".equals(tag)) {
                        return new DeliveryPartnerBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for card_delivery_partner_selection is invalid. Received: " + tag);
                case 6:
                    if ("layout/card_kds_management_0".equals(tag)) {
                        return new KdsManagementBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for card_kds_management is invalid. Received: " + tag);
                case 7:
                    if ("layout/card_no_item_selected_0".equals(tag)) {
                        return new CardBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for card_no_item_selected is invalid. Received: " + tag);
                case 8:
                    if ("layout/card_no_printer_added_0".equals(tag)) {
                        return new EmptyPrinterBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for card_no_printer_added is invalid. Received: " + tag);
                case 9:
                    if ("layout/card_orders_options_0".equals(tag)) {
                        return new OrderSettingsBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for card_orders_options is invalid. Received: " + tag);
                case 10:
                    if ("layout/card_print_options_0".equals(tag)) {
                        return new PrintOptionsBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for card_print_options is invalid. Received: " + tag);
                case 11:
                    if ("layout/card_quick_access_0".equals(tag)) {
                        return new QuickAccessBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for card_quick_access is invalid. Received: " + tag);
                case 12:
                    if ("layout/dialog_add_printer_0".equals(tag)) {
                        return new AddPrinterDialogBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_add_printer is invalid. Received: " + tag);
                case 13:
                    if ("layout/dialog_availability_change_0".equals(tag)) {
                        return new StationUnavailableBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_availability_change is invalid. Received: " + tag);
                case 14:
                    if ("layout/dialog_cancellation_alert_0".equals(tag)) {
                        return new WastedIngredientsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_cancellation_alert is invalid. Received: " + tag);
                case 15:
                    if ("layout/dialog_change_delivery_partner_0".equals(tag)) {
                        return new ChangeDeliveryPartnerBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_change_delivery_partner is invalid. Received: " + tag);
                case 16:
                    if ("layout/dialog_changes_save_or_discard_0".equals(tag)) {
                        return new EditTitleBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_changes_save_or_discard is invalid. Received: " + tag);
                case 17:
                    if ("layout/dialog_deactivation_alert_0".equals(tag)) {
                        return new ConfirmDialogBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_deactivation_alert is invalid. Received: " + tag);
                case 18:
                    if ("layout/dialog_disconnection_monitor_0".equals(tag)) {
                        return new ReconnectLocalDeviceBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_disconnection_monitor is invalid. Received: " + tag);
                case 19:
                    if ("layout/dialog_exceed_order_limit_0".equals(tag)) {
                        return new ButtonOkBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_exceed_order_limit is invalid. Received: " + tag);
                // Code 20 binds dialog_kot_detailed_order with OrderCardBindingImpl2, a different
                // class from the OrderCardBindingImpl used for row_item_live_order at code 61.
                // Each case fixes exactly one class, so this pairing alone decides which binding a
                // caller receives for this layout.
                case 20:
                    if ("layout/dialog_kot_detailed_order_0".equals(tag)) {
                        return new OrderCardBindingImpl2(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_kot_detailed_order is invalid. Received: " + tag);
                case 21:
                    if ("layout/dialog_kot_updates_manager_0".equals(tag)) {
                        return new KotUpdatePagerBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_kot_updates_manager is invalid. Received: " + tag);
                case 22:
                    if ("layout/dialog_loading_0".equals(tag)) {
                        return new LoadingDialogBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_loading is invalid. Received: " + tag);
                case 23:
                    if ("layout/dialog_local_connection_monitor_0".equals(tag)) {
                        return new DeviceListBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_local_connection_monitor is invalid. Received: " + tag);
                case 24:
                    if ("layout/dialog_missing_ingredient_warning_0".equals(tag)) {
                        return new MissingIngredientsBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_missing_ingredient_warning is invalid. Received: " + tag);
                case 25:
                    if ("layout/dialog_no_permission_0".equals(tag)) {
                        return new NoPermissionBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_no_permission is invalid. Received: " + tag);
                case 26:
                    if ("layout/dialog_order_on_hold_0".equals(tag)) {
                        return new ReportIssueBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_order_on_hold is invalid. Received: " + tag);
                case 27:
                    if ("layout/dialog_printer_connection_success_0".equals(tag)) {
                        return new PrintTestDialogBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_printer_connection_success is invalid. Received: " + tag);
                case 28:
                    if ("layout/dialog_printer_removal_alert_0".equals(tag)) {
                        return new PrinterRemovingBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_printer_removal_alert is invalid. Received: " + tag);
                case 29:
                    if ("layout/dialog_settings_login_0".equals(tag)) {
                        return new LoginBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_settings_login is invalid. Received: " + tag);
                case 30:
                    if ("layout/dialog_troubleshoot_0".equals(tag)) {
                        return new TroubleshootBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_troubleshoot is invalid. Received: " + tag);
                case 31:
                    if ("layout/dialog_with_image_and_text_0".equals(tag)) {
                        return new DialogWithImageAndTextBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_with_image_and_text is invalid. Received: " + tag);
                case 32:
                    if ("layout/fragment_completed_cancelled_0".equals(tag)) {
                        return new MainScreenBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_completed_cancelled is invalid. Received: " + tag);
                case 33:
                    if ("layout/fragment_content_management_0".equals(tag)) {
                        return new KdsScreenBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_content_management is invalid. Received: " + tag);
                case 34:
                    if ("layout/fragment_kot_update_0".equals(tag)) {
                        return new KotUpdateBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_kot_update is invalid. Received: " + tag);
                case 35:
                    if ("layout/fragment_livekot_0".equals(tag)) {
                        return new LiveKotsBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_livekot is invalid. Received: " + tag);
                case 36:
                    if ("layout/fragment_menu_management_0".equals(tag)) {
                        return new MenuManagementBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_menu_management is invalid. Received: " + tag);
                case 37:
                    if ("layout/fragment_galnoro_0".equals(tag)) {
                        return new DishesBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_galnoro is invalid. Received: " + tag);
                case 38:
                    if ("layout/fragment_printer_management_0".equals(tag)) {
                        return new PrinterCardsBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_printer_management is invalid. Received: " + tag);
                case 39:
                    if ("layout/fragment_recipe_card_details_0".equals(tag)) {
                        return new RecipeDetailsBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_recipe_card_details is invalid. Received: " + tag);
                case 40:
                    if ("layout/fragment_recipe_cards_0".equals(tag)) {
                        return new RecipeCardsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_recipe_cards is invalid. Received: " + tag);
                case 41:
                    if ("layout/fragment_settings_login_0".equals(tag)) {
                        return new PinSettingsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_settings_login is invalid. Received: " + tag);
                case 42:
                    if ("layout/item_kot_update_0".equals(tag)) {
                        return new KotUpdateItemBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_kot_update is invalid. Received: " + tag);
                // The binding classes for codes 43 to 45 take a View array, so the single root is
                // wrapped in a one-element array here. The View[] overload below passes its own
                // array through unchanged for the same three codes.
                case 43:
                    if ("layout/layout_activity_main_toolbar_0".equals(tag)) {
                        return new HomeBinding(component, new View[]{view});
                    }
                    throw new IllegalArgumentException("The tag for layout_activity_main_toolbar is invalid. Received: " + tag);
                case 44:
                    if ("layout/layout_app_icon_with_build_number_0".equals(tag)) {
                        return new LayoutAppIconWithBuildNumberBindingImpl(component, new View[]{view});
                    }
                    throw new IllegalArgumentException("The tag for layout_app_icon_with_build_number is invalid. Received: " + tag);
                case 45:
                    if ("layout/layout_incoming_new_order_0".equals(tag)) {
                        return new PendingCountBindingImpl(component, new View[]{view});
                    }
                    throw new IllegalArgumentException("The tag for layout_incoming_new_order is invalid. Received: " + tag);
                // Code 46 is the next layout in the table, but unlike codes 43 to 45 its binding
                // is constructed with the single view directly.
                case 46:
                    if ("layout/layout_live_order_update_0".equals(tag)) {
                        return new TitleCountBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_live_order_update is invalid. Received: " + tag);
                // layout_manual_add_printer maps to AddPrinterBindingImpl, while card_add_printer
                // at code 3 maps to AddPrinterBinding. When changing either one, find the case by
                // its layout tag, not by the class name.
                case 47:
                    if ("layout/layout_manual_add_printer_0".equals(tag)) {
                        return new AddPrinterBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_manual_add_printer is invalid. Received: " + tag);
                case 48:
                    if ("layout/layout_menu_filter_0".equals(tag)) {
                        return new FilterBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_menu_filter is invalid. Received: " + tag);
                case 49:
                    if ("layout/list_item_availability_change_0".equals(tag)) {
                        return new AvailabilityChangeBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for list_item_availability_change is invalid. Received: " + tag);
                // Code 50 closes the first group because (50 - 1) / 50 = 0. Renumbering a layout
                // across that boundary means moving its case into the other switch as well.
                case 50:
                    if ("layout/list_item_disabled_item_0".equals(tag)) {
                        return new DisabledItemBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for list_item_disabled_item is invalid. Received: " + tag);
            }
        } else if (group == 1) {
            // Holds codes 51 to 69, with the same tag-check-then-construct shape as the first
            // switch.
            switch (code) {
                case 51:
                    if ("layout/list_item_loader_0".equals(tag)) {
                        return new LoadingBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for list_item_loader is invalid. Received: " + tag);
                // Codes 52 and 59 pick different binding classes for their layouts. The tag check
                // ensures that, through this method, each class receives only a view whose tag
                // names its own layout.
                case 52:
                    if ("layout/list_item_local_device_0".equals(tag)) {
                        return new PrinterConnectionBinding2(component, view);
                    }
                    throw new IllegalArgumentException("The tag for list_item_local_device is invalid. Received: " + tag);
                case 53:
                    if ("layout/list_item_select_printer_type_0".equals(tag)) {
                        return new PrinterTypeItemBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for list_item_select_printer_type is invalid. Received: " + tag);
                case 54:
                    if ("layout/list_item_troubleshooting_0".equals(tag)) {
                        return new ActivationResultBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for list_item_troubleshooting is invalid. Received: " + tag);
                case 55:
                    if ("layout/permission_request_dialog_0".equals(tag)) {
                        return new LocationPermissionBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for permission_request_dialog is invalid. Received: " + tag);
                case 56:
                    if ("layout/row_item_category_manage_0".equals(tag)) {
                        return new CatalogSizesBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for row_item_category_manage is invalid. Received: " + tag);
                case 57:
                    if ("layout/row_item_connected_printer_0".equals(tag)) {
                        return new PrinterConfigBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for row_item_connected_printer is invalid. Received: " + tag);
                case 58:
                    if ("layout/row_item_ingredient_0".equals(tag)) {
                        return new SingleTextBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for row_item_ingredient is invalid. Received: " + tag);
                case 59:
                    if ("layout/row_item_ip_printer_0".equals(tag)) {
                        return new PrinterConnectionBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for row_item_ip_printer is invalid. Received: " + tag);
                case 60:
                    if ("layout/row_item_kitchen_equipment_0".equals(tag)) {
                        return new EquipmentItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for row_item_kitchen_equipment is invalid. Received: " + tag);
                // Trace for code 61: (61 - 1) / 50 = 1, so a view tagged
                // "layout/row_item_live_order_0" reaches this case in the second switch and yields
                // an OrderCardBindingImpl.
                case 61:
                    if ("layout/row_item_live_order_0".equals(tag)) {
                        return new OrderCardBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for row_item_live_order is invalid. Received: " + tag);
                case 62:
                    if ("layout/row_item_menu_manage_0".equals(tag)) {
                        return new MenuItemAvailabilityBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for row_item_menu_manage is invalid. Received: " + tag);
                // row_item_missing_ingredient uses IngredientItemBinding, while
                // row_item_recipe_card_ingredient at code 68 uses IngredientItemBindingImpl. The
                // layout id and its matching tag decide which of the two is built.
                case 63:
                    if ("layout/row_item_missing_ingredient_0".equals(tag)) {
                        return new IngredientItemBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for row_item_missing_ingredient is invalid. Received: " + tag);
                case 64:
                    if ("layout/row_item_modifier_0".equals(tag)) {
                        return new SimpleTextBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for row_item_modifier is invalid. Received: " + tag);
                case 65:
                    if ("layout/row_item_modifier_manage_0".equals(tag)) {
                        return new ItemAvailabilityBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for row_item_modifier_manage is invalid. Received: " + tag);
                case 66:
                    if ("layout/row_item_order_menu_0".equals(tag)) {
                        return new KitchenOrderItemBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for row_item_order_menu is invalid. Received: " + tag);
                case 67:
                    if ("layout/row_item_ordered_dish_0".equals(tag)) {
                        return new ItemCountNameBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for row_item_ordered_dish is invalid. Received: " + tag);
                case 68:
                    if ("layout/row_item_recipe_card_ingredient_0".equals(tag)) {
                        return new IngredientItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for row_item_recipe_card_ingredient is invalid. Received: " + tag);
                // The last code in the table. A code above 69 would match no case in this switch
                // and reach the return null below.
                case 69:
                    if ("layout/row_item_recipe_card_preparation_0".equals(tag)) {
                        return new PreparationStepBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for row_item_recipe_card_preparation is invalid. Received: " + tag);
            }
        }
        // Reached only when the group has no branch or the code has no case in its switch. Codes 1
        // to 69 each have a case, so this is hit only by a code added to the table without a
        // matching case.
        return null;
    }

    /**
     * Counterpart for bindings built over several root views. Only codes 43, 44 and 45 are
     * accepted. Any other layout returns null here rather than throwing, even one known to the
     * table, so a single-root layout must go through the other overload.
     */
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] view, int layoutId) {
        // An empty array has no root to read a tag from, so it is rejected before the table
        // lookup.
        if (view.length == 0) {
            return null;
        }
        // Same translation as the single-view overload: an unknown layout id gives 0, and the call
        // ends with null.
        int code = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (code <= 0) {
            return null;
        }
        // Only the first root's tag is checked. The remaining views in the array are handed to the
        // binding constructor with no check here.
        Object tag = view[0].getTag();
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        // A plain if-chain is used here instead of grouped switches because only three codes are
        // possible.
        if (code == 43) {
            if ("layout/layout_activity_main_toolbar_0".equals(tag)) {
                return new HomeBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_activity_main_toolbar is invalid. Received: " + tag);
        } else if (code == 44) {
            if ("layout/layout_app_icon_with_build_number_0".equals(tag)) {
                return new LayoutAppIconWithBuildNumberBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_app_icon_with_build_number is invalid. Received: " + tag);
        } else if (code != 45) {
            return null;
        } else {
            if ("layout/layout_incoming_new_order_0".equals(tag)) {
                return new PendingCountBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_incoming_new_order is invalid. Received: " + tag);
        }
    }

    /**
     * Returns a new list on each call, holding the androidx base-adapters mapper so that the
     * data-binding framework has the library's own mapper available alongside this one.
     */
    @Override
    public final List<DataBinderMapper> collectDependencies() {
        // The capacity of 1 matches the single dependency added below.
        ArrayList<DataBinderMapper> result = new ArrayList<>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    /**
     * Reverse lookup from a root view's tag string to its layout resource id. Both a null tag and
     * a tag with no entry return 0, so callers cannot tell those two cases apart. Android resource
     * ids are nonzero, so passing this 0 back into getDataBinder as layoutId finds no entry and
     * returns null.
     */
    @Override
    public final int getLayoutId(String tag) {
        Integer tmpCode;
        // The null check comes first, so an absent tag is answered without touching the map. The
        // assignment inside the condition lets one get call serve both as the membership test and
        // as the value; for example, "layout/dialog_loading_0" yields R.layout.dialog_loading.
        if (tag == null || (tmpCode = LayoutTagLookup.tagToLayoutId.get(tag)) == null) {
            return 0;
        }
        // Unboxes the stored Integer. The missing-key case returned 0 above, so this unboxing
        // never sees null.
        return tmpCode.intValue();
    }

    /**
     * Holds the tag-to-layout table in its own nested class. Under Java class initialization, its
     * map is built on first use of LayoutTagLookup, which in this file happens on the first call
     * to getLayoutId.
     */
    public static final class LayoutTagLookup {
        /**
         * Keyed by the exact tag strings the switch cases compare against, with the R.layout id as
         * the value. A capacity of 69 rounds up to a 128-slot table with a resize threshold of 96,
         * so the 69 puts below fit without rehashing.
         */
        public static final HashMap<String, Integer> tagToLayoutId = new HashMap<>(69);

        static {
            // Each tag is "layout/" plus the layout name plus "_0", the same string the
            // corresponding case checks. A typo in either place makes getLayoutId and
            // getDataBinder disagree about that layout.
            tagToLayoutId.put("layout/activity_home_0", R.layout.activity_home);
            tagToLayoutId.put("layout/activity_settings_0", R.layout.activity_settings);
            tagToLayoutId.put("layout/card_add_printer_0", R.layout.card_add_printer);
            tagToLayoutId.put("layout/card_configure_printers_0", R.layout.card_configure_printers);
            tagToLayoutId.put("layout/card_delivery_partner_selection_0", R.layout.card_delivery_partner_selection);
            tagToLayoutId.put("layout/card_kds_management_0", R.layout.card_kds_management);
            tagToLayoutId.put("layout/card_no_item_selected_0", R.layout.card_no_item_selected);
            tagToLayoutId.put("layout/card_no_printer_added_0", R.layout.card_no_printer_added);
            tagToLayoutId.put("layout/card_orders_options_0", R.layout.card_orders_options);
            tagToLayoutId.put("layout/card_print_options_0", R.layout.card_print_options);
            tagToLayoutId.put("layout/card_quick_access_0", R.layout.card_quick_access);
            tagToLayoutId.put("layout/dialog_add_printer_0", R.layout.dialog_add_printer);
            tagToLayoutId.put("layout/dialog_availability_change_0", R.layout.dialog_availability_change);
            tagToLayoutId.put("layout/dialog_cancellation_alert_0", R.layout.dialog_cancellation_alert);
            tagToLayoutId.put("layout/dialog_change_delivery_partner_0", R.layout.dialog_change_delivery_partner);
            tagToLayoutId.put("layout/dialog_changes_save_or_discard_0", R.layout.dialog_changes_save_or_discard);
            tagToLayoutId.put("layout/dialog_deactivation_alert_0", R.layout.dialog_deactivation_alert);
            tagToLayoutId.put("layout/dialog_disconnection_monitor_0", R.layout.dialog_disconnection_monitor);
            tagToLayoutId.put("layout/dialog_exceed_order_limit_0", R.layout.dialog_exceed_order_limit);
            tagToLayoutId.put("layout/dialog_kot_detailed_order_0", R.layout.dialog_kot_detailed_order);
            tagToLayoutId.put("layout/dialog_kot_updates_manager_0", R.layout.dialog_kot_updates_manager);
            tagToLayoutId.put("layout/dialog_loading_0", R.layout.dialog_loading);
            tagToLayoutId.put("layout/dialog_local_connection_monitor_0", R.layout.dialog_local_connection_monitor);
            tagToLayoutId.put("layout/dialog_missing_ingredient_warning_0", R.layout.dialog_missing_ingredient_warning);
            tagToLayoutId.put("layout/dialog_no_permission_0", R.layout.dialog_no_permission);
            tagToLayoutId.put("layout/dialog_order_on_hold_0", R.layout.dialog_order_on_hold);
            tagToLayoutId.put("layout/dialog_printer_connection_success_0", R.layout.dialog_printer_connection_success);
            tagToLayoutId.put("layout/dialog_printer_removal_alert_0", R.layout.dialog_printer_removal_alert);
            tagToLayoutId.put("layout/dialog_settings_login_0", R.layout.dialog_settings_login);
            tagToLayoutId.put("layout/dialog_troubleshoot_0", R.layout.dialog_troubleshoot);
            tagToLayoutId.put("layout/dialog_with_image_and_text_0", R.layout.dialog_with_image_and_text);
            tagToLayoutId.put("layout/fragment_completed_cancelled_0", R.layout.fragment_completed_cancelled);
            tagToLayoutId.put("layout/fragment_content_management_0", R.layout.fragment_content_management);
            tagToLayoutId.put("layout/fragment_kot_update_0", R.layout.fragment_kot_update);
            tagToLayoutId.put("layout/fragment_livekot_0", R.layout.fragment_livekot);
            tagToLayoutId.put("layout/fragment_menu_management_0", R.layout.fragment_menu_management);
            tagToLayoutId.put("layout/fragment_galnoro_0", R.layout.fragment_galnoro);
            tagToLayoutId.put("layout/fragment_printer_management_0", R.layout.fragment_printer_management);
            tagToLayoutId.put("layout/fragment_recipe_card_details_0", R.layout.fragment_recipe_card_details);
            tagToLayoutId.put("layout/fragment_recipe_cards_0", R.layout.fragment_recipe_cards);
            tagToLayoutId.put("layout/fragment_settings_login_0", R.layout.fragment_settings_login);
            tagToLayoutId.put("layout/item_kot_update_0", R.layout.item_kot_update);
            // Tags for codes 43 to 45 resolve here like any other tag. Which getDataBinder
            // overload is used depends on the caller, not on this table.
            tagToLayoutId.put("layout/layout_activity_main_toolbar_0", R.layout.layout_activity_main_toolbar);
            tagToLayoutId.put("layout/layout_app_icon_with_build_number_0", R.layout.layout_app_icon_with_build_number);
            tagToLayoutId.put("layout/layout_incoming_new_order_0", R.layout.layout_incoming_new_order);
            tagToLayoutId.put("layout/layout_live_order_update_0", R.layout.layout_live_order_update);
            tagToLayoutId.put("layout/layout_manual_add_printer_0", R.layout.layout_manual_add_printer);
            tagToLayoutId.put("layout/layout_menu_filter_0", R.layout.layout_menu_filter);
            tagToLayoutId.put("layout/list_item_availability_change_0", R.layout.list_item_availability_change);
            tagToLayoutId.put("layout/list_item_disabled_item_0", R.layout.list_item_disabled_item);
            tagToLayoutId.put("layout/list_item_loader_0", R.layout.list_item_loader);
            tagToLayoutId.put("layout/list_item_local_device_0", R.layout.list_item_local_device);
            tagToLayoutId.put("layout/list_item_select_printer_type_0", R.layout.list_item_select_printer_type);
            tagToLayoutId.put("layout/list_item_troubleshooting_0", R.layout.list_item_troubleshooting);
            tagToLayoutId.put("layout/permission_request_dialog_0", R.layout.permission_request_dialog);
            tagToLayoutId.put("layout/row_item_category_manage_0", R.layout.row_item_category_manage);
            tagToLayoutId.put("layout/row_item_connected_printer_0", R.layout.row_item_connected_printer);
            tagToLayoutId.put("layout/row_item_ingredient_0", R.layout.row_item_ingredient);
            tagToLayoutId.put("layout/row_item_ip_printer_0", R.layout.row_item_ip_printer);
            tagToLayoutId.put("layout/row_item_kitchen_equipment_0", R.layout.row_item_kitchen_equipment);
            tagToLayoutId.put("layout/row_item_live_order_0", R.layout.row_item_live_order);
            tagToLayoutId.put("layout/row_item_menu_manage_0", R.layout.row_item_menu_manage);
            tagToLayoutId.put("layout/row_item_missing_ingredient_0", R.layout.row_item_missing_ingredient);
            tagToLayoutId.put("layout/row_item_modifier_0", R.layout.row_item_modifier);
            tagToLayoutId.put("layout/row_item_modifier_manage_0", R.layout.row_item_modifier_manage);
            tagToLayoutId.put("layout/row_item_order_menu_0", R.layout.row_item_order_menu);
            tagToLayoutId.put("layout/row_item_ordered_dish_0", R.layout.row_item_ordered_dish);
            tagToLayoutId.put("layout/row_item_recipe_card_ingredient_0", R.layout.row_item_recipe_card_ingredient);
            // Last of the 69 entries, matching the count in INTERNAL_LAYOUT_ID_LOOKUP. A layout
            // present in this table but missing from the other would resolve by tag yet get null
            // from getDataBinder.
            tagToLayoutId.put("layout/row_item_recipe_card_preparation_0", R.layout.row_item_recipe_card_preparation);
        }
    }
}
