package ir.torlavio.charterflight.data.datasource.local.db.dao;

import androidx.room.SharedSQLiteStatement;

public final class DeleteAirlinesStatement extends SharedSQLiteStatement {
   protected DeleteAirlinesStatement() {
      super(null);
   }

   @Override
   public final String c() {
      // With no WHERE clause, every airline row is removed.
      return "DELETE FROM AirlinesEntity";
   }
}
