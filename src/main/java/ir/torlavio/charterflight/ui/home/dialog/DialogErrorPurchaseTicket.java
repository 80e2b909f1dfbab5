package ir.torlavio.charterflight.ui.home.dialog;

import android.view.View;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.g_2;

import app.binding.BaseButtonBinding;

import units.Unit;

import ir.torlavio.charterflight.R;
import ir.torlavio.charterflight.utilities.BaseBottomSheetDialogFragment;

import clickhandlers.FragmentClickHandler;

import functions.Function0;

import intrinsics.Intrinsics;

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

    @Override
    public final void onViewCreated(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Static reads; the values are not used.
        int ignored = BaseButtonBinding.y;
        DataBinderMapperImpl mapper = g_2.a;
        // Binds the view that is already inflated. The cast requires the layout's binding class to
        // be BaseButtonBinding.
        BaseButtonBinding bind = (BaseButtonBinding) ViewDataBinding.p(R.layout.dialog_error_purchase_ticket, view, null);
        // The button tap goes to FragmentClickHandler, which receives this dialog.
        bind.downloadButton.setOnClickListener(new FragmentClickHandler(3, this));
    }
}
