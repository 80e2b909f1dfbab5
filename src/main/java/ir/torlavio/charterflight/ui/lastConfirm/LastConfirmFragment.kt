package ir.torlavio.charterflight.ui.lastConfirm

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import databinding.FragmentLastConfirmBinding

@AndroidEntryPoint
class LastConfirmFragment : Hilt_LastConfirmFragment() {
    private val viewModel by viewModels<LastConfirmViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        FragmentLastConfirmBinding.bind(view).apply {
            lifecycleOwner = this@LastConfirmFragment
            viewModel = this@LastConfirmFragment.viewModel
        }
    }
}
