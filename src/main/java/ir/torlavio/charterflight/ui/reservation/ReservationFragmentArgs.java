/*
 * Unpacks the reservation screen's two arguments from a navigation Bundle and holds them. The
 * flight is read as one Parcelable, while the passengers come back as a Parcelable array and are
 * copied into a typed array.
 */
package ir.torlavio.charterflight.ui.reservation;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import ir.torlavio.charterflight.data.model.GetCaptchaRequestModel;
import ir.torlavio.charterflight.data.model.PassengerModel;

import java.util.Arrays;

/**
 * The reservation screen's arguments, under the keys EnterPassengerToReservationAction writes:
 * the flight ("captcha") and the filled passengers ("passengers").
 */
public final class ReservationFragmentArgs implements NavArgs {
    private final GetCaptchaRequestModel captchaRequestModel;
    private final PassengerModel[] passengerModels;

    public ReservationFragmentArgs(GetCaptchaRequestModel captchaRequestModel, PassengerModel[] passengerModels) {
        this.captchaRequestModel = captchaRequestModel;
        this.passengerModels = passengerModels;
    }

    public static ReservationFragmentArgs fromBundle(Bundle bundle) {
        bundle.setClassLoader(ReservationFragmentArgs.class.getClassLoader());
        // This array is required, since its length is read directly. Arrays.copyOf builds a new
        // PassengerModel[] and throws ArrayStoreException if any element is another kind of
        // Parcelable.
        Parcelable[] passengers = bundle.getParcelableArray("passengers");
        // A Bundle gives the array back as Parcelable[], which a cast cannot turn into PassengerModel[].
        return new ReservationFragmentArgs(bundle.getParcelable("captcha"),
                Arrays.copyOf(passengers, passengers.length, PassengerModel[].class));
    }

    public GetCaptchaRequestModel getCaptchaRequestModel() {
        return captchaRequestModel;
    }

    /**
     * Returns the held array itself, so changes a caller makes to it show in these args.
     */
    public PassengerModel[] getPassengerModels() {
        return passengerModels;
    }
}
