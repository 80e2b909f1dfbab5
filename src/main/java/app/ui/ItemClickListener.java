/*
 * Click handler for the side-menu entries that stay in the app. Most cases first close the drawer
 * at the END edge, then navigate or show a sheet.
 */
package app.ui;

import android.view.Gravity;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import app.binding.AboutUsFragmentBinding;

import ir.torlavio.charterflight.R;
import ir.torlavio.charterflight.ui.MainActivity;

import static app.util.ViewUtils.navigateSafely;

/**
 * The side menu's entries that stay in the app; {@link #index} selects which action runs.
 */
public final class ItemClickListener implements View.OnClickListener {

    /**
     * 0 opens the flight search, 1 and 2 show the about text, 3 calls support (contact us), 4
     * opens the reservations list and 5 closes the menu.
     */
    public final int index;
    public final MainActivity activity;

    public ItemClickListener(MainActivity activity, int i) {
        this.index = i;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        MainActivity activity = this.activity;
        switch (this.index) {
            case 0:
                activity.binding.drawerLayout.closeDrawer(Gravity.END);
                // navigateSafely skips the call if the flight search is already showing.
                navigateSafely(activity.getNavController().getValue(), R.id.airfareFragment);
                return;
            case 1:
            case 2: {
                activity.binding.drawerLayout.closeDrawer(Gravity.END);
                // Each tap makes a new dialog with a freshly inflated about layout; nothing keeps
                // a reference to it after show.
                BottomSheetDialog dialog = new BottomSheetDialog(activity, R.style.AppBottomSheetDialogTheme);
                dialog.setContentView(AboutUsFragmentBinding.inflate(activity.getLayoutInflater()).getRoot());
                dialog.show();
                return;
            }
            case 3:
                // Unlike the other entries, this one does not close the drawer before dialing.
                activity.dialSupportPhone();
                return;
            case 4:
                activity.binding.drawerLayout.closeDrawer(Gravity.END);
                // As with case 0, a repeat tap while the reservations list is showing does
                // nothing.
                navigateSafely(activity.getNavController().getValue(), R.id.listReservationsFragment);
                return;
            default:
                // Any index other than 0 to 4 reaches this branch, not only 5.
                activity.toggleDrawer();
        }
    }
}
