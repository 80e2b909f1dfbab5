/*
 * Makes a tapped span of text act as a tap on the fragment's questionLayout, reusing that layout's
 * click handler. The fragment's binding must be set before any tap, or an
 * UninitializedPropertyAccessException is thrown.
 */
package app.navigation;

import android.text.style.ClickableSpan;
import android.view.View;

import app.binding.BaseEnterPassengerInformationBinding;

import ir.torlavio.charterflight.ui.enterPassengerInformation.EnterPassengerInformationFragment;

import kotlin.jvm.internal.Intrinsics;

public final class FragmentLinkSpan extends ClickableSpan {
    public final EnterPassengerInformationFragment fragment;

    public FragmentLinkSpan(EnterPassengerInformationFragment fragment) {
        this.fragment = fragment;
    }

    @Override // android.text.style.ClickableSpan
    public final void onClick(View textView) {
        Intrinsics.checkNotNullParameter(textView, "textView");
        BaseEnterPassengerInformationBinding binding = this.fragment.binding;
        if (binding != null) {
            binding.questionLayout.callOnClick();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            // Never reached, since the call above throws; it ends the branch for the compiler.
            throw null;
        }
    }
}
