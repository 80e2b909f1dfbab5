/*
 * Builds a loading dialog from a Builder that fixes the theme and hint message and leaves
 * cancelable settable. The constructor inflates the dialog layout, puts the message in its hint
 * view, and uses cancelable only to decide whether that hint is visible.
 */
package ir.torlavio.charterflight.utilities;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import ir.torlavio.charterflight.R;

public final class LoadingDialog extends Dialog {

    public static final int DEFAULT_VALUE = 0;

    public static final class Builder {

        public final String message;
        public final int themeResId;
        public final Context context;
        public boolean cancelable;
        public Builder(Context context) {
            this.context = context;
            this.themeResId = R.style.LoadingDialog;
            this.cancelable = true;
            this.message = "please wait...";
        }
    }

    public LoadingDialog(LoadingDialog.Builder builder) {
        super(builder.context, builder.themeResId);
        this.setContentView(R.layout.dialog_loading);
        // The dialog can't be dismissed by back press or an outside touch, whatever the builder's
        // cancelable value is.
        this.setCancelable(false);
        this.setCanceledOnTouchOutside(false);
        TextView textview = this.findViewById(R.id.tvHint);
        textview.setText(builder.message);
        // The hint shows only when builder.cancelable is true, which is the default.
        textview.setVisibility(!builder.cancelable ? View.GONE : View.VISIBLE);
    }
}
