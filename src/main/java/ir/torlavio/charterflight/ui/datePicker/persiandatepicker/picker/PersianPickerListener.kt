/*
 * Callbacks for the picker dialog: a confirmed date, or its dismissal.
 */
package ir.torlavio.charterflight.ui.datePicker.persiandatepicker.picker

interface PersianPickerListener {
    fun onDateSelected(persianPickerDate: PersianPickerDate)

    fun onCancel()
}
