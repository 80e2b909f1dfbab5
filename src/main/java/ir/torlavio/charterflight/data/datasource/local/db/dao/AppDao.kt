/*
 * Declares the Room access for four local tables: airports, airlines, the last searched route and
 * stored reservations. Reads of whole tables are flows, and writes are suspend calls. The replace
 * methods are default bodies built from a delete and an insert, which AppDaoImpl runs inside one
 * transaction.
 */
package ir.torlavio.charterflight.data.datasource.local.db.dao

import ir.torlavio.charterflight.data.datasource.local.db.entity.AirlinesEntity
import ir.torlavio.charterflight.data.datasource.local.db.entity.AirportEntity
import ir.torlavio.charterflight.data.datasource.local.db.entity.LastSearchEntity
import ir.torlavio.charterflight.data.datasource.local.db.entity.ListReservationsEntity
import kotlinx.coroutines.flow.Flow

/**
 * The device database, implemented by AppDaoImpl. The lists are flows that emit again after every
 * write to their table; writes and the airline lookup suspend off the main thread.
 */
interface AppDao {
    fun getAirports(): Flow<List<AirportEntity>>

    suspend fun insertAirports(airports: List<AirportEntity>)

    suspend fun deleteAllAirports()

    /**
     * Deletes the airports and inserts the new list as one transaction (AppDaoImpl), so that no
     * reader of the table sees it empty in between.
     */
    suspend fun replaceAirports(airports: List<AirportEntity>) {
        // The delete must come first. In the other order, the delete would also remove the rows
        // just inserted and leave the table empty.
        deleteAllAirports()
        insertAirports(airports)
    }

    fun getAirlines(): Flow<List<AirlinesEntity>>

    suspend fun insertAirlines(airlines: List<AirlinesEntity>)

    suspend fun deleteAllAirlines()

    /**
     * The airlines' counterpart of replaceAirports, in one transaction too.
     */
    suspend fun replaceAirlines(airlines: List<AirlinesEntity>) {
        deleteAllAirlines()
        insertAirlines(airlines)
    }

    /**
     * Matches on the AirlineIata column and returns at most one row; null when no airline has that
     * code.
     */
    suspend fun getAirline(airlineIata: String): AirlinesEntity?

    /**
     * The most recently saved route, or null while none is stored.
     */
    fun getLastSearch(): Flow<LastSearchEntity?>

    /**
     * A route already stored keeps its row and takes the new date, so it becomes the last search.
     */
    suspend fun insertLastSearch(lastSearch: LastSearchEntity)

    /**
     * Ordered newest first by timeReservation.
     */
    fun getListReservations(): Flow<List<ListReservationsEntity>>

    suspend fun insertListReservation(reservation: ListReservationsEntity)
}
