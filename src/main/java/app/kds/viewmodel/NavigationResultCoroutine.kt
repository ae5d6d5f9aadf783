/*
 * Turns the flag into a NavigationResult on repository2, with false becoming Dismissed and true
 * becoming Confirmed.
 */
package app.kds.viewmodel

import app.kds.state.NavigationResult

class NavigationResultCoroutine(
    val flag: Boolean,
    val viewModel: StationKotViewModel
) {
    suspend operator fun invoke() {
        if (!flag) {
            viewModel.repository2.value = NavigationResult.Dismissed
        } else {
            viewModel.repository2.value = NavigationResult.Confirmed
        }
    }
}
