/*
 * Adapts a saman.zamani PersianDate to PersianPickerDate. Every property reads the wrapped date at
 * each access rather than a copy, and timestamp is that date's time value.
 */
package ir.torlavio.charterflight.ui.datePicker.persiandatepicker.date

import ir.torlavio.charterflight.ui.datePicker.persiandatepicker.picker.PersianPickerDate
import saman.zamani.persiandate.PersianDate

/**
 * A picker date over one PersianDate, today when none is given.
 */
class PersianDateImpl(val date: PersianDate = PersianDate()) : PersianPickerDate {
    override val persianYear get() = date.year
    override val persianMonth get() = date.month
    override val persianDay get() = date.day
    override val persianMonthName: String get() = date.persianMonthName
    override val persianDayOfWeekName get() = date.persianDayNames[date.dayOfWeek()]
    override val timestamp get() = date.time
}
