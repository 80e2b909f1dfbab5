/*
 * Dispatches clicks for the passenger information screen by an action code given at construction,
 * like PassengerInfoButtonClickListener but with its own set of actions. Depending on the code it
 * names a transition on questionLayout, forwards the click to kishTourismLayout, shows a
 * ReservationGuideFragment, navigates up or finishes, or calls one of three MainActivity methods.
 */
package app.navigation;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.binding.BaseEnterPassengerInformationBinding;

import ir.torlavio.charterflight.ui.MainActivity;
import ir.torlavio.charterflight.ui.enterPassengerInformation.EnterPassengerInformationFragment;
import ir.torlavio.charterflight.ui.reservationGuide.ReservationGuideFragment;

import kotlin.jvm.internal.Intrinsics;

public final class PassengerInfoClickListener implements View.OnClickListener {
    public final int action;
    public final EnterPassengerInformationFragment fragment;

    public PassengerInfoClickListener(EnterPassengerInformationFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                // Only sets the transition name; nothing moves or navigates on this click.
                this.fragment.binding.questionLayout.setTransitionName("layoutQuestion");
                return;
            }
            case 1: {
                BaseEnterPassengerInformationBinding binding = this.fragment.binding;
                if (binding != null) {
                    binding.kishTourismLayout.callOnClick();
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
            case 2: {
                // Creates a new instance on each click and adds it through the parent fragment
                // manager with its class name as tag.
                new ReservationGuideFragment().show(this.fragment.getParentFragmentManager(), "ReservationGuideFragment");
                return;
            }
            case 3: {
                // Leaves the choice between going up and finishing to the fragment.
                this.fragment.navigateUpOrFinish();
                return;
            }
            case 4: {
                FragmentActivity activity = this.fragment.getActivity();
                // Activity calls are skipped when the fragment has no activity or that activity
                // isn't MainActivity.
                if (activity != null && (activity instanceof MainActivity)) {
                    ((MainActivity) activity).openHotelPage();
                    return;
                }
                return;
            }
            case 5: {
                FragmentActivity activity = this.fragment.getActivity();
                if (activity != null && (activity instanceof MainActivity)) {
                    ((MainActivity) activity).openTursabSite();
                    return;
                }
                return;
            }
            default: {
                // Action 6 and any other unlisted code end here.
                FragmentActivity activity = this.fragment.getActivity();
                if (activity != null && (activity instanceof MainActivity)) {
                    ((MainActivity) activity).openBookingSite();
                    return;
                }
                return;
            }
        }
    }
}
