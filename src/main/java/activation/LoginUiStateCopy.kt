package activation

import app.activation.ActivationNavigation
import app.activation.LoginCredentials
import app.activation.UiState
import com.dradanex.kds.api.response.Station
import com.dradanex.kds.ui.activation.StationSelectionType

/**
 * Copy of the Java LoginUiState with named arguments, for the Kotlin callers.
 */
fun <T : UiState> LoginUiState<T>.copy(
    customUiState: T = this.customUiState,
    hasUserIdError: Boolean = this.hasUserIdError,
    userIdError: LoginFieldError = this.userIdError,
    hasPasswordError: Boolean = this.hasPasswordError,
    passwordError: ActivationNavigation = this.passwordError,
    loginSuccessful: Boolean = this.loginSuccessful,
    activating: Boolean = this.activating,
    stationSelectionType: StationSelectionType = this.stationSelectionType,
    kitchens: List<LoginCredentials> = this.kitchens,
    selectedKitchen: LoginCredentials? = this.selectedKitchen,
    stations: List<Station> = this.stations,
    selectedStation: Station? = this.selectedStation,
    isSupportButtonEnabled: Boolean = this.isSupportButtonEnabled
): LoginUiState<T> = LoginUiState(
    customUiState, hasUserIdError, userIdError, hasPasswordError, passwordError, loginSuccessful, activating,
    stationSelectionType, kitchens, selectedKitchen, stations, selectedStation, isSupportButtonEnabled
)
