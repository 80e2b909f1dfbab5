package ir.torlavio.charterflight.ui.datePicker.persiandatepicker

/**
 * The text with its digits written in Persian, as the picker shows numbers.
 */
fun toPersianNumber(text: String): String =
    text.map { if (it in '0'..'9') '۰' + (it - '0') else it }.joinToString("")
