/*
 * Holds a reusable DELETE with no WHERE clause and no bind arguments, so running it removes every
 * row of AirportEntity.
 */
package ir.torlavio.charterflight.data.datasource.local.db.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteAirportsStatement extends SharedSQLiteStatement {
   protected DeleteAirportsStatement(RoomDatabase database) {
      super(database);
   }

   @Override
   public final String createQuery() {
      return "DELETE FROM AirportEntity";
   }
}
