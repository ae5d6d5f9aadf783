/*
 * Drives a two-stage device setup: a Cognito sign-in using the password held in the screen state,
 * then picking a kitchen and station and activating this device with the backend. Screen events
 * enter through onUiEvent. Dismissed validates the inputs and starts CognitoSignIn with this
 * object as the AuthenticationHandler, so the SDK calls back into getAuthenticationDetails,
 * onSuccess or onFailure. A valid session is written to shared preferences before the
 * onSessionStored hook runs, while picking a kitchen loads its stations and Confirm calls
 * activateKds. Screen data lives in stateFlow, one-off outcomes go out on uiEffects and navigation
 * requests on uiActions; subclasses supply the state flow, device ID, activation type and
 * validation.
 */
package activation

import com.google.firebase.crashlytics.FirebaseCrashlytics
import android.app.Application
import android.content.Context
import android.provider.Settings
import android.util.Log
import androidx.lifecycle.viewModelScope
import app.activation.ActivationAction
import app.activation.ActivationNavigation
import app.activation.ActivationState
import app.activation.ServiceLocator
import app.activation.UiState
import app.repository.TroubleshootRepository
import app.util.AppConstants
import app.util.KotUtils
import auth.CognitoSignIn
import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoDevice
import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoUserSession
import com.amazonaws.mobileconnectors.cognitoidentityprovider.continuations.AuthenticationContinuation
import com.amazonaws.mobileconnectors.cognitoidentityprovider.continuations.AuthenticationDetails
import com.amazonaws.mobileconnectors.cognitoidentityprovider.continuations.ChallengeContinuation
import com.amazonaws.mobileconnectors.cognitoidentityprovider.continuations.MultiFactorAuthenticationContinuation
import com.amazonaws.mobileconnectors.cognitoidentityprovider.handlers.AuthenticationHandler
import com.amazonaws.services.cognitoidentityprovider.model.NotAuthorizedException
import com.amazonaws.services.cognitoidentityprovider.model.UserNotFoundException
import com.auth0.android.jwt.JWT
import com.dradanex.kds.db.model.authetication.Authentication
import com.dradanex.kds.ui.activation.ActivationType
import com.dradanex.kds.ui.activation.MainUiActions
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.math.ceil
import ui.base.BaseViewModel

/**
 * Base ViewModel for the Cognito login and KDS activation flow.
 *
 * @param T The UiState type of the login screen
 */
abstract class BaseAuthViewModel<T : UiState>(application: Application) : BaseViewModel(application), AuthenticationHandler {

    /**
     * Navigation requests for the host screen. With no replay or buffer, emit suspends until every
     * current collector takes the value, and a value sent while nothing collects is dropped.
     */
    var uiActions: MutableSharedFlow<MainUiActions> = MutableSharedFlow()
    /**
     * Read-only view of uiActions, so collectors cannot emit; despite its name it carries
     * MainUiActions, not screen state.
     */
    val uiState = uiActions.asSharedFlow()

    /**
     * One-off outcomes such as Retry, Verified, Activated or Locked; like uiActions it has no
     * replay, so only collectors active at emit time see an effect.
     */
    var uiEffects: MutableSharedFlow<ActivationState> = MutableSharedFlow()

    /**
     * Built on first use; supplies the API interface and the application context that activateKds
     * reads the Android ID through.
     */
    val repository by lazy { ServiceLocator() }
    private val helper by lazy { TroubleshootRepository() }

    /**
     * State flow of the login screen
     */
    abstract val stateFlow: MutableStateFlow<LoginUiState<T>>

    /**
     * Activation type; EMAIL signs in by e-mail
     */
    abstract fun getActivationType(): ActivationType

    /**
     * Device ID used for sign-in and the stored authentication
     */
    abstract fun getDeviceId(): String

    /**
     * Extra claim from the ID token to store as a preference (key to value), or null
     */
    open fun extractExtraClaims(it: JWT): Pair<String, String>? = null


    /**
     * Called when input field values change
     */
    abstract fun onInputChanged(value: String)

    abstract fun showError(message: String)

    /**
     * Hook called after the session is stored.
     * Default implementation does nothing.
     */
    open fun onSessionStored() {}

    final override fun authenticationChallenge(continuation: ChallengeContinuation) {}

    final override fun getMFACode(multiFactorAuthenticationContinuation: MultiFactorAuthenticationContinuation) {}

    /**
     * Called by the Cognito SDK with the user ID. The password comes from the current screen
     * state, and continueTask must follow setAuthenticationDetails or the sign-in does not
     * proceed.
     */
    final override fun getAuthenticationDetails(authenticationContinuation: AuthenticationContinuation, userId: String) {
        val authenticationDetails = AuthenticationDetails(userId, getPassword(), null)
        authenticationContinuation.setAuthenticationDetails(authenticationDetails)
        authenticationContinuation.continueTask()
    }

    final override fun onFailure(exception: Exception) {
        // Credential errors are shown on the input fields instead of as a failure
        var handled = false
        if (exception is NotAuthorizedException) {
            stateFlow.value = stateFlow.value.copy(
                hasPasswordError = true,
                passwordError = ActivationNavigation.Invalid.INSTANCE
            )
            handled = true
        } else if (exception is UserNotFoundException) {
            stateFlow.value = stateFlow.value.copy(
                hasUserIdError = true,
                userIdError = LoginFieldError.Empty.INSTANCE
            )
            handled = true
        }
        // Both credential cases post InputError; any other exception is wrapped in
        // AwsAuthenticationFailed and posted.
        postUiEffect(if (handled) ActivationState.InputError.INSTANCE else ActivationState.AwsAuthenticationFailed(exception))
        Log.e("onFailure ", exception.message ?: "")
    }

    final override fun onSuccess(session: CognitoUserSession?, newDevice: CognitoDevice?) {
        // A null session ends the callback with no state change and no effect posted.
        session ?: return

        // Any throwable from the block below posts Pending and is reported to Crashlytics and
        // logError instead of crashing.
        viewModelScope.launch(CoroutineExceptionHandler { _, throwable ->
            postUiEffect(ActivationState.Pending.INSTANCE)
            FirebaseCrashlytics.getInstance().recordException(throwable)
            logError("Login", throwable)
        }) {
            withContext(Dispatchers.IO) {
                // An invalid session stores nothing and posts Locked instead.
                if (session.isValid) {
                    val accessJwtToken = session.accessToken.jwtToken
                    val jwtToken = session.idToken.jwtToken
                    val refreshToken = session.refreshToken.token
                    val decodedJWT = JWT(jwtToken)
                    val username = session.username
                    // Read from the decoded ID token, not from the access token.
                    val partnerId = decodedJWT.getClaim("partner_id").asString()

                    // Set before the preferences are written, so collectors reacting to
                    // loginSuccessful may run ahead of the stored tokens; work that needs the
                    // tokens belongs in onSessionStored.
                    stateFlow.value =
                        stateFlow.value.copy(loginSuccessful = true)

                    // A subclass may add one claim; its key is written in the same edit as the
                    // fixed AWS_ keys and replaces one of them if the names match.
                    val extraClaims = extractExtraClaims(decodedJWT)
                    getPrefs().edit().apply {
                        putString("AWS_PASSWORD", getPassword())
                        putString("AWS_USERNAME", username)
                        putString("AWS_ACCESS_TOKEN", accessJwtToken)
                        putString("AWS_TOKEN", jwtToken)
                        putString("AWS_REFRESH_TOKEN", refreshToken)
                        putString("AWS_PARTNER_ID", partnerId)

                        extraClaims?.let { (key, value) ->
                            putString(key, value)
                        }
                    }.apply()


                    // Runs only after apply, which updates the in-memory preferences at once, so
                    // the hook can read every key written above.
                    onSessionStored()
                } else {
                    uiEffects.emit(ActivationState.Locked.INSTANCE)
                }
            }
        }
    }

    /**
     * Acts on the view model passed in rather than on this; posts Loading and clears
     * loginSuccessful and the support button flag.
     */
    suspend fun resetState(u: BaseAuthViewModel<T>) {
        u.uiEffects.emit(ActivationState.Loading.INSTANCE)
        u.stateFlow.emit(
            u.stateFlow.value.copy(
                loginSuccessful = false,
                isSupportButtonEnabled = false
            )
        )
    }

    /**
     * Fetches the kitchen's stations on IO. An empty list posts Retry and a non-empty one
     * Verified, and the list is stored in state either way.
     */
    fun getStationsByKitchenId(kitchenId: String?) =
        viewModelScope.launch(CoroutineExceptionHandler { _, exception ->
            logError("KDS-Stations", exception)
            // On any failure the list is emptied and Retry posted, so no stations from an earlier
            // load remain.
            stateFlow.value = stateFlow.value.copy(stations = emptyList())
            postUiEffect(ActivationState.Retry.INSTANCE)
        }) {
            withContext(Dispatchers.IO) {
                val stations = repository.getApiInterface().getStationsByKitchen(kitchenId)
                if (stations.isEmpty()) {

                    uiEffects.emit(ActivationState.Retry.INSTANCE)
                } else {
                    uiEffects.emit(ActivationState.Verified.INSTANCE)
                }
                stateFlow.emit(stateFlow.value.copy(stations = stations))
            }
        }


    /**
     * Single entry point for screen events; subclasses may override it. Each branch updates
     * stateFlow, posts an effect or emits a navigation action.
     */
    open fun onUiEvent(uiEvent: ActivationAction) {
        when (uiEvent) {
            is ActivationAction.PasswordChanged -> onInputChanged(uiEvent.password)
            ActivationAction.Dismissed.INSTANCE -> {
                val state = stateFlow.value

                // Finished marks an empty password and Stopped a non-empty one, and only Stopped
                // counts as no password error. Example: a password of "" gives Finished, so
                // hasPasswordError becomes true and no sign-in starts.
                val navigandum = ActivationNavigation.Finished.INSTANCE.takeIf { getPassword().isEmpty() }
                    ?: ActivationNavigation.Stopped.INSTANCE
                // The code treats LoginFieldError.Pending as the no-error result of the subclass
                // check.
                val validationState = getValidationState()

                val newState = state.copy(
                    hasUserIdError = validationState != LoginFieldError.Pending.INSTANCE,
                    userIdError = validationState,
                    hasPasswordError = navigandum != ActivationNavigation.Stopped.INSTANCE,
                    passwordError = navigandum
                )
                stateFlow.value = newState

                // Sign-in starts only when both checks pass. The EMAIL comparison is passed as
                // CognitoSignIn's last argument, and the result arrives through this object's
                // handler callbacks.
                if (validationState == LoginFieldError.Pending.INSTANCE && navigandum == ActivationNavigation.Stopped.INSTANCE) {
                    val deviceId = getDeviceId()
                    val password = getPassword()
                    postUiEffect(ActivationState.Reset.INSTANCE)
                    CognitoSignIn.INSTANCE.signIn(
                        getApplication(), deviceId, password, this,
                        getActivationType() == ActivationType.EMAIL
                    )
                }
            }

            is ActivationAction.KitchenSelected -> {
                val state = stateFlow.value
                // Clearing the stations and the selected station before loading keeps a station
                // from the previous kitchen from being confirmed with the new one.
                stateFlow.value = state.copy(
                    selectedKitchen = uiEvent.kitchen,
                    stations = emptyList(),
                    selectedStation = null,
                )
                getStationsByKitchenId(uiEvent.kitchen.actCode)
            }

            is ActivationAction.StationSelected -> {
                val state = stateFlow.value
                stateFlow.value = state.copy(
                    selectedStation = uiEvent.station,

                    )
            }

            ActivationAction.Confirm.INSTANCE -> {

                val current = stateFlow.value
                // Activation runs only when both a station and a kitchen are selected; otherwise
                // Confirm does nothing.
                current.selectedStation?.let {
                    current.selectedKitchen?.let { kitchen ->
                        activateKds(it.id, kitchen.actCode)
                    }
                }

            }

            ActivationAction.Cancel.INSTANCE -> {
                // Launched because uiActions.emit suspends until collectors take the value.
                viewModelScope.launch(Dispatchers.IO) {
                    uiActions.emit(MainUiActions.SWITCH_LOGIN)
                }
            }

            ActivationAction.Submit.INSTANCE -> {
                viewModelScope.launch(Dispatchers.IO) {
                    uiActions.emit(MainUiActions.SUPPORT)
                }
            }

            ActivationAction.Back.INSTANCE -> postUiEffect(ActivationState.Registered.INSTANCE)
            ActivationAction.Retry.INSTANCE -> postUiEffect(ActivationState.Submitted.INSTANCE)
        }
    }


    /**
     * Get the password from the current state
     */
    fun getPassword(): String {
        // Sign-in, the stored session and the stored Authentication all read the password from
        // here, so subclasses must keep it in customUiState.
        return stateFlow.value.customUiState.password
    }

    /**
     * Validate the login input and return the appropriate error state
     */
    abstract fun getValidationState(): LoginFieldError

    /**
     * Launches a coroutine so non-suspending callers, including the Cognito callbacks, can send an
     * effect; this method does not fix the order of effects posted close together.
     */
    fun postUiEffect(f: ActivationState) {
        viewModelScope.launch(Dispatchers.IO) {
            uiEffects.emit(f)
        }
    }


    /**
     * Activates the chosen station for this device. On success it stores kitchen, station and
     * layout settings, saves an Authentication record and posts Activated; otherwise it resets the
     * login state.
     */
    fun activateKds(selectedStationId: String?, selectedKitchenId: String?) =
        viewModelScope.launch(CoroutineExceptionHandler { _, exception ->
            logError("KDS-Activation", exception)
            // resetState suspends and the handler is not a coroutine, so it runs in a new launch.
            viewModelScope.launch { resetState(this@BaseAuthViewModel) }
        }) {
            withContext(Dispatchers.IO) {
                // Cleared is posted before the network call starts.
                uiEffects.emit(ActivationState.Cleared.INSTANCE)
                // The backend receives the Android ID from system settings, while the stored
                // Authentication uses getDeviceId.
                val androidId: String = Settings.Secure.getString(
                    (repository.appContextLazy.value as Context).contentResolver,
                    Settings.Secure.ANDROID_ID
                )
                val response = repository.getApiInterface()
                    .activateStation(selectedStationId, androidId, selectedKitchenId)


                val state = stateFlow.value
                // With no station selected, the station is looked up in the loaded list by ID. If
                // none matches, s is null and a null station ID and name are stored.
                val s = if (state.selectedStation==null)state.stations.let {
                    it.firstOrNull { station ->
                        station.id !=null && station.id.equals(
                            selectedStationId
                        )
                    }
                }
                else state.selectedStation
                if (response.activated) {
                    val editor = getPrefs().edit()
                    editor.putString("INTERNAL_ID", response.kdsDeviceInternalId)
                    editor.putString(
                        "DELIVERY_METHOD",
                        response.kitchenMetaData?.metaData?.DELIVERY_MODE
                    )
                    editor.putString(
                        "KITCHEN_NAME",
                        response.kitchenMetaData?.kitchenName
                    )
                    editor.putString(
                        "KITCHEN_ID",
                        response.kitchenMetaData?.kitchenId
                    )
                    editor.putBoolean(
                        "IS_DELIVERY_MODE_CHANGE_ALLOWED",
                        response.kitchenMetaData?.metaData?.IS_DELIVERY_MODE_CHANGE_ALLOWED ?: false
                    )
                    editor.putString(
                        "STATION_ID",
                        s?.id
                    )
                    editor.putString(
                        "STATION_NAME",
                        s?.name
                    )
                    // Columns are the screen diagonal divided by the card width, rounded up: a
                    // ratio of 2.3 gives 3 columns, 3.0 stays 3, and 0.0 is forced to 1.
                    val screenDiagonal = KotUtils.getScreenDiagonalInches(getApplication())
                    val gridScale =
                        screenDiagonal /
                                AppConstants.GRID_LAYOUT_KOT_CARD_WIDTH_IN_INCHES.toDouble()
                    val calculatedColumns =
                        if (gridScale == 0.0) {
                            1
                        } else {
                            ceil(gridScale).toInt()
                        }
                    editor.putInt("Grid_layout_kot_column_item_count_max", calculatedColumns)

                    // -1 marks a missing value, so an existing row count is never overwritten; the
                    // check reads the committed prefs, not this editor's pending edits.
                    if (getPrefs().getInt("KOT_ROW_ITEM_COUNT", -1) == -1) {
                        val screenDiagonal = KotUtils.getScreenDiagonalInches(getApplication())
                        // A diagonal of 7.0 gives 2 items per row; 10.1, or a diagonal of 0.0,
                        // gives 3.
                        if (screenDiagonal != 0.0 && screenDiagonal < 8.2) {
                            editor.putInt("KOT_ROW_ITEM_COUNT", 2)
                        } else {
                            editor.putInt("KOT_ROW_ITEM_COUNT", 3)
                        }
                    }
                    editor.apply()
                    val authentication = Authentication(
                        id = getDeviceId(),
                        password = getPassword(),
                        kdsDeviceInternalId = response.kdsDeviceInternalId,
                        status = true,
                        stationId = s?.id
                    )

                    // Saved in a separate launch, so Activated is emitted without waiting for the
                    // save to finish.
                    viewModelScope.launch(Dispatchers.IO) {
                        saveAuthenticationJob(authentication)
                    }
                    uiEffects.emit(ActivationState.Activated.INSTANCE)
                } else {
                    // A response with activated false calls resetState, which posts Loading rather
                    // than an error effect.
                    resetState(this@BaseAuthViewModel)
                }
            }
        }


}
