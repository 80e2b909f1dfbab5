package ir.torlavio.charterflight.data.datasource.local.db.database;

import android.content.Context;

import androidx.room.e_2;
import androidx.room.i_2;
import androidx.sqlite.db.framework.FrameworkSQLiteDatabase;

import ir.torlavio.charterflight.data.datasource.local.db.dao.AppDao;
import ir.torlavio.charterflight.data.datasource.local.db.dao.AppDaoImpl;

import j1.c_2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import t5.f_2;

/**
 * Creates, validates and serves the schema for AppDatabase. The SQL in a() and the expected tables
 * in b() must describe the same schema, or every open reports a mismatch.
 */
public final class AppDatabase_Impl extends AppDatabase {
   public volatile AppDaoImpl _appDao;

   @Override
   public final c_2 e(androidx.room.b_2 config) {
      i_2 openHelperDelegate = new i_2(config, new i_2.a_2() {
         // Creates all tables and records the schema identity hash.
         @Override
         public final void a(FrameworkSQLiteDatabase database) {
            database.x("CREATE TABLE IF NOT EXISTS `LastSearchEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `date` INTEGER NOT NULL, `fromCode` TEXT NOT NULL, `fromTitle` TEXT NOT NULL, `toCode` TEXT NOT NULL, `toTitle` TEXT NOT NULL)");
            // One row per route pair. The OR IGNORE insert in LastSearchInsertAdapter and the date
            // update statement both rely on this index to find or skip an existing route.
            database.x("CREATE UNIQUE INDEX IF NOT EXISTS `index_LastSearchEntity_fromCode_toCode` ON `LastSearchEntity` (`fromCode`, `toCode`)");
            database.x("CREATE TABLE IF NOT EXISTS `AirportEntity` (`id` INTEGER NOT NULL, `nameEN` TEXT, `nameFA` TEXT, `code` TEXT, PRIMARY KEY(`id`))");
            database.x("CREATE TABLE IF NOT EXISTS `ListReservationsEntity` (`idRequest` INTEGER NOT NULL, `timeReservation` INTEGER NOT NULL, `fromFlight` TEXT NOT NULL, `toFlight` TEXT NOT NULL, `dateFlight` TEXT NOT NULL, `timeFlight` TEXT NOT NULL, `mobile` TEXT NOT NULL, `airline` TEXT NOT NULL, `iatA_code` TEXT NOT NULL, `idFactor` INTEGER NOT NULL, `totalPrice` INTEGER NOT NULL, `NumberTickets` INTEGER NOT NULL, `fromFlightFA` TEXT, `toFlightFA` TEXT, `logo` TEXT, `airlineNameEn` TEXT, PRIMARY KEY(`idRequest`))");
            database.x("CREATE TABLE IF NOT EXISTS `AirlinesEntity` (`AirlineIata` TEXT NOT NULL, `AirlineNameFa` TEXT NOT NULL, `AirlineNameEn` TEXT NOT NULL, `AirlineLogo` TEXT NOT NULL, `AirlineUrlSite` TEXT NOT NULL, PRIMARY KEY(`AirlineIata`))");
            database.x("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
            // The fixed id 42 with OR REPLACE keeps exactly one hash row, however often this runs.
            // The stored hash identifies the set of tables created above.
            database.x("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'e33b32aede871657c31c5c8603ad3a35')");
         }

         // Compares each table on disk with the expected entity schema.
         @Override
         public final i_2.b_2 b(FrameworkSQLiteDatabase database) {
            // Each map is sized to its table's column count, 6 here. Every entry mirrors a column
            // in the CREATE statement in a(), so editing one side alone makes the comparison below
            // fail on the next open.
            HashMap columns = new HashMap(6);
            columns.put("id", new h1.c_2.a_2("id", "INTEGER", true, 1, (String)null, 1));
            columns.put("date", new h1.c_2.a_2("date", "INTEGER", true, 0, (String)null, 1));
            columns.put("fromCode", new h1.c_2.a_2("fromCode", "TEXT", true, 0, (String)null, 1));
            columns.put("fromTitle", new h1.c_2.a_2("fromTitle", "TEXT", true, 0, (String)null, 1));
            columns.put("toCode", new h1.c_2.a_2("toCode", "TEXT", true, 0, (String)null, 1));
            columns.put("toTitle", new h1.c_2.a_2("toTitle", "TEXT", true, 0, (String)null, 1));
            Set foreignKeys = (new HashSet(0));
            Set indices = (new HashSet(1));
            // Must name the same index, uniqueness and column order as the CREATE UNIQUE INDEX in
            // a().
            indices.add(new h1.c_2.d_2("index_LastSearchEntity_fromCode_toCode", true, Arrays.asList("fromCode", "toCode"), Arrays.asList("ASC", "ASC")));
            h1.c_2 expected = new h1.c_2("LastSearchEntity", columns, foreignKeys, indices);
            h1.c_2 existing = h1.c_2.a(database, "LastSearchEntity");
            // Checks stop at the first table that differs, so the message shows the expected and
            // found schema of that table only.
            if (!expected.equals(existing)) {
               return new i_2.b_2("LastSearchEntity(ir.torlavio.charterflight.data.datasource.local.db.entity.LastSearchEntity).\n Expected:\n" + expected + "\n Found:\n" + existing, false);
            } else {
               columns = (new HashMap(4));
               columns.put("id", new h1.c_2.a_2("id", "INTEGER", true, 1, (String)null, 1));
               columns.put("nameEN", new h1.c_2.a_2("nameEN", "TEXT", false, 0, (String)null, 1));
               columns.put("nameFA", new h1.c_2.a_2("nameFA", "TEXT", false, 0, (String)null, 1));
               columns.put("code", new h1.c_2.a_2("code", "TEXT", false, 0, (String)null, 1));
               foreignKeys = (new HashSet(0));
               indices = (new HashSet(0));
               expected = new h1.c_2("AirportEntity", columns, foreignKeys, indices);
               existing = h1.c_2.a(database, "AirportEntity");
               if (!expected.equals(existing)) {
                  return new i_2.b_2("AirportEntity(ir.torlavio.charterflight.data.datasource.local.db.entity.AirportEntity).\n Expected:\n" + expected + "\n Found:\n" + existing, false);
               } else {
                  columns = (new HashMap(16));
                  columns.put("idRequest", new h1.c_2.a_2("idRequest", "INTEGER", true, 1, (String)null, 1));
                  columns.put("timeReservation", new h1.c_2.a_2("timeReservation", "INTEGER", true, 0, (String)null, 1));
                  columns.put("fromFlight", new h1.c_2.a_2("fromFlight", "TEXT", true, 0, (String)null, 1));
                  columns.put("toFlight", new h1.c_2.a_2("toFlight", "TEXT", true, 0, (String)null, 1));
                  columns.put("dateFlight", new h1.c_2.a_2("dateFlight", "TEXT", true, 0, (String)null, 1));
                  columns.put("timeFlight", new h1.c_2.a_2("timeFlight", "TEXT", true, 0, (String)null, 1));
                  columns.put("mobile", new h1.c_2.a_2("mobile", "TEXT", true, 0, (String)null, 1));
                  columns.put("airline", new h1.c_2.a_2("airline", "TEXT", true, 0, (String)null, 1));
                  columns.put("iatA_code", new h1.c_2.a_2("iatA_code", "TEXT", true, 0, (String)null, 1));
                  columns.put("idFactor", new h1.c_2.a_2("idFactor", "INTEGER", true, 0, (String)null, 1));
                  columns.put("totalPrice", new h1.c_2.a_2("totalPrice", "INTEGER", true, 0, (String)null, 1));
                  columns.put("NumberTickets", new h1.c_2.a_2("NumberTickets", "INTEGER", true, 0, (String)null, 1));
                  columns.put("fromFlightFA", new h1.c_2.a_2("fromFlightFA", "TEXT", false, 0, (String)null, 1));
                  columns.put("toFlightFA", new h1.c_2.a_2("toFlightFA", "TEXT", false, 0, (String)null, 1));
                  columns.put("logo", new h1.c_2.a_2("logo", "TEXT", false, 0, (String)null, 1));
                  columns.put("airlineNameEn", new h1.c_2.a_2("airlineNameEn", "TEXT", false, 0, (String)null, 1));
                  foreignKeys = (new HashSet(0));
                  indices = (new HashSet(0));
                  expected = new h1.c_2("ListReservationsEntity", columns, foreignKeys, indices);
                  existing = h1.c_2.a(database, "ListReservationsEntity");
                  if (!expected.equals(existing)) {
                     return new i_2.b_2("ListReservationsEntity(ir.torlavio.charterflight.data.datasource.local.db.entity.ListReservationsEntity).\n Expected:\n" + expected + "\n Found:\n" + existing, false);
                  } else {
                     columns = (new HashMap(5));
                     columns.put("AirlineIata", new h1.c_2.a_2("AirlineIata", "TEXT", true, 1, (String)null, 1));
                     columns.put("AirlineNameFa", new h1.c_2.a_2("AirlineNameFa", "TEXT", true, 0, (String)null, 1));
                     columns.put("AirlineNameEn", new h1.c_2.a_2("AirlineNameEn", "TEXT", true, 0, (String)null, 1));
                     columns.put("AirlineLogo", new h1.c_2.a_2("AirlineLogo", "TEXT", true, 0, (String)null, 1));
                     columns.put("AirlineUrlSite", new h1.c_2.a_2("AirlineUrlSite", "TEXT", true, 0, (String)null, 1));
                     foreignKeys = (new HashSet(0));
                     indices = (new HashSet(0));
                     expected = new h1.c_2("AirlinesEntity", columns, foreignKeys, indices);
                     existing = h1.c_2.a(database, "AirlinesEntity");
                     // The success result is only reached when all four tables match.
                     return !expected.equals(existing) ? new i_2.b_2("AirlinesEntity(ir.torlavio.charterflight.data.datasource.local.db.entity.AirlinesEntity).\n Expected:\n" + expected + "\n Found:\n" + existing, false) : new i_2.b_2(null, true);
                  }
               }
            }
         }
      });
      Context context = config.a;
      f_2.f(context, "context");
      c_2.b_2 configuration = new c_2.b_2(context, config.b, openHelperDelegate);
      return config.c.a(configuration);
   }

   @Override
   public final e_2 d() {
      // Names the four tables created in a(). A table added there would need adding here as well.
      return new e_2(this, new HashMap(0), new HashMap(0), new String[]{"LastSearchEntity", "AirportEntity", "ListReservationsEntity", "AirlinesEntity"});
   }

   @Override
   public final AppDao flightDao() {
      // Double-checked locking. The volatile field lets this unlocked read see only a fully built
      // AppDaoImpl, and the second check inside the lock stops two threads from creating separate
      // instances.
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
   public final List f(LinkedHashMap autoMigrationSpecsMap) {
      // Returns an empty list, so no automatic migrations are registered.
      List migrations = new ArrayList();
      return migrations;
   }

   @Override
   public final Set<Class<Object>> h() {
      return new HashSet<>();
   }

   @Override
   public final Map<Class<?>, List<Class<?>>> i() {
      HashMap converters = new HashMap();
      // AppDao is registered with an empty list of type converters.
      converters.put(AppDao.class, Collections.emptyList());
      return converters;
   }
}
