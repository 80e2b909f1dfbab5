package ir.torlavio.charterflight.data.datasource.local.db.dao;

import f1.c_2;

import ir.torlavio.charterflight.data.datasource.local.db.entity.ListReservationsEntity;

import j1.f_2;

public final class ListReservationsInsertAdapter extends c_2 {
   protected ListReservationsInsertAdapter() {
      super(null);
   }

   @Override
   public final String c() {
      // OR REPLACE keyed on idRequest overwrites the whole stored row for a repeated request. Only
      // fromFlightFA, toFlightFA, logo and airlineNameEn may be NULL in the table, so a null in
      // columns 3 to 9 aborts the insert.
      return "INSERT OR REPLACE INTO `ListReservationsEntity` (`idRequest`,`timeReservation`,`fromFlight`,`toFlight`,`dateFlight`,`timeFlight`,`mobile`,`airline`,`iatA_code`,`idFactor`,`totalPrice`,`NumberTickets`,`fromFlightFA`,`toFlightFA`,`logo`,`airlineNameEn`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
   }

   @Override
   public final void e(f_2 statement, Object item) {
      ListReservationsEntity entity = (ListReservationsEntity) item;
      statement.z(1, entity.getIdRequest());
      statement.z(2, entity.getTimeReservation());
      if (entity.getFromFlight() == null) {
         statement.Q(3);
      } else {
         statement.R(entity.getFromFlight(), 3);
      }

      if (entity.getToFlight() == null) {
         statement.Q(4);
      } else {
         statement.R(entity.getToFlight(), 4);
      }

      if (entity.getDateFlight() == null) {
         statement.Q(5);
      } else {
         statement.R(entity.getDateFlight(), 5);
      }

      if (entity.getTimeFlight() == null) {
         statement.Q(6);
      } else {
         statement.R(entity.getTimeFlight(), 6);
      }

      if (entity.getMobile() == null) {
         statement.Q(7);
      } else {
         statement.R(entity.getMobile(), 7);
      }

      if (entity.getAirline() == null) {
         statement.Q(8);
      } else {
         statement.R(entity.getAirline(), 8);
      }

      if (entity.getIatA_code() == null) {
         statement.Q(9);
      } else {
         statement.R(entity.getIatA_code(), 9);
      }

      // The sixteen placeholders must stay in the same order as the column list in c(), so these
      // three numbers take indexes 10 to 12.
      statement.z(10, entity.getIdFactor());
      statement.z(11, entity.getTotalPrice());
      statement.z(12, entity.getNumberTickets());
      if (entity.getFromFlightFA() == null) {
         statement.Q(13);
      } else {
         statement.R(entity.getFromFlightFA(), 13);
      }

      if (entity.getToFlightFA() == null) {
         statement.Q(14);
      } else {
         statement.R(entity.getToFlightFA(), 14);
      }

      if (entity.getLogo() == null) {
         statement.Q(15);
      } else {
         statement.R(entity.getLogo(), 15);
      }

      if (entity.getAirlineNameEn() == null) {
         statement.Q(16);
      } else {
         statement.R(entity.getAirlineNameEn(), 16);
      }

   }
}
