/*
 * Builds the home screen: it binds the layout, wires each tile either to navigation or to an
 * action on the hosting MainActivity, and handles a deep-link response string passed in the
 * navigation arguments. That response is handled once per fragment instance: onCreate clears the
 * view model's initialized flag, and onViewCreated sets it before parsing. A response whose Result
 * is true decodes into a DeepLinkResponseModel and opens either a purchase-error dialog or a
 * ticket-download dialog. A response whose Result is false navigates to the reservations list.
 */
package ir.torlavio.charterflight.ui.home

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import app.binding.HomeBindingBase
import app.util.loadImage
import app.util.navigateSafely
import app.util.showToast
import dagger.hilt.android.AndroidEntryPoint
import ir.torlavio.charterflight.R
import ir.torlavio.charterflight.data.model.BaseResponse
import ir.torlavio.charterflight.data.model.DeepLinkResponseModel
import ir.torlavio.charterflight.ui.MainActivity
import ir.torlavio.charterflight.ui.home.dialog.DialogConfirmDownloadTicket
import ir.torlavio.charterflight.ui.home.dialog.DialogErrorPurchaseTicket
import javax.inject.Inject
import kotlinx.serialization.json.Json
import org.json.JSONObject

@AndroidEntryPoint
class HomeFragment : Hilt_HomeFragment(R.layout.home_fragment) {
    val viewModel: HomeViewModel by viewModels()
    private val navArgs: HomeFragmentArgs by navArgs()

    @Inject
    lateinit var json: Json
    private lateinit var binding: HomeBindingBase

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Cleared only when a new fragment instance is created. A view rebuilt from the back stack
        // skips onCreate, and an instance made again from saved state (the screen turned) keeps
        // the view model's flag, so the deep-link response is not handled twice.
        if (savedInstanceState == null) viewModel.initialized = false
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so the repository request repeats each time the screen becomes
        // visible again, not only on first creation.
        viewModel.repository.getNecessaryDataFromServer()
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Using viewLifecycleOwner ties binding observation to the view, which is destroyed and
        // rebuilt on back-stack return while the fragment itself survives.
        binding = HomeBindingBase.bind(view).also {
            it.lifecycleOwner = viewLifecycleOwner
            it.executePendingBindings()

            it.backgroundImage.loadImage(R.drawable.bg_first_page)
        }

        // The hotel tiles open the agency's web pages, as on every other screen.
        binding.domesticHotelLayout.setOnClickListener {
            // When the host is not a MainActivity, the click does nothing.
            activity?.let { if (it is MainActivity) it.openHotelPage() }
        }
        // The text forwards to the layout's listener so both targets share one handler.
        binding.domesticHotelText.setOnClickListener {
            binding.domesticHotelLayout.callOnClick()
        }

        binding.airfareLayout.setOnClickListener {
            navController.navigateSafely(R.id.airfareFragment)
        }
        binding.airfareText.setOnClickListener {
            navController.navigateSafely(R.id.airfareFragment)
        }

        binding.foreignHotelLayout.setOnClickListener {
            activity?.let { if (it is MainActivity) it.openBookingSite() }
        }
        binding.foreignHotelText.setOnClickListener {
            binding.foreignHotelLayout.callOnClick()
        }

        binding.kishTourismLayout.setOnClickListener {
            activity?.let { if (it is MainActivity) it.openTursabSite() }
        }
        binding.kishTourismText.setOnClickListener {
            binding.kishTourismLayout.callOnClick()
        }

        binding.phoneNumberLayout.setOnClickListener {

            (activity?.let { if (it is MainActivity) it.phoneDialLauncher.launch(Manifest.permission.CALL_PHONE) } == Unit).also {
                (activity?.let { if (it is MainActivity) it.dialSupportPhone() } == Unit)
            }

        }
        binding.circlePhoneLayout.setOnClickListener {
            (activity?.let { if (it is MainActivity) it.phoneDialLauncher.launch(Manifest.permission.CALL_PHONE) } == Unit).also {
                (activity?.let { if (it is MainActivity) it.dialSupportPhone() } == Unit)
            }
        }

        binding.whatsAppLayout.setOnClickListener {
           Plane118.phoneWhatsappUri.openUri(requireContext())
        }
        binding.telegramLayout.setOnClickListener {
          Plane118.telegramUri.openUri(requireContext())
        }
        binding.instagramLayout.setOnClickListener {
            Plane118.instagramUri.openUri(requireContext())
        }

        val response = navArgs.response
        if (response != null && !viewModel.initialized) {
            // The flag is set before parsing, so a response that fails to parse still counts as
            // handled and is not retried.
            viewModel.initialized = true
            try {
                // JSONObject throws on malformed text; the outer catch then drops the whole
                // response silently.
                val resultObject = JSONObject(response)

                // getString throws when "Note" is absent; the empty catch lets handling go on
                // without a toast.
                try {
                    requireContext().showToast(
                        resultObject.getString(
                            "Note"
                        )
                    )
                } catch (e: Exception) {
                }
                // A missing or non-boolean Result throws here and ends handling, with no dialog or
                // navigation.
                val result = resultObject.getBoolean("Result")

                if (result) {
                    // The same string is parsed a second time, now into the typed model; a null
                    // data field means no dialog is shown.
                    val resultModel =
                        json.decodeFromString(BaseResponse.serializer(DeepLinkResponseModel.serializer()), response)
                            .data
                    var errorShown = false
                    resultModel?.let {
                        // Example: with pnr set, only the error dialog appears; with pnr null,
                        // only the download dialog appears, because errorShown stays false.
                        if (it.pnr != null) {
                            // The lambda handed to the dialog calls dialSupportPhone on the host
                            // activity.
                            DialogErrorPurchaseTicket {
                                activity?.let { if (it is MainActivity) it.dialSupportPhone() }
                            }.show(parentFragmentManager, DialogErrorPurchaseTicket::class.simpleName)
                            errorShown = true
                        }
                        if (!errorShown) {
                            DialogConfirmDownloadTicket {
                                try{
                                    // A null or unusable linkTicket, or no app able to open it,
                                    // raises an exception that the empty catch absorbs, so the tap
                                    // just does nothing.
                                    val uri = Uri.parse(it.linkTicket)
                                    Intent(Intent.ACTION_VIEW, uri).apply {
                                        startActivity(this, null)
                                    }
                                }catch (e:Exception){
                                }

                            }
                                .show(parentFragmentManager, DialogConfirmDownloadTicket::class.simpleName)
                        }
                    }
                } else {

                    // A false Result skips the model entirely and sends the user to the
                    // reservations list through the activity's navigation controller.
                    activity?.let {
                        if (it is MainActivity) {
                            it.navController.value.navigateSafely(R.id.listReservationsFragment)
                        }
                    }


                }
            } catch (e: Exception) {
            }

        }

    }



    companion object {
        const val DEFAULT_MODE = 0
    }
}
