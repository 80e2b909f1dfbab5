/*
 * Robolectric tests of the flight DAO against the database that the app's component provides.
 * JUnit builds a new instance for each test, so each test opens its database in the field
 * initializer and closes it in close. The tests cover flow re-emission, lookup by IATA code,
 * last-search replacement, newest-first reservations, and reopening a file under Room's schema
 * check.
 */
package ir.torlavio.charterflight.data.datasource.local.db

import android.app.Application
import android.database.sqlite.SQLiteDatabase
import androidx.room.Room
import app.di.AppComponent
import app.di.HiltBaseApp
import ir.torlavio.charterflight.data.datasource.local.db.database.AppDatabase
import ir.torlavio.charterflight.data.datasource.local.db.entity.AirlinesEntity
import ir.torlavio.charterflight.data.datasource.local.db.entity.AirportEntity
import ir.torlavio.charterflight.data.datasource.local.db.entity.LastSearchEntity
import ir.torlavio.charterflight.data.datasource.local.db.entity.ListReservationsEntity
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AppDatabaseTest {
    private val context: Application = RuntimeEnvironment.getApplication()

    // the database the app's component builds, or a fresh one over the same file
    private fun open(): AppDatabase =
        ((context as HiltBaseApp).generatedComponent() as AppComponent).appDatabase.get()

    /**
     * A var because the schema test swaps in a new database.
     */
    private var database = open()
    /**
     * A getter rather than a stored value, so after that swap dao reaches the new database.
     */
    private val dao get() = database.flightDao()

    @After
    fun close() = database.close()

    @Test
    fun airportsAndAirlinesAreStoredAndTheFlowEmitsAgainAfterAnInsert() = runBlocking {
        val seen = CopyOnWriteArrayList<List<AirportEntity>>()
        // The collector runs on an IO thread while the test thread polls, which is why seen is a
        // CopyOnWriteArrayList.
        val collector = launch(Dispatchers.IO) { dao.getAirports().collect { seen.add(it) } }
        // Waiting for the first, empty emission makes sure the query is being observed before the
        // insert, so the insert must cause the second emission.
        waitFor { seen.size == 1 }

        dao.insertAirports(listOf(AirportEntity(1, "Tehran", "تهران", "THR"), AirportEntity(2, "Kish", "کیش", null)))

        waitFor { seen.size == 2 }
        // runBlocking waits for its children and collect never ends on its own, so without this
        // cancel the test would never return.
        collector.cancel()
        // Exactly two emissions are expected: the empty start and the list after the one insert
        // call.
        assertEquals(listOf(emptyList(), listOf(AirportEntity(1, "Tehran", "تهران", "THR"), AirportEntity(2, "Kish", "کیش", null))), seen)
        dao.insertAirlines(listOf(airline("IR"), airline("W5")))
        assertEquals(listOf(airline("IR"), airline("W5")), dao.getAirlines().first())
    }

    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        // Polls every 10 ms and fails with IllegalStateException "timed out" after 10 seconds.
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(10)
        }
    }

    @Test
    fun getAirlineFindsTheAirlineByItsIataCode() = runBlocking {
        dao.insertAirlines(listOf(airline("IR"), airline("W5")))

        assertEquals(airline("W5"), dao.getAirline("W5"))
        assertNull(dao.getAirline("XX"))
    }

    @Test
    fun savingAStoredRouteAgainMakesItTheLastSearch() = runBlocking {
        dao.insertLastSearch(LastSearchEntity(date = 1000, fromCode = "THR", fromTitle = "تهران", toCode = "KIH", toTitle = "کیش"))
        dao.insertLastSearch(LastSearchEntity(date = 2000, fromCode = "MHD", fromTitle = "مشهد", toCode = "THR", toTitle = "تهران"))
        assertEquals("MHD", dao.getLastSearch().first()!!.fromCode)

        dao.insertLastSearch(LastSearchEntity(date = 3000, fromCode = "THR", fromTitle = "تهران", toCode = "KIH", toTitle = "کیش"))

        val last = dao.getLastSearch().first()!!
        // The repeated route keeps the first row's id, 1, and takes the new date 3000, rather than
        // adding a third row.
        assertEquals(listOf("THR", "KIH", 3000L, 1L), listOf(last.fromCode, last.toCode, last.date, last.id))
    }

    @Test
    fun reservationsAreStoredAndListedNewestFirst() = runBlocking {
        dao.insertListReservation(reservation(11, time = 100))
        dao.insertListReservation(reservation(12, time = 200).apply { logo = "logo.png"; airlineNameEn = "Iran Air" })

        val list = dao.getListReservations().first()

        assertEquals(listOf(12L, 11L), list.map { it.idRequest })
        // This equality holds although only the stored row has a logo, so equals leaves logo and
        // airlineNameEn out; the next line checks them on their own.
        assertEquals(reservation(12, time = 200), list[0])
        assertEquals(listOf("logo.png", "Iran Air", null), listOf(list[0].logo, list[0].airlineNameEn, list[1].logo))
    }

    @Test
    fun theSchemaCheckPassesWhenAnExistingFileIsOpenedAgain() = runBlocking {
        dao.insertListReservation(reservation(11, time = 100))
        // Room's connection is closed first, so the file can be opened directly and its version
        // changed.
        database.close()
        // version 0 makes Room treat the file as a database it did not create, so it compares every
        // table on disk with the entities before using it
        SQLiteDatabase.openDatabase(context.getDatabasePath("database.sqlite").path, null, SQLiteDatabase.OPEN_READWRITE)
            .apply { version = 0 }.close()

        // Built straight from Room rather than from the component, under the same file name. The
        // dao getter now points here, and close shuts it after the test.
        database = Room.databaseBuilder(context, AppDatabase::class.java, "database.sqlite").build()

        // Reading the row written before the reopen shows that the schema check passed and the
        // data survived.
        assertEquals(listOf(11L), dao.getListReservations().first().map { it.idRequest })
    }

    private fun airline(iata: String) = AirlinesEntity(iata, "فا $iata", "En $iata", "https://logo/$iata.png", "https://$iata.example/")

    /**
     * Only id and time vary, so two calls with the same arguments build equal entities, which the
     * equality checks depend on.
     */
    private fun reservation(id: Long, time: Long) =
        ListReservationsEntity(id, time, "THR", "KIH", "2024-01-02", "10:30", "09120000000", "Iran Air", "IR", 500 + id, 2_000_000, 2)
}
