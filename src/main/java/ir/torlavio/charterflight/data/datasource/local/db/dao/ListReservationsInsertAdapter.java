/*
 * Saves reservation records into ListReservationsEntity through Room's EntityInsertionAdapter.
 * createQuery() supplies an INSERT OR REPLACE over sixteen columns, and bind() copies one entity's
 * getters onto the matching placeholders. idRequest is the primary key, so saving a reservation
 * whose idRequest is already stored overwrites the other fifteen columns of that row.
 */
package ir.torlavio.charterflight.data.datasource.local.db.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import ir.torlavio.charterflight.data.datasource.local.db.entity.ListReservationsEntity;

public final class ListReservationsInsertAdapter extends EntityInsertionAdapter<ListReservationsEntity> {
   protected ListReservationsInsertAdapter(RoomDatabase database) {
      super(database);
   }

   @Override
   public final String createQuery() {
      return "INSERT OR REPLACE INTO `ListReservationsEntity` (`idRequest`,`timeReservation`,`fromFlight`,`toFlight`,`dateFlight`,`timeFlight`,`mobile`,`airline`,`iatA_code`,`idFactor`,`totalPrice`,`NumberTickets`,`fromFlightFA`,`toFlightFA`,`logo`,`airlineNameEn`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
   }

   @Override
   public final void bind(SupportSQLiteStatement statement, ListReservationsEntity entity) {
      // Index 1 is idRequest, the key that decides which row REPLACE overwrites, and
      // timeReservation follows at index 2. Both are bound with bindLong without a null check.
      statement.bindLong(1, entity.getIdRequest());
      statement.bindLong(2, entity.getTimeReservation());
      // Each text column from here on binds SQL NULL when its getter returns null and the string
      // otherwise. Indexes 3 through 9 cover fromFlight to iatA_code.
      if (entity.getFromFlight() == null) {
         statement.bindNull(3);
      } else {
         statement.bindString(3, entity.getFromFlight());
      }

      if (entity.getToFlight() == null) {
         statement.bindNull(4);
      } else {
         statement.bindString(4, entity.getToFlight());
      }

      if (entity.getDateFlight() == null) {
         statement.bindNull(5);
      } else {
         statement.bindString(5, entity.getDateFlight());
      }

      if (entity.getTimeFlight() == null) {
         statement.bindNull(6);
      } else {
         statement.bindString(6, entity.getTimeFlight());
      }

      if (entity.getMobile() == null) {
         statement.bindNull(7);
      } else {
         statement.bindString(7, entity.getMobile());
      }

      if (entity.getAirline() == null) {
         statement.bindNull(8);
      } else {
         statement.bindString(8, entity.getAirline());
      }

      if (entity.getIatA_code() == null) {
         statement.bindNull(9);
      } else {
         statement.bindString(9, entity.getIatA_code());
      }

      // The sixteen placeholders must stay in the same order as the column list in createQuery(), so these
      // three numbers take indexes 10 to 12.
      statement.bindLong(10, entity.getIdFactor());
      statement.bindLong(11, entity.getTotalPrice());
      statement.bindLong(12, entity.getNumberTickets());
      // Indexes 13 to 16 hold the four text columns that the table declares without NOT NULL, so a
      // null from these getters is stored as NULL.
      if (entity.getFromFlightFA() == null) {
         statement.bindNull(13);
      } else {
         statement.bindString(13, entity.getFromFlightFA());
      }

      if (entity.getToFlightFA() == null) {
         statement.bindNull(14);
      } else {
         statement.bindString(14, entity.getToFlightFA());
      }

      if (entity.getLogo() == null) {
         statement.bindNull(15);
      } else {
         statement.bindString(15, entity.getLogo());
      }

      if (entity.getAirlineNameEn() == null) {
         statement.bindNull(16);
      } else {
         statement.bindString(16, entity.getAirlineNameEn());
      }

   }
}
