package ir.torlavio.charterflight.ui.cities

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import common.BaseViewModel
import kotlinx.coroutines.flow.catch
import repository.AirportRepository

class CitiesDialogViewModel(
    repository: AirportRepository,
) : BaseViewModel() {
    private val mutableText = MutableLiveData<String>()
    val liveText = mutableText

    /**
     * Errors from the airport flow are swallowed, so the flow ends quietly: observers keep the
     * last list and get no error value.
     */
    val airportList = repository.getAirports()
        .catch {
            // Errors from the airport source are ignored
        }
        .asLiveData()
}
