package ir.torlavio.charterflight.ui.listReservations

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import databinding.FragmentListReservationsBinding
import extensions.openUrl
import extensions.setDrawable
import extensions.showMessage
import ir.torlavio.charterflight.R
import ir.torlavio.charterflight.data.model.BaseResponse
import ir.torlavio.charterflight.data.model.WebServicePayAndBuyTicketResponseModel
import org.json.JSONObject
import reservations.FragmentClickHandler
import reservations.FragmentClickListener
import reservations.ReservationAdapter

@AndroidEntryPoint
class ListReservationsFragment :
    Hilt_ListReservationsFragment(R.layout.fragment_list_reservations) {

    private val viewModel by viewModels<ListReservationsViewModel>()

    private lateinit var binding: FragmentListReservationsBinding

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding = FragmentListReservationsBinding.bind(view).apply {
            lifecycleOwner = this@ListReservationsFragment
            viewModel = this@ListReservationsFragment.viewModel

            iv1.setDrawable(R.drawable.ic_bg)


            val reservationAdapter = ReservationAdapter { entity ->
                if (entity.isActiveReservation()) {
                    viewModel.webServicePayAndBuyTicket(
                        idRequest = entity.idRequest,
                        idFactor = entity.idFactor
                    )

                } else {
                    requireContext().showMessage("مهلت رزرو بلیت تمام شده")
                }
            }

            recyclerView.adapter = reservationAdapter

            // Each handler dispatches on the given index
            btnAction0.setOnClickListener(FragmentClickHandler(this@ListReservationsFragment, 0))
            btnAction1.setOnClickListener(FragmentClickHandler(this@ListReservationsFragment, 1))
            txtAction1.setOnClickListener(FragmentClickListener(this@ListReservationsFragment, 1))
            btnAction2.setOnClickListener(FragmentClickHandler(this@ListReservationsFragment, 2))
            txtAction2.setOnClickListener(FragmentClickListener(this@ListReservationsFragment, 2))
            btnAction3.setOnClickListener(FragmentClickHandler(this@ListReservationsFragment, 3))
            txtAction3.setOnClickListener(FragmentClickListener(this@ListReservationsFragment, 3))
            btnAction4.setOnClickListener(FragmentClickHandler(this@ListReservationsFragment, 4))
            txtAction4.setOnClickListener(FragmentClickListener(this@ListReservationsFragment, 4))
            btnAction5.setOnClickListener(FragmentClickHandler(this@ListReservationsFragment, 5))
            txtAction0.setOnClickListener(FragmentClickListener(this@ListReservationsFragment, 0))
        }


        viewModel.loading.observe(viewLifecycleOwner) { shouldShow ->
            if (shouldShow == true) {
                if (canShowLoading()) loadingDialog.show()
            } else {
                dismissLoadingDialog()
            }
        }

        viewModel.errorMessage.observe(viewLifecycleOwner) { message ->
            message?.let { requireContext().showMessage(it) }
        }

        viewModel.errorRes.observe(viewLifecycleOwner) { message ->
            message?.let { Toast.makeText(requireContext(), it, Toast.LENGTH_SHORT).show() }
        }

        viewModel.response.observe(viewLifecycleOwner) { response ->
            response?.let {
                when (it.code()) {
                    in 200..299 -> {
                        val data =
                            (it.body() as? BaseResponse<WebServicePayAndBuyTicketResponseModel>)?.data
                        data?.let {
                            requireContext().openUrl(url = data.linkPayBank)
                            viewModel._loading.value = null
                            viewModel._errorMessage.value = null
                            viewModel._response.value = null
                        }
                    }
                    400 -> {
                        val errorBody = it.errorBody()
                        val response = try {
                            errorBody?.string()
                        } catch (e: Exception) {
                            return@observe
                        }

                        try {
                            val responseObject = response?.let { it1 -> JSONObject(it1) }
                            responseObject?.getString("data")?.let { message ->
                                requireContext().showMessage(message)
                            }
                        } catch (e: Exception) {
                            return@observe
                        }
                    }
                }
            }
        }

    }
}
