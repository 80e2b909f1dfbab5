package ir.torlavio.charterflight.ui.selectNumberPassengers

import android.os.Bundle
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import app.binding.OptionsBaseBinding
import viewmodel.CounterViewModel
import util.ViewUtils
import ir.torlavio.charterflight.R
import ir.torlavio.charterflight.data.model.PassengerTypeModel

/**
 * Only the item shown at position 0 is ever returned to the caller.
 */
class SelectNumberPassengersFragment : DialogFragment(R.layout.select_number_passengers_fragment) {
    private lateinit var binding: OptionsBaseBinding
    private val viewModel: CounterViewModel by viewModels()

    /**
     * No-op by default, so accepting without a listener still just dismisses.
     */
    var onClickAccept: (PassengerTypeModel) -> Unit = {}

    companion object {
        const val initialPosition = 0
    }

    /**
     * Width is set here because the dialog window exists by now. For example, 1080 px wide gives
     * 972 px.
     */
    override fun onResume() {
        super.onResume()

        // Set dialog width to 90% of screen width
        dialog?.window?.apply {
            val screenSize = ViewUtils.getScreenSize(windowManager)
            attributes = attributes.also {
                it.width = (screenSize.x * 0.9).toInt()
            }
        }
    }

    override fun getTheme(): Int {
        return R.style.RoundedCornersDialog
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        binding = OptionsBaseBinding.bind(view).apply {
            lifecycleOwner = this@SelectNumberPassengersFragment
            viewModel = this@SelectNumberPassengersFragment.viewModel
        }

        // Tapping the root dismisses without calling onClickAccept.
        binding.layoutRoot.setOnClickListener {
            dismiss()
        }
        binding.layoutPanelFive.setOnClickListener {
            // The tag must be a PassengerTypeModel or the cast throws. If no view is laid out at
            // position 0, the result is null, the callback is skipped and the dialog still closes.
            val currentListItem: PassengerTypeModel? =
                binding.recycler.layoutManager?.findViewByPosition(initialPosition)?.tag as PassengerTypeModel?

            currentListItem?.apply {
                onClickAccept(this)
            }

            dismiss()
        }


    }
}
