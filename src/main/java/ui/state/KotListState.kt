package ui.state

/**
 * State of the home KOT list held by StationKotViewModel.kotListState; it starts at [Initial].
 */
sealed class KotListState {
    object Initial : KotListState()
}
