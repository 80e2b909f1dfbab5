/*
 * Implements AppDao on one RoomDatabase. Reads acquire a RoomSQLiteQuery and map cursor columns by
 * name into entities, and table reads become flows through CoroutinesRoom.createFlow. Writes go
 * through CoroutinesRoom.execute with a Callable that opens its own transaction: InsertCall serves
 * the four insert adapters, and StatementCall serves the table deletes. The replace methods run
 * the interface's delete-then-insert bodies inside withTransaction. insertLastSearch pairs an
 * ignoring insert with a date update in one transaction. All adapters and statements are built
 * once in the constructor against the same database.
 */
package ir.torlavio.charterflight.data.datasource.local.db.dao;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import ir.torlavio.charterflight.data.datasource.local.db.entity.AirlinesEntity;
import ir.torlavio.charterflight.data.datasource.local.db.entity.AirportEntity;
import ir.torlavio.charterflight.data.datasource.local.db.entity.LastSearchEntity;
import ir.torlavio.charterflight.data.datasource.local.db.entity.ListReservationsEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

/**
 * Room's implementation of AppDao over the adapters and statements of this package. Each flow
 * re-runs its query whenever the invalidation tracker reports a write to its table.
 */
public final class AppDaoImpl implements AppDao {
   /**
    * Every adapter, statement and query here runs against this database, which also supplies the
    * transactions.
    */
   private final RoomDatabase database;
   private final AirportsInsertAdapter airportsInsertAdapter;
   private final AirlinesInsertAdapter airlinesInsertAdapter;
   private final LastSearchInsertAdapter lastSearchInsertAdapter;
   private final ListReservationsInsertAdapter listReservationsInsertAdapter;
   private final DeleteAirportsStatement deleteAirportsStatement;
   private final DeleteAirlinesStatement deleteAirlinesStatement;
   private final UpdateLastSearchDateStatement updateLastSearchDateStatement;

   /**
    * The adapters and shared statements are created once and reused by every call rather than
    * rebuilt per write.
    */
   public AppDaoImpl(RoomDatabase database) {
      this.database = database;
      this.airportsInsertAdapter = new AirportsInsertAdapter(database);
      this.airlinesInsertAdapter = new AirlinesInsertAdapter(database);
      this.lastSearchInsertAdapter = new LastSearchInsertAdapter(database);
      this.listReservationsInsertAdapter = new ListReservationsInsertAdapter(database);
      this.deleteAirportsStatement = new DeleteAirportsStatement(database);
      this.deleteAirlinesStatement = new DeleteAirlinesStatement(database);
      this.updateLastSearchDateStatement = new UpdateLastSearchDateStatement(database);
   }

   @Override
   public final Flow<List<AirportEntity>> getAirports() {
      // Acquired once per flow and released only in the callable's finalize, so every re-run of
      // this flow reuses the same query object; 0 is its argument count.
      final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM AirportEntity", 0);
      // false means each emission is a plain read outside a transaction; only writes to
      // AirportEntity trigger a re-run.
      return CoroutinesRoom.createFlow(database, false, new String[]{"AirportEntity"}, new Callable<List<AirportEntity>>() {
         @Override
         public List<AirportEntity> call() {
            Cursor cursor = DBUtil.query(database, query, false, null);
            try {
               // Indexes are looked up once before the loop. A column missing from the table
               // throws here instead of reading the wrong data.
               int id = CursorUtil.getColumnIndexOrThrow(cursor, "id");
               int nameEN = CursorUtil.getColumnIndexOrThrow(cursor, "nameEN");
               int nameFA = CursorUtil.getColumnIndexOrThrow(cursor, "nameFA");
               int code = CursorUtil.getColumnIndexOrThrow(cursor, "code");
               // Sized by the row count. An empty table yields an empty list, never null.
               List<AirportEntity> result = new ArrayList<>(cursor.getCount());
               while (cursor.moveToNext()) {
                  // isNull keeps SQL NULL as null for nameEN, nameFA and code; id is read as an
                  // int.
                  result.add(new AirportEntity(cursor.getInt(id), cursor.isNull(nameEN) ? null : cursor.getString(nameEN),
                          cursor.isNull(nameFA) ? null : cursor.getString(nameFA), cursor.isNull(code) ? null : cursor.getString(code)));
               }
               return result;
            } finally {
               // Closed even when reading throws, so a failed emission still releases the cursor.
               cursor.close();
            }
         }

         @Override
         protected void finalize() {
            query.release();
         }
      });
   }

   @Override
   public final Object insertAirports(final List<AirportEntity> airports, Continuation<? super Unit> continuation) {
      // true runs the call on Room's transaction dispatcher; InsertCall opens the transaction
      // itself.
      return CoroutinesRoom.execute(database, true, new InsertCall<>(airportsInsertAdapter, airports), continuation);
   }

   @Override
   public final Object deleteAllAirports(Continuation<? super Unit> continuation) {
      // Runs the airport delete statement through StatementCall, in its own transaction.
      return CoroutinesRoom.execute(database, true, new StatementCall(deleteAirportsStatement), continuation);
   }

   @Override
   public final Object replaceAirports(final List<AirportEntity> airports, Continuation<? super Unit> continuation) {
      // The interface's default body runs inside withTransaction, so its delete and insert join
      // one transaction. If the insert throws, the delete is rolled back and the old airports
      // remain.
      return RoomDatabaseKt.withTransaction(database, transaction -> AppDao.super.replaceAirports(airports, transaction), continuation);
   }

   @Override
   public final Flow<List<AirlinesEntity>> getAirlines() {
      final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM AirlinesEntity", 0);
      return CoroutinesRoom.createFlow(database, false, new String[]{"AirlinesEntity"}, new Callable<List<AirlinesEntity>>() {
         @Override
         public List<AirlinesEntity> call() {
            // readAirlines closes the cursor, so nothing is closed here.
            return readAirlines(DBUtil.query(database, query, false, null));
         }

         @Override
         protected void finalize() {
            query.release();
         }
      });
   }

   @Override
   public final Object insertAirlines(final List<AirlinesEntity> airlines, Continuation<? super Unit> continuation) {
      return CoroutinesRoom.execute(database, true, new InsertCall<>(airlinesInsertAdapter, airlines), continuation);
   }

   @Override
   public final Object deleteAllAirlines(Continuation<? super Unit> continuation) {
      return CoroutinesRoom.execute(database, true, new StatementCall(deleteAirlinesStatement), continuation);
   }

   @Override
   public final Object replaceAirlines(final List<AirlinesEntity> airlines, Continuation<? super Unit> continuation) {
      // Same transaction rule as replaceAirports: a failed insert leaves the old airlines in
      // place.
      return RoomDatabaseKt.withTransaction(database, transaction -> AppDao.super.replaceAirlines(airlines, transaction), continuation);
   }

   @Override
   public final Object getAirline(String airlineIata, Continuation<? super AirlinesEntity> continuation) {
      // Acquired per call with one argument, unlike the flow queries, because it serves a single
      // read.
      final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM AirlinesEntity WHERE AirlineIata = ? LIMIT 1", 1);
      query.bindString(1, airlineIata);
      // The cancellation signal lets a cancelled coroutine stop the running query.
      return CoroutinesRoom.execute(database, false, DBUtil.createCancellationSignal(), new Callable<AirlinesEntity>() {
         @Override
         public AirlinesEntity call() {
            try {
               List<AirlinesEntity> result = readAirlines(DBUtil.query(database, query, false, null));
               // LIMIT 1 gives at most one row. An unknown code such as "XY" yields an empty list,
               // and so null.
               return result.isEmpty() ? null : result.get(0);
            } finally {
               // Released after the read, on success or failure, because no later call uses this
               // query.
               query.release();
            }
         }
      }, continuation);
   }

   @Override
   public final Flow<LastSearchEntity> getLastSearch() {
      // Picks the row with the greatest date. For example, rows dated 100 and 200 give the 200
      // row.
      final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM LastSearchEntity ORDER BY date DESC LIMIT 1", 0);
      return CoroutinesRoom.createFlow(database, false, new String[]{"LastSearchEntity"}, new Callable<LastSearchEntity>() {
         @Override
         public LastSearchEntity call() {
            Cursor cursor = DBUtil.query(database, query, false, null);
            try {
               // An empty table makes moveToFirst false, so the flow emits null.
               if (!cursor.moveToFirst()) {
                  return null;
               }
               // Columns are looked up inline because only one row is read.
               return new LastSearchEntity(cursor.getLong(CursorUtil.getColumnIndexOrThrow(cursor, "id")),
                       cursor.getLong(CursorUtil.getColumnIndexOrThrow(cursor, "date")),
                       cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "fromCode")),
                       cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "fromTitle")),
                       cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "toCode")),
                       cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "toTitle")));
            } finally {
               cursor.close();
            }
         }

         @Override
         protected void finalize() {
            query.release();
         }
      });
   }

   @Override
   public final Object insertLastSearch(final LastSearchEntity lastSearch, Continuation<? super Unit> continuation) {
      return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
         @Override
         public Unit call() {
            // The insert and the possible update share this transaction, so both are kept together
            // or neither is.
            database.beginTransaction();
            try {
               // -1: the route is already stored (OR IGNORE on the unique route index), so its date
               // is moved to this search instead.
               if (lastSearchInsertAdapter.insertAndReturnId(lastSearch) == -1L) {
                  // The shared statement is acquired and released around one use, so the next call
                  // can take it again.
                  SupportSQLiteStatement statement = updateLastSearchDateStatement.acquire();
                  try {
                     // Parameter 1 is the new date, and 2 and 3 are the route codes that find the
                     // stored row. Example: A to B is stored with date 100 and searched again at
                     // 200. The insert returns -1, the update sets 200, and getLastSearch then
                     // yields that row.
                     statement.bindLong(1, lastSearch.getDate());
                     statement.bindString(2, lastSearch.getFromCode());
                     statement.bindString(3, lastSearch.getToCode());
                     statement.executeUpdateDelete();
                  } finally {
                     updateLastSearchDateStatement.release(statement);
                  }
               }
               // Reached only when nothing threw; otherwise endTransaction rolls the work back.
               database.setTransactionSuccessful();
               return Unit.INSTANCE;
            } finally {
               database.endTransaction();
            }
         }
      }, continuation);
   }

   @Override
   public final Flow<List<ListReservationsEntity>> getListReservations() {
      // Newest reservation first by timeReservation.
      final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM ListReservationsEntity ORDER BY timeReservation DESC", 0);
      return CoroutinesRoom.createFlow(database, false, new String[]{"ListReservationsEntity"}, new Callable<List<ListReservationsEntity>>() {
         @Override
         public List<ListReservationsEntity> call() {
            Cursor cursor = DBUtil.query(database, query, false, null);
            try {
               List<ListReservationsEntity> result = new ArrayList<>(cursor.getCount());
               while (cursor.moveToNext()) {
                  // column is called for every field of every row, so indexes are looked up again
                  // per row; a missing column throws.
                  ListReservationsEntity entity = new ListReservationsEntity(cursor.getLong(column(cursor, "idRequest")),
                          cursor.getLong(column(cursor, "timeReservation")), cursor.getString(column(cursor, "fromFlight")),
                          cursor.getString(column(cursor, "toFlight")), cursor.getString(column(cursor, "dateFlight")),
                          cursor.getString(column(cursor, "timeFlight")), cursor.getString(column(cursor, "mobile")),
                          cursor.getString(column(cursor, "airline")), cursor.getString(column(cursor, "iatA_code")),
                          cursor.getLong(column(cursor, "idFactor")), cursor.getLong(column(cursor, "totalPrice")),
                          cursor.getInt(column(cursor, "NumberTickets")));
                  // These four fields are not constructor arguments, so they are set after the
                  // entity is built.
                  entity.setFromFlightFA(cursor.getString(column(cursor, "fromFlightFA")));
                  entity.setToFlightFA(cursor.getString(column(cursor, "toFlightFA")));
                  entity.setLogo(cursor.getString(column(cursor, "logo")));
                  entity.setAirlineNameEn(cursor.getString(column(cursor, "airlineNameEn")));
                  result.add(entity);
               }
               return result;
            } finally {
               cursor.close();
            }
         }

         @Override
         protected void finalize() {
            query.release();
         }
      });
   }

   @Override
   public final Object insertListReservation(final ListReservationsEntity reservation, Continuation<? super Unit> continuation) {
      // The single reservation goes into a one-element list so it can reuse InsertCall and its
      // transaction.
      return CoroutinesRoom.execute(database, true, new InsertCall<>(listReservationsInsertAdapter, Collections.singletonList(reservation)), continuation);
   }

   /**
    * getColumnIndexOrThrow throws IllegalArgumentException when the cursor lacks the column,
    * rather than returning -1.
    */
   private static int column(Cursor cursor, String name) {
      return CursorUtil.getColumnIndexOrThrow(cursor, name);
   }

   /**
    * Takes ownership of the cursor and always closes it, so callers must not use it afterwards.
    * Each row reads all five Airline columns as strings.
    */
   private static List<AirlinesEntity> readAirlines(Cursor cursor) {
      try {
         List<AirlinesEntity> result = new ArrayList<>(cursor.getCount());
         while (cursor.moveToNext()) {
            result.add(new AirlinesEntity(cursor.getString(column(cursor, "AirlineIata")), cursor.getString(column(cursor, "AirlineNameFa")),
                    cursor.getString(column(cursor, "AirlineNameEn")), cursor.getString(column(cursor, "AirlineLogo")),
                    cursor.getString(column(cursor, "AirlineUrlSite"))));
         }
         return result;
      } finally {
         cursor.close();
      }
   }

   /**
    * Inserts the entities with one of the insert adapters, in one transaction.
    */
   private final class InsertCall<T> implements Callable<Unit> {
      /**
       * Its insert statement is bound and run once per entity.
       */
      private final EntityInsertionAdapter<T> adapter;
      private final Iterable<? extends T> entities;

      InsertCall(EntityInsertionAdapter<T> adapter, Iterable<? extends T> entities) {
         this.adapter = adapter;
         this.entities = entities;
      }

      @Override
      public Unit call() {
         database.beginTransaction();
         try {
            // All entities are inserted in one transaction. For example, with three airports where
            // the second insert throws, setTransactionSuccessful is skipped and none of the three
            // is kept.
            adapter.insert(entities);
            database.setTransactionSuccessful();
            return Unit.INSTANCE;
         } finally {
            database.endTransaction();
         }
      }
   }

   /**
    * Runs one of the delete statements in its own transaction.
    */
   private final class StatementCall implements Callable<Unit> {
      /**
       * Shared across calls, so every acquire must be paired with a release.
       */
      private final androidx.room.SharedSQLiteStatement sharedStatement;

      StatementCall(androidx.room.SharedSQLiteStatement sharedStatement) {
         this.sharedStatement = sharedStatement;
      }

      @Override
      public Unit call() {
         // Acquired before the transaction and released after it ends, in finally, so a failed
         // delete still returns the statement.
         SupportSQLiteStatement statement = sharedStatement.acquire();
         database.beginTransaction();
         try {
            // The delete runs with no bound arguments.
            statement.executeUpdateDelete();
            database.setTransactionSuccessful();
            return Unit.INSTANCE;
         } finally {
            database.endTransaction();
            sharedStatement.release(statement);
         }
      }
   }
}
