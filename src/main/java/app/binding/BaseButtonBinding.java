/*
 * Abstract binding for a layout holding one CustomButton, kept as downloadButton, with no
 * observable fields tracked (count 0). Subclasses pass the button in. bind() attaches an existing
 * view using the default component and R.layout.dialog_error_purchase_ticket as the layout id.
 */
package app.binding;

import ir.torlavio.charterflight.R;
import androidx.databinding.DataBindingUtil;
import android.view.View;

import ir.torlavio.charterflight.utilities.CustomButton;

public abstract class BaseButtonBinding extends androidx.databinding.ViewDataBinding {

    public static final int LOCAL_FIELD_COUNT;

    public final CustomButton downloadButton;

    static {
        LOCAL_FIELD_COUNT = 0;
    }

    public BaseButtonBinding(Object bindingComponent, View root, CustomButton downloadButton) {
        super(bindingComponent, root, 0);
        this.downloadButton = downloadButton;
    }

    public static BaseButtonBinding bind(View view) {
        return (BaseButtonBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_error_purchase_ticket);
    }
}
