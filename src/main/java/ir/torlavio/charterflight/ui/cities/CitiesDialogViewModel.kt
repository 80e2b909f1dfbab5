/*
 * Exposes the repository's airport list as LiveData beside a bindable search text.
 */
package ir.torlavio.charterflight.ui.cities

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import ir.torlavio.charterflight.data.repository.Repository
import ir.torlavio.charterflight.ui.base.BaseViewModel
import kotlinx.coroutines.flow.catch

class CitiesDialogViewModel(
    repository: Repository,
) : BaseViewModel() {
    @JvmField
    val searchText = MutableLiveData<String>()

    /**
     * The catch swallows upstream failures, so observers stop receiving values rather than crash.
     */
    val airports = repository.getAirportList()
        .catch {
            // Errors from the airport source are ignored
        }
        .asLiveData()
}
