/*
 * One listener class serves several menu entries; each instance keeps its activity and an index
 * that is fixed at construction.
 */
package app.ui;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import ir.torlavio.charterflight.ui.MainActivity;

/**
 * The side menu's entries that leave the app; {@link #index} selects which action runs.
 */
public final class ItemClickHandler implements View.OnClickListener {

    /**
     * 0 opens the hotel page, 1 dials support, 2 opens the partner site, 3 writes to support and
     * any other index opens the booking site (the support person page).
     */
    public final int index;
    public final MainActivity activity;

    public ItemClickHandler(MainActivity activity, int i) {
        this.index = i;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        MainActivity activity = this.activity;
        // Every case ends the method, so exactly one action runs per tap.
        switch (this.index) {
            case 0:
                activity.openHotelPage();
                return;
            case 1:
                activity.dialSupportPhone();
                return;
            case 2:
                activity.openTursabSite();
                return;
            case 3:
                // A device without a mail app ignores the tap.
                try {
                    // Catches every Exception, not only ActivityNotFoundException, so any failure
                    // to start the mail intent just prints its stack trace.
                    activity.startActivity(new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:support@agency.example")));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            default:
                // Negative indexes and every index above 3 land here.
                activity.openBookingSite();
        }
    }
}
