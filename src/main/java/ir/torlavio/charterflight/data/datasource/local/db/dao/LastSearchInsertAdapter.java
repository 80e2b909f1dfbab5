/*
 * Inserts search history rows into LastSearchEntity through Room's EntityInsertionAdapter. The
 * table has a unique index on fromCode and toCode, so INSERT OR IGNORE leaves a row for an already
 * stored route untouched. That row's date is instead changed through
 * UpdateLastSearchDateStatement.
 */
package ir.torlavio.charterflight.data.datasource.local.db.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import ir.torlavio.charterflight.data.datasource.local.db.entity.LastSearchEntity;

public final class LastSearchInsertAdapter extends EntityInsertionAdapter<LastSearchEntity> {
   protected LastSearchInsertAdapter(RoomDatabase database) {
      super(database);
   }

   @Override
   public final String createQuery() {
      // nullif(?, 0) turns an id of 0 into NULL, and SQLite then assigns the next key. For
      // example, an entity with id 0 is stored under a new key, while an entity with id 7 is
      // stored as 7 unless that key already exists.
      return "INSERT OR IGNORE INTO `LastSearchEntity` (`id`,`date`,`fromCode`,`fromTitle`,`toCode`,`toTitle`) VALUES (nullif(?, 0),?,?,?,?,?)";
   }

   @Override
   public final void bind(SupportSQLiteStatement statement, LastSearchEntity entity) {
      // Bind indexes follow the column order in createQuery(), from id at 1 to toTitle at 6.
      statement.bindLong(1, entity.getId());
      statement.bindLong(2, entity.getDate());
      if (entity.getFromCode() == null) {
         statement.bindNull(3);
      } else {
         statement.bindString(3, entity.getFromCode());
      }

      if (entity.getFromTitle() == null) {
         statement.bindNull(4);
      } else {
         statement.bindString(4, entity.getFromTitle());
      }

      if (entity.getToCode() == null) {
         statement.bindNull(5);
      } else {
         statement.bindString(5, entity.getToCode());
      }

      if (entity.getToTitle() == null) {
         statement.bindNull(6);
      } else {
         statement.bindString(6, entity.getToTitle());
      }

   }
}
