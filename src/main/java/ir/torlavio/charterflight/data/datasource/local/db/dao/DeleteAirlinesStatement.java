/*
 * Holds a reusable DELETE with no WHERE clause and no bind arguments, so running it removes every
 * row of AirlinesEntity.
 */
package ir.torlavio.charterflight.data.datasource.local.db.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteAirlinesStatement extends SharedSQLiteStatement {
   protected DeleteAirlinesStatement(RoomDatabase database) {
      super(database);
   }

   @Override
   public final String createQuery() {
      return "DELETE FROM AirlinesEntity";
   }
}
