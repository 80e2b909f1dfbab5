/*
 * Sets up the passenger-information screen: it binds the layout, makes the bracketed part of a
 * description string clickable and draws backgrounds for two layouts. It also attaches click
 * listeners that carry fixed indices. It then builds one row per adult, child and infant counted
 * in the navigation arguments and gives that list to the RecyclerView adapter. While the screen is
 * resumed the window resizes for the soft keyboard, and on pause it is set back to not adjusting.
 */
package ir.torlavio.charterflight.ui.enterPassengerInformation

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import app.binding.BaseEnterPassengerInformationBinding
import app.util.dpToPx
import app.util.extractColor
import app.util.loadImage
import ir.torlavio.charterflight.R
import ir.torlavio.charterflight.data.model.PassengerModel
import ir.torlavio.charterflight.utilities.BaseFragment
import app.navigation.EnterPassengerInformationFragmentArgs
import app.navigation.FragmentLinkSpan
import app.navigation.PassengerAdapter
import app.navigation.PassengerInfoButtonClickListener
import app.navigation.PassengerInfoClickListener
import app.navigation.PassengerListClickListener
import app.navigation.PassengerViewModel
import app.navigation.SpacingItemDecoration
import top.defaults.drawabletoolbox.DrawableBuilder

class EnterPassengerInformationFragment :
    BaseFragment(
        R.layout.enter_passenger_information_fragment,
    ) {

    private val viewModel: PassengerViewModel by viewModels()
    /**
     * Assigned in setupView; reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var binding: BaseEnterPassengerInformationBinding
    val navArgs: EnterPassengerInformationFragmentArgs by navArgs()

    companion object {
        const val DEFAULT_INDEX = 0
    }

    override fun onResume() {
        super.onResume()
        activity?.window?.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE,
        )
    }

    /**
     * Reset before super.onPause, so the resize mode does not stay active on whatever screen is
     * shown next.
     */
    override fun onPause() {
        activity?.window?.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING,
        )
        super.onPause()
    }

    override fun setupView(view: View) {
        binding = BaseEnterPassengerInformationBinding.bind(view).apply {
            lifecycleOwner = viewLifecycleOwner
        }

        binding.backgroundImage.loadImage(R.drawable.ic_bg)

        val fullText = getString(R.string.descriptionEnterPassengerInformation)

        // The string must contain '[' and a later ']'. Without '[', startIndex is -1 and setSpan
        // throws. The +1 moves the exclusive end past ']', so "See [terms]" gives 4..11 and the
        // span covers "[terms]" with its brackets.
        val startIndex = fullText.indexOf("[")
        val endIndex = fullText.indexOf("]") + 1

        val spannableString = SpannableString(fullText)
        spannableString.setSpan(
            FragmentLinkSpan(this),
            startIndex,
            endIndex,
            // flags
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
        )

        binding.destinationText.apply {
            setText(spannableString, TextView.BufferType.SPANNABLE)
            // Without LinkMovementMethod the span would not receive taps, and the transparent
            // highlight hides the pressed-link background.
            movementMethod = LinkMovementMethod.getInstance()
            highlightColor = Color.TRANSPARENT
        }

        // Each DrawableBuilder is configured inside apply and then built into a drawable that
        // replaces the view's background.
        binding.questionLayout.background = DrawableBuilder().apply {
            oval()
            solidColor(requireContext().extractColor(R.color.purple_dark1)) // Sets the background color
        }.build()

        binding.reservationLayout.background = DrawableBuilder().apply {
            rectangle()
            cornerRadius(10.dpToPx()) // Sets the corner radius
            solidColor(requireContext().extractColor(R.color.purple_dark2)) // Sets the background color
        }.build()

        // Set up click listeners for the questionLayout
        binding.questionLayout.setOnClickListener(PassengerInfoClickListener(this, DEFAULT_INDEX))
        binding.menuIcon.setOnClickListener(PassengerInfoButtonClickListener(this, DEFAULT_INDEX + 1))
        binding.backIcon.setOnClickListener(PassengerInfoClickListener(this, DEFAULT_INDEX + 3))
        binding.homeIcon.setOnClickListener(PassengerInfoButtonClickListener(this, DEFAULT_INDEX + 2))
        binding.domesticHotelLayout.setOnClickListener(PassengerInfoClickListener(this, DEFAULT_INDEX + 4))
        binding.domesticHotelText.setOnClickListener(PassengerInfoButtonClickListener(this, DEFAULT_INDEX + 3))
        binding.flightSupportLayout.setOnClickListener(PassengerInfoClickListener(this, DEFAULT_INDEX + 5))
        binding.flightSupportText.setOnClickListener(PassengerInfoButtonClickListener(this, DEFAULT_INDEX + 4))
        binding.foreignHotelLayout.setOnClickListener(PassengerInfoClickListener(this, DEFAULT_INDEX + 6))
        binding.foreignHotelText.setOnClickListener(PassengerInfoButtonClickListener(this, DEFAULT_INDEX + 5))
        binding.kishTourismLayout.setOnClickListener(PassengerInfoButtonClickListener(this, DEFAULT_INDEX))
        binding.kishTourismText.setOnClickListener(PassengerInfoClickListener(this, DEFAULT_INDEX + 1))

        // Build the passenger list from the navigation arguments
        val passengers = mutableListOf<PassengerModel>()

        // Add PassengerModel instances for adults
        for (i in 1..navArgs.passengerType.ADL) {
            // A range 1..0 is empty, so a count of zero adds no rows. Each label is the localized
            // word followed by a 1-based number. Rows keep the order adults, then children, then
            // infants, so one adult and one infant give two rows, numbered 1 each.
            passengers.add(PassengerModel("${getString(R.string.adult)}$i", "ADL"))
        }

        // Add PassengerModel instances for children
        for (i in 1..navArgs.passengerType.CHD) {
            passengers.add(PassengerModel("${getString(R.string.child)}$i", "CHD"))
        }

        // Add PassengerModel instances for infants
        for (i in 1..navArgs.passengerType.INF) {
            passengers.add(PassengerModel("${getString(R.string.baby)}$i", "INF"))
        }

        // toList makes a separate read-only copy, so later additions to passengers would not reach
        // the adapter.
        val newPassengerList = passengers.toList()

        val passengerAdapter = PassengerAdapter(newPassengerList)

        binding.recyclerView.adapter = passengerAdapter
        // Add the item decoration to the RecyclerView
        val itemDecoration = SpacingItemDecoration()
        // Adding the decoration again on a later setupView call would stack another spacing
        // decoration on the same RecyclerView.
        binding.recyclerView.addItemDecoration(itemDecoration)

        // The listener gets the adapter itself, so it works on the same passenger rows that are
        // displayed.
        binding.reservationLayout.setOnClickListener(PassengerListClickListener(passengerAdapter, 1, this))

        // This replaces the questionLayout listener set earlier, so taps there use
        // PassengerInfoClickListener with index 2.
        binding.questionLayout.setOnClickListener(PassengerInfoClickListener(this, 2))
    }
}
