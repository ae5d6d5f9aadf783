/*
 * Shows a grid of KOTs from the local database beside a collapsible dishes panel. onStart wires
 * the adapters, flows and observers only on its first run, guarded by the initialized flag, so
 * later starts do not attach duplicate collectors. The KOT flow feeds the grid adapter and the
 * hold badge count, while the view model's local list is turned into dish data that returns
 * through uiState. The shared dishesPanelExpanded value drives showDishesPanel and
 * hideDishesPanel, which move a guideline and change the grid's span count; the two panel icons
 * only write that value.
 */
package galnoro

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import app.adapter.OrderedDishesAdapter
import app.databinding.FragmentGalnoroBinding
import app.processor.LocalKotManager
import app.util.KotUtils
import extensions.hide
import android.view.View
import ui.base.UiEvent
import extensions.show
import com.dradanex.kds.R
import com.dradanex.kds.adapter.KotListAdapter
import com.dradanex.kds.db.model.stationkot.Kot
import kotlinx.coroutines.flow.collectLatest
import ui.base.BaseViewModelFragment
import ui.base.KotListAction

class GalnoRoFragment : BaseViewModelFragment<FragmentGalnoroBinding>(R.layout.fragment_galnoro) {

    lateinit var kotAdapter: KotListAdapter
    /**
     * Set true at the end of onStart's first pass; later starts skip all setup.
     */
    private var initialized = false
    val viewModel by viewModels<OnHoldViewModel> {
        ViewModelProvider.AndroidViewModelFactory(requireActivity().application)
    }
    val headerAdapter by lazy { OrderedDishesAdapter() }
    @JvmField
    var recipeCardKot: Kot? = null
    /**
     * Column count for the full-width grid, computed on first access, which requires the fragment
     * to be attached to an activity.
     */
    private val spanCount by lazy { KotUtils.getKotColumnCount(requireActivity()) }
    /**
     * The one manager attached to the recycler, shared with the panel methods so their span
     * changes reach the visible grid.
     */
    private val gridLayoutManager by lazy {
        GridLayoutManager(context, spanCount).apply {
            recycleChildrenOnDetach = true
            isItemPrefetchEnabled = true
            initialPrefetchItemCount = 30
        }
    }

    override fun onBindingCreated() {
        binding.appIconBinding.buildNumberText.text = "(20250107-2102)"

        homeViewModel.healthColor.observe(viewLifecycleOwner) {
            GalnoRoCallbacks(this, 1).onChanged(it)
            when (it) {
            }
        }
        // Registered with the fragment itself as owner rather than viewLifecycleOwner. Each value
        // re-lays the grid through showDishesPanel or hideDishesPanel.
        homeViewModel.dishesPanelExpanded.observe(this, {
            if (it) {
                showDishesPanel()
            } else {
                hideDishesPanel()
            }
        })
        // Each result key is forwarded to GalnoRoCallbacks with its own int argument.
        childFragmentManager.setFragmentResultListener("kotDetailsMainButtonClickEvent", this) { key, bundle ->
            GalnoRoCallbacks(this, 0).onFragmentResult(key, bundle)
        }
        childFragmentManager.setFragmentResultListener("kotDetailsPrintButtonClickEvent", this) { key, bundle ->
            GalnoRoCallbacks(this, 3).onFragmentResult(key, bundle)
        }
    }

    override fun onStart() {
        super.onStart()
        if (!initialized) {
            binding.rvDishes.adapter = headerAdapter
            // kotAdapter is lateinit and assigned only here. The observers registered in
            // onBindingCreated can fire before this line, so the panel methods and the RecipeCards
            // branch check isInitialized first.
            kotAdapter = KotListAdapter(GalnoRoListListener(this@GalnoRoFragment), 3)

            binding.onHoldOrdersRecycler.layoutManager = gridLayoutManager
            binding.onHoldOrdersRecycler.adapter = kotAdapter
            binding.onHoldOrdersRecycler.isNestedScrollingEnabled = false

            binding.onHoldOrdersRecycler.setItemViewCacheSize(60)

            // If the panel is already open when the grid is first built, the grid starts with 2
            // columns.
            if (homeViewModel.dishesPanelExpanded.value == true) {
                gridLayoutManager.setSpanCount(2)
                binding.onHoldOrdersRecycler.requestLayout()
            }

            lifecycleScope.launchWhenStarted {
                // A stored "DESCENDING" selects observeCompletedKots; any other value selects
                // observeAllKots. The choice is made once, when collection starts.
                val flow = if (LocalKotManager.getSortOrder() == "DESCENDING") {
                    viewModel.repository.kotDao.observeCompletedKots()
                } else {
                    viewModel.repository.kotDao.observeAllKots()
                }
                flow
                        .collectLatest {
                            // keep the scroll position across list updates
                            val mLayoutManagerSavedState = binding.onHoldOrdersRecycler.layoutManager?.onSaveInstanceState()
                            kotAdapter.submitList(it)
                            // The badge shows the list size, so 5 KOTs send UpdateHoldBadge(5).
                            homeViewModel.screenState.value = KotListAction.UpdateHoldBadge(it.size)
                            binding.onHoldOrdersRecycler.layoutManager?.onRestoreInstanceState(mLayoutManagerSavedState)
                            if (it.isEmpty()) {
                                binding.llHoldKotsNotAvailable.show()
                            } else {
                                binding.llHoldKotsNotAvailable.hide()
                            }
                        }
            }

            lifecycleScope.launchWhenStarted {
                // collectLatest cancels a suspended prepareDishesData for an older list when a
                // newer list arrives.
                viewModel.localKotList.collectLatest {
                    viewModel.prepareDishesData(it)
                }
            }

            viewModel.uiState.observe(viewLifecycleOwner) {
                it.let { state ->
                    when (state) {
                        is UiEvent.RecipeCards -> {
                            // RecipeCards events are dropped until kotAdapter exists.
                            if (!this@GalnoRoFragment::kotAdapter.isInitialized) return@observe
                            GalnoRoCallbacks(this@GalnoRoFragment, 0).onChanged(state)
                        }
                        is UiEvent.ShowDishes -> {
                            headerAdapter.submitList(state.dishes)
                            binding.tvNoItemsFound.visibility = if (state.dishes.isEmpty()) View.VISIBLE else View.GONE
                        }
                        is UiEvent.PrintFailed -> {
                            showToast(getString(state.stringRes))
                        }
                        is UiEvent.NoRecipeFound -> showToast(getString(R.string.no_recipe_message))
                        else -> Unit
                    }
                }
            }
            binding.ivHideDishesBar.setOnClickListener { homeViewModel.dishesPanelExpanded.value = false }
            binding.ivShowDishesBar.setOnClickListener { homeViewModel.dishesPanelExpanded.value = true }

            initialized = true
        }
    }

    private fun setGuidelinePercent(value: Float) {
        // The guideline's percent is changed on its layout params, which are then reassigned so
        // the layout applies the new value.
        val params = binding.leftMenuGuideLine.layoutParams as ConstraintLayout.LayoutParams
        params.guidePercent = value
        binding.leftMenuGuideLine.layoutParams = params
    }

    fun hideDishesPanel() {
        // A percent of 0 collapses the left panel's area to nothing.
        setGuidelinePercent(0f)
        binding.llRoot.hide()
        binding.ivShowDishesBar.show()

        // Restores the full column count that the open panel reduced.
        gridLayoutManager.setSpanCount(spanCount)
        binding.onHoldOrdersRecycler.requestLayout()
        if (this::kotAdapter.isInitialized) {
            // Rebinds every item so the cards re-measure for the new column count.
            kotAdapter.notifyDataSetChanged()
        }
    }

    fun showDishesPanel() {
        setGuidelinePercent(0.19f)
        binding.llRoot.show()
        binding.ivShowDishesBar.hide()

        val layoutType = preferences.getString("Grid_layout_manager", "Grid_layout_default")
        // Default layout gives 2 columns. Otherwise one column is dropped when more than 2 exist:
        // spanCount 4 gives 3, and spanCount 2 stays 2.
        gridLayoutManager.setSpanCount(if (layoutType == "Grid_layout_default") 2 else if (spanCount > 2) spanCount - 1 else spanCount)
        binding.onHoldOrdersRecycler.requestLayout()
        if (this::kotAdapter.isInitialized) {
            kotAdapter.notifyDataSetChanged()
        }
    }

    companion object
}
