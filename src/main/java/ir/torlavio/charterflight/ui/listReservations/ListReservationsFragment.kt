/*
 * Lists the user's reservations, starts payment for reservations that are still active, and
 * attaches index-based click handlers to the menu and category views. A tap on an active
 * reservation asks the view model to call the pay-and-buy service. This fragment then watches the
 * view model's loading, error and response LiveData. A successful response opens the bank payment
 * link in a browser. A 400 response shows the server's "data" message as a toast.
 */
package ir.torlavio.charterflight.ui.listReservations

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.fragment.app.viewModels
import app.binding.ReservationListBindingBase
import app.util.loadImage
import app.util.openSiteInBrowser
import app.util.showToast
import dagger.hilt.android.AndroidEntryPoint
import ir.torlavio.charterflight.R
import org.json.JSONObject

@AndroidEntryPoint
class ListReservationsFragment :
    Hilt_ListReservationsFragment(R.layout.fragment_list_reservations) {

    private val viewModel by viewModels<ListReservationsViewModel>()

    /**
     * Assigned in onViewCreated, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ReservationListBindingBase

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding = ReservationListBindingBase.bind(view).apply {
            lifecycleOwner = viewLifecycleOwner
            viewModel = this@ListReservationsFragment.viewModel

            backgroundImage.loadImage(R.drawable.ic_bg)


            // Expired reservations only get a toast, so no payment request is sent for them.
            val reservationAdapter = ReservationAdapter { entity ->
                if (entity.isActiveReservation) {
                    viewModel.webServicePayAndBuyTicket(
                        idRequest = entity.idRequest,
                        idFactor = entity.idFactor
                    )

                } else {
                    requireContext().showToast("مهلت رزرو بلیت تمام شده")
                }
            }

            recyclerView.adapter = reservationAdapter

            // Each handler dispatches on the given index
            kishTourismLayout.setOnClickListener(FragmentClickHandler(this@ListReservationsFragment, 0))
            iconMenu.setOnClickListener(FragmentClickHandler(this@ListReservationsFragment, 1))
            iconBack.setOnClickListener(FragmentClickListener(this@ListReservationsFragment, 1))
            iconHome.setOnClickListener(FragmentClickHandler(this@ListReservationsFragment, 2))
            domesticHotelLayout.setOnClickListener(FragmentClickListener(this@ListReservationsFragment, 2))
            domesticHotelText.setOnClickListener(FragmentClickHandler(this@ListReservationsFragment, 3))
            flightSupportLayout.setOnClickListener(FragmentClickListener(this@ListReservationsFragment, 3))
            flightSupportText.setOnClickListener(FragmentClickHandler(this@ListReservationsFragment, 4))
            foreignHotelLayout.setOnClickListener(FragmentClickListener(this@ListReservationsFragment, 4))
            foreignHotelText.setOnClickListener(FragmentClickHandler(this@ListReservationsFragment, 5))
            kishTourismText.setOnClickListener(FragmentClickListener(this@ListReservationsFragment, 0))
        }


        // A true value shows the dialog only when canShowLoading() allows it. False and null both
        // dismiss it, including the null set after a successful payment response.
        viewModel.loading.observe(viewLifecycleOwner) { shouldShow ->
            if (shouldShow == true) {
                if (canShowLoading()) loadingDialog.show()
            } else {
                dismissLoadingDialog()
            }
        }

        viewModel.errorMessage.observe(viewLifecycleOwner) { message ->
            message?.let { requireContext().showToast(it) }
        }

        viewModel.errorRes.observe(viewLifecycleOwner) { message ->
            message?.let { Toast.makeText(requireContext(), it, Toast.LENGTH_SHORT).show() }
        }

        // Codes outside 200..299 and 400 match no branch and produce no UI feedback.
        viewModel.response.observe(viewLifecycleOwner) { response ->
            response?.let {
                when (it.code()) {
                    in 200..299 -> {
                        val data =
                            it.body()?.data
                        // If the body or its data is null, nothing runs and the response value
                        // stays set.
                        data?.let {
                            requireContext().openSiteInBrowser(null, data.LinkPayBank)
                            // These values are cleared because LiveData re-delivers its latest
                            // value to a new observer. Without clearing, a recreated view would
                            // open the payment link again.
                            viewModel._loading.value = null
                            viewModel._errorMessage.value = null
                            viewModel._response.value = null
                        }
                    }
                    400 -> {
                        val errorBody = it.errorBody()
                        // If reading the error body throws, the generic server error is shown and
                        // the observer returns.
                        val response = try {
                            errorBody?.string()
                        } catch (e: Exception) {
                            Toast.makeText(requireContext(), R.string.Error_communicating_with_server_please_contact_support, Toast.LENGTH_SHORT).show()
                            return@observe
                        }

                        try {
                            // For example, a body of {"data":"..."} toasts that text. Invalid
                            // JSON, or a missing "data" key (getString throws JSONException),
                            // falls into the catch and shows the generic error instead.
                            val responseObject = response?.let { body -> JSONObject(body) }
                            responseObject?.getString("data")?.let { message ->
                                requireContext().showToast(message)
                            }
                        } catch (e: Exception) {
                            Toast.makeText(requireContext(), R.string.Error_communicating_with_server_please_contact_support, Toast.LENGTH_SHORT).show()
                            return@observe
                        }
                    }
                }
            }
        }

    }
}
