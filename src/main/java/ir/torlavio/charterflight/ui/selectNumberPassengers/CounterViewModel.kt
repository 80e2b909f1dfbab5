/*
 * Holds three passenger counts as public fields for data binding: two as strings and one as an
 * Int.
 */
package ir.torlavio.charterflight.ui.selectNumberPassengers

import androidx.databinding.ObservableInt
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import ir.torlavio.charterflight.data.model.PassengerTypeModel

/**
 * The passenger counts the counter binding shows and changes: one adult to begin with.
 */
class CounterViewModel : ViewModel() {
    @JvmField
    val adultCount = MutableLiveData("1")
    @JvmField
    val childCount = ObservableInt(0)
    @JvmField
    val babyCount = MutableLiveData("0")

    /**
     * A null string counts as 0, and text that is not a whole number makes toInt throw
     * NumberFormatException.
     */
    fun toPassengerType() = PassengerTypeModel(
        adultCount.value?.toInt() ?: 0,
        childCount.get(),
        babyCount.value?.toInt() ?: 0
    )
}
