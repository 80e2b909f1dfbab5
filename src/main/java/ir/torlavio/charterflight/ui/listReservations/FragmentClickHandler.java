/*
 * Serves six header and footer clicks, and each instance is fixed to one action code when it is
 * built. Site and menu actions need MainActivity, while tile actions reuse the tiles' own
 * listeners through callOnClick.
 */
package ir.torlavio.charterflight.ui.listReservations;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import ir.torlavio.charterflight.ui.MainActivity;

/**
 * Header and footer clicks of the reservations list; {@link #action} selects which action runs.
 * Its codes mean other things than FragmentClickListener's.
 */
public final class FragmentClickHandler implements View.OnClickListener {
    public final ListReservationsFragment fragment;
    public final int action;

    public FragmentClickHandler(ListReservationsFragment fragment, int action) {
        this.fragment = fragment;
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        // 0 opens the partner site, 1 the side menu, 2 goes home; 3 to 5 forward the click to the
        // domestic hotel, flight support and foreign hotel tiles.
        FragmentActivity activity = fragment.getActivity();
        switch (action) {
            case 0:
                // getActivity is null after the fragment detaches, and any host other than
                // MainActivity also fails this test, so the click then does nothing.
                if (activity instanceof MainActivity) {
                    ((MainActivity) activity).openTursabSite();
                }
                return;
            case 1:
                if (activity instanceof MainActivity) {
                    ((MainActivity) activity).toggleDrawer();
                }
                return;
            case 2:
                fragment.finishIfNotHome();
                return;
            case 3:
                // callOnClick only calls the tile's listener, without the sound and accessibility
                // event that performClick adds.
                fragment.binding.domesticHotelLayout.callOnClick();
                return;
            case 4:
                fragment.binding.flightSupportLayout.callOnClick();
                return;
            // Code 5 and any code outside 0 to 4 land here.
            default:
                fragment.binding.foreignHotelLayout.callOnClick();
        }
    }
}
