/*
 * Click handler that holds the passenger adapter and the entry fragment it navigates from.
 */
package app.navigation;

import android.view.View;

import app.util.ViewUtils;

import ir.torlavio.charterflight.data.model.PassengerModel;
import ir.torlavio.charterflight.ui.enterPassengerInformation.EnterPassengerInformationFragment;

/**
 * The reserve button of passenger entry: goes on to the reservation with the chosen flight and the
 * passengers as filled in the adapter's forms. {@link #id} is the number of the action (1).
 */
public final class PassengerListClickListener implements View.OnClickListener {
    public final PassengerAdapter adapter;
    public final int id;
    public final EnterPassengerInformationFragment fragment;

    public PassengerListClickListener(PassengerAdapter adapter, int id, EnterPassengerInformationFragment fragment) {
        this.adapter = adapter;
        this.id = id;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // The array is copied from the adapter at click time, so the reservation receives the
        // passengers as they are at that moment. navigateSafely drops the navigation when the
        // current destination lacks the action, so a second tap after leaving does nothing.
        PassengerModel[] passengers = adapter.passengers.toArray(new PassengerModel[0]);
        ViewUtils.navigateSafely(fragment.getNavController(),
                new EnterPassengerToReservationAction(fragment.getNavArgs().captchaRequest, passengers));
    }
}
