package ir.torlavio.charterflight.ui.base

import androidx.lifecycle.ViewModel

/**
 * The base of the app's view models, which the Hilt component provides by class name.
 */
abstract class BaseViewModel : ViewModel()
