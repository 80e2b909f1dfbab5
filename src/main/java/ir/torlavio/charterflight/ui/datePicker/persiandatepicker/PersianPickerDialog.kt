/*
 * Holds the options that one dialog reads: labels, text sizes, colours, date bounds, title style,
 * the initial date and the listener for the result. The handlers in the listeners package read the
 * year bounds, updateTitle and listener from it.
 */
package ir.torlavio.charterflight.ui.datePicker.persiandatepicker

import android.content.Context
import android.graphics.Color
import android.view.ViewGroup
import android.widget.TextView
import ir.torlavio.charterflight.ui.datePicker.persiandatepicker.picker.PersianPickerDate
import ir.torlavio.charterflight.ui.datePicker.persiandatepicker.picker.PersianPickerListener

/**
 * The settings of one Persian date picker dialog, which the screen that shows it fills in. The
 * bounds 0 set none; -1, -2 and -3 stand for today's year, month and day.
 */
class PersianPickerDialog(val context: Context) {
    var positiveButtonString = "تایید"
    var negativeButtonString = "انصراف"
    var todayButtonString = "امروز"
    var todayButtonVisible = false
    var minYear = 0
    var maxYear = 0
    var maxMonth = 0
    var maxDay = 0
    var positiveTextSize = 12
    var negativeTextSize = 12
    var todayTextSize = 12

    /**
     * 0: no title; 1: "day month year"; 2: "weekday day month year".
     */
    var titleType = 0
    var showInBottomSheet = false
    var cancelable = true
    var listener: PersianPickerListener? = null
    var titleColor = Color.parseColor("#111111")
    var actionTextColor = Color.GRAY
    var showDayPicker = true
    var initDate: PersianPickerDate? = null

    /**
     * Builds the title from the picker date and turns its numbers into Persian digits. Any
     * titleType other than 1 or 2 leaves the text empty and sets a bottom margin of 16 pixels. The
     * margin is set only when the view's layout params support margins.
     */
    fun updateTitle(textView: TextView, date: PersianPickerDate) {
        val title = when (titleType) {
            1 -> "${date.persianDay} ${date.persianMonthName} ${date.persianYear}"
            2 -> "${date.persianDayOfWeekName} ${date.persianDay} ${date.persianMonthName} ${date.persianYear}"
            else -> {
                (textView.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin = 16
                ""
            }
        }
        textView.text = toPersianNumber(title)
    }
}
