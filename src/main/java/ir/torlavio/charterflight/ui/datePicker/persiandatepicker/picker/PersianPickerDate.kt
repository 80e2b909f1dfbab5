/*
 * A read-only view of one day: its year, month and day numbers, their Persian names and a
 * timestamp.
 */
package ir.torlavio.charterflight.ui.datePicker.persiandatepicker.picker

/**
 * A day as the Persian date picker shows and returns it.
 */
interface PersianPickerDate {
    val persianYear: Int
    val persianMonth: Int
    val persianDay: Int
    val persianMonthName: String
    val persianDayOfWeekName: String
    val timestamp: Long
}
