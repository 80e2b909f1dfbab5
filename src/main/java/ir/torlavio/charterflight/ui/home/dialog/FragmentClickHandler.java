/*
 * Closes the purchase-error sheet after its button's callback, with one listener instance per
 * sheet.
 */
package ir.torlavio.charterflight.ui.home.dialog;

import android.view.View;

/**
 * The purchase-error sheet's button: runs the sheet's callback, then closes the sheet. {@link #id}
 * is the number of the action (3: the error sheet's button).
 */
public final class FragmentClickHandler implements View.OnClickListener {
    public final int id;
    public final DialogErrorPurchaseTicket dialog;

    public FragmentClickHandler(int id, DialogErrorPurchaseTicket dialog) {
        this.id = id;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // The callback runs while the sheet still shows; dismiss follows once it returns.
        dialog.onRetry.invoke();
        dialog.dismiss();
    }
}
