/*
 * Holds a reusable UPDATE that sets date on the LastSearchEntity row matching a route. Callers
 * bind date, fromCode and toCode as arguments 1 to 3.
 */
package ir.torlavio.charterflight.data.datasource.local.db.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class UpdateLastSearchDateStatement extends SharedSQLiteStatement {
   protected UpdateLastSearchDateStatement(RoomDatabase database) {
      super(database);
   }

   @Override
   public final String createQuery() {
      return "UPDATE LastSearchEntity SET date = ? WHERE fromCode = ? AND toCode = ?";
   }
}
