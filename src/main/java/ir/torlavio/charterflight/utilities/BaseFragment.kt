/*
 * Provides a base fragment that sends back presses through the navigation graph and finishes the
 * activity when nothing is left to pop. It also holds a lazily built, non-cancelable loading
 * dialog with guarded show and dismiss checks. Subclasses get a setupView hook, called from
 * onViewCreated.
 */
package ir.torlavio.charterflight.utilities

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import ir.torlavio.charterflight.R

open class BaseFragment(@LayoutRes contentLayoutId: Int) : Fragment(contentLayoutId) {


    /**
     * Resolved on first use, since findNavController only works once the fragment is attached
     * inside a NavHost.
     */
    private val navControllerLazy = lazy {
        findNavController()
    }

    val navController: NavController
        get() = navControllerLazy.value

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Log.i("BaseFragment", "${this::class.java.simpleName} onCreate")
        // Registered with this fragment as lifecycle owner, so the callback is active only while
        // the fragment is at least started and is removed when it is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    navigateUpOrFinish()
                }
            }
        )
    }

    /**
     * Built on first access, which needs an attached context because requireContext throws
     * otherwise.
     */
    val loadingDialog by lazy {
        val builder = LoadingDialog.Builder(requireContext()).apply {
            cancelable = false
        }
        LoadingDialog(builder)
    }

    fun dismissLoadingDialog() {
        // The isAdded check comes first, so a detached fragment never builds the dialog just to
        // dismiss it.
        if (isAdded)
            if (loadingDialog.isShowing)
                loadingDialog.dismiss()
    }

    /**
     * The dialog can be shown only while the fragment is attached, and once.
     */
    fun canShowLoading() = isAdded && !loadingDialog.isShowing

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupView(view)
    }

    /**
     * Where a screen sets up its view, once it is created.
     */
    open fun setupView(view: View) {
    }

    fun navigateUpOrFinish() {
        // popBackStack returns false when nothing can be popped, for example on the start
        // destination, and then the activity closes.
        if (!navController.popBackStack())
            requireActivity().finish()
    }

    fun finishIfNotHome() {
        // Pops back to homeFragment and keeps it. If homeFragment is not on the back stack, the
        // activity finishes instead.
        if (!(navController.popBackStack(R.id.homeFragment, false)))
            requireActivity().finish()
    }

}
