/*
 * Connects the dialog's buttons to its PersianPickerDialog settings. Cancel and confirm both end
 * in dismiss, so with DialogDismissListener as the dismiss listener every close reaches onCancel.
 * Confirm reads the picker's date before dismissing, so the screen gets onDateSelected first.
 */
package ir.torlavio.charterflight.ui.datePicker.persiandatepicker.listeners

import android.content.DialogInterface
import android.view.View
import androidx.appcompat.app.AppCompatDialog
import app.binding.BasePickerDialogBinding
import ir.torlavio.charterflight.ui.datePicker.persiandatepicker.PersianPickerDialog
import java.util.Date

/**
 * Tells the screen the dialog closed; this runs after a confirmed date too.
 */
class DialogDismissListener(private val builder: PersianPickerDialog) : DialogInterface.OnDismissListener {
    override fun onDismiss(dialog: DialogInterface?) {
        builder.listener?.onCancel()
    }
}

/**
 * The cancel button.
 */
class DialogCloseListener(private val dialog: AppCompatDialog) : View.OnClickListener {
    override fun onClick(view: View?) {
        dialog.dismiss()
    }
}

/**
 * The confirm button: hands the shown day to the screen and closes the dialog.
 */
class DialogConfirmListener(
    private val builder: PersianPickerDialog,
    private val pickerBinding: BasePickerDialogBinding,
    private val dialog: AppCompatDialog
) : View.OnClickListener {
    override fun onClick(view: View?) {
        builder.listener?.onDateSelected(pickerBinding.datePicker.persianDate)
        dialog.dismiss()
    }
}

/**
 * The today button: moves the wheels to today within the dialog's year bounds.
 */
class TodayClickListener(
    private val builder: PersianPickerDialog,
    private val pickerBinding: BasePickerDialogBinding
) : View.OnClickListener {
    override fun onClick(view: View?) {
        val datePicker = pickerBinding.datePicker
        // This already trims the wheels with the picker's stored bounds. The builder's positive
        // year bounds are then applied again, each running updateWheels, so with maxYear 1402 and
        // today in 1403 the year wheel ends on 1402.
        datePicker.setDisplayDate(Date())
        if (builder.maxYear > 0) {
            datePicker.setMaxYear(builder.maxYear)
        }
        if (builder.minYear > 0) {
            datePicker.setMinYear(builder.minYear)
        }
        // Read after the bounds are applied, so the title names the day the wheels settled on.
        builder.updateTitle(pickerBinding.dateText, datePicker.persianDate)
    }
}
