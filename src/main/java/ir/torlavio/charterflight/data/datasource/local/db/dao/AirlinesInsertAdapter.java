/*
 * Writes AirlinesEntity rows through Room's EntityInsertionAdapter. createQuery() supplies an
 * INSERT OR REPLACE statement and bind() fills its five placeholders from one entity. AirlineIata
 * is the table's primary key, so inserting an airline whose code is already stored replaces that
 * row instead of failing.
 */
package ir.torlavio.charterflight.data.datasource.local.db.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import ir.torlavio.charterflight.data.datasource.local.db.entity.AirlinesEntity;

public final class AirlinesInsertAdapter extends EntityInsertionAdapter<AirlinesEntity> {
   protected AirlinesInsertAdapter(RoomDatabase database) {
      super(database);
   }

   @Override
   public final String createQuery() {
      return "INSERT OR REPLACE INTO `AirlinesEntity` (`AirlineIata`,`AirlineNameFa`,`AirlineNameEn`,`AirlineLogo`,`AirlineUrlSite`) VALUES (?,?,?,?,?)";
   }

   @Override
   public final void bind(SupportSQLiteStatement statement, AirlinesEntity entity) {
      // Placeholder indexes are 1-based and follow the column list in createQuery(). A getter that
      // returns null is bound as SQL NULL instead of being passed to bindString.
      if (entity.getAirlineIata() == null) {
         statement.bindNull(1);
      } else {
         statement.bindString(1, entity.getAirlineIata());
      }

      if (entity.getAirlineNameFa() == null) {
         statement.bindNull(2);
      } else {
         statement.bindString(2, entity.getAirlineNameFa());
      }

      if (entity.getAirlineNameEn() == null) {
         statement.bindNull(3);
      } else {
         statement.bindString(3, entity.getAirlineNameEn());
      }

      if (entity.getAirlineLogo() == null) {
         statement.bindNull(4);
      } else {
         statement.bindString(4, entity.getAirlineLogo());
      }

      if (entity.getAirlineUrlSite() == null) {
         statement.bindNull(5);
      } else {
         statement.bindString(5, entity.getAirlineUrlSite());
      }

   }
}
