/*
 * Routes LiveData updates and fragment results to one LiveKotFragment, changing its views, its
 * adapters' rows and its view models. The eventType given at construction picks the branch in both
 * callbacks, and the incoming value is cast to the type that branch expects. Observed values cover
 * list actions, UI events, a no-order flag and a colour resource. Fragment results cover delivery
 * partner changes, on-hold reasons, missing-ingredient choices, queueing, and progress or
 * completion flags. The fragment's holdRequest links the callbacks: the on-hold result builds it,
 * and the missing-ingredient event and the put-all-on-hold choice later send or change it.
 */
package app.kitchen

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View
import androidx.core.widget.ImageViewCompat
import androidx.fragment.app.FragmentResultListener
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import app.missing.MissingIngredientDialog
import app.onhold.OnHoldOrderDialog
import app.processor.LocalKotManager
import app.recipecard.ui.RecipeCardsFragment
import com.dradanex.kds.R
import com.dradanex.kds.api.request.OnHoldReason
import com.dradanex.kds.api.request.OnHoldRequest
import com.dradanex.kds.api.request.UpdateDeliveryPartnerRequest
import com.dradanex.kds.db.model.stationkot.Item
import com.dradanex.kds.db.model.stationkot.Kot
import com.dradanex.kds.db.model.stationkot.MetaData
import com.dradanex.kds.ui.dialog.deliverypartnerchange.DeliveryPartnerChangeDialogData
import com.dradanex.kds.ui.dialog.onholdorder.holdorder.HoldOrderData
import com.dradanex.kds.ui.dialog.onholdorder.missingingredients.MissingIngredientData
import com.dradanex.kds.ui.dialog.onholdorder.missingingredients.MissingIngredientDialogOption
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import com.google.firebase.perf.FirebasePerformance
import androidx.core.content.ContextCompat
import ui.base.KotListAction
import ui.base.UiEvent

/**
 * One instance serves one stream or one result key, because eventType never changes after
 * construction and both callbacks branch only on it.
 */
class KotFragmentCallbacks(private val fragment: LiveKotFragment, private val eventType: Int) :
    FragmentResultListener, Observer<Any> {

    /**
     * Every branch casts o with as, so an observer whose eventType doesn't match the emitted type
     * throws ClassCastException instead of ignoring the value.
     */
    override fun onChanged(o: Any) {
        when (eventType) {
            1 -> {
                val action = o as KotListAction
                // Acts only while the filtered list (recyclerViewTwo) is showing, and undoes the
                // layout that ShowOnHoldItems sets: list three comes back, list two is hidden, and
                // list one goes from INVISIBLE back to VISIBLE with the dishes title.
                if (action is KotListAction.HideFilteredKots) {
                    if(fragment.binding.recyclerViewTwo.visibility == View.VISIBLE) {
                        fragment.binding.recyclerViewThree.visibility = View.VISIBLE
                        fragment.binding.recyclerViewTwo.visibility = View.GONE
                        fragment.binding.recyclerViewOne.visibility = View.VISIBLE
                        fragment.binding.titleText.text = fragment.getString(R.string.fragment_live_kot_dishes_menu_title)
                    }
                }
            }
            2 -> {//KotEvents
                when (val event = o as UiEvent) {
                    is UiEvent.PrintFailed -> fragment.showToast(fragment.getString(event.stringRes))
                    is UiEvent.ShowDishes -> {
                        // notifyDataSetChanged after submitList rebinds every row, whatever the
                        // list diff would have decided.
                        fragment.dishesAdapter.submitList(event.dishes)
                        fragment.dishesAdapter.notifyDataSetChanged()
                        // The subtitle is the empty-state text, shown only when the dish list is
                        // empty.
                        fragment.binding.subtitleText.visibility = if (event.dishes.isEmpty()) View.VISIBLE else View.GONE
                    }

                    is UiEvent.KotCompleteError -> {
                        // Rows are matched by id, not equality, so a changed Kot object still
                        // finds its row; the result is -1 when no row has that id.
                        val selectedKotIndex = fragment
                            .kotAdapter
                            .currentList
                            .indexOfFirst {
                                // The bare cast smart-casts it for the next line; any non-Kot
                                // entry in currentList throws here.
                                it as Kot
                                it.id == event.kotId
                            }

                        // The three flags are cleared on the adapter's own object and
                        // notifyItemChanged rebinds only that row; if the kot is no longer listed,
                        // nothing changes and no toast is shown.
                        if (selectedKotIndex >= 0) {
                            (fragment.kotAdapter.currentList[selectedKotIndex] as Kot).displayCompleteAnimation =
                                false
                            (fragment.kotAdapter.currentList[selectedKotIndex] as Kot).performAnimation =
                                false
                            (fragment.kotAdapter.currentList[selectedKotIndex] as Kot).isWaitingForUpdates =
                                false
                            fragment.kotAdapter.notifyItemChanged(selectedKotIndex)
                            fragment.showToast(event.errorMessage)
                        }
                    }

                    is UiEvent.NoRecipeFound ->
                        fragment.showToast(fragment.getString(R.string.no_recipe_message))

                    is UiEvent.ShowMissingIngredientWarningDialog -> {
                        // The holding item ids go to the home screen state before the empty check,
                        // so they update whether or not a dialog follows.
                        fragment.getHomeViewModel().screenState.setValue(KotListAction.UpdateHoldingItemIds(event.holdingItemIds))
                        // With holding items, a dialog asks the user what to do; with none, the
                        // hold request built by the on-hold result is sent at once.
                        if (event.holdingItems.isNotEmpty()) {
                            // childFragmentManager needs an attached fragment; when it is
                            // detached, neither the dialog nor the hold request goes out.
                            if (fragment.isAdded) {
                                val missingIngredientDialogData =
                                    MissingIngredientData(event.menuItems, event.holdingItems)
                                val manager = fragment.childFragmentManager
                                val missingIngredientDialog = MissingIngredientDialog()
                                val bundle = Bundle()
                                bundle.putParcelable("KEY_MISSING_INGREDIENT_DATA", missingIngredientDialogData)
                                missingIngredientDialog.arguments = bundle
                                missingIngredientDialog.show(manager, MissingIngredientDialog.TAG)
                                // removeFragment runs only in the attached case here, after the
                                // dialog has been shown.
                                fragment.removeFragment()
                            }
                        } else {
                            fragment.getHomeViewModel().putOnHold(fragment.holdRequest)
                        }
                    }

                    is UiEvent.ShowOnHoldItems -> {
                        // selectedKots may be null. Clearing it and pushing ResetFilters then
                        // ClearAll starts the filtered view with no selection or filters.
                        fragment.selectedKots?.clear()
                        fragment.filteredKotAdapter.submitList(event.kots)
                        fragment.getHomeViewModel().screenState.setValue(KotListAction.ResetFilters.INSTANCE)
                        fragment.getHomeViewModel().screenState.setValue(KotListAction.ClearAll.INSTANCE)
                        // INVISIBLE keeps list one's layout space, unlike GONE on list three;
                        // HideFilteredKots reverses all three settings.
                        fragment.binding.recyclerViewThree.visibility = View.GONE
                        fragment.binding.recyclerViewTwo.visibility = View.VISIBLE
                        fragment.binding.recyclerViewOne.visibility = View.INVISIBLE
                        fragment.binding.titleText.text = fragment.getString(R.string.fragment_live_kot_dishes_menu_filtered_orders_title)
                    }

                    is UiEvent.HideLoader -> fragment.removeFragment()

                    is UiEvent.ExceptionOccurred -> {
                        // On an exception the same removal as HideLoader runs, followed by a reset
                        // of the kot state.
                        fragment.removeFragment()
                        fragment.resetKotState()
                    }

                    is UiEvent.RecipeCards -> {
                        // selectedKot is read when the event arrives and may be null; it goes into
                        // the bundle as is.
                        val kot = fragment.selectedKot
                        val recipeCardsFragment = RecipeCardsFragment()
                            .apply {
                                val bundle = Bundle().apply {
                                    putParcelableArrayList(
                                        "KEY_RECIPE_CARD_LIST",
                                        event.recipes
                                    )
                                    putParcelable(
                                        "KEY_RECIPE_CARD_KOT",
                                        kot
                                    )
                                }
                                arguments = bundle
                            }
                        // This dialog uses parentFragmentManager, while the hold dialogs use
                        // childFragmentManager; the class name serves as the tag.
                        recipeCardsFragment.show(fragment.parentFragmentManager, RecipeCardsFragment::class.java.name)
                    }

                    is UiEvent.ShowOrderOnHold -> {
                        // removeFragment runs before the isAdded check, so it happens even when
                        // the dialog is skipped.
                        fragment.removeFragment()
                        if (fragment.isAdded) {
                            // The on-hold result branch reads a HoldOrderData back under the same
                            // key and uses its menuItems, catalogItems, orderSourceType, brandId
                            // and position.
                            val onHoldOrderData =
                                HoldOrderData(event.catalogItems, event.itemList, event.position, event.brandId, event.orderSourceType)
                            val manager = fragment.childFragmentManager
                            val onHoldOrderDialog = OnHoldOrderDialog()
                            val bundle = Bundle()
                            bundle.putParcelable("KEY_ON_HOLD_DATA", onHoldOrderData)
                            onHoldOrderDialog.arguments = bundle
                            onHoldOrderDialog.show(manager, OnHoldOrderDialog.TAG)
                        }

                    }

                    else -> {}
                }
            }
            3 -> {
                // Four cases: true with the dishes bar visible expands dishes; false with the bar
                // not visible expands kots; true with the bar hidden and false with it visible
                // change nothing.
                val isNoOrderAvailable = o as Boolean
                if (isNoOrderAvailable) {
                    if (fragment.binding.ivShowDishesBar.visibility == View.VISIBLE) {
                        fragment.showDishesExpanded()
                        return
                    }
                }

                if (!isNoOrderAvailable) {
                    if (fragment.binding.ivShowDishesBar.visibility != View.VISIBLE) {
                        fragment.showKotsExpanded()
                    }
                }
            }
            else -> { // Tint the indicator icon with the given colour
                // Any eventType other than 1 to 3 treats o as a colour resource id. getColor
                // resolves it and valueOf wraps it as a single-colour tint; requireContext throws
                // if the fragment is detached.
                val view = fragment.binding.toolbar.healthIndicator
                val context = fragment.requireContext()
                val colorRes = o as Int
                ImageViewCompat.setImageTintList(
                    view,
                    ColorStateList.valueOf(ContextCompat.getColor(context, colorRes))
                )
            }
        }
    }

    /**
     * The branch depends only on eventType; requestKey is not read.
     */
    override fun onFragmentResult(requestKey: String, bundle: Bundle) {
        when (eventType) {
            0 -> {  //Delivery partner update
                // A missing parcelable gives null, and the let then skips the whole update.
                val result = bundle.getParcelable<DeliveryPartnerChangeDialogData>(
                    "KEY_DELIVERY_PARTNER_CHANGE_DATA"
                )
                result?.let { deliveryPartnerChangeDialogData ->
                    val kotViewModel = fragment.kotViewModel
                    val kot = deliveryPartnerChangeDialogData.kot
                    // Each item's metadata is created if absent and then stamped before the
                    // request is built, so the request carries the updated items.
                    kot.items?.forEach {
                        if (it.metaData == null) {
                            it.metaData = MetaData()
                        }
                        it.metaData!!.DELIVERY_MODE =
                            deliveryPartnerChangeDialogData.newDeliveryMode.deliveryModeType
                        // selectedDeliveryMode is not changed here, so it still holds the mode
                        // being replaced.
                        it.metaData!!.OLD_DELIVERY_MODE = kot.selectedDeliveryMode?.deliveryModeType
                    }
                    val updateList = listOf<UpdateDeliveryPartnerRequest>(
                        UpdateDeliveryPartnerRequest(
                            deliveryPartnerChangeDialogData.newDeliveryMode,
                            kot.selectedDeliveryMode!!,
                            kot.id,
                            kot.items!!
                        )
                    )
                    // The update runs on the IO dispatcher in the view model's scope, so it
                    // outlives the fragment's view and is cancelled when the view model is
                    // cleared.
                    kotViewModel.viewModelScope.launch(Dispatchers.IO) {
                        kotViewModel.deliveryPartnerUpdater(updateList)
                    }
                }
            }

            7 -> {
                // indexOf uses Kot equality, unlike the id match in the other branches; a match
                // shows that row's on-hold progress bar.
                val result = bundle.getParcelable<Kot>("KOT_DATA_KEY")
                result?.let {
                    val selectedKotIndex =
                        fragment.kotAdapter.currentList.indexOf(it)
                    if (selectedKotIndex >= 0) {
                        (fragment.kotAdapter.currentList[selectedKotIndex] as Kot).displayProgressBarOnHold =
                            true
                        fragment.kotAdapter.notifyItemChanged(selectedKotIndex)
                    }
                }
            }

            // KOT on hold
            5 -> {
                // An empty bundle is handled as a cancellation and only resets the kot state.
                // Otherwise both parcelables are asserted non-null.
                if (bundle != Bundle.EMPTY) {
                    val result =
                        bundle.getParcelable<OnHoldReason>("KEY_ON_HOLD_REASON")!!
                    val data =
                        bundle.getParcelable<HoldOrderData>("KEY_ON_HOLD_DATA")!!
                    // A new request replaces any earlier one; kotItemList is set only when
                    // menuItems is non-null.
                    fragment.holdRequest =
                        OnHoldRequest().apply {
                            this.onHoldReason = result
                        }

                    data.menuItems?.let {
                        fragment.holdRequest?.kotItemList = it
                    }

                    // The missing ids are joined with commas, so ["a","b"] becomes "a,b" (null
                    // when the list is null). The lookup step is skipped only for a local SDK
                    // source with no catalog items.
                    if (result.type == "MISSING_INGREDIENT") {
                        val missingIngredientList = result.missingIngredients?.joinToString(",")
                        val skipMissingIngredientStep =
                            LocalKotManager.isLocalSdkSource(data.orderSourceType) &&
                                    data.catalogItems.isNullOrEmpty()
                        if (!skipMissingIngredientStep) {
                            // Flag the Kot when missing ingredients is in picture
                            fragment.getHomeViewModel().screenState.setValue(
                                KotListAction.SendCurrentOnHoldRequest(
                                    fragment.holdRequest))
                            // A please-wait dialog shows, then the lookup starts. The return keeps
                            // putOnHold from running in this path.
                            fragment.showDialogIfAbsent(fragment.getString(R.string.please_wait))
                            val kotViewModel = fragment.kotViewModel
                            // The adapter's list is captured now and passed to the lookup.
                            val currentKots = fragment.kotAdapter.currentList
                            kotViewModel.viewModelScope
                                .launch(ActionErrorHandler(kotViewModel)) {
                                    kotViewModel.getMenuItemByCatalogIds(
                                        catalogIds = missingIngredientList,
                                        brandId = data.brandId,
                                        data.position,
                                        currentKots
                                    )
                                }
                            return
                        }
                    }
                    // Reached for every other reason type, and for the skipped lookup case.
                    fragment.getHomeViewModel().putOnHold(fragment.holdRequest)
                } else {
                    fragment.resetKotState()
                }
            }

            //For missing ingredient dialog option
            6 -> {
                // A missing option key fails the cast and throws. resetKotState runs before
                // anything else, even when no holding items came back.
                val missingIngredientOption =
                    bundle.getSerializable("KEY_MISSING_INGREDIENT_OPTION")
                        as MissingIngredientDialogOption
                fragment.resetKotState()
                // With no holding items in the bundle, nothing more happens.
                if (bundle.getSerializable("KEY_HOLDING_ITEMS") != null) {
                    val mapOfHoldingItems =
                        bundle.getSerializable("KEY_HOLDING_ITEMS") as Map<String, Item>
                    when (missingIngredientOption) {
                        MissingIngredientDialogOption.VIEW_ORDERS -> {
                            val kotViewModel = fragment.kotViewModel
                            // Only the map's keys go to the lookup; the Item values are not used
                            // in this option.
                            val onHoldItemKots = mapOfHoldingItems.keys.toList()
                            val perfTrace =
                                FirebasePerformance.startTrace("KDS2-displayOnHoldItemsEvent")
                            kotViewModel.viewModelScope
                                .launch(ViewModelErrorHandler(kotViewModel)) {
                                    try {
                                        kotViewModel.getKotsToDisplay(onHoldItemKots)
                                    } finally {
                                        perfTrace.stop()
                                    }
                                }
                            // The trace is stopped inside the coroutine, once the lookup has run.
                        }
                        MissingIngredientDialogOption.PUT_ALL_ORDERS_ON_HOLD -> {
                            // The map's values replace the item list set by the on-hold result. If
                            // holdRequest is null this assignment is skipped, but putOnHold is
                            // still called.
                            fragment.holdRequest?.kotItemList =
                                ArrayList(mapOfHoldingItems.values)
                            fragment.getHomeViewModel().putOnHold(fragment.holdRequest)
                            fragment.removeFragment()
                        }
                        else -> {}
                    }
                }
            }

            8 -> {
                val result = bundle.getParcelable<Kot>("KOT_DATA_KEY")
                result?.let {
                    // The returned kot goes to the view model's queue unchanged.
                    fragment.kotViewModel.queueKot(it)
                }
            }

            else -> { // Complete animation
                // Every other eventType lands here. An id match turns on the completion animation,
                // which the KotCompleteError event clears again.
                val result = bundle.getParcelable<Kot>("KOT_DATA_KEY")
                result?.let {
                    val selectedKotIndex =
                        fragment.kotAdapter.currentList.indexOfFirst { (it as Kot).id == result.id }
                    if (selectedKotIndex >= 0) {
                        (fragment.kotAdapter.currentList[selectedKotIndex] as Kot).displayCompleteAnimation =
                            true
                        fragment.kotAdapter.notifyItemChanged(selectedKotIndex)
                    }
                }
            }
        }
    }
}
