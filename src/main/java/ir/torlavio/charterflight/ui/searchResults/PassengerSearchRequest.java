/*
 * A NavDirections object: the navigation component takes the action id and the argument Bundle
 * from it to move from the search results to passenger entry. Both passenger counts and flight
 * travel as Parcelables.
 */
package ir.torlavio.charterflight.ui.searchResults;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import ir.torlavio.charterflight.R;
import ir.torlavio.charterflight.data.model.GetCaptchaRequestModel;
import ir.torlavio.charterflight.data.model.PassengerTypeModel;

/**
 * Navigation from the search results to passenger entry, with the passenger counts ("count") and
 * the chosen flight ("data"), the keys EnterPassengerInformationFragmentArgs reads.
 */
public final class PassengerSearchRequest implements NavDirections {
    public final PassengerTypeModel passengers;
    public final GetCaptchaRequestModel data;

    public PassengerSearchRequest(PassengerTypeModel passengers, GetCaptchaRequestModel data) {
        this.passengers = passengers;
        this.data = data;
    }

    @Override
    public int getActionId() {
        // The navigation component looks up this action from the current destination.
        return R.id.action_searchResultsFragment_to_enterPassengerInformationFragment;
    }

    @Override
    public Bundle getArguments() {
        // A fresh Bundle on every call; null fields are stored as null under their keys.
        Bundle bundle = new Bundle();
        bundle.putParcelable("count", passengers);
        bundle.putParcelable("data", data);
        return bundle;
    }
}
