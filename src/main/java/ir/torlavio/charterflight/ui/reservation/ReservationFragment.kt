/*
 * Shows the reservation screen, which displays a captcha image and hands off to a bank payment
 * page in the browser. onCreate copies the navigation arguments into the view model and requests a
 * captcha before any view exists. onViewCreated then binds the layout, styles the reserve button,
 * and routes header and footer taps to MainActivity. It also observes the view model's LiveData to
 * show or dismiss a loading dialog, toast errors, load the captcha image and open the payment
 * link.
 */
package ir.torlavio.charterflight.ui.reservation

import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import dagger.hilt.android.AndroidEntryPoint
import app.binding.ReservationBinding
import app.util.dpToPx
import app.util.extractColor
import app.util.loadImage
import app.util.openSiteInBrowser
import app.util.showToast
import ir.torlavio.charterflight.R
import ir.torlavio.charterflight.ui.MainActivity
import top.defaults.drawabletoolbox.DrawableBuilder

@AndroidEntryPoint
class ReservationFragment : Hilt_ReservationFragment(R.layout.reservation_fragment) {

    /**
     * viewModels() scopes the view model to this fragment, so the same instance survives
     * configuration changes while the fragment is recreated.
     */
    private val viewModel: ReservationViewModel by viewModels()
    private val args: ReservationFragmentArgs by navArgs()
    private lateinit var binding: ReservationBinding

    companion object {
        const val INITIAL_STEP = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.apply {
            // The request model is assigned before getCaptchaFromServer is called on the same view
            // model.
            captchaRequestModel = args.captchaRequestModel
            getCaptchaFromServer()
            // The view model outlives a recreated fragment, which must not add the passengers twice.
            if (passengers.isEmpty()) passengers.addAll(args.passengerModels)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding = ReservationBinding.bind(view).also {
            // With a lifecycle owner, data-binding expressions can observe LiveData and stop when
            // the view is destroyed.
            it.lifecycleOwner = viewLifecycleOwner
            it.viewModel = viewModel
            it.backgroundImage.loadImage(R.drawable.ic_bg)
        }

        // Background of the reserve button, built from the drawable toolbox properties
        val backgroundBuilder = DrawableBuilder()
        backgroundBuilder.properties.shape = GradientDrawable.RECTANGLE
        // A 10 dp radius is converted to pixels, so the corners look the same on screens of
        // different density.
        backgroundBuilder.cornerRadius(10.dpToPx())
        backgroundBuilder.properties.solidColor = requireContext().extractColor(R.color.purple_dark2)
        backgroundBuilder.properties.useRipple = true
        binding.reserveLayout.background = backgroundBuilder.build()

        // The header and footer act as on every other screen; each tile's text taps its tile.
        val mainActivity = activity as? MainActivity
        binding.apply {
            backIcon.setOnClickListener { navigateUpOrFinish() }
            menuIcon.setOnClickListener { mainActivity?.toggleDrawer() }

            domesticHotelContainer.setOnClickListener { mainActivity?.openHotelPage() }
            // Calling callOnClick on the container makes the text share the container's listener,
            // so each destination is defined once.
            domesticHotelText.setOnClickListener { domesticHotelContainer.callOnClick() }

            flightSupportContainer.setOnClickListener { mainActivity?.openTursabSite() }
            flightSupportText.setOnClickListener { flightSupportContainer.callOnClick() }

            foreignHotelContainer.setOnClickListener { mainActivity?.openBookingSite() }
            homeIcon.setOnClickListener { finishIfNotHome() }
            foreignHotelText.setOnClickListener { foreignHotelContainer.callOnClick() }

            kishTourismContainer.setOnClickListener { mainActivity?.openTursabSite() }
            kishTourismText.setOnClickListener { kishTourismContainer.callOnClick() }
        }

        viewModel.apply {

            // A new observer receives the latest value at once, so after view recreation a pending
            // loading state is shown again.
            loadingLiveData.observe(viewLifecycleOwner) {
                if (it == true) {
                    // canShowLoading is checked first, so the dialog is not shown when that check
                    // fails.
                    if (canShowLoading()) loadingDialog.show()
                } else {
                    dismissLoadingDialog()
                }
            }
            errorMessageLiveData.observe(viewLifecycleOwner) {
                it?.let {
                    requireContext().showToast(it)
                    // clearResults runs after each handled message, and null values are skipped,
                    // so a recreated view does not repeat the toast.
                    viewModel.clearResults()
                }
            }

            errorMessageIdLiveData.observe(viewLifecycleOwner) {
                it?.let {
                    // Here the value is a string resource id, so the resource-id overload of
                    // makeText is used.
                    Toast.makeText(requireContext(), it, Toast.LENGTH_SHORT).show()
                    viewModel.clearResults()
                }
            }

            captchaResponseLiveData.observe(viewLifecycleOwner) { res ->
                res?.let {
                    binding.captchaImage.loadImage(it.linkCaptcha)
                }
            }
            payResponseLiveData.observe(viewLifecycleOwner) {
                it?.let {
                    // The payment link opens in a browser, and clearResults runs afterwards so the
                    // link is not opened again when the observer reattaches.
                    requireContext().openSiteInBrowser(null, it.LinkPayBank)
                    viewModel.clearResults()
                }
            }
        }
    }

}
