/*
 * Declares the Room database type; its one accessor returns the AppDao.
 */
package ir.torlavio.charterflight.data.datasource.local.db.database;

import androidx.room.RoomDatabase;

import ir.torlavio.charterflight.data.datasource.local.db.dao.AppDao;

public abstract class AppDatabase extends RoomDatabase {
   public abstract AppDao flightDao();
}
