package ir.torlavio.charterflight.data.datasource.local.db.dao;

import f1.c_2;

import ir.torlavio.charterflight.data.datasource.local.db.entity.AirlinesEntity;

import j1.f_2;

public final class AirlinesInsertAdapter extends c_2 {
   protected AirlinesInsertAdapter() {
      super(null);
   }

   @Override
   public final String c() {
      // OR REPLACE on the AirlineIata primary key overwrites a stored airline with the same code
      // instead of failing. Every column is NOT NULL in the table, so a null field aborts the
      // insert.
      return "INSERT OR REPLACE INTO `AirlinesEntity` (`AirlineIata`,`AirlineNameFa`,`AirlineNameEn`,`AirlineLogo`,`AirlineUrlSite`) VALUES (?,?,?,?,?)";
   }

   @Override
   public final void e(f_2 statement, Object item) {
      AirlinesEntity entity = (AirlinesEntity) item;
      if (entity.getAirlineIata() == null) {
         statement.Q(1);
      } else {
         statement.R(entity.getAirlineIata(), 1);
      }

      if (entity.getAirlineNameFa() == null) {
         statement.Q(2);
      } else {
         statement.R(entity.getAirlineNameFa(), 2);
      }

      if (entity.getAirlineNameEn() == null) {
         statement.Q(3);
      } else {
         statement.R(entity.getAirlineNameEn(), 3);
      }

      if (entity.getAirlineLogo() == null) {
         statement.Q(4);
      } else {
         statement.R(entity.getAirlineLogo(), 4);
      }

      if (entity.getAirlineUrlSite() == null) {
         statement.Q(5);
      } else {
         statement.R(entity.getAirlineUrlSite(), 5);
      }

   }
}
