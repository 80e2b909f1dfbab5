package ir.torlavio.charterflight.data.datasource.local.db.dao;

import androidx.room.SharedSQLiteStatement;

public final class UpdateLastSearchDateStatement extends SharedSQLiteStatement {
   protected UpdateLastSearchDateStatement() {
      super(null);
   }

   @Override
   public final String c() {
      // Placeholder order is date, fromCode, toCode. The unique route index means at most one row
      // changes.
      return "UPDATE LastSearchEntity SET date = ? WHERE fromCode = ? AND toCode = ?";
   }
}
