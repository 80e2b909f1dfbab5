package ir.torlavio.charterflight.data.datasource.local.db.dao;

import f1.c_2;

import ir.torlavio.charterflight.data.datasource.local.db.entity.LastSearchEntity;

import j1.f_2;

public final class LastSearchInsertAdapter extends c_2 {
   protected LastSearchInsertAdapter() {
      super(null);
   }

   @Override
   public final String c() {
      // nullif(?, 0) turns an id of 0 into NULL, so SQLite assigns the next AUTOINCREMENT id. OR
      // IGNORE skips a route whose fromCode and toCode pair already exists under the unique index.
      return "INSERT OR IGNORE INTO `LastSearchEntity` (`id`,`date`,`fromCode`,`fromTitle`,`toCode`,`toTitle`) VALUES (nullif(?, 0),?,?,?,?,?)";
   }

   @Override
   public final void e(f_2 statement, Object item) {
      LastSearchEntity entity = (LastSearchEntity) item;
      // Bind indexes follow the column order in c(), from id at 1 to toTitle at 6.
      statement.z(1, entity.getId());
      statement.z(2, entity.getDate());
      if (entity.getFromCode() == null) {
         statement.Q(3);
      } else {
         statement.R(entity.getFromCode(), 3);
      }

      if (entity.getFromTitle() == null) {
         statement.Q(4);
      } else {
         statement.R(entity.getFromTitle(), 4);
      }

      if (entity.getToCode() == null) {
         statement.Q(5);
      } else {
         statement.R(entity.getToCode(), 5);
      }

      if (entity.getToTitle() == null) {
         statement.Q(6);
      } else {
         statement.R(entity.getToTitle(), 6);
      }

   }
}
