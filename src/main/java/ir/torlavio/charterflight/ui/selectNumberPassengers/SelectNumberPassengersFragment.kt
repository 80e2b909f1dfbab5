/*
 * Shows a dialog for choosing passenger counts. The layout is bound to a CounterViewModel.
 * Accepting converts the model's state with toPassengerType, passes the result to onClickAccept,
 * and then dismisses. The dialog's width is set again each time it resumes.
 */
package ir.torlavio.charterflight.ui.selectNumberPassengers

import android.os.Bundle
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import app.binding.OptionsBaseBinding
import app.util.displaySize
import ir.torlavio.charterflight.R
import ir.torlavio.charterflight.data.model.PassengerTypeModel

/**
 * The passenger counts by age group, handed to the caller on accept.
 */
class SelectNumberPassengersFragment : DialogFragment(R.layout.select_number_passengers_fragment) {
    private lateinit var binding: OptionsBaseBinding
    private val viewModel: CounterViewModel by viewModels()

    /**
     * Defaults to a no-op, so accepting before a caller assigns this only dismisses the dialog.
     */
    var onClickAccept: (PassengerTypeModel) -> Unit = {}

    companion object {
        const val initialPosition = 0
    }

    override fun onResume() {
        super.onResume()

        // Set dialog width to 90% of screen width
        dialog?.window?.apply {
            val screenSize = windowManager.displaySize()
            // The attributes are reassigned, not only mutated in place, so the window applies the
            // new width.
            attributes = attributes.also {
                // For example, a 1080-pixel-wide display gives 1080 × 0.9 = 972, and toInt drops
                // any fraction.
                it.width = (screenSize.x * 0.9).toInt()
            }
        }
    }

    override fun getTheme(): Int {
        return R.style.RoundedCornersDialog
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        binding = OptionsBaseBinding.bind(view).apply {
            // Lets the layout's bound expressions refresh from lifecycle-aware observables while
            // this fragment is alive.
            lifecycleOwner = this@SelectNumberPassengersFragment
            viewModel = this@SelectNumberPassengersFragment.viewModel
        }

        // Cancelling dismisses without calling onClickAccept.
        binding.cancelLayout.setOnClickListener {
            dismiss()
        }
        binding.acceptLayout.setOnClickListener {
            // The callback runs before dismiss, with the counts read at the moment of the click.
            onClickAccept(viewModel.toPassengerType())

            dismiss()
        }


    }
}
