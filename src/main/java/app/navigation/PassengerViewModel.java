package app.navigation;

import androidx.lifecycle.h0_2;

/**
 * Declares no state or behavior of its own. Everything comes from h0_2.
 */
public final class PassengerViewModel extends h0_2 {
}
