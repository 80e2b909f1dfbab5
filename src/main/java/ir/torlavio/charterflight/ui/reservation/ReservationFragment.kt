package ir.torlavio.charterflight.ui.reservation

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import b7.b_2
import dagger.hilt.android.AndroidEntryPoint
import app.binding.ReservationBinding
import ir.torlavio.charterflight.R
import reservation.ReservationFragmentArgs
import utils.ViewUtils

@AndroidEntryPoint
class ReservationFragment : Hilt_ReservationFragment(R.layout.reservation_fragment) {

    private val viewModel: ReservationViewModel by viewModels()
    private val args: ReservationFragmentArgs by navArgs()
    private lateinit var binding: ReservationBinding

    companion object {
        const val INITIAL_STEP = 0
    }

    /**
     * Runs once per fragment instance, not on each view recreation, so the captcha fetch and
     * passenger copy are not repeated when only the view is rebuilt.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.apply {
            captchaRequestModel = args.captchaRequestModel
            getCaptchaFromServer()
            passengers.addAll(args.passengerModels)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding = ReservationBinding.bind(view).also {
            it.lifecycleOwner = this
            it.viewModel = viewModel
            ViewUtils.setImage(it.iv1, R.drawable.ic_bg)
        }

        // Background of the root layout, built from the drawable toolbox properties
        val backgroundBuilder = b_2()
        backgroundBuilder.a.f = 0
        backgroundBuilder.b(ViewUtils.px(10))
        backgroundBuilder.a.E = ViewUtils.getColor(requireContext(), R.color.purple_dark2)
        backgroundBuilder.a.X = true
        binding.rootLayout.background = backgroundBuilder.a()

        binding.apply {
            iconTwo.setOnClickListener { showPopup(it, 1) }
            iconFive.setOnClickListener { showPopup(it, 0) }

            domesticHotelContainer.setOnClickListener { hideUnhideContainer(2) }
            domesticHotelText.setOnClickListener { showPopup(it, 2) }

            flightSupportContainer.setOnClickListener { hideUnhideContainer(3) }
            flightSupportText.setOnClickListener { showPopup(it, 3) }

            foreignHotelContainer.setOnClickListener { hideUnhideContainer(4) }
            iconFour.setOnClickListener { goToMyOrders() }
            foreignHotelText.setOnClickListener { showPopup(it, 4) }

            kishTourismContainer.setOnClickListener { showPopup(it, 5) }
            kishTourismText.setOnClickListener { showPopup(it, 0) }
        }

        viewModel.apply {

            // Observers are tied to viewLifecycleOwner so they are removed with the view;
            // observing with the fragment would add another observer each time the view is
            // recreated.
            loadingLiveData.observe(viewLifecycleOwner) {
                // A null value counts as not loading and dismisses the dialog.
                if (it == true) {
                    if (shouldShowLoadingDialog) loadingDialog.show()
                } else {
                    dismissLoadingDialog()
                }
            }
            // LiveData hands its latest value to each new observer, so results are cleared once
            // handled; otherwise a rebuilt view would show the same error again.
            errorMessageLiveData.observe(viewLifecycleOwner) {
                it?.let {
                    ViewUtils.handlePurchaseError(requireContext(), it)
                    viewModel.clearResults()
                }
            }

            errorMessageIdLiveData.observe(viewLifecycleOwner) {
                it?.let {
                    Toast.makeText(requireContext(), it, Toast.LENGTH_SHORT).show()
                    viewModel.clearResults()
                }
            }

            captchaResponseLiveData.observe(viewLifecycleOwner) { res ->
                res?.let {
                    ViewUtils.loadImage(binding.ivCaptcha, it.linkCaptcha, -1)
                }
            }
            // Cleared after opening so the bank page is not reopened when the view is recreated.
            payResponseLiveData.observe(viewLifecycleOwner) {
                it?.let {
                    ViewUtils.openUrl(requireContext(), null, it.linkPayBank)
                    viewModel.clearResults()
                }
            }
        }
    }

}
