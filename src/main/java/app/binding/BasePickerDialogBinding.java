/*
 * Abstract binding for the date-picker dialog layout, keeping its root, PersianDatePicker, date
 * text and the negative, positive and today buttons. Subclasses hand the already located views to
 * the constructor, and inflate() creates the layout with no parent.
 */
package app.binding;

import ir.torlavio.charterflight.R;
import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import ir.torlavio.charterflight.ui.datePicker.persiandatepicker.PersianDatePicker;

public abstract class BasePickerDialogBinding extends androidx.databinding.ViewDataBinding {

    public static final int LOCAL_FIELD_COUNT;

    public final LinearLayout rootLayout;

    public final PersianDatePicker datePicker;

    public final AppCompatButton negativeButton;

    public final AppCompatButton positiveButton;

    public final AppCompatButton todayButton;

    public final TextView dateText;

    static {
        LOCAL_FIELD_COUNT = 0;
    }

    /**
     * Argument order differs from field order: dateText comes right after datePicker, and the
     * buttons go negative, positive, today, so subclasses must pass views in this sequence.
     */
    public BasePickerDialogBinding(Object bindingComponent, View root, LinearLayout rootLayout, PersianDatePicker datePicker, TextView dateText, AppCompatButton negativeButton,
            AppCompatButton positiveButton, AppCompatButton todayButton) {
        super(bindingComponent, root, 0);
        this.rootLayout = rootLayout;
        this.datePicker = datePicker;
        this.dateText = dateText;
        this.negativeButton = negativeButton;
        this.positiveButton = positiveButton;
        this.todayButton = todayButton;
    }

    /**
     * The root is returned detached; the caller places it.
     */
    public static BasePickerDialogBinding inflate(LayoutInflater inflater) {
        return inflateInternal(inflater, R.layout.dialog_picker, null, false, DataBindingUtil.getDefaultComponent());
    }
}
