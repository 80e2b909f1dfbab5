/*
 * Closes the download sheet after its confirm callback, with one listener instance per sheet.
 */
package ir.torlavio.charterflight.ui.home.dialog;

import android.view.View;

/**
 * The download sheet's button: runs the sheet's callback, then closes the sheet. {@link #id} is
 * the number of the action (2: the download button).
 */
public final class FragmentClickListener implements View.OnClickListener {
    public final int id;
    public final DialogConfirmDownloadTicket dialog;

    public FragmentClickListener(int id, DialogConfirmDownloadTicket dialog) {
        this.id = id;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // The callback runs while the sheet still shows; dismiss follows once it returns.
        dialog.onConfirm.invoke();
        dialog.dismiss();
    }
}
