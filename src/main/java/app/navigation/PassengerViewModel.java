package app.navigation;

import androidx.lifecycle.ViewModel;

/**
 * Declares no state or behavior of its own. Everything comes from ViewModel.
 */
public final class PassengerViewModel extends ViewModel {
}
