package ir.torlavio.charterflight.ui.home.dialog;

import android.os.Bundle;
import android.view.View;

import app.binding.ActionButtonBaseBinding;

import kotlin.Unit;

import ir.torlavio.charterflight.R;
import ir.torlavio.charterflight.utilities.BaseBottomSheetDialogFragment;


import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

/**
 * Bottom sheet for confirming a ticket download. onConfirm is held for the lifetime of the dialog.
 */
public final class DialogConfirmDownloadTicket extends BaseBottomSheetDialogFragment {

    public final Function0<Unit> onConfirm;
    public static final int DEFAULT_FLAG = 0;

    public DialogConfirmDownloadTicket(Function0<Unit> onConfirm) {
        super(R.layout.dialog_confirm_download_ticket);
        this.onConfirm = onConfirm;
    }

    /**
     * Used by the fragment manager when it makes the sheet again from saved state, without its
     * callback.
     */
    public DialogConfirmDownloadTicket() {
        this(null);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // A sheet made again from saved state has no callback to run, so it closes.
        if (onConfirm == null) {
            dismiss();
            return;
        }
        // Binds the view that is already inflated. The cast requires the layout's binding class to
        // be ActionButtonBaseBinding.
        ActionButtonBaseBinding bind = ActionButtonBaseBinding.bind(view);
        // The button tap goes to FragmentClickListener, which receives this dialog.
        bind.btnAction.setOnClickListener(new FragmentClickListener(2, this));
    }
}
