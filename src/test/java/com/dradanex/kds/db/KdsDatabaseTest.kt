/*
 * Exercises the app's Room database under Robolectric: the KOT DAO's inserts, replacements and
 * filtered flows, round trips through the other DAOs, and a file set back to version 16 and
 * reopened through the migrations. Every test except the migration one uses KdsDatabaseHolder's
 * single database, so the @Before clean-up has to run before each of them. The migration test
 * builds its own "old-kds" file and closes it when done.
 */
package com.dradanex.kds.db

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import androidx.room.Room
import app.converter.KdsDatabaseHolder
import app.converter.Migration16To17
import app.converter.Migrations
import com.dradanex.kds.api.response.printer.customization.FooterConfiguration
import com.dradanex.kds.db.model.authetication.Authentication
import com.dradanex.kds.db.model.printer.NetworkPrinterConfig
import com.dradanex.kds.db.model.stationkot.Item
import com.dradanex.kds.db.model.stationkot.TempKotUpdate
import com.dradanex.kds.db.model.stationkot.Kot
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.RobolectricTestRunner

/** KdsDB opens through the app's own holder, and the KOT queries read back what the inserts wrote. */
@RunWith(RobolectricTestRunner::class)
class KdsDatabaseTest {
    private val dao = KdsDatabaseHolder.database.kotDao

    // The database is one per process, shared with the other tests.
    @Before
    fun empty(): Unit = runBlocking {
        // Blocks until both suspend deletes finish. deleteCancelledItems is the only item delete
        // used here, and it removes the items that are not marked cancelled.
        dao.deleteAllKots()
        dao.deleteCancelledItems()
    }

    /**
     * Builds a KOT whose originalId equals its id, eligible for "station-1", with one item
     * "<id>-i" pointing back to it; for example, kot("k1", ...) carries item "k1-i".
     */
    private fun kot(id: String, external: String, status: String, onHold: Boolean = false, time: Long) =
        Kot(id = id, originalId = id, orderExternalId = external, status = status, isOnHold = onHold, orderTime = time,
            eligibleStationIds = arrayListOf("station-1"), items = listOf(Item(id = "$id-i", kotId = id)))

    @Test
    fun kotsReadBackByIdStatusAndHold() = runBlocking {
        // Three rows, one per status, with k2 the only one on hold and orderTime values 2, 1 and
        // 3.
        dao.insertKot(kot("k1", "order-1", "CREATED", time = 2))
        dao.insertKot(kot("k2", "order-2", "IN_PROGRESS", onHold = true, time = 1))
        dao.insertKot(kot("k3", "order-3", "COMPLETED", time = 3))

        assertEquals("CREATED", dao.findKotById("k1")!!.status)
        // For this data the assertions fix what each query returns: pending gives k1 and the
        // on-hold k2, observeCompletedKots gives k2, observeKotCount gives 1, and
        // observeKotsInProgress gives the COMPLETED k3.
        assertEquals(setOf("k1", "k2"), dao.observePendingKots().first().map { it.id }.toSet())
        assertEquals(2, dao.observePendingKotCount().first())
        assertEquals(listOf("k2"), dao.observeCompletedKots().first().map { it.id })
        assertEquals(1, dao.observeKotCount().first())
        assertEquals(listOf("k3"), dao.observeKotsInProgress().first().map { it.id })

        // A replaced row moves from the live list to the completed one.
        dao.insertKot(kot("k1", "order-1", "COMPLETED", time = 2))
        // Sets are compared wherever two rows come back, so the order of the flow's list is not
        // part of the check.
        assertEquals(setOf("k3", "k1"), dao.observeKotsInProgress().first().map { it.id }.toSet())
        assertEquals(listOf("k2"), dao.observePendingKots().first().map { it.id })

        dao.deleteAllKots()
        // After deleteAllKots, findKotById returns null instead of throwing.
        assertNull(dao.findKotById("k2"))
    }

    @Test
    fun aKotStoredWithoutItemsOrStationsReadsBackWithEmptyLists() = runBlocking {
        // Built without items or eligibleStationIds, so both take the constructor's defaults.
        dao.insertKot(Kot(id = "k1", originalId = "k1", orderExternalId = "order-1", status = "CREATED", orderTime = 1))
        val kot = dao.findKotById("k1")!!
        // Both lists read back empty, not null.
        assertEquals(emptyList<Item>(), kot.items)
        assertEquals(emptyList<String>(), kot.eligibleStationIds)
    }

    @Test
    fun itemsAreFoundByNameAndCancelledOnesKept() = runBlocking {
        dao.insertItems(listOf(
            Item(id = "a", kotId = "k1", menuItemName = "Cheese burger"),
            Item(id = "b", kotId = "k2", menuItemName = "Fries", isCancelled = true)))

        // observeStationNames takes a SQL LIKE pattern, with the % wildcards supplied by the
        // caller, and yields the kotId of each matching item; "Cheese burger" gives ["k1"].
        assertEquals(listOf("k1"), dao.observeStationNames("%burger%").first())
        // getAllItems returns only b here, even though a was inserted too.
        assertEquals(listOf("b"), dao.getAllItems().map { it.id })

        // deleteCancelledItems clears the items that are not cancelled.
        dao.deleteCancelledItems()
        assertEquals(emptyList<String>(), dao.observeStationNames("%burger%").first())
        assertEquals(listOf("b"), dao.getAllItems().map { it.id })
    }

    @Test
    fun theOtherDaosReadBackWhatTheyWrote() = runBlocking {
        val db = KdsDatabaseHolder.database
        // Cleared first, so getActiveAuthentication can only choose between the two rows inserted
        // here; it returns the one with status true.
        db.authenticationDao.deleteAll()
        db.authenticationDao.insert(Authentication(id = "old", status = false))
        db.authenticationDao.insert(Authentication(id = "device-1", kdsDeviceInternalId = "internal-1", stationId = "station-1", status = true))
        assertEquals("internal-1", db.authenticationDao.getActiveAuthentication()!!.kdsDeviceInternalId)

        val printer = NetworkPrinterConfig(ipAddress = "10.0.0.9", port = 9100, name = "Grill")
        db.networkPrinterConfigDao.insertPrinterConfig(printer)
        // The copy changes only the name, and a single row named "Pass" remains, so the update
        // rewrote the inserted row instead of adding one.
        db.networkPrinterConfigDao.updatePrinterConfig(printer.copy(name = "Pass"))
        assertEquals(listOf("Pass"), db.networkPrinterConfigDao.observePrinterConfigs().first().map { it.name })
        // Deleting with the original object, still named "Grill", removes the renamed row, so the
        // name is not what the delete matches on.
        db.networkPrinterConfigDao.deletePrinterConfig(printer)
        assertEquals(0, db.networkPrinterConfigDao.observePrinterConfigs().first().size)

        // Positional arguments: the brand id comes first, and "Scan me" sits in the slot read back
        // as qrCodeDescription.
        db.footerConfigurationDao.insertAll(listOf(FooterConfiguration("brand-1", null, null, null, null, "Thanks", null, "Scan me")))
        assertEquals("Scan me", db.footerConfigurationDao.findByBrandId("brand-1")!!.qrCodeDescription)

        db.tempKotUpdateDao.insert(TempKotUpdate(body = "{}"))
        assertEquals(listOf("{}"), db.tempKotUpdateDao.getAll().map { it.body })
        db.tempKotUpdateDao.deleteAll()
        assertEquals(0, db.tempKotUpdateDao.getAll().size)
    }

    @Test
    fun aVersionSixteenFileMigratesWithTheStoredFullOrderFlag() {
        val context = RuntimeEnvironment.getApplication()
        // build() alone does not open the file; reading writableDatabase makes Room create
        // "old-kds" with the current schema before it is closed.
        Room.databaseBuilder(context, KdsDB::class.java, "old-kds").allowMainThreadQueries().build()
            .apply { openHelper.writableDatabase }.close()
        // Edits the file with plain SQLite, outside Room: it drops the two columns the migrations
        // must bring back and stores one printer row without isFullOrder.
        SQLiteDatabase.openDatabase(context.getDatabasePath("old-kds").path, null, SQLiteDatabase.OPEN_READWRITE).use {
            it.execSQL("ALTER TABLE NetworkPrinterConfig DROP COLUMN isFullOrder")
            it.execSQL("ALTER TABLE FooterConfiguration DROP COLUMN qrCodeDescription")
            it.execSQL("INSERT INTO NetworkPrinterConfig (ipAddress, port, type) VALUES ('10.0.0.9', 9100, 1)")
            // Sets SQLite's user_version, which Room reads as the schema version, so the next open
            // migrates from 16.
            it.version = 16
        }
        // commit writes synchronously, so the flag is stored before Migration16To17, built with
        // this context, runs.
        context.getSharedPreferences(context.packageName, Context.MODE_PRIVATE).edit().putBoolean("IS_FULL_ORDER", true).commit()

        // The chain 16→17→18 has to reach the database's current version. Room also checks the
        // migrated tables against its expected schema and fails the open if they differ.
        val db = Room.databaseBuilder(context, KdsDB::class.java, "old-kds").allowMainThreadQueries()
            .addMigrations(Migration16To17(context), Migrations.migration17To18).build()
        // Reading opens the database, which runs the migrations; the single printer row must then
        // hold 1, matching the stored flag.
        db.openHelper.readableDatabase.query("SELECT isFullOrder FROM NetworkPrinterConfig").use {
            it.moveToFirst(); assertEquals(1, it.getInt(0))
        }
        db.close()
    }
}
