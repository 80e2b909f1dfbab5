/*
 * Binds the last-confirmation layout to a fragment-scoped LastConfirmViewModel so the layout reads
 * its state through data binding.
 */
package ir.torlavio.charterflight.ui.lastConfirm

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import app.binding.LastConfirmBindingBase
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LastConfirmFragment : Hilt_LastConfirmFragment() {
    private val viewModel by viewModels<LastConfirmViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        LastConfirmBindingBase.bind(view).apply {
            // The view lifecycle stops bound LiveData updates once the view is destroyed, even if
            // the fragment survives.
            lifecycleOwner = viewLifecycleOwner
            viewModel = this@LastConfirmFragment.viewModel
        }
    }
}
