/*
 * Displays KOTs in a grid fed by a repository flow, and lets a search field switch that grid to
 * matching results. onStart builds the adapter, grid and listeners once per view, guarded by
 * listInitialized, and starts kotsJob collecting in-progress KOTs in the sort order read from
 * LocalKotManager. searchKeyword is the shared switch: while it is empty, each emission goes
 * straight to the adapter; otherwise the emission re-runs the search through refreshKots.
 * onDestroyView cancels both jobs and clears listInitialized, so the next onStart rebuilds
 * everything for the new view.
 */
package app.weltenex

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import android.widget.Toast
import app.databinding.MainScreenBinding
import app.processor.LocalKotManager
import app.util.KotUtils
import extensions.hide
import extensions.show
import com.dradanex.kds.R
import com.dradanex.kds.adapter.KotListAdapter
import com.dradanex.kds.db.model.stationkot.Kot
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.withContext
import ui.base.BaseViewModelFragment

class CompletedCancelledKotFragment :
    BaseViewModelFragment<MainScreenBinding>(R.layout.fragment_completed_cancelled) {

    private lateinit var kotAdapter: KotListAdapter
    @JvmField
    var recipeCardKot: Kot? = null
    /**
     * Set at the end of the onStart setup and cleared in onDestroyView, so the setup runs once per
     * view rather than on every start.
     */
    private var listInitialized = false
    private var kotsJob: Job? = null
    private var searchJob: Job? = null

    val viewModel by viewModels<CompletedCancelledKotViewModel> {
        ViewModelProvider.AndroidViewModelFactory(requireActivity().application)
    }

    /**
     * Computed on first use and then kept for the fragment's lifetime; the expanded layout uses
     * the full count.
     */
    private val spanCount: Int by lazy { KotUtils.getKotColumnCount(requireActivity()) }

    /**
     * One instance outlives each view, so onDestroyView must detach it before a new RecyclerView
     * can take it.
     */
    private val layoutManager: GridLayoutManager by lazy {
        GridLayoutManager(context, spanCount).apply {
            recycleChildrenOnDetach = true
            isItemPrefetchEnabled = true
            initialPrefetchItemCount = 30
        }
    }

    /**
     * Empty means the live flow drives the list; SearchTextWatcher sets it after its debounce
     * delay.
     */
    var searchKeyword = ""

    override fun onStart() {
        super.onStart()

        if (!listInitialized) {
            kotAdapter = KotListAdapter(WelteNexListListener(this), 3)
            binding.cancelledOrdersList.apply {
                layoutManager = this@CompletedCancelledKotFragment.layoutManager
                adapter = kotAdapter
                isNestedScrollingEnabled = false
                setItemViewCacheSize(60)
            }

            // Cancelling first leaves only one collector running.
            kotsJob?.cancel()
            kotsJob = lifecycleScope.launchWhenCreated { observeKOTs() }

            viewModel.uiState.observe(viewLifecycleOwner, WelteNexCallbacks(this, 0))

            binding.searchInput.addTextChangedListener(SearchTextWatcher(lifecycle, this))

            binding.hideDishesIcon.setOnClickListener(CompletedToggleClickListener(this@CompletedCancelledKotFragment, 0))
            binding.ivShowDishesBar.setOnClickListener(CompletedToggleClickListener(this@CompletedCancelledKotFragment, 1))

            listInitialized = true
        }
    }

    override fun onBindingCreated() {
        binding.appIcon.buildNumberText.text = "(20250107-2102)"

        homeViewModel.dishesPanelExpanded.observe(viewLifecycleOwner, WelteNexCallbacks(this, 2))
        homeViewModel.healthColor.observe(viewLifecycleOwner, WelteNexCallbacks(this, 3))
        parentFragmentManager.setFragmentResultListener(
            "kotDetailsPrintButtonClickEvent", this, WelteNexCallbacks(this, 1)
        )
    }

    /**
     * The LayoutParams are assigned back so that ConstraintLayout applies the new guide percent.
     */
    private fun setGuidelinePercent(percentage: Float) {
        val params = binding.leftMenuGuideline.layoutParams as ConstraintLayout.LayoutParams
        params.guidePercent = percentage
        binding.leftMenuGuideline.layoutParams = params
    }

    /**
     * A guideline at 0 hides the left panel and gives the grid the full column count. The
     * isInitialized check is needed because the adapter exists only after the first onStart.
     */
    fun expandOrderDishes() {
        setGuidelinePercent(0f)
        binding.cancelledOrdersLayout.hide()
        binding.ivShowDishesBar.show()
        layoutManager.spanCount = spanCount
        binding.cancelledOrdersList.requestLayout()
        if (::kotAdapter.isInitialized) kotAdapter.notifyDataSetChanged()
    }

    fun collapseOrderDishes() {
        setGuidelinePercent(0.19f)
        binding.cancelledOrdersLayout.show()
        binding.ivShowDishesBar.hide()

        val isDefaultGrid = preferences.getString(
            "Grid_layout_manager", "Grid_layout_default"
        ) == "Grid_layout_default"

        // For example, with the default grid the list gets 2 columns; otherwise a spanCount of 4
        // becomes 3, while a spanCount of 2 stays 2.
        layoutManager.spanCount = if (isDefaultGrid) 2 else {
            if (spanCount > 2) spanCount - 1 else spanCount
        }

        binding.cancelledOrdersList.requestLayout()
        if (::kotAdapter.isInitialized) kotAdapter.notifyDataSetChanged()
    }

    /**
     * collectLatest drops work for an older emission when a newer one arrives.
     */
    private suspend fun observeKOTs() {
        val repo = viewModel.repository2.repository
        val flow = if (LocalKotManager.getSortOrder() == "DESCENDING") {
            repo.observeKotsInProgress()
        } else {
            repo.observeInProgressKots()
        }

        flow.collectLatest { kots ->
            if (searchKeyword.isEmpty()) {
                // The layout manager state is saved and restored around submitList so the scroll
                // position survives the refresh.
                val state = binding.cancelledOrdersList.layoutManager?.onSaveInstanceState()
                kotAdapter.notifyDataSetChanged()
                kotAdapter.submitList(kots)
                binding.cancelledOrdersList.layoutManager?.onRestoreInstanceState(state)
                if (kots.isEmpty()) {
                    binding.emptyStateLayout.show()
                } else {
                    binding.emptyStateLayout.hide()
                }
            } else {
                // While a search is active, each database change re-runs the search so its results
                // stay current.
                refreshKots(searchKeyword)
            }
        }
    }

    private suspend fun searchKotsByItemName(searchKey: String) {
        // The key is wrapped in % for a substring match, so "dal" becomes "%dal%".
        val query = "%$searchKey%"
        viewModel.repository2.repository.observeStationNames(query).collectLatest { stationNames ->
            val result = withContext(Dispatchers.IO) {
                val repo = viewModel.repository2.repository
                if (LocalKotManager.getSortOrder() == "DESCENDING") {
                    repo.findKotsByIdsAndOrderRefNo(stationNames, query)
                } else {
                    repo.findKotsByIdsAndStation(stationNames, query)
                }
            }
            kotAdapter.submitList(result)
            if (result.isNullOrEmpty()) {
                Toast.makeText(requireContext(), R.string.completed_kot_search_result_warning_message, Toast.LENGTH_LONG).show()
            }
        }
    }

    /**
     * A non-empty keyword replaces only the search job and leaves kotsJob running; an empty
     * keyword restarts the live observation.
     */
    fun refreshKots(keyword: String) {
        searchJob?.cancel()
        if (keyword.isNotEmpty()) {
            searchJob = lifecycleScope.launchWhenCreated {
                searchKotsByItemName(keyword)
            }
        } else {
            kotsJob?.cancel()
            kotsJob = lifecycleScope.launchWhenCreated {
                observeKOTs()
            }
        }
    }

    override fun onDestroyView() {
        kotsJob?.cancel()
        searchJob?.cancel()
        // Detaching the layout manager frees the long-lived GridLayoutManager, because a
        // LayoutManager can be attached to only one RecyclerView at a time.
        binding.cancelledOrdersList.layoutManager = null
        listInitialized = false
        super.onDestroyView()
    }

    companion object
}
