package ir.torlavio.charterflight.ui.home.dialog;

import android.os.Bundle;
import android.view.View;

import app.binding.BaseButtonBinding;

import kotlin.Unit;

import ir.torlavio.charterflight.R;
import ir.torlavio.charterflight.utilities.BaseBottomSheetDialogFragment;


import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

/**
 * Bottom sheet shown when a ticket purchase fails. onRetry is held for the lifetime of the dialog.
 */
public final class DialogErrorPurchaseTicket extends BaseBottomSheetDialogFragment {

    public final Function0<Unit> onRetry;
    public static final int DEFAULT_FLAG = 0;

    public DialogErrorPurchaseTicket(Function0<Unit> onRetry) {
        super(R.layout.dialog_error_purchase_ticket);
        this.onRetry = onRetry;
    }

    /**
     * Used by the fragment manager when it makes the sheet again from saved state, without its
     * callback.
     */
    public DialogErrorPurchaseTicket() {
        this(null);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // A sheet made again from saved state has no callback to run, so it closes.
        if (onRetry == null) {
            dismiss();
            return;
        }
        // Binds the view that is already inflated. The cast requires the layout's binding class to
        // be BaseButtonBinding.
        BaseButtonBinding bind = BaseButtonBinding.bind(view);
        // The button tap goes to FragmentClickHandler, which receives this dialog.
        bind.downloadButton.setOnClickListener(new FragmentClickHandler(3, this));
    }
}
