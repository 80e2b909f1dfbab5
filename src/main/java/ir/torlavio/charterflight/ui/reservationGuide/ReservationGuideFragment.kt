/*
 * A dialog fragment that shows the reservation guide layout through TermsDialogBaseBinding,
 * resizes its window on each resume and dismisses itself when the cancel area is tapped.
 */
package ir.torlavio.charterflight.ui.reservationGuide

import android.os.Bundle
import android.view.View
import androidx.fragment.app.DialogFragment
import app.binding.TermsDialogBaseBinding
import app.util.displaySize
import ir.torlavio.charterflight.R

class ReservationGuideFragment : DialogFragment(R.layout.reservation_guide_fragment) {

    lateinit var binding: TermsDialogBaseBinding

    override fun onResume() {
        super.onResume()
        // Returns early when there is no dialog window, for example when the fragment is not shown
        // as a dialog.
        val window = dialog?.window ?: return
        // The dialog spans 90% of the screen width
        val point = window.windowManager.displaySize()
        val attributes = window.attributes
        // A 1080-pixel-wide display gives 972; toInt truncates any fraction.
        attributes.width = (point.x * 0.9).toInt()
        window.attributes = attributes
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding = TermsDialogBaseBinding.bind(view)
        // Lets bound LiveData refresh the views while this fragment is active.
        binding.lifecycleOwner = this

        binding.apply {
            cancelLayout.setOnClickListener {
                dismiss()
            }
            // Clicks here are consumed without any action
            termsLayout.setOnClickListener { }
        }
    }

    override fun getTheme(): Int {
        return R.style.RoundedCornersDialog
    }

    companion object {
        const val INITIAL_VALUE = 0
    }
}
