package com.dradanex.local_communicator_sdk

import android.content.Context
import android.net.nsd.NsdManager
import android.os.Looper
import androidx.startup.InitializationProvider
import androidx.work.Data
import androidx.work.ListenableWorker
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.utils.WorkForegroundUpdater
import androidx.work.impl.utils.WorkProgressUpdater
import app.converter.KdsDatabaseHolder
import app.disconnection.DisconnectionMonitorDialog
import app.processor.LocalKotManager
import backend.BackendServer
import com.dradanex.kds.R
import com.dradanex.kds.ui.HomeActivity
import com.dradanex.kds.ui.activateForLocalPos
import com.dradanex.kds.ui.connectPos
import com.dradanex.kds.ui.liveCard
import com.dradanex.kds.ui.pendingKots
import com.dradanex.kds.ui.stopHomePolling
import com.dradanex.kds.ui.startBackend
import com.dradanex.local_communicator_sdk.data.local.LocalCommDb
import com.dradanex.local_communicator_sdk.log.data.entity.OrderEventLog
import com.dradanex.local_communicator_sdk.log.mappers.LogDataMappers
import com.dradanex.local_communicator_sdk.log.models.LogPerformer
import com.dradanex.local_communicator_sdk.log.models.OrderLogEventType
import com.dradanex.local_communicator_sdk.log.models.OrderStatusLoggableData
import com.dradanex.local_communicator_sdk.log.utils.LogUtil
import com.dradanex.local_communicator_sdk.network.response.metadata.PlatformType
import com.dradanex.local_communicator_sdk.nsd.NsdDiscoverManager
import com.dradanex.local_communicator_sdk.nsd.NsdRegisterManager
import com.dradanex.local_communicator_sdk.utils.LocalCommUtil
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import dialog.LoadingDialogFragment
import java.io.File
import java.net.URL
import java.time.Duration
import java.time.Instant
import java.util.Collections
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import pos.PosPeer

/**
 * The local POS link's background jobs, with Home after a real activation (ORDER_SOURCE_TYPE unset) and
 * WorkManager started as the manifest's startup provider starts it: the sync from the POS, the source
 * mode report, the discovery reset, the log upload and the POS's clean-up of old KOTs.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w1280dp-h800dp-land")
class LocalSyncTest {
    private lateinit var server: BackendServer
    private lateinit var pos: PosPeer
    private var home: ActivityController<HomeActivity>? = null
    private val scope = CoroutineScope(Dispatchers.IO)
    private val context get() = RuntimeEnvironment.getApplication()

    @Before
    fun start() {
        server = startBackend()
        pos = PosPeer.start("kitchen-1")
        // On a device the manifest's startup provider starts WorkManager before the app; Robolectric only when asked.
        if (!WorkManager.isInitialized()) {
            Robolectric.setupContentProvider(InitializationProvider::class.java, "com.dradanex.kds.androidx-startup")
        }
        runBlocking { KdsDatabaseHolder.database.kotDao.deleteAllKots() }
    }

    @After
    fun stop() {
        // Home's destroy restarts its poll loop, so that loop is stopped after it (as in LocalPosTest)
        home?.pause()?.stop()?.destroy()
        // the SDK is one per process: stopped as the app stops it, so the next Home starts it afresh
        LocalKotManager.stop()
        stopHomePolling()
        WorkManager.getInstance(context).cancelAllWork()
        scope.cancel()
        pos.stop()
        server.stop()
    }

    private fun await(what: String, done: () -> Boolean) {
        var left = 1500
        while (!done()) {
            check(left-- > 0) { "timed out waiting for $what" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    /**
     * Waits while the app's clock runs on, in small steps: WorkManager times its delays by the wall clock and
     * posts them on the main looper, and the shadow player looping the alert sound keeps a single long idleFor
     * from returning.
     */
    private fun pass(what: String, done: () -> Boolean) {
        var left = 1500
        while (!done()) {
            check(left-- > 0) { "timed out waiting for $what" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(20)
        }
    }

    private fun openHome(): android.app.Activity {
        activateForLocalPos(scope)
        home = Robolectric.buildActivity(HomeActivity::class.java).setup()
        return home!!.get()
    }

    private fun kdsUrl() = "http://127.0.0.1:" + LocalCommUtil.getServerPort()

    private fun backendState() = JsonParser.parseString(URL("http://127.0.0.1:${server.port}/admin/state").readText()).asJsonObject

    @Test
    fun aConnectedPosSyncsItsKots() {
        pos.hold(PosPeer.kots(File("stubs/data/pos-kots.json")))
        val home = openHome()
        connectPos(pos)
        // a POS connected: Home schedules the clean-up work, which syncs the station's KOTs from it 5 s later
        pass("the POS's KOTs synced") { pendingKots().map { it.id }.containsAll(listOf("pos-kot-1", "pos-kot-2")) }
        assertTrue(pos.received().any { it.get("path").asString == "/kot/sync" })
        await("the live cards") { liveCard(home, "POS-2001") != null && liveCard(home, "POS-2002") != null }
    }

    @Test
    fun withNoPosTheKdsReportsItselfOnline() {
        openHome()
        // no POS: Home schedules the clean-up work, which restarts the cloud source 10 s later and tells the backend
        pass("the operational mode reported") { backendState().getAsJsonObject("operationalModes").has("kitchen-1") }
        val mode = backendState().getAsJsonObject("operationalModes").getAsJsonObject("kitchen-1")
        assertEquals("ONLINE", mode.get("operationalMode").asString)
    }

    @Test
    fun theReconnectButtonRestartsDiscovery() {
        val home = openHome() as androidx.fragment.app.FragmentActivity
        connectPos(pos)
        // the sync from the connected POS ends Home's "please wait" (while it shows, a lost POS closes no dialog)
        pass("the loader gone") { home.supportFragmentManager.findFragmentByTag(LoadingDialogFragment.TAG) == null }
        // the POS leaves: Home shows the disconnection dialog
        pos.send(kdsUrl(), "/device/disconnect", JsonObject())
        lateinit var dialog: androidx.fragment.app.Fragment
        await("the disconnection dialog") {
            home.supportFragmentManager.findFragmentByTag(DisconnectionMonitorDialog.TAG)?.takeIf { it.view != null }?.also { dialog = it } != null
        }
        val steps = Collections.synchronizedList(mutableListOf<String>())
        NsdRegisterManager.INSTANCE.addListener("test") { steps.add(it.javaClass.simpleName); Unit }
        NsdDiscoverManager.INSTANCE.addListener("test") { steps.add(it.javaClass.simpleName); Unit }
        dialog.requireView().findViewById<android.view.View>(R.id.btn_local_device_reconnect)!!.performClick()
        await("registered and discovering again") { "RegistrationSuccess" in steps && "StartSuccess" in steps }
        assertEquals(listOf("UnRegistrationSuccess", "RegistrationSuccess"), steps.filter { "Registration" in it })
        assertEquals(listOf("StopSuccess", "StartSuccess"), steps.filter { it.startsWith("St") })
        val nsd = shadowOf(context.getSystemService(Context.NSD_SERVICE) as NsdManager)
        assertEquals(listOf(NsdDiscoverManager.INSTANCE), nsd.getDiscoveryListeners("_boradcasterservice._tcp"))
    }

    @Test
    fun aLostPosIsDroppedAlsoWhenItsFirstResolveFails() {
        openHome()
        val nsd = shadowOf(context.getSystemService(Context.NSD_SERVICE) as NsdManager)
        val service = android.net.nsd.NsdServiceInfo().apply { serviceName = "pos"; serviceType = "_boradcasterservice._tcp" }
        val resolved = android.net.nsd.NsdServiceInfo().apply { serviceName = "pos"; host = java.net.InetAddress.getLoopbackAddress(); port = pos.port }
        val host = "127.0.0.1:" + pos.port
        fun resolves() = nsd.getResolveListeners(service).orEmpty()
        NsdDiscoverManager.INSTANCE.onServiceFound(service)
        await("the found POS resolved") { resolves().size == 1 }
        resolves()[0].onServiceResolved(resolved)
        await("the POS listed") { NsdDiscoverManager.INSTANCE.discoverServices.containsKey(host) }
        // The POS leaves; resolving it fails once, and the retry resolves it.
        NsdDiscoverManager.INSTANCE.onServiceLost(service)
        await("the lost POS resolved") { resolves().size == 2 }
        resolves()[1].onResolveFailed(service, NsdManager.FAILURE_INTERNAL_ERROR)
        await("the retry") { resolves().size == 3 }
        resolves()[2].onServiceResolved(resolved)
        await("the POS dropped") { !NsdDiscoverManager.INSTANCE.discoverServices.containsKey(host) }
    }

    @Test
    fun theLogWorkerPostsStoredLogsToTheBackend() {
        openHome()
        // a log as the SDK keeps one when an order event could not be sent at once (a KDS keeps none itself: the
        // device-status and KOT-event logs, and the order events, are only a POS's)
        val performer = LogPerformer("tablet-1", PlatformType.KDS)
        val request = LogDataMappers.INSTANCE.toRequestModel(OrderStatusLoggableData("POS-2001", OrderLogEventType.ORDER_STARTED), performer)
        val logs = LocalCommDb.getDatabase(context).orderEventLogDao()
        runBlocking(Dispatchers.IO) {
            logs.insert(OrderEventLog(performer = performer, orderLogEventType = OrderLogEventType.ORDER_STARTED, payload = LogUtil.INSTANCE.serializeOrderStatusLog(request)))
        }
        // Home started the SDK, which scheduled the upload a minute on, then every 15 minutes: run it as WorkManager runs it
        val work = WorkManager.getInstance(context).getWorkInfosForUniqueWork("LogToServerWorker").get().single()
        assertEquals(WorkInfo.State.ENQUEUED, work.state)
        val manager = WorkManager.getInstance(context) as WorkManagerImpl
        val parameters = WorkerParameters(work.id, Data.EMPTY, work.tags, WorkerParameters.RuntimeExtras(), 0, 0, manager.configuration.executor,
            manager.workTaskExecutor, manager.configuration.workerFactory, WorkProgressUpdater(manager.workDatabase, manager.workTaskExecutor),
            WorkForegroundUpdater(manager.workDatabase, manager.processor, manager.workTaskExecutor))
        val worker = manager.configuration.workerFactory.createWorkerWithDefaultFallback(context, work.tags.single(), parameters)!!
        assertEquals(ListenableWorker.Result.success(), worker.startWork().get())
        val posted = backendState().getAsJsonArray("logs").map { it.asJsonObject }.single { it.get("kind").asString == "order-event" }
        assertEquals("POS-2001", posted.getAsJsonObject("entry").getAsJsonObject("orderStatusUpdate").get("orderId").asString)
        // the backend took it, so the SDK no longer keeps it
        assertEquals(0, runBlocking(Dispatchers.IO) { logs.getAllOrderEventLogs() }.size)
    }

    @Test
    fun thePosCacheCleanRemovesCompletedKotsOlderThanADay() {
        openHome()
        connectPos(pos)
        val kds = kdsUrl()
        // two KOTs of two days ago; the POS tells that another station completed the first
        val old = PosPeer.kots(File("stubs/data/pos-kots.json")).onEach { it.asJsonObject.addProperty("orderTime", Instant.now().minus(Duration.ofDays(2)).toEpochMilli()) }
        pos.publish(kds, old)
        await("the POS KOTs") { allKots().keys.containsAll(listOf("pos-kot-1", "pos-kot-2")) }
        pos.send(kds, "/kot/complete", JsonObject().apply { addProperty("kotId", "pos-kot-1") })
        await("pos-kot-1 completed") { allKots()["pos-kot-1"] == "COMPLETED" }
        // the POS's old-KOT worker asks each KDS to drop its completed KOTs older than a day
        pos.send(kds, "/kot/cache/clean", JsonObject())
        await("pos-kot-1 removed") { "pos-kot-1" !in allKots() }
        assertEquals(mapOf("pos-kot-2" to "PENDING"), allKots())
    }

    private fun allKots() = runBlocking { KdsDatabaseHolder.database.kotDao.findKotsByIds(listOf("pos-kot-1", "pos-kot-2")) }.associate { it.id to it.status }
}
