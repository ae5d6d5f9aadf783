/*
 * Shows the live kitchen order list in two grids, one driven by KotActionListener and one by
 * KotSelectionListener, plus a dishes panel. onBindingCreated builds both adapters and collects
 * the view model's localKotList flow, which feeds the main grid, auto-start, the live badge and
 * the dishes data. Other events go to KotFragmentCallbacks and ToggleClickListener, each built
 * with an integer code. showKotsExpanded and showDishesExpanded move a guideline, change column
 * counts and rebind the visible adapter. Layout managers and the column count are created lazily
 * on first use, so they must not be read before the fragment is attached.
 */
package app.kitchen

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.PopupMenu
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import app.adapter.OrderedDishesAdapter
import app.databinding.MainScreenBinding2
import app.util.KotUtils
import extensions.hide
import extensions.show
import com.dradanex.kds.R
import com.dradanex.kds.adapter.KotListAdapter
import com.dradanex.kds.api.request.OnHoldRequest
import com.dradanex.kds.db.model.stationkot.Kot
import ui.base.BaseViewModelFragment
import ui.base.KotListAction

class LiveKotFragment : BaseViewModelFragment<MainScreenBinding2>(R.layout.fragment_livekot) {
    companion object {

    }

    /**
     * Assigned in onBindingCreated; resetKotState and onResume read it with no isInitialized
     * check, so they need that method to have run first.
     */
    lateinit var kotAdapter: KotListAdapter
    lateinit var filteredKotAdapter: KotListAdapter
    @JvmField
    var searchExternalId: String? = null

    /**
     * Returns with no popup when the kot has no delivery modes or KotUtils.canChangeDeliveryMode
     * refuses. The permission preference defaults to true when unset.
     */
    fun showDeliveryModeMenu(kot: Kot, view: View) {
        val availableDeliveryModes = kot.availableDeliveryModes
        if (availableDeliveryModes.isNullOrEmpty()) return

        PopupMenu(requireContext(), view, Gravity.END).apply {
            val availableDeliveryModes = kot.availableDeliveryModes
            val isDeliveryModeChangeAllowed = preferences.getBoolean("IS_DELIVERY_MODE_CHANGE_ALLOWED", true)

            if (!availableDeliveryModes.isNullOrEmpty() && KotUtils.canChangeDeliveryMode(isDeliveryModeChangeAllowed, kot)) {
                // Each item's ID is its position in availableDeliveryModes, so the second mode
                // gets ID 1. Types other than the two known ones get an empty title.
                availableDeliveryModes.forEachIndexed { index, deliveryMode ->
                    menu.add(
                        0, // Group ID
                        index, // Item ID
                        0, // Order
                        when (deliveryMode.deliveryModeType) {
                            "IN_HOUSE" -> "IN-HOUSE"
                            "THIRD_PARTY" -> "3rd Party"
                            else -> ""
                        }
                    )
                }
                // show is called only inside the check, so an empty menu is never displayed.
                setOnMenuItemClickListener(PopupMenuClickListener(this@LiveKotFragment, kot, 0))
                show()
            }
        }
    }

    /**
     * Created as an empty set in onBindingCreated.
     */
    lateinit var selectedKots: HashSet<Kot>
    @JvmField
    var selectedKot: Kot? = null
    var holdRequest: OnHoldRequest? = null


    fun resetKotState() {
        // Matches externalId against searchExternalId case-sensitively and takes the first hit.
        // indexOf then finds its position, and the index is -1 when nothing matches.
        val kot = kotAdapter.currentList.firstOrNull { it.externalId.equals(searchExternalId, false) }
        val index = kot?.let { kotAdapter.currentList.indexOf(it) } ?: -1
        if (index > -1) {
            // The flags are changed on the existing item objects rather than through a new
            // submitted list, so notifyItemChanged is needed to rebind that cell.
            kotAdapter.currentList[index].performAnimation = false
            kotAdapter.currentList[index].isWaitingForUpdates = false
            kotAdapter.notifyItemChanged(index)
        }
    }

    override fun onResume() {
        super.onResume()
        // Reruns auto-start against whatever the adapter holds at resume time.
        kotViewModel.autoStartEligibleKots( kotAdapter.getCurrentList())

        // Removing earlier observers first keeps repeated resumes from stacking observers owned by
        // this fragment.
        homeViewModel.dishesPanelExpanded.removeObservers(this)
        homeViewModel.dishesPanelExpanded.observe(this, KotFragmentCallbacks(this, 3))
    }

    private val viewModel: LiveKotViewModel by viewModels {
        ViewModelProvider.AndroidViewModelFactory(requireActivity().application)
    }


    private val dishesAdapterProvider =  lazy { OrderedDishesAdapter() }
    /**
     * Computed once from the activity. showDishesExpanded changes the managers' column counts but
     * not this value, and showKotsExpanded uses it to restore them.
     */
    private val spanCountProvider = lazy { KotUtils.getKotColumnCount(requireActivity()) }
    private val kotLayoutManagerProvider =  lazy {
        GridLayoutManager(requireContext(), spanCount).apply {
            recycleChildrenOnDetach = true
            isItemPrefetchEnabled = true
            initialPrefetchItemCount = 30
        }
    }
    private val filteredLayoutManagerProvider =  lazy {
        GridLayoutManager(requireContext(), spanCount).apply {
            recycleChildrenOnDetach = true
            isItemPrefetchEnabled = true
            initialPrefetchItemCount = 30
        }
    }

    val filteredLayoutManager: GridLayoutManager
        get() = filteredLayoutManagerProvider.value

    val kotLayoutManager: GridLayoutManager
        get() = kotLayoutManagerProvider.value

    val kotViewModel: LiveKotViewModel
        get() = viewModel

    val dishesAdapter: OrderedDishesAdapter
        get() = dishesAdapterProvider.value

    val spanCount: Int
        get() = spanCountProvider.value

    override fun onBindingCreated() {
        binding.toolbar.buildNumberText.text = getString(R.string.build_version_text, "20250107-2102")
        binding.recyclerViewOne.adapter = dishesAdapter
        kotAdapter = KotListAdapter(KotActionListener(this@LiveKotFragment), 3)
        with(binding.recyclerViewThree) {
            layoutManager = kotLayoutManager
            adapter = kotAdapter
            isNestedScrollingEnabled = false
            setItemViewCacheSize(60)
        }

        selectedKots = hashSetOf()
        filteredKotAdapter = KotListAdapter(KotSelectionListener(this), 4)
        with(binding.recyclerViewTwo) {
            layoutManager = filteredLayoutManager
            adapter = filteredKotAdapter
            isNestedScrollingEnabled = false
            setItemViewCacheSize(60)
        }

            // Tied to the view lifecycle, so collection stops when the view is destroyed.
            viewLifecycleOwner.lifecycleScope.launchWhenCreated {
                kotViewModel.localKotList.collect{ list->
                    // Keep the scroll position across list updates
                    val parcelable = binding.recyclerViewThree.layoutManager?.onSaveInstanceState()

                    kotViewModel.autoStartEligibleKots( list)

                    kotAdapter.submitList(list)
                    binding.recyclerViewThree.layoutManager?.onRestoreInstanceState(parcelable)
                    // The badge shows the raw list size, for example 0 when no kots are live.
                    homeViewModel.screenState.value = KotListAction.UpdateLiveBadge(list.size)
                    kotViewModel.prepareDishesData(list)
                    // The left layout is visible only while the list is empty.
                    if (list.isEmpty()) binding.layoutLeft.visibility = View.VISIBLE else binding.layoutLeft.visibility = View.GONE
                }
            }
        // The integer passed to KotFragmentCallbacks selects which event it handles, and each
        // registration below uses a different one.
        kotViewModel.uiState.observe(viewLifecycleOwner, KotFragmentCallbacks(this,2))

        binding.imageTop.setOnClickListener(ToggleClickListener(this, 0) )
        binding.ivShowDishesBar.setOnClickListener(ToggleClickListener( this, 1))

        childFragmentManager.setFragmentResultListener("kotDetailsMainButtonClickEvent", this,
            KotFragmentCallbacks(this,9))
        childFragmentManager.setFragmentResultListener("kotDetailsHoldButtonClickEvent", this,
            KotFragmentCallbacks(this,7))
        childFragmentManager.setFragmentResultListener("kotDetailsPrintButtonClickEvent", this,
            KotFragmentCallbacks(this,8))

        childFragmentManager.setFragmentResultListener("holdOrderDialogConfirmButtonClickEvent",this,
            KotFragmentCallbacks(this,5))
        childFragmentManager.setFragmentResultListener("missingIngredientsHoldOrderButtonClickEvent",this,
            KotFragmentCallbacks(this,6))

        homeViewModel.screenState.observe(viewLifecycleOwner, KotFragmentCallbacks(this,1))
        homeViewModel.healthColor.observe(viewLifecycleOwner, KotFragmentCallbacks(this,4) )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Registered in onCreate rather than with the view, so the listener is in place before any
        // child fragment posts this result.
        childFragmentManager.setFragmentResultListener(
            "updateDeliveryPartnerClick",
            this,
            KotFragmentCallbacks(this, 0)
        )
    }

    private fun setTopBarWeight(weight: Float) {
        // Reassigning layoutParams is what makes the new guidePercent take effect.
        val params = binding.guideline.layoutParams as ConstraintLayout.LayoutParams
        params.guidePercent = weight
        binding.guideline.layoutParams = params
    }

    fun showKotsExpanded() {
        // A weight of 0 puts the guideline at the top edge, collapsing the top area.
        setTopBarWeight(0f)

        binding.layoutRight.hide()
        binding.ivShowDishesBar.show()

        kotLayoutManager.spanCount = spanCount
        binding.recyclerViewThree.requestLayout()

        filteredLayoutManager.spanCount = spanCount
        binding.recyclerViewTwo.requestLayout()

        refreshAdapter()
    }

    private fun refreshAdapter() {
        // The adapter is chosen by comparing the title text with the filtered-orders string. The
        // isInitialized guards return silently if the adapter has not been built yet.
        val adapter = if (binding.titleText.text == getString(R.string.fragment_live_kot_dishes_menu_filtered_orders_title)) {
            if (!::filteredKotAdapter.isInitialized) return
            filteredKotAdapter
        } else {
            if (!::kotAdapter.isInitialized) return
            kotAdapter
        }
        // A full rebind is used because a column change alters the size of every cell.
        adapter.notifyDataSetChanged()
    }

    fun showDishesExpanded() {
        // A weight of 0.19 places the guideline at 19 percent.
        setTopBarWeight(0.19f)
        binding.layoutRight.show()
        binding.ivShowDishesBar.hide()
        val layoutType = preferences.getString("Grid_layout_manager", "Grid_layout_default")
        // The default preference fixes 2 columns. Otherwise one column is dropped when there are
        // more than 2, so 4 becomes 3 while 2 stays 2.
        if (layoutType == "Grid_layout_default") {
            kotLayoutManager.spanCount = 2
        } else {
            kotLayoutManager.spanCount = if (spanCount > 2) spanCount - 1 else spanCount
        }

        binding.recyclerViewThree.requestLayout()

        // The filtered grid always uses 2 columns while the dishes panel is open.
        filteredLayoutManager.spanCount = 2
        binding.recyclerViewTwo.requestLayout()

        refreshAdapter()

    }
}
