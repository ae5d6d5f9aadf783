/*
 * Checks that LocalCommDb, opened only through getDatabase, stores and returns rows through its
 * DAOs and upgrades a hand-built version 4 file. Before and after each test, the cached instance
 * in the static INSTANCE field is closed and cleared by reflection. Before each test the database
 * file is also deleted, so getDatabase builds a fresh database. The first test writes through the
 * device, KOT and log DAOs and reads each back. The second writes an old schema with plain SQLite,
 * then lets getDatabase migrate it.
 */
package com.dradanex.local_communicator_sdk.data.local

import android.database.sqlite.SQLiteDatabase
import org.robolectric.RuntimeEnvironment
import com.dradanex.local_communicator_sdk.data.ConnectionStatus
import com.dradanex.local_communicator_sdk.data.local.entity.DeviceStatusLog
import com.dradanex.local_communicator_sdk.data.local.entity.HostInfoEntity
import com.dradanex.local_communicator_sdk.data.local.entity.LocalDevice
import com.dradanex.local_communicator_sdk.data.local.entity.MetaDataEntity
import com.dradanex.local_communicator_sdk.log.data.entity.KotEventLog
import com.dradanex.local_communicator_sdk.log.models.LogPerformer
import com.dradanex.local_communicator_sdk.network.request.kot.LocalKot
import com.dradanex.local_communicator_sdk.network.request.publishkot.LocalOrderStatus
import com.dradanex.local_communicator_sdk.network.request.publishkot.LocalSourceInfo
import com.dradanex.local_communicator_sdk.network.response.metadata.PlatformType
import com.dradanex.local_communicator_sdk.network.service.Endpoints
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The local SDK's LocalCommDb opens through its own getDatabase, its DAOs read back their inserts, and an older file migrates. */
@RunWith(RobolectricTestRunner::class)
class LocalCommDbTest {
    private val context = RuntimeEnvironment.getApplication()

    // getDatabase keeps one instance per process; each test starts from none.
    private fun resetInstance() {
        // getDeclaredField throws if the field is renamed, and get(null) works only because
        // INSTANCE is static; a null value means no database was opened yet.
        val field = LocalCommDb::class.java.getDeclaredField("INSTANCE").apply { isAccessible = true }
        (field.get(null) as LocalCommDb?)?.close()
        field.set(null, null)
    }

    /**
     * The instance is closed before the file is deleted, so no open connection still points at the
     * removed file when the next test opens it.
     */
    @Before fun before() = resetInstance().also { context.deleteDatabase("LocalCommunicationDatabase") }
    @After fun after() = resetInstance()

    private val meta = MetaDataEntity("pos-1", "partner-1", "kitchen-1", "Main kitchen", "station-1", "Grill", PlatformType.POS.name)

    /**
     * Dispatchers.IO keeps the blocking DAO calls off the test thread, where Room rejects queries
     * by default.
     */
    @Test
    fun devicesKotsAndLogsReadBack() = runBlocking(Dispatchers.IO) {
        val db = LocalCommDb.getDatabase(context)
        val devices = db.localDevicesDao()
        devices.insertMetaData(meta)
        // metaDeviceId links this device to the metadata row above, which is how the kitchen
        // lookup finds it and fills metaDataEntity.
        devices.insert(LocalDevice(HostInfoEntity("127.0.0.1", 8090), ConnectionStatus.ADDED, metaDeviceId = "pos-1"))
        val found = devices.getConnectedPosDeviceByKitchenId("kitchen-1")!!
        assertEquals("127.0.0.1:8090", found.localDevice.deviceUri)
        assertEquals("Grill", found.metaDataEntity!!.stationName)
        // The status is passed by enum name and the row is found by its URI; once LOST, the device
        // no longer counts as connected, so the list is empty.
        devices.updateDeviceStatus("127.0.0.1:8090", ConnectionStatus.LOST.name)
        assertEquals(emptyList<Any>(), devices.getConnectedDevices())

        val kots = db.localKotDao()
        kots.insert(LocalKot(id = "k1", routedStationId = "station-1", orderId = "o1", items = hashMapOf(), sourceInfo = LocalSourceInfo("pos", "POS")))
        kots.updateKotStatus("k1", LocalOrderStatus.IN_PROGRESS.name)
        assertEquals(listOf(LocalOrderStatus.IN_PROGRESS), kots.findKotsByOrderId("o1").map { it.status })

        val performer = LogPerformer("kds-1", PlatformType.POS)
        db.kotEventLogDao().insert(KotEventLog(performer = performer, endpoint = Endpoints.PUBLISH_KOTS, payload = "{}"))
        assertEquals(listOf(Endpoints.PUBLISH_KOTS), db.kotEventLogDao().getAllKotEventLogs().map { it.endpoint })
        db.deviceStatusLogDao().insert(DeviceStatusLog(metaDataEntity = meta, hostInfo = HostInfoEntity("127.0.0.1", 8090),
            parentObjectId = "p", status = ConnectionStatus.ADDED, autoConnectionEnabled = true, localTimeZone = "UTC", createdAt = "now"))
        // single fails unless exactly one log exists, which holds because the file was deleted
        // before the test; the kitchen name comes back through the embedded metadata.
        assertEquals("Main kitchen", db.deviceStatusLogDao().getAllDeviceStatusLogs().single().metaDataEntity.kitchenName)
    }

    @Test
    fun aVersionFourFileMigratesToSeven() = runBlocking(Dispatchers.IO) {
        // mkdirs is needed because openOrCreateDatabase does not create a missing databases
        // folder.
        val file = context.getDatabasePath("LocalCommunicationDatabase").apply { parentFile!!.mkdirs() }
        SQLiteDatabase.openOrCreateDatabase(file, null).use { old ->
            old.execSQL("CREATE TABLE `LocalDevice` (`status` TEXT NOT NULL, `deviceUri` TEXT NOT NULL, `metaDeviceId` TEXT, `ipAddress` TEXT NOT NULL, `port` INTEGER NOT NULL, PRIMARY KEY(`deviceUri`))")
            // This old MetaDataEntity has no partnerId or kitchenName column, both of which the
            // current entity carries.
            old.execSQL("CREATE TABLE `MetaDataEntity` (`deviceId` TEXT NOT NULL, `kitchenId` TEXT NOT NULL, `stationId` TEXT NOT NULL, `stationName` TEXT NOT NULL, `platformType` TEXT NOT NULL, PRIMARY KEY(`deviceId`))")
            old.execSQL("CREATE TABLE `LocalKot` (`brandInfo` TEXT NOT NULL, `routedStationId` TEXT NOT NULL, `comment` TEXT, `deliveryType` TEXT NOT NULL, `displayOnLive` INTEGER NOT NULL, `eligibleStationIds` TEXT NOT NULL, `externalId` TEXT NOT NULL, `id` TEXT NOT NULL, `originalId` TEXT, `isEligible` INTEGER NOT NULL, `isSelected` INTEGER NOT NULL, `items` TEXT NOT NULL, `orderExternalId` TEXT, `orderId` TEXT NOT NULL, `orderTime` INTEGER NOT NULL, `completedTime` INTEGER, `preparationTimeInMinutes` INTEGER NOT NULL, `senderIpAddress` TEXT NOT NULL, `showMoreInfo` INTEGER NOT NULL, `sourceInfo` TEXT, `status` TEXT NOT NULL, `isStarted` INTEGER NOT NULL, PRIMARY KEY(`id`))")
            old.execSQL("CREATE TABLE `LocalItem` (`id` TEXT NOT NULL, `isItemHeld` INTEGER, PRIMARY KEY(`id`))")
            old.execSQL("INSERT INTO MetaDataEntity VALUES ('pos-1', 'kitchen-1', 'station-1', 'Grill', 'POS')")
            old.execSQL("INSERT INTO LocalDevice VALUES ('ADDED', '127.0.0.1:8090', 'pos-1', '127.0.0.1', 8090)")
            old.execSQL("INSERT INTO LocalItem VALUES ('i1', 1)")
            // The version is stored in the file's user_version, which Room reads to choose the
            // migrations to run from 4.
            old.version = 4
        }

        val db = LocalCommDb.getDatabase(context)
        // 4 to 5 gives the metadata its partner and kitchen name, 6 to 7 renames the held flag and keeps its value.
        val migrated = db.localDevicesDao().getConnectedPosDeviceByKitchenId("kitchen-1")!!.metaDataEntity!!
        // The added partner column is filled with an empty string, while the existing stationName
        // Grill stays.
        assertEquals("" to "Grill", migrated.partnerId to migrated.stationName)
        // LocalItem is read with raw SQL through openHelper because the check is on a column name;
        // the row inserted with 1 must still read 1.
        db.openHelper.readableDatabase.query("SELECT isItemHeldFromPOS FROM LocalItem").use {
            it.moveToFirst(); assertEquals(1, it.getInt(0))
        }
        // Querying the order event log throws if its table is missing, so an empty list shows that
        // the migrated file has the table with no rows.
        assertEquals(0, db.orderEventLogDao().getAllOrderEventLogs().size)
    }
}
