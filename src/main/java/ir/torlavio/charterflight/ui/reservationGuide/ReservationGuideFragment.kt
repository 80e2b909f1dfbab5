package ir.torlavio.charterflight.ui.reservationGuide

import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import databinding.ReservationGuideFragmentBinding
import guide.ReservationGuideViewModel
import ir.torlavio.charterflight.R
import utils.ViewUtils

class ReservationGuideFragment : DialogFragment(R.layout.reservation_guide_fragment) {

    lateinit var binding: ReservationGuideFragmentBinding
    private val viewModel: ReservationGuideViewModel by viewModels()

    override fun H() {
        super.H()
        // Without a dialog or window there is nothing to size, so the width is left unchanged.
        val window = dialog?.window ?: return
        // The dialog spans 90% of the screen width
        val point = ViewUtils.getScreenSize(window.windowManager)
        val attributes = window.attributes
        // On a 1080 px wide screen this gives 972 px; toInt drops any fraction.
        attributes.width = (point.x * 0.9).toInt()
        // The attributes are assigned back so the window applies the new width.
        window.attributes = attributes
    }

    override fun L(view: View) {
        binding = ReservationGuideFragmentBinding.bind(view)
        // Lets LiveData bound in the layout update with this fragment's lifecycle.
        binding.lifecycleOwner = this
        binding.viewModel = viewModel

        binding.apply {
            contentContainer.setOnClickListener {
                dismiss()
            }
            // Clicks here are consumed without any action
            rootLayout.setOnClickListener { }
        }
    }

    override fun V(): Int {
        return R.style.RoundedCornersDialog
    }

    companion object {
        const val INITIAL_VALUE = 0
    }
}
