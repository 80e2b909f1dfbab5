package app.binding;

import android.view.View;

import ir.torlavio.charterflight.utilities.CustomButton;

/**
 * LOCAL_FIELD_COUNT is 0, so subclasses observe no fields.
 */
public abstract class BaseButtonBinding extends androidx.databinding.ViewDataBinding {

    public static final int LOCAL_FIELD_COUNT;

    public final CustomButton downloadButton;

    static {
        LOCAL_FIELD_COUNT = 0;
    }

    public BaseButtonBinding(Object bindingComponent, View root, CustomButton downloadButton) {
        super(0, root, bindingComponent);
        this.downloadButton = downloadButton;
    }
}
