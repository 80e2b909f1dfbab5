/*
 * Shows the flights found between two airports for a Persian-calendar date and lets the user pick
 * one to continue booking. onCreate copies the route from the navigation arguments into the view
 * model and starts one of two fetches, chosen by the timestamp argument. onViewCreated styles and
 * wires the views, then observes the view model's result list and loading flag to update the list,
 * an empty-state message and a loading dialog. Tapping a flight opens a passenger-count dialog,
 * whose accept callback navigates on with that count and the flight's details.
 */
package ir.torlavio.charterflight.ui.searchResults

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.binding.FlightResultBaseBinding
import app.util.dpToPx
import app.util.extractColor
import app.util.loadImage
import dagger.hilt.android.AndroidEntryPoint
import ir.torlavio.charterflight.R
import ir.torlavio.charterflight.data.model.GetCaptchaRequestModel
import ir.torlavio.charterflight.ui.selectNumberPassengers.SelectNumberPassengersFragment
import saman.zamani.persiandate.PersianDate
import saman.zamani.persiandate.PersianDateFormat
import top.defaults.drawabletoolbox.DrawableBuilder

@AndroidEntryPoint
class SearchResultsFragment :
    Hilt_SearchResultsFragment(R.layout.search_results_fragment)
{
    val viewModel by viewModels<SearchResultsViewModel>()
    private val args by navArgs<SearchArgs>()
    /**
     * Assigned in onViewCreated, so reading it earlier, as in onCreate, throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: FlightResultBaseBinding

    override fun onCreate(savedInstanceState: Bundle?)
    {
        super.onCreate(savedInstanceState)
        // The route is set first so it is in place before either fetch below starts.
        viewModel.from = args.originCode
        viewModel.to = args.destinationCode

        // A timestamp of -1 means no fixed day: any other value sets persianDate and runs the
        // single-day fetch, while -1 runs the 15-day fetch.
        if (args.timestamp != -1L)
        {
            viewModel.persianDate = PersianDate(args.timestamp)
            viewModel.webServiceAvailable()
        }
        else viewModel.webServiceAvailable15Days()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?)
    {
        // Binds to the view already inflated from the layout passed to the superclass constructor,
        // without inflating again.
        binding = FlightResultBaseBinding.bind(view)
        // Gives data binding the view's lifecycle, so LiveData used in the layout updates only
        // while this view exists.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.backgroundImage.loadImage(R.drawable.ic_bg)

        // The four filter chips share one outlined look, 16dp corners and a 3dp purple stroke,
        // with a ripple for touch feedback.
        binding.layoutFilterPrice.background = DrawableBuilder()
            .rectangle()
            .cornerRadius(16.dpToPx())
            .strokeWidth(3.dpToPx())
            .strokeColor(requireContext().extractColor(R.color.purple_dark1))
            .ripple()
            .build()
        binding.layoutFilterTime.background = DrawableBuilder()
            .rectangle()
            .cornerRadius(16.dpToPx())
            .strokeWidth(3.dpToPx())
            .strokeColor(requireContext().extractColor(R.color.purple_dark1))
            .ripple()
            .build()
        binding.layoutFilterAirline.background = DrawableBuilder()
            .rectangle()
            .cornerRadius(16.dpToPx())
            .strokeWidth(3.dpToPx())
            .strokeColor(requireContext().extractColor(R.color.purple_dark1))
            .ripple()
            .build()
        binding.layoutFilterInventory.background = DrawableBuilder()
            .rectangle()
            .cornerRadius(16.dpToPx())
            .strokeWidth(3.dpToPx())
            .strokeColor(requireContext().extractColor(R.color.purple_dark1))
            .ripple()
            .build()

        // The two day buttons are filled rather than outlined: the previous-day one light, the
        // next-day one dark.
        binding.layoutBeforeDay.background = DrawableBuilder()
            .rectangle()
            .cornerRadius(16.dpToPx())
            .solidColor(requireContext().extractColor(R.color.purple_light2))
            .ripple()
            .build()
        binding.layoutNextDay.background = DrawableBuilder()
            .rectangle()
            .cornerRadius(16.dpToPx())
            .solidColor(requireContext().extractColor(R.color.purple_dark1))
            .ripple()
            .build()

        // Each view is wired to one action of the two listener classes (their action codes).
        binding.ivMenu.setOnClickListener(SearchResultsClickListener(this, 0))
        binding.layoutFilterPrice.setOnClickListener(SearchResultsClickListener(this, 1))
        binding.layoutFilterAirline.setOnClickListener(SearchResultsClickListener(this, 2))
        binding.layoutBeforeDay.setOnClickListener(SearchResultsClickListener(this, 3))
        binding.ivBack.setOnClickListener(SearchResultsClickListener(this, 4))
        binding.layoutDomesticHotel.setOnClickListener(SearchResultsClickListener(this, 5))
        binding.layoutFlightSupport.setOnClickListener(SearchResultsClickListener(this, 6))
        binding.layoutForeignHotel.setOnClickListener(SearchResultsClickListener(this, 7))
        binding.layoutKishTourism.setOnClickListener(SearchResultsClickListener(this, 8))

        // Codes start again at 0 for this listener class, so a code only has meaning together with
        // the class it is passed to.
        binding.tvKishTourism.setOnClickListener(SearchResultsBindingClickListener(this, 0))
        binding.layoutFilterTime.setOnClickListener(SearchResultsBindingClickListener(this, 1))
        binding.layoutFilterInventory.setOnClickListener(SearchResultsBindingClickListener(this, 2))
        binding.layoutNextDay.setOnClickListener(SearchResultsBindingClickListener(this, 3))
        binding.ivHome.setOnClickListener(SearchResultsBindingClickListener(this, 4))
        binding.tvDomesticHotel.setOnClickListener(SearchResultsBindingClickListener(this, 5))
        binding.tvFlightSupport.setOnClickListener(SearchResultsBindingClickListener(this, 6))
        binding.tvForeignHotel.setOnClickListener(SearchResultsBindingClickListener(this, 7))


        val resultsAdapter = SearchResultsAdapter()
        // Runs with the tapped flight as it, and creates a new passenger dialog on every tap.
        resultsAdapter.setOnItemClickListener = {
            SelectNumberPassengersFragment().apply {
                // Inside apply, this is the dialog, so navigation uses the fragment's own
                // controller before the dialog dismisses itself.
                onClickAccept = { passengers ->
                    val request = PassengerSearchRequest(
                        passengers,
                        GetCaptchaRequestModel(
                            it.from, it.to, it.date, it.time, it.number,
                            it.id, it.cabinClass, it.airline, it.iatA_code
                        )
                    )
                    this@SearchResultsFragment.findNavController().navigate(request)
                    dismiss()
                }
                // The dialog is shown on the parent fragment manager under a fixed tag.
                show(this@SearchResultsFragment.parentFragmentManager, "SelectNumberPassengersFragment")
            }
        }
        binding.recyclerResult.adapter = resultsAdapter
        viewModel.searchResultsView.observe(viewLifecycleOwner) {
            // A null and an empty list both show the no-flight message.
            if (it.isNullOrEmpty()) {
                val message = requireContext().getString(R.string.There_is_no_flight_available_on_this_day)
                binding.tvMessage.text = message
                binding.tvMessage.visibility = View.VISIBLE
            }
            else binding.tvMessage.visibility = View.GONE
            // The list is submitted in every case, so rows from an earlier result are replaced
            // even when nothing was found.
            resultsAdapter.submitList(it, FlightItemCallback(this))
        }
        viewModel.loadingView.observe(viewLifecycleOwner) {
            // Comparing with true treats a null value as false, so null also dismisses the dialog.
            if (it == true) {
                // The dialog is only shown while the fragment is attached to its activity.
                if (isAdded) loadingDialog.show()
            }
            else dismissLoadingDialog()
        }


        // The day buttons and the date text are only set up when a fixed day was passed.
        if (args.timestamp != -1L) {
            binding.layoutBeforeDay.visibility = View.VISIBLE
            binding.layoutNextDay.visibility = View.VISIBLE
            setDateText()
        }
        binding.tvLocation.text = args.title
    }

    /**
     * Formats viewModel.currentDate() with the default PersianDateFormat pattern. It needs
     * binding, so it only works after onViewCreated, and it can be called again to refresh the
     * date text.
     */
    fun setDateText()
    {
        binding.tvDate.text = PersianDateFormat().format(viewModel.currentDate())
    }

    companion object
    {
        const val DEFAULT_INDEX = 0
    }
}
