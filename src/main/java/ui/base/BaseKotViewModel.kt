/*
 * Base view model for a kitchen display station that gets KOTs (from polling or a local device
 * link), prints them and feeds the UI. Station and kitchen ids are read from shared preferences on
 * every access. Results go to the screen through uiState, and connection changes go through
 * statusFlow. Printing follows a fixed path: printKot fetches the order body, optionally attaches
 * a brand footer in getFooterConfiguration, then runs a print job in handleOrder or sendKotOrder.
 * Every print ends by clearing the KOT from kotMap and resetting printJobActive, whether the job
 * succeeds or fails.
 */
package ui.base

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import android.util.Log
import android.widget.Toast
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.workDataOf
import app.service.AuthenticationService
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.dradanex.kds.api.request.UpdateDeliveryPartnerRequest
import com.dradanex.kds.api.response.ItemStatus
import com.dradanex.kds.api.response.StationUpdateResponse
import com.dradanex.kds.api.response.orderdetails.OrderBody
import com.dradanex.kds.api.response.recipecard.RecipeCard
import com.dradanex.kds.db.model.stationkot.Kot
import com.dradanex.kds.db.model.stationkot.OrderSourceType
import com.dradanex.kds.db.model.stationkot.StationKot
import com.dradanex.kds.dto.DishDataBean
import com.dradanex.kds.processor.LocalConnectionStatus
import com.dradanex.kds.workmanager.CleanKOTsWorker
import com.dradanex.local_communicator_sdk.LocalCommunicationManager
import com.dradanex.local_communicator_sdk.log.network.request.OperationalMode
import app.db.kot.KotDao
import app.converter.KdsDatabaseHolder
import app.polling.PollingException
import app.util.PreferenceUtils
import app.processor.KotSyncManager
import app.processor.LocalConnectionListener
import app.processor.LocalKotManager
import app.activity.ActivityMonitorInitializer
import events.PollingEventManager
import printing.PrinterFilters
import app.printer.PrinterService
import app.repository.InvoiceClient
import app.repository.KotRepository
import java.util.ArrayList
import java.util.HashMap
import java.util.concurrent.ExecutionException
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.collections.joinToString

/**
 * Also serves as the LocalConnectionListener that LocalKotManager reports to, because
 * initLocalCommunication passes this instance in.
 */
abstract class BaseKotViewModel(application: Application)
    : AndroidViewModel(application), LocalConnectionListener {

    val context: Context by lazy { application.applicationContext }
    /**
     * A getter rather than a cached value, so each id below is looked up again on every read and
     * reflects preference changes made after the view model was created.
     */
    val preferences: SharedPreferences get() = PreferenceUtils.getPreferences(context)
    /**
     * When STATION_ID is unset this yields the literal "Not found !", not null, and that text then
     * ends up in the polling paths built from it.
     */
    val stationId: String? get() = preferences.getString("STATION_ID", "Not found !")
    val kitchenId: String? get() = preferences.getString("KITCHEN_ID", "Not found !")
    val partnerId: String? get() = preferences.getString("AWS_PARTNER_ID", "Not found !")
    /**
     * An empty default, so printed slips fall back to a blank brand or kitchen name when no
     * station name is stored.
     */
    private val stationName: String? get() = preferences.getString("STATION_NAME", "")
    /**
     * Read by queueKot to decide between printing now and parking the KOT in kotMap; both print
     * helpers and every print-failure handler set it back to false.
     */
    private var printJobActive = false
    val repository by lazy { KotRepository() }
    val repositoryAux by lazy { InvoiceClient() }
    /**
     * A MutableSharedFlow created with no replay, so a status emitted while nothing is collecting
     * is dropped rather than delivered later.
     */
    val statusFlow = MutableSharedFlow<LocalConnectionStatus>()
    private val localKotDao: KotDao by lazy {
        KdsDatabaseHolder.database.kotDao
    }
    /**
     * Keyed by KOT externalId; a second KOT with the same externalId replaces the first.
     */
    val kotMap by lazy { HashMap<String, Kot>() }
    /** Station the home screen was opened for; Home sets it from STATION_ID when it is created. */
    val session = Session()

    class Session {
        @JvmField
        var stationId: String? = null
    }
    /**
     * The DAO query is chosen again on each get: sort order "DESCENDING" selects observeActiveKots
     * and any other value selects observePendingKots.
     */
    val localKotList: Flow<List<Kot>>
        get() = if (LocalKotManager.getSortOrder() == "DESCENDING") localKotDao.observeActiveKots() else localKotDao.observePendingKots()
    private val pollingManager by lazy { ActivityMonitorInitializer() }

    /**
     * Reading the lazy property here forces ActivityMonitorInitializer to be built as soon as the
     * view model exists instead of on first use.
     */
    init {
        // From Home's start, each touch restarts the user-inactivity timer.
        pollingManager
    }
    val uiState = MutableLiveData<UiEvent>()
    /**
     * postValue lets IO coroutines publish events; if several are posted before the main thread
     * runs, only the last one is delivered.
     */
    fun postUiState(event: UiEvent) {
        uiState.postValue(event)
    }

    var pollingEventManager: PollingEventManager<StationKot, StationUpdateResponse>? = null
        private set


    /**
     * The awaited job rethrows any print failure, so removeKot and resetPrintJobActive below run
     * only on success; on failure the caller's CoroutineExceptionHandler performs the same
     * cleanup.
     */
    suspend fun handleOrder(orderBody: OrderBody) {
        viewModelScope.async(
            block = FullOrderPrintJobLambda(orderBody, null) as suspend CoroutineScope.() -> Unit
        ).let {
            it.await()
        }
        removeKot(orderBody.externalId)
        resetPrintJobActive()
    }

    /**
     * Same sequence as handleOrder, but it runs the per-KOT print job with the already filtered
     * order body.
     */
    suspend fun sendKotOrder(kot: Kot, orderData: OrderBody) {
        viewModelScope.async(
            block = KotPrintJobLambda(kot, orderData, this@BaseKotViewModel, null) as suspend CoroutineScope.() -> Unit
        ).let {
            it.await()
        }
        removeKot(orderData.externalId)
        resetPrintJobActive()
    }

    /**
     * The worker receives its repository and view model through static fields set just before
     * enqueueing. Because the unique work uses REPLACE, a second call within the delay cancels the
     * pending run and restarts the timer: 5 s for ORDER_SDK, 10 s for any other source.
     */
    private fun scheduleCleanup(sourceType: OrderSourceType) {
        CleanKOTsWorker.repository = repository
        CleanKOTsWorker.vm = this@BaseKotViewModel
        WorkManager.getInstance(context).enqueueUniqueWork(
            "CleanKOTsWorker",
            ExistingWorkPolicy.REPLACE,
            OneTimeWorkRequestBuilder<CleanKOTsWorker>()
                .setInitialDelay(
                    if (sourceType == OrderSourceType.ORDER_SDK) 5L else 10L,
                    TimeUnit.SECONDS
                )
                .keepResultsForAtLeast(20L, TimeUnit.SECONDS)
                .setInputData(workDataOf("ORDER_SOURCE_TYPE" to sourceType.type))
                .build()
        )
    }

    /**
     * Adds up open item quantities across KOTs into one DishDataBean per dish/group pair and posts
     * the list once, after every KOT has been scanned.
     */
    fun prepareDishesData(kots: List<Kot>) {
        val dishesDataMap = HashMap<String, DishDataBean>()
        viewModelScope.launch(Dispatchers.IO) {
            kots.forEach { kot ->
                if (kot.items == null || kot.eligibleStationIds == null) {
                    return@forEach
                }
                // KOTs not routed to this station, or already COMPLETED or CANCELLED, contribute
                // nothing.
                if (!kot.eligibleStationIds!!.contains(stationId)
                    || (kot.status == "COMPLETED" || kot.status == "CANCELLED")
                ) {
                    return@forEach
                } else {
                    kot.items?.forEach { item ->
                        val kotItemGroupId = item.metaData?.KOT_ITEM_GROUP_ID ?: ""
                        // && binds tighter than ||, so an item is skipped when it is
                        // COMPLETED/CANCELLED, or when it is neither PENDING nor SCHEDULED and has
                        // no group id. For example, an IN_PROGRESS item with group "G1" is still
                        // counted.
                        if (!(item.status == "PENDING" || item.status == "SCHEDULED") && kotItemGroupId == "" || (item.status == "COMPLETED" || item.status == "CANCELLED")) {
                            return@forEach
                        }

                        // For example, menu item "m1" with no group gets key "m1:". Quantities 2
                        // and 3 from two KOTs merge into one entry with count 5.
                        val key = "${item.menuItemId}:$kotItemGroupId"

                        if (dishesDataMap.containsKey(key)) {
                            val data = dishesDataMap[key] ?: return@forEach
                            data.count = data.count.plus(item.quantity)
                        } else {
                            dishesDataMap[key] = DishDataBean(item.menuItemName!!, item.menuItemId!!, item.quantity, kotItemGroupId)
                        }
                    }
                }
            }
            postUiState(UiEvent.ShowDishes(dishesDataMap.values.toList()))
        }
    }

    /**
     * The two printer checks are independent. With both an order printer and a KOT printer
     * attached, the order body is fetched twice and both a full slip and a KOT slip are printed.
     */
    fun printKot(kot: Kot) {
        val hasMenuAndReceipt =
            PrinterService.printers.values.stream().anyMatch(PrinterFilters.ORDER_PRINTER)

        if (hasMenuAndReceipt) {
            val handler = CoroutineExceptionHandler { _, throwable ->
                removeKot(kot.externalId)
                resetPrintJobActive()
                postUiState(UiEvent.PrintFailed())
            }
            viewModelScope.launch(handler) {
                withContext(Dispatchers.IO) {
                    val orderBody = repository.printOrderApi.getOrderBody(kot.orderId)
                    orderBody.brandName = if (kot.brandInfo != null) kot.brandInfo?.name
                    else stationName
                    orderBody.kitchenName = stationName
                    orderBody.kitchenId = preferences.getString("KITCHEN_ID", "default")
                    // A branded KOT goes through the footer lookup with kitchenSlipPrint = true.
                    // Otherwise the full-order job starts in a new coroutine that carries the same
                    // failure handler.
                    if (kot.brandInfo != null)
                        getFooterConfiguration(kot, orderBody, true)
                    else viewModelScope.launch(Dispatchers.IO + handler) {
                        handleOrder(orderBody)
                    }

                }
            }
        }
        val hasMenu =
            PrinterService.printers.values.stream().anyMatch(PrinterFilters.KOT_PRINTER)
        if (hasMenu) {
            val handler = CoroutineExceptionHandler { _, throwable ->
                removeKot(kot.externalId)
                resetPrintJobActive()
                postUiState(UiEvent.PrintFailed())
                throwable.printStackTrace()
            }
            viewModelScope.launch(handler) {
                withContext(Dispatchers.IO) {
                    // only the order's menu details that belong to this KOT's items are kept
                    repository.printOrderApi.getOrderBody(kot.orderId).apply {
                            brandName = if (kot.brandInfo != null) kot.brandInfo?.name
                            else stationName
                            menuDetails = menuDetails?.filter { orderMenu ->
                                kot.items?.any {
                                    it.menuItemId.equals(
                                        orderMenu.internalId,
                                        false
                                    )
                                }!!
                            }
                        }.let { orderBody ->
                            if (kot.brandInfo?.id != null) getFooterConfiguration(kot, orderBody, false)
                            else sendKotOrder(kot, orderBody)
                        }
                }
            }
        }
    }

    /**
     * Empties the repository's item table on the IO dispatcher without waiting for it to finish.
     */
    fun resetTempRalreNix() {
        viewModelScope.launch(Dispatchers.IO) {
            repository.itemDao.deleteAll()
        }
    }

    fun setPollingEnabled(enabled: Boolean) {
        if (enabled) {
            // The manager is built only once. A later call with true skips straight to activating
            // it, even if initialization threw here earlier.
            if (pollingEventManager == null) {//go for initializing.
                // The stored AWS token gets a "Bearer " prefix and is set on the shared
                // AuthenticationService before any polling request is made.
                AuthenticationService.getInstance().token = "Bearer " + preferences.getString("AWS_TOKEN", "")

                // INTERNAL_ID is passed in both header maps under kds-device-internal-id.
                val token = preferences.getString("INTERNAL_ID", "")
                pollingEventManager = PollingEventManager<StationKot, StationUpdateResponse>(
                    "https://polling.example/v2.0/",
                    "stations/$stationId/updates",
                    "stations/$stationId/updates/{offset}/{sequence}",
                    "polling/$stationId/config",
                    StationKot::class.java,
                    StationUpdateResponse::class.java,
                    mapOf(Pair("kds-device-internal-id", token)),
                    mapOf(Pair("kds-device-internal-id", token))
                )
                try {
                    pollingEventManager?.eventListener = KotSyncCallback(this@BaseKotViewModel)
                    // get() blocks the calling thread until initialization completes. Its failures
                    // are logged and reported to Crashlytics rather than rethrown.
                    pollingEventManager?.initialize()?.get()
                } catch (pollingException: PollingException) {
                    Log.e("BaseKotViewModel", "Exception trying to initialize pollingEventManager", pollingException)
                    FirebaseCrashlytics.getInstance().recordException(Throwable("KOT syncing stopped due to PollingException"))
                } catch (interruptedException: InterruptedException) {
                    interruptedException.printStackTrace()
                    FirebaseCrashlytics.getInstance().recordException(Throwable("KOT syncing stopped due to InterruptedException"))
                } catch (executionException: ExecutionException) {
                    Log.e("BaseKotViewModel", "Exception when polling sdk is intialized", executionException)
                    executionException.printStackTrace()
                    FirebaseCrashlytics.getInstance().recordException(Throwable("KOT syncing stopped due to ExecutionException"))
                }
            }
            //when polling permitted.
            pollingEventManager?.active = true
            pollingEventManager?.startPolling()
        } else {
            // Disabling only clears the polling flag; the manager and its listener stay in place
            // for the next enable.
            pollingEventManager?.polling = false
        }
    }

    fun startKotProcessor() {
        viewModelScope.launch(Dispatchers.Main) {
            // The source is fixed to ORDER_SDK, so mode always resolves to ONLINE.
            val orderSourceType = OrderSourceType.ORDER_SDK
            val mode = if (orderSourceType == OrderSourceType.LOCAL_SDK) OperationalMode.OFFLINE else OperationalMode.ONLINE
            LocalCommunicationManager.onKdsSourceChanged(mode)
            statusFlow.emit(LocalConnectionStatus.NO_LOCAL_DEVICE_FOUND)
            KotSyncManager.stopSync()
        }
    }

    /**
     * The !! calls throw only if a stored value is null; a missing key yields the defaults from
     * the getters above.
     */
    fun initLocalCommunication() {
        LocalKotManager
            .start(
                context,
                partnerId!!,
                kitchenId!!,
                preferences.getString("STATION_NAME", "")!!,
                stationId!!,
                repository,
                this@BaseKotViewModel,
                false
            )
    }

    /**
     * A stored LOCAL_SDK value and a missing value both replay temporary KOT updates on IO. Any
     * other stored value clears the temporary items and starts the KOT processor. In every case
     * local communication is started afterwards.
     */
    fun initOrderSource() {
        preferences.getString("ORDER_SOURCE_TYPE", null)?.let {
            if (it.contentEquals(OrderSourceType.LOCAL_SDK.type)) {
                viewModelScope.launch(Dispatchers.IO) {
                    TempKotUpdateHandler(this@BaseKotViewModel).handle()
                }
            } else {
                resetTempRalreNix()
                startKotProcessor()
            }
            initLocalCommunication()
        } ?: run {
            viewModelScope.launch(Dispatchers.IO) {
                TempKotUpdateHandler(this@BaseKotViewModel).handle()
            }
            initLocalCommunication()
        }

    }

    /**
     * enabled = true schedules cleanup for ORDER_SDK after 5 s. false first clears the temporary
     * items and schedules cleanup for LOCAL_SDK after 10 s.
     */
    override fun onOfflineModeChanged(enabled: Boolean) {
        viewModelScope.launch(Dispatchers.Main) {
            val sourceType = if (enabled) {
                Log.e("BaseKotViewModel", "local devices found switching to local-sdk, stopping polling")
                OrderSourceType.ORDER_SDK
            } else {
                Log.e("BaseKotViewModel", "no local device found switching to polling")
                viewModelScope.launch(Dispatchers.IO){
                    resetTempRalreNix()
                }
                OrderSourceType.LOCAL_SDK
            }
            scheduleCleanup(sourceType)
        }
    }

    /**
     * A KOT without an externalId throws here only while a print job is active; otherwise it goes
     * straight to printKot.
     */
    fun queueKot(kot: Kot) {
        if (printJobActive) {
            kotMap[kot.externalId!!] = kot
        } else {
            printKot(kot)
        }
    }

    fun removeKot(externalId: String?) {
        kotMap.remove(externalId)
    }

    fun resetPrintJobActive() {
        printJobActive = false
    }

    @SuppressLint("CheckResult")
    fun processItemStatuses(
        itemStatus: List<ItemStatus>?,
        requestId: String
    ) {
        val successItemIds = ArrayList<String?>()
        val failedItemIds = ArrayList<String?>()
        // An item counts as a success only when it has no errors and its status is
        // PENDING_RESULTS. A null list leaves both lists empty.
        itemStatus?.forEach {
            if (it.errors.isEmpty() && it.status == "PENDING_RESULTS") successItemIds.add(
                it.kotEntityId
            ) else {
                failedItemIds.add(it.kotEntityId)
            }
        }
    }

    override suspend fun onConnectionStatusChanged(status: LocalConnectionStatus) {
        // Suspends until every current collector has taken the status.
        statusFlow.emit(status)
    }

    /**
     * Stops the local link and starts it again with the station values currently in preferences.
     */
    override fun onRestartRequested() {
        LocalKotManager.stop()
        initLocalCommunication()
    }

    override fun onSyncStarted() {
    }

    fun stopLocalSdk() {
        LocalKotManager.stop()
    }

    /**
     * Does nothing when the KOT has no brand id. A failed footer lookup falls back to printing
     * without a footer through the outer handler, while a failed print goes to printFailed.
     */
    fun getFooterConfiguration(kot: Kot, orderData: OrderBody, kitchenSlipPrint: Boolean) {
        kot.brandInfo?.id?.let { brandId ->
            val printFailed = CoroutineExceptionHandler { _, _ ->
                removeKot(kot.externalId)
                resetPrintJobActive()
                postUiState(UiEvent.PrintFailed())
            }
            val handler = CoroutineExceptionHandler { _, throwable ->
                if (kitchenSlipPrint)
                    viewModelScope.launch(Dispatchers.IO + printFailed) { handleOrder(orderData) }
                else viewModelScope.launch(Dispatchers.IO + printFailed) { sendKotOrder(kot, orderData) }
                throwable.printStackTrace()
            }
            viewModelScope.launch(handler) {
                withContext(Dispatchers.IO) {
                    // The footer is replaced only when the brand has a stored configuration;
                    // otherwise the order body's existing footer stays.
                    repositoryAux.invoiceDao.findByBrandId(brandId)?.let { footerConfiguration ->
                        orderData.footer = footerConfiguration
                    }
                    if (kitchenSlipPrint)
                        viewModelScope.launch(Dispatchers.IO + printFailed) { handleOrder(orderData) }
                    else viewModelScope.launch(Dispatchers.IO + printFailed) { sendKotOrder(kot, orderData) }
                }
            }
        }
    }

    fun fetchRecipeCards(kot: Kot) {
        val exceptionHandler = CoroutineExceptionHandler { coroutineContext, throwable ->
            Toast.makeText(context, "Error getting recipe card", Toast.LENGTH_SHORT).show()
            Log.e("getRecipeCards", throwable.message.toString())
            FirebaseCrashlytics.getInstance().recordException(throwable)
        }
        viewModelScope.launch(exceptionHandler) {
            withContext(Dispatchers.IO) {
                // Menu item ids are joined with commas, so items "a" and "b" are requested as
                // "a,b". A null or empty result posts NoRecipeFound.
                kot.items?.joinToString(",") { it.menuItemId!! }.let { ids ->
                    val recipeCards = repository.basicApi.getRecipeCards(ids)
                    if (!recipeCards.isNullOrEmpty()) postUiState(UiEvent.RecipeCards(recipeCards as ArrayList<RecipeCard>))
                    else postUiState(UiEvent.NoRecipeFound())
                }
            }
        }
    }

    /** Sends the delivery mode changes of a KOT's items for this station. */
    suspend fun deliveryPartnerUpdater(requests: List<UpdateDeliveryPartnerRequest>) {
        // Hands the requests to DeliveryPartnerUpdater along with this view model.
        DeliveryPartnerUpdater(this, requests).update()
    }
}
