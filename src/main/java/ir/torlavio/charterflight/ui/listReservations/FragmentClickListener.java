/*
 * Serves five more clicks of the same screen, and each instance is fixed to one action code when
 * it is built. The actions are a tile click forwarded through callOnClick, going back, and three
 * site actions run on MainActivity.
 */
package ir.torlavio.charterflight.ui.listReservations;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import ir.torlavio.charterflight.ui.MainActivity;

/**
 * More header and footer clicks of the reservations list; {@link #action} selects which action
 * runs. Its codes mean other things than FragmentClickHandler's.
 */
public final class FragmentClickListener implements View.OnClickListener {
    public final ListReservationsFragment fragment;
    public final int action;

    public FragmentClickListener(ListReservationsFragment fragment, int action) {
        this.fragment = fragment;
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        // 0 forwards the click to the Kish tile, 1 goes back; 2 to 4 open the hotel page, the
        // partner site and the booking site.
        FragmentActivity activity = fragment.getActivity();
        switch (action) {
            case 0:
                fragment.binding.kishTourismLayout.callOnClick();
                return;
            case 1:
                // Needs no MainActivity, so it works under any host.
                fragment.navigateUpOrFinish();
                return;
            case 2:
                // With a detached fragment or a host other than MainActivity, nothing opens.
                if (activity instanceof MainActivity) {
                    ((MainActivity) activity).openHotelPage();
                }
                return;
            case 3:
                if (activity instanceof MainActivity) {
                    ((MainActivity) activity).openTursabSite();
                }
                return;
            // Code 4 and any other unlisted code open the booking site.
            default:
                if (activity instanceof MainActivity) {
                    ((MainActivity) activity).openBookingSite();
                }
        }
    }
}
