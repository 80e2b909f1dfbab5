/*
 * Implements AppDatabase for Room. createOpenHelper() builds a RoomOpenHelper whose delegate
 * creates, drops and validates four tables, then wraps it in the helper factory from the
 * configuration. Create, open and destructive-migration events are passed on to any registered
 * RoomDatabase.Callback. The invalidation tracker, clearAllTables() and the lazily built
 * AppDaoImpl all work on the same four tables: LastSearchEntity, AirportEntity,
 * ListReservationsEntity and AirlinesEntity.
 */
package ir.torlavio.charterflight.data.datasource.local.db.database;

import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import ir.torlavio.charterflight.data.datasource.local.db.dao.AppDao;
import ir.torlavio.charterflight.data.datasource.local.db.dao.AppDaoImpl;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Creates, validates and serves the schema for AppDatabase. The SQL in createAllTables() and the
 * expected tables in onValidateSchema() must describe the same schema, or every open reports a mismatch.
 */
public final class AppDatabase_Impl extends AppDatabase {
   /**
    * Cached dao instance. It is volatile so that the unsynchronized read in flightDao() sees an
    * AppDaoImpl that another thread has fully built.
    */
   public volatile AppDaoImpl _appDao;

   /**
    * Returns the helper used to open the file named in config. The hash string passed twice to
    * RoomOpenHelper is the same value that createAllTables() writes into room_master_table, and it
    * is checked against the stored value when the file is opened.
    */
   @Override
   public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
      // Version 1: the schema has no migrations.
      SupportSQLiteOpenHelper.Callback openHelperDelegate = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
         // Creates all tables and records the schema identity hash.
         @Override
         public final void createAllTables(SupportSQLiteDatabase database) {
            // IF NOT EXISTS keeps each CREATE harmless on a file that already has the table. A
            // NULL id gets a new key, and AUTOINCREMENT keeps the keys of deleted rows from being
            // reused.
            database.execSQL("CREATE TABLE IF NOT EXISTS `LastSearchEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `date` INTEGER NOT NULL, `fromCode` TEXT NOT NULL, `fromTitle` TEXT NOT NULL, `toCode` TEXT NOT NULL, `toTitle` TEXT NOT NULL)");
            // This unique index on the route pair is what makes the INSERT OR IGNORE in
            // LastSearchInsertAdapter skip a second row for the same fromCode and toCode.
            database.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_LastSearchEntity_fromCode_toCode` ON `LastSearchEntity` (`fromCode`, `toCode`)");
            database.execSQL("CREATE TABLE IF NOT EXISTS `AirportEntity` (`id` INTEGER NOT NULL, `nameEN` TEXT, `nameFA` TEXT, `code` TEXT, PRIMARY KEY(`id`))");
            // In ListReservationsEntity only the last four text columns accept NULL; the other
            // twelve are NOT NULL.
            database.execSQL("CREATE TABLE IF NOT EXISTS `ListReservationsEntity` (`idRequest` INTEGER NOT NULL, `timeReservation` INTEGER NOT NULL, `fromFlight` TEXT NOT NULL, `toFlight` TEXT NOT NULL, `dateFlight` TEXT NOT NULL, `timeFlight` TEXT NOT NULL, `mobile` TEXT NOT NULL, `airline` TEXT NOT NULL, `iatA_code` TEXT NOT NULL, `idFactor` INTEGER NOT NULL, `totalPrice` INTEGER NOT NULL, `NumberTickets` INTEGER NOT NULL, `fromFlightFA` TEXT, `toFlightFA` TEXT, `logo` TEXT, `airlineNameEn` TEXT, PRIMARY KEY(`idRequest`))");
            database.execSQL("CREATE TABLE IF NOT EXISTS `AirlinesEntity` (`AirlineIata` TEXT NOT NULL, `AirlineNameFa` TEXT NOT NULL, `AirlineNameEn` TEXT NOT NULL, `AirlineLogo` TEXT NOT NULL, `AirlineUrlSite` TEXT NOT NULL, PRIMARY KEY(`AirlineIata`))");
            // room_master_table holds the identity_hash row that must match the string given to
            // RoomOpenHelper. INSERT OR REPLACE overwrites that row rather than adding a second
            // one.
            database.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
            database.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'e33b32aede871657c31c5c8603ad3a35')");
         }

         @Override
         public final void dropAllTables(SupportSQLiteDatabase database) {
            // room_master_table is left in place. Registered callbacks hear onDestructiveMigration
            // only after all four drops have run.
            database.execSQL("DROP TABLE IF EXISTS `LastSearchEntity`");
            database.execSQL("DROP TABLE IF EXISTS `AirportEntity`");
            database.execSQL("DROP TABLE IF EXISTS `ListReservationsEntity`");
            database.execSQL("DROP TABLE IF EXISTS `AirlinesEntity`");
            if (mCallbacks != null) {
               for (RoomDatabase.Callback callback : mCallbacks) {
                  callback.onDestructiveMigration(database);
               }
            }
         }

         @Override
         public final void onCreate(SupportSQLiteDatabase database) {
            if (mCallbacks != null) {
               for (RoomDatabase.Callback callback : mCallbacks) {
                  callback.onCreate(database);
               }
            }
         }

         // The invalidation tracker starts here; without it the dao flows never emit again after
         // a write.
         @Override
         public final void onOpen(SupportSQLiteDatabase database) {
            // The database is stored and the tracker is started before any callback's onOpen runs,
            // so writes made by a callback are already tracked.
            mDatabase = database;
            internalInitInvalidationTracker(database);
            if (mCallbacks != null) {
               for (RoomDatabase.Callback callback : mCallbacks) {
                  callback.onOpen(database);
               }
            }
         }

         @Override
         public final void onPreMigrate(SupportSQLiteDatabase database) {
            // FTS sync triggers are dropped before a migration; this schema declares no FTS
            // tables.
            DBUtil.dropFtsSyncTriggers(database);
         }

         // Left empty, because no work follows a migration here.
         @Override
         public final void onPostMigrate(SupportSQLiteDatabase database) {
         }

         // Compares each table on disk with the expected entity schema.
         @Override
         public final RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase database) {
            // Each map is sized to its table's column count, 6 here. Every entry mirrors a column
            // in the CREATE statement in createAllTables(), so editing one side alone makes the comparison below
            // fail on the next open.
            HashMap columns = new HashMap(6);
            // The Column arguments are the name, SQL type, NOT NULL flag, 1-based position in the
            // primary key (0 when not part of it), default value and a source flag. id is the only
            // key column, so only it has position 1.
            columns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, (String)null, 1));
            columns.put("date", new TableInfo.Column("date", "INTEGER", true, 0, (String)null, 1));
            columns.put("fromCode", new TableInfo.Column("fromCode", "TEXT", true, 0, (String)null, 1));
            columns.put("fromTitle", new TableInfo.Column("fromTitle", "TEXT", true, 0, (String)null, 1));
            columns.put("toCode", new TableInfo.Column("toCode", "TEXT", true, 0, (String)null, 1));
            columns.put("toTitle", new TableInfo.Column("toTitle", "TEXT", true, 0, (String)null, 1));
            Set foreignKeys = (new HashSet(0));
            Set indices = (new HashSet(1));
            // Must name the same index, uniqueness and column order as the CREATE UNIQUE INDEX in
            // createAllTables().
            indices.add(new TableInfo.Index("index_LastSearchEntity_fromCode_toCode", true, Arrays.asList("fromCode", "toCode"), Arrays.asList("ASC", "ASC")));
            TableInfo expected = new TableInfo("LastSearchEntity", columns, foreignKeys, indices);
            TableInfo existing = TableInfo.read(database, "LastSearchEntity");
            // Tables are checked one at a time. The first mismatch returns at once with a message
            // showing the expected and found TableInfo, and the tables after it are not read.
            if (!expected.equals(existing)) {
               return new RoomOpenHelper.ValidationResult(false, "LastSearchEntity(ir.torlavio.charterflight.data.datasource.local.db.entity.LastSearchEntity).\n Expected:\n" + expected + "\n Found:\n" + existing);
            } else {
               columns = (new HashMap(4));
               columns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, (String)null, 1));
               // nameEN, nameFA and code are nullable (false), matching the AirportEntity CREATE
               // statement, which leaves NOT NULL off them.
               columns.put("nameEN", new TableInfo.Column("nameEN", "TEXT", false, 0, (String)null, 1));
               columns.put("nameFA", new TableInfo.Column("nameFA", "TEXT", false, 0, (String)null, 1));
               columns.put("code", new TableInfo.Column("code", "TEXT", false, 0, (String)null, 1));
               foreignKeys = (new HashSet(0));
               indices = (new HashSet(0));
               expected = new TableInfo("AirportEntity", columns, foreignKeys, indices);
               existing = TableInfo.read(database, "AirportEntity");
               if (!expected.equals(existing)) {
                  return new RoomOpenHelper.ValidationResult(false, "AirportEntity(ir.torlavio.charterflight.data.datasource.local.db.entity.AirportEntity).\n Expected:\n" + expected + "\n Found:\n" + existing);
               } else {
                  // Sixteen columns: the first twelve are required and the last four are nullable,
                  // as in the ListReservationsEntity CREATE statement.
                  columns = (new HashMap(16));
                  columns.put("idRequest", new TableInfo.Column("idRequest", "INTEGER", true, 1, (String)null, 1));
                  columns.put("timeReservation", new TableInfo.Column("timeReservation", "INTEGER", true, 0, (String)null, 1));
                  columns.put("fromFlight", new TableInfo.Column("fromFlight", "TEXT", true, 0, (String)null, 1));
                  columns.put("toFlight", new TableInfo.Column("toFlight", "TEXT", true, 0, (String)null, 1));
                  columns.put("dateFlight", new TableInfo.Column("dateFlight", "TEXT", true, 0, (String)null, 1));
                  columns.put("timeFlight", new TableInfo.Column("timeFlight", "TEXT", true, 0, (String)null, 1));
                  columns.put("mobile", new TableInfo.Column("mobile", "TEXT", true, 0, (String)null, 1));
                  columns.put("airline", new TableInfo.Column("airline", "TEXT", true, 0, (String)null, 1));
                  columns.put("iatA_code", new TableInfo.Column("iatA_code", "TEXT", true, 0, (String)null, 1));
                  columns.put("idFactor", new TableInfo.Column("idFactor", "INTEGER", true, 0, (String)null, 1));
                  columns.put("totalPrice", new TableInfo.Column("totalPrice", "INTEGER", true, 0, (String)null, 1));
                  columns.put("NumberTickets", new TableInfo.Column("NumberTickets", "INTEGER", true, 0, (String)null, 1));
                  columns.put("fromFlightFA", new TableInfo.Column("fromFlightFA", "TEXT", false, 0, (String)null, 1));
                  columns.put("toFlightFA", new TableInfo.Column("toFlightFA", "TEXT", false, 0, (String)null, 1));
                  columns.put("logo", new TableInfo.Column("logo", "TEXT", false, 0, (String)null, 1));
                  columns.put("airlineNameEn", new TableInfo.Column("airlineNameEn", "TEXT", false, 0, (String)null, 1));
                  foreignKeys = (new HashSet(0));
                  indices = (new HashSet(0));
                  expected = new TableInfo("ListReservationsEntity", columns, foreignKeys, indices);
                  existing = TableInfo.read(database, "ListReservationsEntity");
                  if (!expected.equals(existing)) {
                     return new RoomOpenHelper.ValidationResult(false, "ListReservationsEntity(ir.torlavio.charterflight.data.datasource.local.db.entity.ListReservationsEntity).\n Expected:\n" + expected + "\n Found:\n" + existing);
                  } else {
                     columns = (new HashMap(5));
                     // AirlineIata has primary-key position 1, and all five airline columns are
                     // NOT NULL.
                     columns.put("AirlineIata", new TableInfo.Column("AirlineIata", "TEXT", true, 1, (String)null, 1));
                     columns.put("AirlineNameFa", new TableInfo.Column("AirlineNameFa", "TEXT", true, 0, (String)null, 1));
                     columns.put("AirlineNameEn", new TableInfo.Column("AirlineNameEn", "TEXT", true, 0, (String)null, 1));
                     columns.put("AirlineLogo", new TableInfo.Column("AirlineLogo", "TEXT", true, 0, (String)null, 1));
                     columns.put("AirlineUrlSite", new TableInfo.Column("AirlineUrlSite", "TEXT", true, 0, (String)null, 1));
                     foreignKeys = (new HashSet(0));
                     indices = (new HashSet(0));
                     expected = new TableInfo("AirlinesEntity", columns, foreignKeys, indices);
                     existing = TableInfo.read(database, "AirlinesEntity");
                     // Validation succeeds, with a null message, only when all four tables match.
                     return !expected.equals(existing) ? new RoomOpenHelper.ValidationResult(false, "AirlinesEntity(ir.torlavio.charterflight.data.datasource.local.db.entity.AirlinesEntity).\n Expected:\n" + expected + "\n Found:\n" + existing) : new RoomOpenHelper.ValidationResult(true, null);
                  }
               }
            }
         }
      }, "e33b32aede871657c31c5c8603ad3a35", "e33b32aede871657c31c5c8603ad3a35");
      // The platform helper is built from the context and file name in config, with the
      // RoomOpenHelper above as its callback. Every create, open and upgrade of the file therefore
      // passes through the delegate.
      Context context = config.context;
      SupportSQLiteOpenHelper.Configuration configuration = SupportSQLiteOpenHelper.Configuration.builder(context).name(config.name).callback(openHelperDelegate).build();
      return config.sqliteOpenHelperFactory.create(configuration);
   }

   /**
    * The two empty maps declare no shadow tables and no views, so change notifications come only
    * from the four named tables.
    */
   @Override
   public final InvalidationTracker createInvalidationTracker() {
      // Names the four tables created in createAllTables(). A table added there would need adding here as well.
      return new InvalidationTracker(this, new HashMap(0), new HashMap(0), new String[]{"LastSearchEntity", "AirportEntity", "ListReservationsEntity", "AirlinesEntity"});
   }

   @Override
   public final void clearAllTables() {
      // assertNotMainThread() runs first so the deletes never start on the main thread. The four
      // DELETEs commit together or not at all, because setTransactionSuccessful() is reached only
      // after the last one succeeds. room_master_table is not cleared, so the schema identity
      // stays.
      assertNotMainThread();
      SupportSQLiteDatabase database = getOpenHelper().getWritableDatabase();
      try {
         beginTransaction();
         database.execSQL("DELETE FROM `LastSearchEntity`");
         database.execSQL("DELETE FROM `AirportEntity`");
         database.execSQL("DELETE FROM `ListReservationsEntity`");
         database.execSQL("DELETE FROM `AirlinesEntity`");
         setTransactionSuccessful();
      } finally {
         endTransaction();
      }
   }

   @Override
   public final AppDao flightDao() {
      // Double-checked locking: once the dao exists, the first read skips the lock. The second
      // check inside synchronized keeps two threads from each creating an AppDaoImpl.
      if (this._appDao != null) {
         return this._appDao;
      } else {
         synchronized(this) {
            if (this._appDao == null) {
               this._appDao = new AppDaoImpl(this);
            }

            return this._appDao;
         }
      }
   }

   @Override
   public final List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
      // There are no automatic migrations, so an empty list is returned and autoMigrationSpecsMap
      // is never read.
      List<Migration> migrations = new ArrayList<>();
      return migrations;
   }

   @Override
   public final Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
      // Likewise, no AutoMigrationSpec classes are required.
      return new HashSet<>();
   }

   @Override
   public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
      // Maps AppDao to an empty list, so the dao needs no type converters.
      HashMap converters = new HashMap();
      converters.put(AppDao.class, Collections.emptyList());
      return converters;
   }
}
