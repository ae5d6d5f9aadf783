/*
 * Holds the state of a station's KOT screen as LiveData and StateFlows, plays the incoming-order
 * alert sound, and sends acknowledge, hold, cancel, wastage and auto-start requests. Those
 * requests go through repository.basicApi or the local communicator SDK. On construction it
 * creates the media player and registers itself and its repository with KotSyncManager, so sync
 * callbacks land in onSyncFailed and onSyncFinished. Most work runs in viewModelScope on
 * Dispatchers.IO, with exception handlers that log or report to Crashlytics instead of rethrowing.
 * The companion functions take the view model as a parameter and use its repository and scope for
 * item cancellation.
 */
package app.kds.viewmodel

import android.app.Application
import android.media.MediaPlayer
import android.util.Log
import androidx.core.content.edit
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.perf.FirebasePerformance
import com.dradanex.kds.R
import com.dradanex.kds.api.request.OnHoldRequest
import com.dradanex.kds.api.request.Wastage
import com.dradanex.kds.db.model.authetication.LoginResult
import com.dradanex.kds.db.model.catalogitem.CatalogItem
import com.dradanex.kds.db.model.stationkot.Item
import com.dradanex.kds.db.model.stationkot.Kot
import com.dradanex.local_communicator_sdk.LocalCommunicationManager
import com.dradanex.local_communicator_sdk.listeners.HoldKotListener
import com.dradanex.local_communicator_sdk.listeners.failure.LocalRequestFailure
import com.dradanex.local_communicator_sdk.network.request.holdkot.HoldKotRequest
import com.dradanex.local_communicator_sdk.network.request.holdkot.HoldReason
import app.processor.HoldKotProcessor
import app.processor.KotSyncManager
import app.processor.LocalKotManager
import app.kds.state.NavigationResult
import com.dradanex.kds.version.VersionUpdateState
import state.UiState
import state.VersionUpdateEvent
import ui.base.BaseKotViewModel
import ui.base.KotListAction
import ui.base.UiEvent
import ui.state.KotListState
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class StationKotViewModel(application: Application) : BaseKotViewModel(application) {

    /**
     * Created once by initMediaPlayer; startAlertSound and stopAlertSound do nothing while it is
     * null.
     */
    var player: MediaPlayer? = null

    @JvmField
    val isLoading = MutableLiveData<Boolean>()
    val isSyncing = MutableLiveData<Boolean>()
    @JvmField
    val loginResult = MutableLiveData<LoginResult>()
    val screenState = MutableLiveData<KotListAction>()
    val pendingCount = MutableLiveData<Int>()
    /**
     * Starts at KotListState.Initial until something else sets it.
     */
    val kotListState: MutableStateFlow<KotListState> = MutableStateFlow(KotListState.Initial)
    /** Colour resource of the network health indicator, set from NETWORK_HEALTH_MESSAGE. */
    val healthColor = MutableLiveData<Int>()
    /** Whether the dishes side panel is shown; all three tabs follow it. */
    val dishesPanelExpanded = MutableLiveData<Boolean>()
    /** How the user left the last confirmation, set by NavigationResultCoroutine. */
    val repository2 = MutableStateFlow<NavigationResult?>(null)
    /** State of the version update dialog. */
    val versionUiState = MutableStateFlow<UiState>(UiState.Idle)
    /** UpdateAvailable shows the dialog (Ready); Loading, after the user starts the update, opens the store. */
    val versionUpdateState: Flow<VersionUpdateState>
        get() = versionUiState.mapNotNull {
            // Idle, ContactSupport and any other state map to null, and mapNotNull drops them, so
            // collectors see nothing for those states; each read of the property builds a new
            // mapped flow.
            when (it) {
                UiState.UpdateAvailable -> VersionUpdateState.Ready
                UiState.Loading -> VersionUpdateState.UpdateRequired
                else -> null
            }
        }

    init {
        // The player is created before the view model is handed to KotSyncManager, so a sync
        // callback can already find a player.
        initMediaPlayer()
        // KotSyncManager keeps these references; sync completion comes back through the overrides
        // of onSyncFailed and onSyncFinished.
        KotSyncManager.stationKotViewModel = this
        KotSyncManager.stationKotRepository = repository
    }

    fun setPendingCount(count: Int) {
        pendingCount.value = count
    }

    @JvmField
    val TAG = StationKotViewModel::class.java.simpleName

    fun setSyncing(isSyncing: Boolean) {
        this.isSyncing.value = isSyncing
    }

    fun setHealthColor(color: Int) {
        healthColor.value = color
    }

    fun setShowingDishes(showing: Boolean) {
        dishesPanelExpanded.value = showing
    }

    /**
     * Called when the incoming-order alert ends: the created, replaced and increased counts behind
     * the incoming badge start again from 0.
     */
    fun resetAnimation() {
        LocalKotManager.reset()
    }

    /** After the KOT updates were reviewed: the dishes panel is rebuilt from the live KOTs. */
    suspend fun refreshKots() {
        // first() suspends until localKotList emits, then uses only that one snapshot; later
        // emissions are not followed here.
        prepareDishesData(localKotList.first())
    }

    fun onVersionUpdateUiEvent(event: VersionUpdateEvent) {
        viewModelScope.launch {
            // The handler is built from the event and this view model and is invoked at once
            // inside the launched coroutine.
            VersionUpdateEventHandler(event, this@StationKotViewModel)()
        }
    }

    /** A store that could not be opened leaves the dialog on ContactSupport. */
    fun handleStoreLaunchResult(updated: Boolean) {
        // true returns the dialog to Idle; false moves it to ContactSupport.
        versionUiState.value = if (updated) UiState.Idle else UiState.ContactSupport
    }

    fun flushRestaurantData() {
        // Failures here are only printed, not reported or shown to the user.
        viewModelScope.launch(CoroutineExceptionHandler { _, throwable ->
            throwable.printStackTrace()
        }) {
            withContext(Dispatchers.IO) {
                // KOT rows are deleted first, then repository.clearKots runs; both happen on IO,
                // in that order.
                repository.kotDao.deleteAllKots()
                Log.e(TAG, "flushRestaurantData: Deleted all kots")
                repository.clearKots()
                Log.e(TAG, "flushRestaurantData: Deleted all Items")
            }
        }
    }


    fun stopAlertSound() {
        player?.apply {
            isLooping = false
            // pause rather than stop keeps the player prepared, so a later startAlertSound can
            // call start() again.
            if (isPlaying) pause()
        }
    }

    fun setKotAcknowledged(kot: Kot) {
        // Runs on IO; a failed acknowledge is only logged, and the screen is not told.
        viewModelScope.launch(Dispatchers.IO + CoroutineExceptionHandler { _, e -> Log.e(TAG, e.message.toString()) }) {
            repository.basicApi.acknowledgeKot(
                stationId,
                kot.id,
                kot
            )
        }
    }

    fun updateCancelledItems(kot: Kot, itemIds: List<Item>) {
        viewModelScope.launch(Dispatchers.IO) {
            // map is used only for its side effect: each passed item is marked MARKED_FOR_CANCEL
            // and isCancelled.
            itemIds.map { item -> item.status = "MARKED_FOR_CANCEL"; item.isCancelled = true }

            // The kot's own item objects are matched by id and marked too, because the passed
            // items may be other instances; these get the status only, not isCancelled.
            kot.items?.filter { item -> itemIds.map { it.id }.contains(item.id) }
                ?.map { it.status = "MARKED_FOR_CANCEL" }

            // The kot is saved before the items are deleted by id on the next line.
            repository.saveKot(kot)

            itemIds.forEach { repository.kotDao.deleteItemById(it.id) }
        }
    }

    fun putOnHold(request: OnHoldRequest?) {
        // The trace is stopped either at the end of the coroutine or in the exception handler.
        val trace = FirebasePerformance.startTrace("KDS2-displayOnHoldKots")
        // Null when the request or its list is null; the !! below then throws inside the
        // coroutine, and the handler logs it and stops the trace.
        val kotIds = request?.kotItemList?.map { it.kotId }
        viewModelScope.launch(Dispatchers.IO + CoroutineExceptionHandler { _, e -> Log.e(TAG, e.message.toString()); trace.stop() }) {
            val kotDetails = repository.kotDao.findKotsByIds(kotIds!!)
            // The source type of the first found KOT decides the path for every id; an empty
            // lookup throws there and reaches the handler.
            if (LocalKotManager.isLocalSdkSource(kotDetails[0].orderSourceType)) {
                val listener = object : HoldKotListener {
                    // On success a new coroutine runs HoldKotProcessor on IO for all kotIds.
                    override fun onSuccess() {
                        viewModelScope.launch(CoroutineExceptionHandler { _, error ->
                            Log.e(TAG, error.message.toString())
                        }) {
                            withContext(Dispatchers.IO) {
                                HoldKotProcessor.process(repository, kotIds)
                            }
                        }
                    }

                    // Failures are only logged; no local hold processing happens for them.
                    override fun onFailure(message: LocalRequestFailure) {
                        when (message) {
                            is LocalRequestFailure.CompleteFailure -> {
                                Log.e(TAG, message.message)
                            }
                            is LocalRequestFailure.KotDoesNotExists -> {
                                Log.e(TAG, message.kotId)
                            }
                            else -> {

                            }
                        }
                    }

                    // A partial success is handled like a full one, so HoldKotProcessor still runs
                    // for every id in kotIds.
                    override fun onPartiallySuccessful(error: LocalRequestFailure.PartiallyFailure) {
                        Log.e("HoldKot", "Partially success with error: ${error.message}")
                        this.onSuccess()
                    }
                }
                // The hold reason carries type, otherReasonText as desc, and missingIngredients as
                // missingIngredientIds.
                val holdKotReq = request!!.onHoldReason.let { onHoldReason ->
                    HoldKotRequest(
                        kotIds = kotIds,
                        reason = HoldReason(
                            type = onHoldReason?.type,
                            desc = request.onHoldReason?.otherReasonText,
                            missingIngredientIds = request.onHoldReason?.missingIngredients
                        )
                    )
                }
                LocalCommunicationManager.holdKot(holdKotReq, listener)
            } else {
                // The server path passes the returned item statuses and request id to
                // processItemStatuses.
                val response = repository.basicApi.putItemsOnHold(stationId, request)
                processItemStatuses(response.itemStatus, response.requestId)
            }
            trace.stop()
        }
    }

    override fun onSyncFailed() {
        // Both sync callbacks hide the loader and stop syncing; this one stops on Main, while
        // onSyncFinished stops on IO.
        postUiState(UiEvent.HideLoader())
        viewModelScope.launch(Dispatchers.Main) {
            KotSyncManager.stopSync()
        }
    }

    override fun onSyncFinished() {
        postUiState(UiEvent.HideLoader())
        viewModelScope.launch(Dispatchers.IO) {
            KotSyncManager.stopSync()
        }
    }


    fun initMediaPlayer() {
        // Guards against creating a second player; a repeated call keeps the existing one.
        if (player == null) {
            val mediaPlayer = MediaPlayer.create(context, R.raw.alert)
            mediaPlayer.isLooping = true
            player = mediaPlayer
        }
    }

    fun startAlertSound(shouldLoop: Boolean) {
        player?.apply {
            // With shouldLoop false the alert plays once; with true it repeats until
            // stopAlertSound.
            isLooping = shouldLoop
            start()
        }
    }

    fun postWastage(wastage: Wastage) {
        // Errors are both recorded in Crashlytics and logged; nothing is retried.
        val coroutineExceptionHandler = CoroutineExceptionHandler { _, exception ->
            FirebaseCrashlytics.getInstance().recordException(exception)
            Log.e(
                TAG,
                "An exception has occurred while sending postWastage request: ${exception.message}"
            )
        }
        viewModelScope.launch(coroutineExceptionHandler) {
            withContext(Dispatchers.IO) {
                repository.basicApi.postWastage(wastage)
            }
        }
    }

    fun updateAutoStartData(mode: String, soundDurationInSeconds: String) {
        viewModelScope.launch(CoroutineExceptionHandler { _, exception ->
            FirebaseCrashlytics.getInstance().recordException(exception)
        }) {
            withContext(Dispatchers.IO) {
                // The server is sent the given mode and duration, and its reply, not the
                // arguments, is what gets stored.
                val autoStartModeConfig =
                    repository.basicApi.getAutoStartMode(mode, soundDurationInSeconds)
                val autoStartMode = autoStartModeConfig.autoStartMode
                val autoStartSoundDurationInSeconds =
                    autoStartModeConfig.autoStartSoundDurationInSeconds
                preferences.edit {
                    putString("AUTO_START_MODE", autoStartMode)
                    // A null duration from the server is stored as 3; for example, a reply with no
                    // duration saves AUTO_START_SOUND_DURATION = 3.
                    putLong(
                        "AUTO_START_SOUND_DURATION",
                        autoStartSoundDurationInSeconds ?: 3
                    )
                }
            }
        }
    }

    companion object {
        const val ZERO = 0

        /**
         * Currently cancelling individual kot item
         */
        suspend fun cancelKotItem(listener: StationKotViewModel, item: Item, kot: Kot?) {
            if (kot != null) {
                // Catalog items are looked up by the item's menuItemId and the kot's brand id,
                // which may be null.
                val catalogItem =
                    listener.repository.basicApi.getCatalogItems(item.menuItemId, kot.brandInfo?.id)
                val catalogs = arrayListOf<CatalogItem>()
                val itemIds = arrayListOf<Item>()
                itemIds.add(item)
                // Groups with null catalogItems are skipped; the others have every entry stamped
                // with the cancelled item's menuItemId and are collected into catalogs.
                catalogItem.forEach {
                    if (it.catalogItems != null) {
                        if (it.catalogItems!!.isNotEmpty()) {
                            it.catalogItems!!.forEach { catalogItem ->
                                catalogItem.menuItemId = item.menuItemId
                            }
                        }
                        catalogs.addAll(it.catalogItems!!)
                    }
                }
                // The dialog gets the item, the kot, the collected catalogs and a one-element list
                // holding the item.
                listener.postUiState(
                    UiEvent.ShowCancellationAlertDialog(item, kot, catalogs, itemIds)
                )
                // The item row is deleted after the dialog event is posted, whether or not the
                // user confirms.
                listener.repository.kotDao.deleteItemById(item.id)
            } else {
                listener.repository.kotDao.deleteItemById(item.id)
                // The row is still deleted before the exception reaches the caller.
                throw IllegalStateException("Kot does not exists in db")
            }
        }

        fun signalCancellation(
            listener: StationKotViewModel,
            kotIds: List<Kot>? = null,
            kotItems: List<Item>? = null
        ) {
            // kotIds wins when both lists are given; when both are null nothing is launched.
            if (kotIds != null) {
                // Whole KOTs use the polling signal and item lists use the local signal, each with
                // its own crash-reporting handler.
                listener.viewModelScope.launch(SecondaryCrashReportingExceptionHandler()) {
                    val result = PollingCancellationSignal(kotIds, listener)()
                    Log.d("StationKotViewModel", "CancelledStatus: $result")
                }
            } else if (kotItems != null) {
                listener.viewModelScope.launch(CrashReportingExceptionHandler()) {
                    val result = LocalCancellationSignal(kotItems, listener)()
                    Log.d("StationKotViewModel", "CancelledStatus: $result")
                }
            }
        }

    }
}
