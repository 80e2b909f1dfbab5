/*
 * Refreshes the picker dialog's title text whenever the date wheels move.
 */
package ir.torlavio.charterflight.ui.datePicker.persiandatepicker

import app.binding.BasePickerDialogBinding

/**
 * Keeps the picker dialog's title on the day the wheels show.
 */
class DateChangedListener(
    private val builder: PersianPickerDialog,
    private val pickerBinding: BasePickerDialogBinding
) : PersianDatePicker.OnDateChangedListener {
    /**
     * Ignores the passed year, month and day and reads the picker's own persianDate, so the title
     * follows whatever the wheels settled on.
     */
    override fun onDateChanged(newYear: Int, newMonth: Int, newDay: Int) {
        builder.updateTitle(pickerBinding.dateText, pickerBinding.datePicker.persianDate)
    }
}
