package ir.torlavio.charterflight.data.datasource.local.db.dao;

import androidx.room.SharedSQLiteStatement;

public final class DeleteAirportsStatement extends SharedSQLiteStatement {
   protected DeleteAirportsStatement() {
      super(null);
   }

   @Override
   public final String c() {
      // With no WHERE clause, every airport row is removed.
      return "DELETE FROM AirportEntity";
   }
}
