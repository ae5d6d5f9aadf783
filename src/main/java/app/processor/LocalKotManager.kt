/*
 * Receives kitchen order ticket requests from the local communication SDK and sends each one to a
 * processor that updates the local repository. start() stores the repository, the broadcast
 * manager and the preferences, starts the SDK with this object as both network and event listener,
 * and launches two observer jobs on the shared scope. stop() cancels that scope and clears the
 * state. When forwardAll is set, every incoming request is serialized and stored as a temporary
 * update instead of being processed. Results from item and order processors take a quantity from
 * counters held on the processor objects and go out as a local broadcast, and reset() zeroes those
 * counters.
 */
package app.processor

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.util.Log
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.repository.KotRepository
import app.util.KotMapper
import app.util.PreferenceUtils
import com.dradanex.kds.api.response.FunctionResponse
import com.dradanex.kds.db.model.stationkot.OrderSourceType
import com.dradanex.kds.db.model.stationkot.TempKotUpdate
import com.dradanex.local_communicator_sdk.LocalCommunicationConfig
import com.dradanex.local_communicator_sdk.LocalCommunicationManager
import com.dradanex.local_communicator_sdk.LocalNetworkListener
import com.dradanex.local_communicator_sdk.data.remote.model.RequestRetryConfiguration
import com.dradanex.local_communicator_sdk.model.ui.HostInfoUiModel
import com.dradanex.local_communicator_sdk.network.request.KotEventsListener
import com.dradanex.local_communicator_sdk.network.request.RequestBody
import com.dradanex.local_communicator_sdk.network.request.additem.AddItemRequest
import com.dradanex.local_communicator_sdk.network.request.cancelitem.CancelItemRequest
import com.dradanex.local_communicator_sdk.network.request.cancelkot.CancelOrderRequest
import com.dradanex.local_communicator_sdk.network.request.cleanupkotcache.CleanupKotCacheRequest
import com.dradanex.local_communicator_sdk.network.request.completekot.CompleteKotRequest
import com.dradanex.local_communicator_sdk.network.request.holditem.HoldItemRequest
import com.dradanex.local_communicator_sdk.network.request.holdkot.HoldKotRequest
import com.dradanex.local_communicator_sdk.network.request.holdorder.HoldOrderRequest
import com.dradanex.local_communicator_sdk.network.request.publishkot.PublishKotsRequest
import com.dradanex.local_communicator_sdk.network.request.resumeitem.ResumeItemRequest
import com.dradanex.local_communicator_sdk.network.request.resumekot.ResumeKotRequest
import com.dradanex.local_communicator_sdk.network.request.resumeorder.ResumeOrderRequest
import com.dradanex.local_communicator_sdk.network.request.startkot.StartKotRequest
import com.dradanex.local_communicator_sdk.network.request.updateitemquantity.DecreaseItemRequest
import com.dradanex.local_communicator_sdk.network.request.updateitemquantity.IncreaseItemRequest
import com.dradanex.local_communicator_sdk.network.response.metadata.MetaData
import com.dradanex.local_communicator_sdk.network.response.metadata.PlatformType
import com.dradanex.local_communicator_sdk.network.service.Environment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONException
import org.json.JSONObject
import java.util.Calendar
import java.util.Date
import kotlinx.coroutines.CoroutineScope

/**
 * A single object, so every field below is shared by all callers and keeps its value between
 * start() and stop() cycles.
 */
object LocalKotManager : LocalNetworkListener, KotEventsListener<RequestBody> {
    @JvmField
    var scope = CoroutineScope(Dispatchers.IO + LocalKotExceptionHandler())

    /**
     * Reading this before the first start() throws UninitializedPropertyAccessException. stop()
     * does not clear it, so it keeps the last repository.
     */
    lateinit var kotRepository: KotRepository
    private var broadcastManager: LocalBroadcastManager? = null
    var listener: LocalConnectionListener? = null
    private var preferences: SharedPreferences? = null
    /**
     * When true, onKotEventReceived stores every request through storeKotUpdate and skips all
     * processors and broadcasts.
     */
    private var forwardAll: Boolean = false

    fun start(
        context: Context,
        storeId: String,
        storeName: String,
        outletId: String,
        outletName: String,
        stationKotRepository: KotRepository,
        connectionListener: LocalConnectionListener?,
        forwardAll: Boolean
    ) {
        this.kotRepository = stationKotRepository
        // The scope is rebuilt when stop() has cancelled it, because a cancelled scope starts no
        // new coroutines. A still-active scope is kept so stop() can cancel what runs on it.
        if (!this.scope.isActive) {
            this.scope = CoroutineScope(Dispatchers.IO + LocalKotExceptionHandler())
        }
        this.broadcastManager = LocalBroadcastManager.getInstance(context)
        this.listener = connectionListener
        this.preferences = PreferenceUtils.getPreferences(context)
        this.forwardAll = forwardAll
        // The store and outlet identity and the KDS platform type go into the metadata sent with
        // the SDK config. The two boolean flags and the default retry configuration are passed
        // through unchanged.
        val config = LocalCommunicationConfig(
            Environment.PRODUCTION, MetaData(
                storeId,
                storeName,
                "",
                outletName,
                outletId,
                PlatformType.KDS
            ), true, RequestRetryConfiguration.getDefaultConfigurations(), true
        )
        // If the SDK throws IllegalStateException, the fields above are already updated but
        // neither observer job is launched on this call.
        try {
            LocalCommunicationManager.start(
                context,
                this@LocalKotManager.javaClass.name,
                this@LocalKotManager,
                this@LocalKotManager,
                config
            )
            // Each observer gets its own coroutine so that one job suspending does not hold back
            // the other. The job is created and then called through its invoke operator.
            this.scope.launch(LocalKotExceptionHandler()) {
                ObserveLocalDevicesJob()()
            }
            this.scope.launch(LocalKotExceptionHandler()) {
                ObservePosConnectionsJob()()
            }
        } catch (e: IllegalStateException) {
            Log.e("LocalKotManager", "LCM is already started")
        }
    }

    /**
     * Cancelling the scope ends the observer jobs and any processor coroutines still running. The
     * next start() builds a new scope because this one stays cancelled.
     */
    fun stop() {
        this.scope.cancel()
        this.broadcastManager = null
        this.listener = null
        this.preferences = null
        this.forwardAll = false
        // An IllegalArgumentException from the SDK is only logged, so stop() still returns
        // normally after the fields are cleared.
        try {
            LocalCommunicationManager.stop()
        } catch (e: IllegalArgumentException) {
            Log.e("LocalKotManager", e.message.toString())
        }
    }

    /**
     * Each request runs in its own coroutine on the IO scope, so this callback returns at once.
     * Two requests that arrive close together can run in parallel and finish in either order.
     */
    override fun onKotEventReceived(body: RequestBody) {
        if (this.forwardAll) {
            this.scope.launch(LocalKotExceptionHandler()) {
                withContext(Dispatchers.IO) {
                    this@LocalKotManager.storeKotUpdate(body)
                }
            }
            return
        }
        // The when has no else branch, so a request type not listed here is dropped without any
        // log.
        when (body) {
            is PublishKotsRequest -> {
                this.scope.launch(LocalKotExceptionHandler()) {
                    withContext(Dispatchers.IO) {
                        val result =
                            CreateOrderProcessor.createOrder(this@LocalKotManager.kotRepository, body)
                        // The quantity is set before broadcasting so that receivers see the
                        // combined counter value in the response.
                        this@LocalKotManager.applyQuantity(result)
                        this@LocalKotManager.broadcastResponse(result)
                    }
                }
            }

            is AddItemRequest -> {
                this.scope.launch(LocalKotExceptionHandler()) {
                    withContext(Dispatchers.IO) {
                        val result =
                            AddItemProcessor.processRequest(
                                this@LocalKotManager.kotRepository,
                                body
                            )
                        this@LocalKotManager.applyQuantity(result)
                        this@LocalKotManager.broadcastResponse(result)
                    }
                }
            }

            is IncreaseItemRequest -> {
                this.scope.launch(LocalKotExceptionHandler()) {
                    withContext(Dispatchers.IO) {
                        val result =
                            IncreaseItemQuantityProcessor.processRequest(
                                this@LocalKotManager.kotRepository,
                                body
                            )
                        this@LocalKotManager.applyQuantity(result)
                        this@LocalKotManager.broadcastResponse(result)
                    }
                }
            }

            is DecreaseItemRequest -> {
                this.scope.launch(LocalKotExceptionHandler()) {
                    withContext(Dispatchers.IO) {
                        val result =
                            DecreaseItemProcessor.processRequest(
                                this@LocalKotManager.kotRepository,
                                body
                            )
                        this@LocalKotManager.applyQuantity(result)
                        this@LocalKotManager.broadcastResponse(result)
                    }
                }
            }

            is StartKotRequest -> {
                // Start, hold, complete and resume requests for KOTs and orders change only the
                // repository and send no broadcast.
                this.scope.launch(LocalKotExceptionHandler()) {
                    withContext(Dispatchers.IO) {
                        StartKotProcessor.startKot(this@LocalKotManager.kotRepository, body.kotId)
                    }
                }
            }

            is HoldKotRequest -> {
                body.kotIds
                this.scope.launch(LocalKotExceptionHandler()) {
                    withContext(Dispatchers.IO) {
                        // If kotIds is null, the !! throws NullPointerException inside the
                        // coroutine, and the scope's exception handler receives it.
                        HoldKotProcessor.process(this@LocalKotManager.kotRepository, body.kotIds!!)
                    }
                }
            }

            is CompleteKotRequest -> {
                this.scope.launch(LocalKotExceptionHandler()) {
                    withContext(Dispatchers.IO) {
                        CompleteKotProcessor.completeKot(this@LocalKotManager.kotRepository, body.kotId)
                    }
                }
            }

            is ResumeKotRequest -> {
                this.scope.launch(LocalKotExceptionHandler()) {
                    withContext(Dispatchers.IO) {
                        ResumeKotProcessor.process(this@LocalKotManager.kotRepository, body.kotId)
                    }
                }
            }

            is CancelItemRequest -> {
                this.scope.launch(LocalKotExceptionHandler()) {
                    withContext(Dispatchers.IO) {
                        // Cancel, hold and resume results for items and orders are broadcast
                        // without applyQuantity, so their quantity stays as the processor set it.
                        val result =
                            CancelItemProcessor.cancelItem(this@LocalKotManager.kotRepository, body)
                        this@LocalKotManager.broadcastResponse(result)
                    }
                }
            }

            is HoldItemRequest -> {
                this.scope.launch(LocalKotExceptionHandler()) {
                    withContext(Dispatchers.IO) {
                        val result =
                            HoldItemProcessor.processRequest(this@LocalKotManager.kotRepository, body)
                        this@LocalKotManager.broadcastResponse(result)
                    }
                }
            }

            is ResumeItemRequest -> {
                this.scope.launch(LocalKotExceptionHandler()) {
                    withContext(Dispatchers.IO) {
                        val result =
                            ResumeItemProcessor.processRequest(
                                this@LocalKotManager.kotRepository,
                                body
                            )
                        this@LocalKotManager.broadcastResponse(result)
                    }
                }
            }

            is CancelOrderRequest -> {
                this.scope.launch(LocalKotExceptionHandler()) {
                    withContext(Dispatchers.IO) {
                        val result =
                            CancelOrderProcessor.cancelOrder(
                                this@LocalKotManager.kotRepository,
                                body
                            )
                        this@LocalKotManager.broadcastResponse(result)
                    }
                }
            }

            is HoldOrderRequest -> {
                this.scope.launch(LocalKotExceptionHandler()) {
                    withContext(Dispatchers.IO) {
                        HoldOrderProcessor.process(this@LocalKotManager.kotRepository, body.kotIds)
                    }
                }
            }

            is ResumeOrderRequest -> {
                this.scope.launch(LocalKotExceptionHandler()) {
                    withContext(Dispatchers.IO) {
                        ResumeOrderProcessor.resumeOrders(this@LocalKotManager.kotRepository, body.kotIds)
                    }
                }
            }

            is CleanupKotCacheRequest -> {
                this.scope.launch(LocalKotExceptionHandler()) {
                    withContext(Dispatchers.IO) {
                        // The cutoff is one day before now, in epoch milliseconds. For example, a
                        // request at noon passes the previous day's noon to
                        // deleteOldCompletedKots. Calendar.add also handles the step back across a
                        // month or year boundary.
                        val currentDate = Calendar.getInstance()
                        currentDate.time = Date()
                        currentDate.add(Calendar.DAY_OF_YEAR, -1)
                        this@LocalKotManager.kotRepository.kotDao.deleteOldCompletedKots(currentDate.timeInMillis)
                    }
                }
            }
        }
    }

    /**
     * The SDK's registration and discovery callbacks are not acted on here, so failures reported
     * through them leave no log entry.
     */
    override fun onDeviceRegisterFailure(message: String, hostInfoUiModel: HostInfoUiModel) {
        // Ignore
    }

    override fun onDeviceDiscoverFailure(message: String) {
        // Ignore
    }

    override fun onDeviceRegistered(hostInfoUiModel: HostInfoUiModel) {
        // Ignore
    }

    /**
     * Gson turns the request into JSON, and the concrete class name is added under "subtype" so
     * the stored text records which request type it came from.
     */
    suspend fun storeKotUpdate(body: RequestBody) {
        val tempBody = KotMapper.getGson().toJson(body)
        val key = body.javaClass.name

        // If Gson's output cannot be parsed as a JSON object, jsonBody becomes null and the
        // request is dropped without being stored.
        val jsonBody: String? = try {
            val json = JSONObject(tempBody)
            // JSONObject.put replaces any existing "subtype" field in the serialized request.
            json.put("subtype", key)
            json.toString()
        } catch (e: JSONException) {
            null
        }

        if (jsonBody != null) {
            val tmpOrderUpdate = TempKotUpdate(body = jsonBody)
            this.kotRepository.itemDao.insert(tmpOrderUpdate)
        }
    }

    /**
     * Null results are not sent. After stop() the broadcast manager is null, so any response that
     * finishes later is silently discarded.
     */
    private fun broadcastResponse(functionResponse: FunctionResponse?) {
        if (functionResponse != null) {
            // Receivers must register for this exact action and read this exact extra key. The
            // putExtra overload that is chosen requires FunctionResponse to be Parcelable or
            // Serializable.
            val intent = Intent("com.package.FUNCTION_RESPONSE").apply {
                putExtra("KEY_FUNCTION_RESPONSE", functionResponse)
            }
            this.broadcastManager?.sendBroadcast(intent)
        }
    }

    /**
     * The quantity is the sum of three counters that the processors keep. For example, created 2,
     * replaced 1 and already-updated 0 give qty 3. The counters keep growing across requests until
     * reset() sets them back to zero.
     */
    private fun applyQuantity(functionResponse: FunctionResponse?) {
        if (functionResponse != null) {
            val quantity = IncreaseItemQuantityProcessor.quantityAlreadyUpdatedCounter + AddItemProcessor.replacedCount + CreateOrderProcessor.createdKotCount
            functionResponse.setQty(quantity)
        }
    }

    /**
     * Resets the local KOT data kept between requests: the created, replaced and increased counts
     * that applyQuantity reports, as NewKotsAcceptedJob does.
     */
    fun reset() {
        CreateOrderProcessor.createdKotCount = 0
        AddItemProcessor.replacedCount = 0
        IncreaseItemQuantityProcessor.quantityAlreadyUpdatedCounter = 0
    }

    /**
     * When the key is missing, the default "DESCENDING" is returned. Before start() or after
     * stop(), preferences is null, so the nullable toString() returns the text "null".
     */
    fun getSortOrder(): String {
        return preferences?.getString("SORT_KITCHEN_ORDER_TICKETS", "DESCENDING").toString()
    }

    /**
     * Returns true only for LOCAL_SDK, so a null source type gives false.
     */
    fun isLocalSdkSource(sourceType: OrderSourceType?): Boolean {
        return sourceType == OrderSourceType.LOCAL_SDK
    }
}
