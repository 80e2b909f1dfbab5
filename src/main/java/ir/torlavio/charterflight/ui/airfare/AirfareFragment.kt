/*
 * Drives a flight-search screen: it binds the layout to AirfareViewModel, hands each tappable view
 * to one of two listener classes with a numeric action code, and mirrors view-model LiveData
 * (source, destination, the all-dates flag and the last search) into the views.
 * showPersianDatePicker builds a Persian date dialog by hand and writes the chosen date back into
 * both date labels and viewModel.selectedDate. The binding must exist before any listener or
 * picker callback touches it, so everything is wired inside onViewCreated.
 */
package ir.torlavio.charterflight.ui.airfare

import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatDialog
import androidx.fragment.app.viewModels
import app.airfare.AirfareClickListener
import app.airfare.AirfareSecondaryClickListener
import com.google.android.material.bottomsheet.BottomSheetDialog
import dagger.hilt.android.AndroidEntryPoint
import app.binding.AirfareBinding
import app.binding.BasePickerDialogBinding
import app.util.loadImage
import ir.torlavio.charterflight.R
import ir.torlavio.charterflight.ui.datePicker.persiandatepicker.DateChangedListener
import ir.torlavio.charterflight.ui.datePicker.persiandatepicker.PersianPickerDialog
import ir.torlavio.charterflight.ui.datePicker.persiandatepicker.date.PersianDateImpl
import ir.torlavio.charterflight.ui.datePicker.persiandatepicker.listeners.DialogCloseListener
import ir.torlavio.charterflight.ui.datePicker.persiandatepicker.listeners.DialogConfirmListener
import ir.torlavio.charterflight.ui.datePicker.persiandatepicker.listeners.DialogDismissListener
import ir.torlavio.charterflight.ui.datePicker.persiandatepicker.listeners.TodayClickListener
import ir.torlavio.charterflight.ui.datePicker.persiandatepicker.picker.PersianPickerDate
import ir.torlavio.charterflight.ui.datePicker.persiandatepicker.picker.PersianPickerListener
import java.util.Locale

@AndroidEntryPoint
class AirfareFragment : Hilt_AirfareFragment(R.layout.airfare_fragment) {

    /**
     * Scoped to this fragment by viewModels(), so the same instance survives configuration changes
     * and is shared by the observers and the picker callback.
     */
    val viewModel by viewModels<AirfareViewModel>()
    /**
     * lateinit: reading it before onViewCreated runs throws UninitializedPropertyAccessException,
     * so the listeners and the picker may only use it after the view exists.
     */
    lateinit var binding: AirfareBinding

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding = AirfareBinding.bind(view)
        // Using the view's lifecycle owner lets LiveData-backed binding expressions update only
        // while this view exists, not for the longer fragment lifecycle.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel

        binding.backgroundImage.loadImage(R.drawable.bg_second_page)

        // Each view is wired to one action of the two listener classes (their action codes).
        binding.searchContainer.setOnClickListener(AirfareClickListener(this, 0))
        binding.destinationInput.setOnClickListener(AirfareClickListener(this, 1))
        binding.calendarIcon.setOnClickListener(AirfareClickListener(this, 2))
        binding.lastSearchContainer.setOnClickListener(AirfareClickListener(this, 3))
        binding.circleSearchContainer.setOnClickListener(AirfareClickListener(this, 4))
        binding.domesticHotelContainer.setOnClickListener(AirfareClickListener(this, 5))
        binding.foreignHotelContainer.setOnClickListener(AirfareClickListener(this, 6))
        binding.kishTourismContainer.setOnClickListener(AirfareClickListener(this, 7))
        // The back arrow goes back; the calendar icon and the two date texts open the picker.
        binding.backIcon.setOnClickListener(AirfareClickListener(this, 8))

        // The secondary listener reuses codes 0 to 7, so an action is identified by the listener
        // class and the code together, not by the code alone.
        binding.sourceInput.setOnClickListener(AirfareSecondaryClickListener(this, 0))
        binding.persianDateLabel.setOnClickListener(AirfareSecondaryClickListener(this, 1))
        binding.gregorianDateLabel.setOnClickListener(AirfareSecondaryClickListener(this, 2))
        binding.swapContainer.setOnClickListener(AirfareSecondaryClickListener(this, 3))
        binding.domesticHotelLabel.setOnClickListener(AirfareSecondaryClickListener(this, 4))
        binding.foreignHotelLabel.setOnClickListener(AirfareSecondaryClickListener(this, 5))
        binding.kishTourismLabel.setOnClickListener(AirfareSecondaryClickListener(this, 6))
        binding.menuIcon.setOnClickListener(AirfareSecondaryClickListener(this, 7))

        // The value is a pair whose second element is the airport text shown; null falls back to
        // the placeholder string, so clearing the source in the view model restores the prompt.
        viewModel.source.observe(viewLifecycleOwner) {
            if (it != null) {
                val airport = it.second
                binding.sourceInput.text = airport
            } else {
                binding.sourceInput.text = getString(R.string.source)
            }
        }
        viewModel.destination.observe(viewLifecycleOwner) {
            if (it != null) {
                val airport = it.second
                binding.destinationInput.text = airport
            } else {
                binding.destinationInput.text = getString(R.string.destination)
            }
        }

        viewModel.allDates.observe(viewLifecycleOwner) {
            // With the next 15 days searched, the three date controls are greyed out and disabled
            // together.
            val color = if (it == true) Color.parseColor("#C5C5C5") else Color.WHITE
            binding.calendarIcon.setBackgroundColor(color)
            binding.gregorianDateLabel.setBackgroundColor(color)
            binding.persianDateLabel.setBackgroundColor(color)
            // Disabling as well as greying stops the picker from being opened while the flag is
            // set, not just its look.
            binding.calendarIcon.isEnabled = !it
            binding.gregorianDateLabel.isEnabled = !it
            binding.persianDateLabel.isEnabled = !it
        }

        viewModel.lastSearchLive.observe(viewLifecycleOwner) {
            if (it != null) {
                binding.lastSearchGroup.visibility = View.VISIBLE
                binding.lastSourceInput.text = it.fromTitle
                binding.lastDestinationInput.text = it.toTitle
            } else {
                // INVISIBLE rather than GONE keeps the group's space, so the rest of the layout
                // does not shift when a last search appears or disappears.
                binding.lastSearchGroup.visibility = View.INVISIBLE
            }
        }
    }

    fun showPersianDatePicker() {
        val builder = PersianPickerDialog(requireActivity())
        builder.positiveButtonString = "تایید"
        builder.todayButtonString = "امروز"
        builder.todayButtonVisible = true
        // Years are in the Persian calendar; with minYear 1401 and maxYear 1410 set here, the
        // positive-value branches below apply rather than the today sentinels.
        builder.minYear = 1401
        builder.positiveTextSize = 12
        builder.negativeTextSize = 12
        builder.todayTextSize = 12
        builder.maxYear = 1410
        builder.titleType = 2
        builder.showInBottomSheet = true

        val listener: PersianPickerListener = object : PersianPickerListener {
            override fun onDateSelected(persianPickerDate: PersianPickerDate) {
                // The picker hands back a PersianDateImpl; its date holds the PersianDate that
                // supplies the month, day names and Gregorian fields below.
                val persianDate = persianPickerDate as PersianDateImpl
                val dateData = persianDate.date
                // For year 1402, month 3, day 7 this yields "1402/03/07 - " followed by the
                // Persian day name; the default locale may render the digits in a local script.
                val yearAndDate = String.format(
                    Locale.getDefault(), "%04d/%02d/%02d - %s",
                    persianDate.persianYear, dateData.persianMonth, persianDate.persianDay,
                    dateData.persianDayNames[dateData.dayOfWeek()]
                )
                // Locale.US keeps ASCII digits, and the fields come out day, then month, then
                // year, e.g. "<day name> - 07/05/2023".
                val monthDayYear = String.format(
                    Locale.US, "%s - %02d/%02d/%04d",
                    dateData.dayNames[dateData.dayOfWeek()],
                    dateData.grgDay, dateData.grgMonth, dateData.grgYear
                )
                binding.persianDateLabel.text = yearAndDate
                binding.gregorianDateLabel.text = monthDayYear
                // Only the epoch milliseconds are handed to the view model; the two labels are
                // display text and are not read back.
                viewModel.selectedDate = dateData.timeInMillis
            }

            override fun onCancel() {
            }
        }
        builder.listener = listener

        // Today's date supplies the values for the -1/-2/-3 sentinels and for minYear -1.
        val today = PersianDateImpl()
        val context = builder.context
        val inflater = LayoutInflater.from(context)
        val pickerBinding = BasePickerDialogBinding.inflate(inflater)
        pickerBinding.dateText.setTextColor(builder.titleColor)
        val showDay = builder.showDayPicker
        val datePicker = pickerBinding.datePicker
        datePicker.setDayVisibility(showDay)

        // -1, -2 and -3 stand for today's year, month and day
        var maxYear = builder.maxYear
        // A zero or negative value other than the sentinel leaves the picker's own limit
        // untouched, since no setter runs.
        if (maxYear <= 0) {
            if (maxYear == -1) {
                maxYear = today.persianYear
                builder.maxYear = maxYear
                datePicker.setMaxYear(maxYear)
            }
        } else {
            datePicker.setMaxYear(maxYear)
        }
        var maxMonth = builder.maxMonth
        if (maxMonth <= 0) {
            if (maxMonth == -2) {
                maxMonth = today.persianMonth
                builder.maxMonth = maxMonth
                datePicker.setMaxMonth(maxMonth)
            }
        } else {
            datePicker.setMaxMonth(maxMonth)
        }
        var maxDay = builder.maxDay
        if (maxDay <= 0) {
            if (maxDay == -3) {
                maxDay = today.persianDay
                builder.maxDay = maxDay
                datePicker.setMaxDay(maxDay)
            }
        } else {
            datePicker.setMaxDay(maxDay)
        }
        val minYear = builder.minYear
        // Unlike the max limits, only -1 is special here; 0 or other negatives leave the picker's
        // minimum as is.
        if (minYear > 0) {
            datePicker.setMinYear(minYear)
        } else if (minYear == -1) {
            builder.minYear = today.persianYear
            datePicker.setMinYear(builder.minYear)
        }

        val initDate = builder.initDate
        if (initDate != null) {
            val initYear = initDate.persianYear
            // An initial date outside the min/max years is not shown; the error is logged and the
            // picker keeps its default display date.
            if (initYear <= builder.maxYear && initYear >= builder.minYear) {
                datePicker.setDisplayPersianDate(initDate)
            } else {
                Log.e("PERSIAN CALENDAR", "init year is more/less than minYear/maxYear")
            }
        }

        val positiveButton = pickerBinding.positiveButton
        positiveButton.textSize = builder.positiveTextSize.toFloat()
        val negativeButton = pickerBinding.negativeButton
        negativeButton.textSize = builder.negativeTextSize.toFloat()
        val todayButton = pickerBinding.todayButton
        todayButton.textSize = builder.todayTextSize.toFloat()
        val actionTextColor = builder.actionTextColor
        positiveButton.setTextColor(actionTextColor)
        negativeButton.setTextColor(actionTextColor)
        todayButton.setTextColor(actionTextColor)
        positiveButton.text = builder.positiveButtonString
        negativeButton.text = builder.negativeButtonString
        todayButton.text = builder.todayButtonString
        // Visibility is only ever turned on here, so when the flag is false the button keeps
        // whatever visibility the layout gives it.
        if (builder.todayButtonVisible) {
            todayButton.visibility = View.VISIBLE
        }
        // The title is filled once from the picker's starting date; after that DateChangedListener
        // keeps it in step as the wheels move.
        builder.updateTitle(pickerBinding.dateText, datePicker.persianDate)
        datePicker.setOnDateChangedListener(DateChangedListener(builder, pickerBinding))

        val showInBottomSheet = builder.showInBottomSheet
        val cancelable = builder.cancelable
        val root = pickerBinding.root
        val dialog: AppCompatDialog
        // Both branches produce an AppCompatDialog, so the dismiss and button listeners below can
        // be attached the same way whichever style is chosen.
        if (showInBottomSheet) {
            val bottomSheetDialog = BottomSheetDialog(context)
            dialog = bottomSheetDialog
            bottomSheetDialog.setContentView(root)
            bottomSheetDialog.setCancelable(cancelable)
        } else {
            dialog = AlertDialog.Builder(context)
                .setView(root)
                .setCancelable(cancelable)
                .create()
        }
        // These are attached only after the dialog exists because the close and confirm listeners
        // need the dialog instance to act on.
        dialog.setOnDismissListener(DialogDismissListener(builder))
        negativeButton.setOnClickListener(DialogCloseListener(dialog))
        positiveButton.setOnClickListener(DialogConfirmListener(builder, pickerBinding, dialog))
        todayButton.setOnClickListener(TodayClickListener(builder, pickerBinding))
        // Shown last so every limit, text and listener is in place before the user can interact
        // with it.
        dialog.show()
    }

    companion object {
        const val INITIAL_INDEX = 0
    }
}
