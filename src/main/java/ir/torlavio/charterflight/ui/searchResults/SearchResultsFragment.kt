package ir.torlavio.charterflight.ui.searchResults

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.binding.FlightResultBaseBinding
import dagger.hilt.android.AndroidEntryPoint
import date.PersianDateUtils
import ir.torlavio.charterflight.R
import ir.torlavio.charterflight.data.model.GetCaptchaRequestModel
import ir.torlavio.charterflight.ui.selectNumberPassengers.SelectNumberPassengersFragment
import results.FlightItemCallback
import results.PassengerSearchRequest
import results.ResultsAdapter
import results.SearchArgs
import saman.zamani.persiandate.PersianDateFormat
import top.defaults.drawabletoolbox.DrawableBuilder
import utils.color
import utils.dp
import utils.setImage

@AndroidEntryPoint
class SearchResultsFragment :
    Hilt_SearchResultsFragment(R.layout.search_results_fragment)
{
    private val viewModel by viewModels<SearchResultsViewModel>()
    private val args by navArgs<SearchArgs>()
    private lateinit var binding: FlightResultBaseBinding

    override fun onCreate(savedInstanceState: Bundle?)
    {
        super.onCreate(savedInstanceState)
        // The origin and destination must be set before either request call below, because both
        // calls start the search from these fields.
        viewModel.originCode = args.originCode
        viewModel.destinationCode = args.destinationCode

        // A timestamp of -1 means no day was chosen, so results for the next 15 days are loaded
        // instead of a single day.
        if (args.timestamp != -1L)
        {
            // The date must be set before webServiceAvailable() so that the single-day search uses
            // it.
            viewModel.persianDate = PersianDateUtils(args.timestamp)
            viewModel.webServiceAvailable()
        }
        else viewModel.webServiceAvailable15Days()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?)
    {
        binding = FlightResultBaseBinding.bind(view)
        binding.lifecycleOwner = this
        binding.vm = viewModel
        binding.iv1.setImage(R.drawable.ic_bg)

        // Each view gets its own drawable because one drawable shared between views would share
        // its bounds and its ripple state.
        binding.layoutFilterPrice.background = DrawableBuilder()
            .rectangle()
            .cornerRadius(16.dp)
            .strokeWidth(3.dp)
            .strokeColor(requireContext().color(R.color.purple_dark1))
            .ripple()
            .build()
        binding.layoutFilterTime.background = DrawableBuilder()
            .rectangle()
            .cornerRadius(16.dp)
            .strokeWidth(3.dp)
            .strokeColor(requireContext().color(R.color.purple_dark1))
            .ripple()
            .build()
        binding.layoutFilterAirline.background = DrawableBuilder()
            .rectangle()
            .cornerRadius(16.dp)
            .strokeWidth(3.dp)
            .strokeColor(requireContext().color(R.color.purple_dark1))
            .ripple()
            .build()
        binding.layoutFilterInventory.background = DrawableBuilder()
            .rectangle()
            .cornerRadius(16.dp)
            .strokeWidth(3.dp)
            .strokeColor(requireContext().color(R.color.purple_dark1))
            .ripple()
            .build()

        binding.layoutBeforeDay.background = DrawableBuilder()
            .rectangle()
            .cornerRadius(16.dp)
            .solidColor(requireContext().color(R.color.purple_light2))
            .ripple()
            .build()
        binding.layoutNextDay.background = DrawableBuilder()
            .rectangle()
            .cornerRadius(16.dp)
            .solidColor(requireContext().color(R.color.purple_dark1))
            .ripple()
            .build()

        // bind some views to listeners
        binding.ivLogo.setOnClickListener { findNavController().navigate(SearchResultsFragmentDirections.goToHomeFragmentAction()) }
        binding.ivHome.setOnClickListener { findNavController().navigate(SearchResultsFragmentDirections.goToHomeFragmentAction()) }
        binding.ivMenu.setOnClickListener { binding.dlRoot.open() }

        binding.layoutDomesticHotel.setOnClickListener {
            findNavController().navigate(SearchResultsFragmentDirections.goToDomesticFlightSearchFragmentAction())
        }
        binding.tvDomesticHotel.setOnClickListener {
            findNavController().navigate(SearchResultsFragmentDirections.goToDomesticFlightSearchFragmentAction())
        }

        binding.layoutFlightSupport.setOnClickListener { dialContact() }
        binding.tvFlightSupport.setOnClickListener { dialContact() }

        binding.layoutForeignHotel.setOnClickListener {
            findNavController().navigate(SearchResultsFragmentDirections.goToForeignFlightSearchFragmentAction())
        }
        binding.tvForeignHotel.setOnClickListener {
            findNavController().navigate(SearchResultsFragmentDirections.goToForeignFlightSearchFragmentAction())
        }

        binding.layoutKishTourism.setOnClickListener {}
        binding.tvKishTourism.setOnClickListener {}

        binding.layoutFilterPrice.setOnClickListener { showFilterPriceSheet() }
        binding.layoutFilterTime.setOnClickListener { showFilterTimeSheet() }
        binding.layoutFilterAirline.setOnClickListener { showFilterAirlineSheet() }
        binding.layoutFilterInventory.setOnClickListener {}

        binding.layoutBeforeDay.setOnClickListener { onBeforeDayClick() }
        binding.layoutNextDay.setOnClickListener { onNextDayClick() }


        // The argument is the flight that was tapped. Its fields are kept for the request and used
        // only after the passenger count is confirmed.
        val resultsAdapter = ResultsAdapter {
            SelectNumberPassengersFragment().apply {
                onAcceptListener = { passengers ->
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
                show(this@SearchResultsFragment.parentFragmentManager, "SelectNumberPassengersFragment")
            }
        }
        binding.recyclerResult.adapter = resultsAdapter
        viewModel.searchResultsView.observe(viewLifecycleOwner) {
            // A null or empty result shows the no-flight message. The list is still submitted, so
            // the results from the previous day do not stay visible.
            if (it.isNullOrEmpty()) {
                val message = requireContext().getString(R.string.There_is_no_flight_available_on_this_day)
                binding.tvMessage.text = message
                binding.tvMessage.visibility = View.VISIBLE
            }
            else binding.tvMessage.visibility = View.GONE
            resultsAdapter.differ.submitList(it, FlightItemCallback(this))
        }
        viewModel.loadingView.observe(viewLifecycleOwner) {
            // Only a value of true shows the dialog, so null hides it. It is shown only while the
            // fragment is attached, because an observed value can arrive outside that time.
            if (it == true) {
                if (isAdded) loadingDialog.show()
            }
            else hideLoading()
        }


        // The day buttons are shown only for a single-day search, because the 15-day list has no
        // one day to step from.
        if (args.timestamp != -1L) {
            binding.layoutBeforeDay.visibility = View.VISIBLE
            binding.layoutNextDay.visibility = View.VISIBLE
            setDateText()
        }
        binding.tvTitle.text = args.title
    }

    /**
     * This needs the binding, so it must not be called before onViewCreated. Otherwise the
     * lateinit property throws.
     */
    fun setDateText()
    {
        binding.tvDate.text = PersianDateFormat().a(viewModel.currentDate()).toString()
    }

    companion object
    {
        const val DEFAULT_INDEX = 0
    }
}
