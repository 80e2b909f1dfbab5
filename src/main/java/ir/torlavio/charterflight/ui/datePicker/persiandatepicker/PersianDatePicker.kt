/*
 * Lays out three NumberPicker wheels side by side and keeps their ranges consistent. The bound
 * setters, setDisplayPersianDate and every wheel move all end in updateWheels. updateWheels
 * recomputes the ranges from the stored bounds and the shown year and month, and a bound of 0 or
 * less counts as unset. persianDate builds a new date from the three wheel values at each read.
 */
package ir.torlavio.charterflight.ui.datePicker.persiandatepicker

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.NumberPicker
import ir.torlavio.charterflight.ui.datePicker.persiandatepicker.date.PersianDateImpl
import ir.torlavio.charterflight.ui.datePicker.persiandatepicker.picker.PersianPickerDate
import ir.torlavio.charterflight.ui.datePicker.persiandatepicker.view.PersianNumberPicker
import java.util.Date
import saman.zamani.persiandate.PersianDate

/**
 * Three wheels, year, month and day, on the Persian calendar. The day wheel follows the month's
 * length; on the last allowed year the months and days stop at the set maximum.
 */
class PersianDatePicker(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    interface OnDateChangedListener {
        fun onDateChanged(newYear: Int, newMonth: Int, newDay: Int)
    }

    private val yearPicker = PersianNumberPicker(context, null)
    private val monthPicker = PersianNumberPicker(context, null)
    private val dayPicker = PersianNumberPicker(context, null)
    private var minYear = 0
    private var maxYear = 0
    private var maxMonth = 0
    private var maxDay = 0
    private var listener: OnDateChangedListener? = null

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER
        val formatter = NumberPicker.Formatter { toPersianNumber(it.toString()) }
        for (picker in listOf(yearPicker, monthPicker, dayPicker)) {
            picker.setFormatter(formatter)
            picker.setOnValueChangedListener { _, _, _ -> onWheelMoved() }
            // Width 0 with weight 1 shares the row evenly among the visible wheels, so a GONE day
            // wheel leaves two halves.
            addView(picker, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        }
        setDisplayDate(Date())
    }

    fun setDayVisibility(visible: Boolean) {
        dayPicker.visibility = if (visible) View.VISIBLE else View.GONE
    }

    fun setMinYear(year: Int) {
        minYear = year
        updateWheels()
    }

    fun setMaxYear(year: Int) {
        maxYear = year
        updateWheels()
    }

    fun setMaxMonth(month: Int) {
        maxMonth = month
        updateWheels()
    }

    fun setMaxDay(day: Int) {
        maxDay = day
        updateWheels()
    }

    fun setDisplayDate(date: Date) {
        setDisplayPersianDate(PersianDateImpl(PersianDate(date.time)))
    }

    fun setDisplayPersianDate(date: PersianPickerDate) {
        // The year range is widened to hold the new year before the value is set, since
        // NumberPicker keeps its value within range; updateWheels narrows the range afterwards.
        yearPicker.minValue = minOf(yearPicker.minValue, date.persianYear)
        yearPicker.maxValue = maxOf(yearPicker.maxValue, date.persianYear)
        yearPicker.value = date.persianYear
        monthPicker.minValue = 1
        monthPicker.maxValue = 12
        monthPicker.value = date.persianMonth
        dayPicker.minValue = 1
        // 31 lets a day 31 be set before updateWheels cuts the range to the month's real length.
        dayPicker.maxValue = 31
        dayPicker.value = date.persianDay
        updateWheels()
    }

    val persianDate: PersianPickerDate
        get() = PersianDateImpl(PersianDate().initJalaliDate(yearPicker.value, monthPicker.value, dayPicker.value))

    fun setOnDateChangedListener(listener: OnDateChangedListener) {
        this.listener = listener
    }

    private fun onWheelMoved() {
        updateWheels()
        // Sent after updateWheels, so the listener gets the trimmed values: moving from day 31 of
        // month 6 to month 7, which has 30 days, reports day 30.
        listener?.onDateChanged(yearPicker.value, monthPicker.value, dayPicker.value)
    }

    // Keeps each wheel's range within the bounds and the month's length.
    private fun updateWheels() {
        val year = yearPicker.value
        // With no bounds the range follows the shown year: 1403 gives 1303 to 1503, and moving to
        // 1404 shifts it to 1304 to 1504.
        yearPicker.minValue = if (minYear > 0) minYear else year - 100
        yearPicker.maxValue = if (maxYear > 0) maxYear else year + 100
        val lastYear = maxYear > 0 && yearPicker.value == maxYear
        monthPicker.maxValue = if (lastYear && maxMonth > 0) maxMonth else 12
        val monthLength = PersianDate().getMonthLength(yearPicker.value, monthPicker.value)
        val lastMonth = lastYear && maxMonth > 0 && monthPicker.value == maxMonth
        // With maxYear 1404, maxMonth 6, maxDay 15 and 1404/6 shown, days run 1 to 15; a maxDay of
        // 40 lies outside 1..31, so all 31 days stay.
        dayPicker.maxValue = if (lastMonth && maxDay in 1..monthLength) maxDay else monthLength
    }
}
