/*
 * Builds the SQL and binds the values that Room's insertion adapter uses to write AirportEntity
 * rows. createQuery supplies one statement with four placeholders, and bind fills them from one
 * entity in column order: id, nameEN, nameFA, code. AppDaoImpl builds it once and reuses it for
 * every airport insert.
 */
package ir.torlavio.charterflight.data.datasource.local.db.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import ir.torlavio.charterflight.data.datasource.local.db.entity.AirportEntity;

public final class AirportsInsertAdapter extends EntityInsertionAdapter<AirportEntity> {
   protected AirportsInsertAdapter(RoomDatabase database) {
      super(database);
   }

   @Override
   public final String createQuery() {
      // OR REPLACE on the id primary key overwrites a stored airport with the same code_int.
      return "INSERT OR REPLACE INTO `AirportEntity` (`id`,`nameEN`,`nameFA`,`code`) VALUES (?,?,?,?)";
   }

   @Override
   public final void bind(SupportSQLiteStatement statement, AirportEntity entity) {
      // Placeholders are 1-based and follow the column list in createQuery. Reordering either side
      // alone stores values in the wrong columns.
      statement.bindLong(1, entity.getId());
      // The names and code may be null, so they go through bindNull rather than bindString.
      if (entity.getNameEN() == null) {
         statement.bindNull(2);
      } else {
         statement.bindString(2, entity.getNameEN());
      }

      if (entity.getNameFA() == null) {
         statement.bindNull(3);
      } else {
         statement.bindString(3, entity.getNameFA());
      }

      if (entity.getCode() == null) {
         statement.bindNull(4);
      } else {
         statement.bindString(4, entity.getCode());
      }

   }
}
