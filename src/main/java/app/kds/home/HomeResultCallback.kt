/*
 * Routes results from several sources back into HomeActivity, with the constructor's kind choosing
 * the branch. As an activity-result callback it handles deactivation or a settings refresh. As a
 * fragment-result listener it refreshes KOTs (kind 0) or gathers wastage from cancellation dialogs
 * and posts it once the open-dialog counter drops to zero. As a LiveData observer it handles login
 * results (1), sync status (3), UI events (4) and KOT list actions (any other kind). Kind 4 resets
 * the activity's wastageCatalogItems and openedDialogCount when a cancellation dialog opens, and
 * the wastage branches consume them.
 */
package app.kds.home

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.fragment.app.FragmentResultListener
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import app.dialog2.SyncErrorDialogFragment
import app.databinding.MainActivityBinding
import com.dradanex.kds.R
import com.dradanex.kds.db.model.authetication.LoginResult
import com.dradanex.kds.db.model.catalogitem.CatalogItem
import com.dradanex.kds.db.model.stationkot.Item
import com.dradanex.kds.db.model.stationkot.Kot
import com.dradanex.kds.ui.HomeActivity
import com.dradanex.kds.ui.SettingsActivity
import com.dradanex.kds.ui.activation.ActivationActivity
import com.dradanex.kds.ui.dialog.cancellation.CancellationDialogData
import kds.ui.dialogs.CancellationDialog
import ui.base.KotListAction
import ui.base.UiEvent
import java.util.concurrent.atomic.AtomicInteger
import app.util.DateFormatUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import util.ActivityUtils

/**
 * kind is read only in onFragmentResult and onChanged, so onActivityResult behaves the same for
 * every kind.
 */
class HomeResultCallback(private val activity: HomeActivity, private val kind: Int) :
    FragmentResultListener,
    Observer<Any?>,
    ActivityResultCallback<ActivityResult> {

    override fun onActivityResult(result: ActivityResult) {
        activity.apply {
            // Only RESULT_OK results that carry extras are handled; any other result leaves the
            // screen as it is.
            if (result.resultCode == Activity.RESULT_OK) {
                result.data?.extras?.apply {
                    // Deactivation is checked first, so it wins when both keys are present.
                    if (containsKey("KEY_KDS_DEACTIVATED")) {
                        val viewModel = homeViewModel
                        // Deactivation wipes restaurant data, nulls every cached DateFormatUtils
                        // setting and clears all stored preferences before opening
                        // ActivationActivity. finish() then removes this screen from the back
                        // stack.
                        viewModel.flushRestaurantData()
                        DateFormatUtils.timeZone = null
                        DateFormatUtils.locale = null
                        DateFormatUtils.dateFormat = null
                        DateFormatUtils.timeFormat = null
                        DateFormatUtils.dateTimeFormat = null
                        DateFormatUtils.shortDateFormat = null
                        DateFormatUtils.longDateFormat = null
                        val editor = viewModel.preferences.edit()
                        editor.clear()
                        editor.apply()
                        startActivity(Intent(activity, ActivationActivity::class.java))
                        finish()
                    } else if (containsKey("RESULT_SETTINGS_NEED_REFRESH")
                        && getBoolean("RESULT_SETTINGS_NEED_REFRESH", false)
                    ) {
                        // The pager is rebuilt and the live tab reselected only when the refresh
                        // flag is present and true.
                        setupViewPager()
                        selectLiveTab()
                    }
                }
            }
        }
    }

    override fun onFragmentResult(s: String, b: Bundle) {
        when (kind) {
            0 -> {
                activity.apply {
                    val finalViewModel = homeViewModel
                    // Runs on the IO dispatcher in the view model's scope, so the refresh is tied
                    // to the view model's lifetime rather than this callback's.
                    finalViewModel.viewModelScope.launch(Dispatchers.IO) {
                        finalViewModel.refreshKots()
                    }
                }
            }
            // Kind 6 matches the default branch except that it never reads
            // KEY_MISSING_CATALOG_ITEMS.
            6 -> {
                activity.apply {
                    // Both bundle entries are required; if either is missing, !! throws a
                    // NullPointerException.
                    val kot: Kot = b.getParcelable("KEY_KOT")!!
                    val wastageItems = b.getParcelableArrayList<Item>("KEY_WASTAGE_KOT_ITEMS")!!
                    // Each result decrements the counter, and wastage is posted only at zero or
                    // below. For example, one open dialog gives 1 → 0, which posts. A null counter
                    // makes the !! on the next line throw.
                    openedDialogCount?.getAndDecrement()
                    val openedDialogs = openedDialogCount?.get()!!
                    if (openedDialogs <= 0) {
                        // The request uses this result's KOT and items together with every catalog
                        // item gathered into wastageCatalogItems.
                        homeViewModel.postWastage(
                            this.buildWastageRequest(wastageCatalogItems, wastageItems, kot)
                        )
                    }
                }
            }
            else -> {
                activity.apply {
                    val kot: Kot = b.getParcelable("KEY_KOT")!!
                    val wastageItems = b.getParcelableArrayList<Item>("KEY_WASTAGE_KOT_ITEMS")!!
                    // Missing catalog items are appended before the counter check, so the final
                    // request includes them. The List cast is unchecked, so element types are not
                    // verified here.
                    if (b.getSerializable("KEY_MISSING_CATALOG_ITEMS") != null) {
                        val missingCatalogItems: List<CatalogItem> =
                            b.getSerializable("KEY_MISSING_CATALOG_ITEMS") as List<CatalogItem>

                        // If wastageCatalogItems is null, the missing items are not kept.
                        wastageCatalogItems?.addAll(missingCatalogItems)
                    }
                    openedDialogCount?.getAndDecrement()
                    val openedDialogs = openedDialogCount?.get()!!
                    if (openedDialogs <= 0) {
                        homeViewModel.postWastage(
                            this.buildWastageRequest(wastageCatalogItems, wastageItems, kot)
                        )
                    }
                }
            }
        }
    }

    override fun onChanged(o: Any?) {
        when (kind) {
            1 -> {
                activity.apply {
                    // Kind 1 needs a LoginResult; any other value throws ClassCastException.
                    // Destructuring yields the status and the PIN.
                    o as LoginResult
                    val (status, pin) = o
                    when (status) {
                        true -> {
                            // On success, the settings screen opens with the PIN under KEY_PIN,
                            // and its result returns through onActivityResult. resetOrderState
                            // runs right after the launch, not when settings closes.
                            activityResultLauncher.launch(
                                Intent(
                                    this,
                                    SettingsActivity::class.java
                                ).apply { putExtra("KEY_PIN", pin) }
                            )
                            resetOrderState()
                        }
                        else -> Toast.makeText(
                            this, getString(R.string.error_unauthorized_user), Toast.LENGTH_LONG
                        ).show()
                    }
                }
            }
            3 -> {
                activity.apply {
                    // Kind 3: true hides the dialog through hideRalreNixDialog. false shows
                    // SyncErrorDialogFragment only when none is attached under its tag and
                    // ActivityUtils.isSafe allows it, so repeated failures do not stack dialogs.
                    when (o as Boolean) {
                        true -> hideRalreNixDialog()
                        else -> {
                            supportFragmentManager.apply {
                                when {
                                    findFragmentByTag(SyncErrorDialogFragment.TAG) == null && ActivityUtils.isSafe(activity) ->
                                        SyncErrorDialogFragment().show(
                                            this,
                                            SyncErrorDialogFragment.TAG
                                        )
                                    else -> {
                                        /* Fragment already exists or Activity is not alive */
                                    }
                                }
                            }
                        }
                    }
                }
            }
            4 -> {
                activity.apply {
                    o as UiEvent
                    when (o) {
                        is UiEvent.ShowCancellationAlertDialog -> {
                            val kot = o.kot
                            val item = o.item
                            val catalogItems = o.catalogItemList
                            val kotItems = o.kotItems
                            // Each cancellation alert starts a new wastage round: the catalog list
                            // and the counter are replaced, discarding anything left from an
                            // earlier dialog.
                            wastageCatalogItems = ArrayList()
                            openedDialogCount = AtomicInteger(0)
                            // When isSafe fails, no dialog is shown and the counter stays at 0.
                            if (ActivityUtils.isSafe(activity)) {
                                // kot.orderExternalId must be non-null, or !! throws before the
                                // dialog is built. The item label is formatted from the quantity
                                // and menu item name.
                                val data = CancellationDialogData(
                                    kot,
                                    catalogItems,
                                    kotItems,
                                    kot.orderExternalId!!,
                                    getString(
                                        R.string.cancellation_dialog_item_name,
                                        item.quantity.toString(),
                                        item.menuItemName
                                    )
                                )
                                CancellationDialog().apply {
                                    arguments = (Bundle().apply {
                                        putParcelable(
                                            "KEY_CANCELLATION_DIALOG_DATA",
                                            data
                                        )
                                    })
                                }.show(supportFragmentManager, CancellationDialog.TAG)
                                // Incremented after show(), so a single dialog counts 1 and its
                                // fragment result brings the count back to 0, which triggers the
                                // post.
                                openedDialogCount?.getAndIncrement()
                            }
                        }
                        is UiEvent.HideLoader -> {
                            // HideLoader removes the loading dialog through
                            // BaseActivity.removeFragmentIfPresent.
                            removeFragmentIfPresent()
                        }
                    }
                }
            }
            else -> {
                activity.apply {
                    // Default kind: every branch except ClearAll returns, and unlisted actions are
                    // ignored. So only ClearAll reaches the visibility line after the when.
                    when (o as KotListAction) {
                        KotListAction.ClearAll.INSTANCE -> {
                            (binding as MainActivityBinding).toolbarLayout.completedButtonText.visibility = View.VISIBLE }
                        KotListAction.ResetFilters.INSTANCE -> {
                            // ResetFilters sets all three tab colors to gray.
                            setTabColors(R.color.gray, R.color.gray, R.color.gray)
                            return
                        }
                        is KotListAction.UpdateHoldingKots -> {
                            // Holding KOTs are added to the existing selectedKots without clearing
                            // it first. The completed button is visible only while selectedKots
                            // holds at least one entry.
                            selectedKots.addAll((o as KotListAction.UpdateHoldingKots).holdingKots)
                            if (selectedKots.size > 0) {
                                (binding as MainActivityBinding).toolbarLayout.completedButtonText.visibility = View.VISIBLE
                            } else {
                                (binding as MainActivityBinding).toolbarLayout.completedButtonText.visibility = View.GONE
                            }
                            return
                        }
                        is KotListAction.UpdateHoldingItemIds -> {
                            // The previous item selection is replaced entirely by the new IDs.
                            selectedItems.clear()
                            val holdingItemIds = (o as KotListAction.UpdateHoldingItemIds)
                                .holdingItemIds
                            selectedItems.addAll(holdingItemIds)
                            return
                        }
                        is KotListAction.SendCurrentOnHoldRequest -> {
                            // Only the most recent on-hold request is kept.
                            onHoldRequest = (o as KotListAction.SendCurrentOnHoldRequest)
                                .request
                            return
                        }
                        is KotListAction.UpdateHoldBadge -> {
                            val updateCountAction =
                                o as KotListAction.UpdateHoldBadge
                            // Hold badge counts go through the same method that
                            // HoldingKotsCountCollector uses.
                            updateOnHoldCount(updateCountAction.itemCount)
                            return
                        }
                        is KotListAction.UpdateLiveBadge -> {
                            val updateCountAction =
                                o as KotListAction.UpdateLiveBadge
                            // Live badge counts go through the same method that
                            // LiveKotsCountCollector uses.
                            updateLiveCount(updateCountAction.itemCount)
                            return
                        }
                        else -> return
                    }
                    (binding as MainActivityBinding).toolbarLayout.completedButtonText.visibility = View.VISIBLE
                }
            }
        }
    }
}
