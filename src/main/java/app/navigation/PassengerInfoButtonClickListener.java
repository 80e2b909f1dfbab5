/*
 * Serves several click handlers of the passenger information screen with one class and picks the
 * behavior by the action code fixed at construction. Codes 0 and 1 call a MainActivity method, and
 * 2 asks the fragment to finish if not home. Codes 3, 4 and every other value forward the click to
 * a layout held in the fragment's binding, so that layout's own listener does the work.
 */
package app.navigation;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.binding.BaseEnterPassengerInformationBinding;

import ir.torlavio.charterflight.ui.MainActivity;
import ir.torlavio.charterflight.ui.enterPassengerInformation.EnterPassengerInformationFragment;

import kotlin.jvm.internal.Intrinsics;

public final class PassengerInfoButtonClickListener implements View.OnClickListener {
    /**
     * Read on each click; values above 4 and negative values fall to the default branch.
     */
    public final int action;
    public final EnterPassengerInformationFragment fragment;

    public PassengerInfoButtonClickListener(EnterPassengerInformationFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                FragmentActivity activity = this.fragment.getActivity();
                // When the fragment is detached or hosted by another activity, the click does
                // nothing.
                if (activity != null && (activity instanceof MainActivity)) {
                    ((MainActivity) activity).openTursabSite();
                    return;
                }
                return;
            }
            case 1: {
                FragmentActivity activity = this.fragment.getActivity();
                if (activity != null && (activity instanceof MainActivity)) {
                    ((MainActivity) activity).toggleDrawer();
                    return;
                }
                return;
            }
            case 2: {
                this.fragment.finishIfNotHome();
                return;
            }
            case 3: {
                // The binding must be set before a click; otherwise an
                // UninitializedPropertyAccessException is thrown and the following throw null is
                // never reached.
                BaseEnterPassengerInformationBinding binding = this.fragment.binding;
                if (binding != null) {
                    binding.domesticHotelLayout.callOnClick();
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
            case 4: {
                BaseEnterPassengerInformationBinding binding = this.fragment.binding;
                if (binding != null) {
                    binding.flightSupportLayout.callOnClick();
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
            default: {
                // Reached for action 5 and any other unlisted code, which all forward to
                // foreignHotelLayout.
                BaseEnterPassengerInformationBinding binding = this.fragment.binding;
                if (binding != null) {
                    binding.foreignHotelLayout.callOnClick();
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
        }
    }
}
