/*
 * Drives email-based activation through one MutableStateFlow of LoginUiState that wraps
 * EmailLoginUiState. UI events update the email and password, and the email is checked before
 * sign-in. Once a session is stored, onSessionStored reads the stored kitchen id and fetches
 * kitchens, either for the whole partner or for the listed ids. handleKitchenResponses then
 * chooses a station-selection mode from the kitchen count and posts UI effects. The JWT claim
 * locationIds is paired with the key AWS_KITCHEN_ID, the same key onSessionStored reads from
 * prefs.
 */
package activation2

import android.app.Application
import android.util.Patterns
import androidx.lifecycle.viewModelScope
import app.activation.ActivationAction
import app.activation.ActivationState
import app.converter.StringListConverter2
import activation.BaseAuthViewModel
import activation.LoginFieldError
import activation.LoginUiState
import activation.copy
import com.auth0.android.jwt.JWT
import com.dradanex.kds.KdsApplication
import com.dradanex.kds.R
import com.dradanex.kds.api.response.KitchenResponse
import com.dradanex.kds.ui.activation.ActivationType
import com.dradanex.kds.ui.activation.StationSelectionType
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * ViewModel for the activation flow using email.
 */
class ActivationViewModel(application: Application) :
    BaseAuthViewModel<EmailLoginUiState>(application) {

    /**
     * The support flag is read from resources once, when the ViewModel is built.
     */
    override val stateFlow = MutableStateFlow(
        LoginUiState<EmailLoginUiState>(
            EmailLoginUiState(),
            KdsApplication.appInstance.applicationContext.resources.getBoolean(R.bool.supportEnabled)
        )
    )

    /**
     * The full list is stored before branching. No kitchens posts Retry and sets
     * NO_KITCHEN_TO_MANAGE, two or more sets KITCHEN_AND_STATION, and exactly one becomes the
     * selection before its stations load. Each emit copies the current value, so fields set by
     * earlier emits are kept.
     */
    suspend fun handleKitchenResponses(kitchens: List<KitchenResponse>) {
        val credentialsList = kitchens.map { it.toUiModel() }
        stateFlow.emit(stateFlow.value.copy(kitchens = credentialsList))
        if (kitchens.isEmpty()) {
            postUiEffect(ActivationState.Retry.INSTANCE)
            stateFlow.emit(stateFlow.value.copy(stationSelectionType = StationSelectionType.NO_KITCHEN_TO_MANAGE))
        } else if (kitchens.size != 1) {
            stateFlow.emit(stateFlow.value.copy(stationSelectionType = StationSelectionType.KITCHEN_AND_STATION))
            postUiEffect(ActivationState.Offline.INSTANCE)
        } else {
            // single() cannot throw here because this branch is reached only when the size is
            // exactly 1.
            val kitchen = kitchens.single().toUiModel()
            stateFlow.emit(
                stateFlow.value.copy(
                    selectedKitchen = kitchen,
                    stationSelectionType = StationSelectionType.ONLY_STATION
                )
            )
            getStationsByKitchenId(kitchens.single().id)
        }
    }

    /**
     * Assigning value replaces the state at once without suspending, so callers outside a
     * coroutine can use it.
     */
    fun updateState(customState: EmailLoginUiState) {
        stateFlow.value = stateFlow.value.copy(customUiState = customState)
    }

    /**
     * The entered email serves as the device id.
     */
    override fun getDeviceId(): String {
        return stateFlow.value.customUiState.email
    }

    override fun onSessionStored() {
        val kitchenId = prefs.getString("AWS_KITCHEN_ID", null)
        val partnerId = getPartnerId()
        postUiEffect(ActivationState.Cancelled.INSTANCE)
        // A null kitchen id does not equal "ALL", so it takes the by-ids branch.
        if (kitchenId.equals("ALL")) {
            viewModelScope.launch(
                ActivationExceptionHandler(this),
                block = { handleKitchenResponses(repository.apiInterface.getLocationsByPartner(partnerId)) }
            )
        } else {
            viewModelScope.launch(
                KitchenExceptionHandler(this),
                block = { handleKitchenResponses(repository.apiInterface.getLocationsByIds(StringListConverter2.INSTANCE.toStringList(kitchenId), partnerId)) }
            )
        }
    }

    override fun onInputChanged(password: String) {
        updateState(stateFlow.value.customUiState.copy(password = password))
    }

    override fun onUiEvent(uiEvent: ActivationAction) {
        when (uiEvent) {
            is ActivationAction.EmailChanged -> {
                updateState(stateFlow.value.customUiState.copy(email = uiEvent.email))
            }
            else -> super.onUiEvent(uiEvent)
        }
    }

    override fun showError(userId: String) {
        updateState(stateFlow.value.customUiState.copy(email = userId))
    }

    override fun getValidationState(): LoginFieldError {
        val email = stateFlow.value.customUiState.email
        // An address containing spaces is always invalid
        val input = if (email.isEmpty()) LoginFieldError.NoError.INSTANCE
        else if (email.length != email.replace(" ", "").length) LoginFieldError.Invalid.INSTANCE
        else if (Patterns.EMAIL_ADDRESS.matcher(email.replace(" ", "")).matches()) LoginFieldError.Pending.INSTANCE
        else LoginFieldError.Invalid.INSTANCE
        return input
    }

    override fun extractExtraClaims(jwt: JWT): Pair<String, String> {
        // A missing or non-string claim becomes an empty string through orEmpty.
        return Pair("AWS_KITCHEN_ID", jwt.getClaim("locationIds").asString().orEmpty())
    }

    override fun getActivationType() =
        ActivationType.EMAIL
}
