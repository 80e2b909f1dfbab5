package ir.torlavio.charterflight.ui.home.dialog;

import android.view.View;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.g_2;

import app.binding.ActionButtonBaseBinding;

import units.Unit;

import ir.torlavio.charterflight.R;
import ir.torlavio.charterflight.utilities.BaseBottomSheetDialogFragment;

import clicklisteners.FragmentClickListener;

import functions.Function0;

import intrinsics.Intrinsics;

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

    @Override
    public final void onViewCreated(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Static reads; the values are not used.
        int ignored = ActionButtonBaseBinding.y;
        DataBinderMapperImpl mapper = g_2.a;
        // Binds the view that is already inflated. The cast requires the layout's binding class to
        // be ActionButtonBaseBinding.
        ActionButtonBaseBinding bind = (ActionButtonBaseBinding) ViewDataBinding.p(R.layout.dialog_confirm_download_ticket, view, null);
        // The button tap goes to FragmentClickListener, which receives this dialog.
        bind.btnAction.setOnClickListener(new FragmentClickListener(2, this));
    }
}
