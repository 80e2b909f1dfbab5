package ir.torlavio.charterflight.ui.airfare

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import ir.torlavio.charterflight.data.datasource.local.db.entity.LastSearchEntity
import ir.torlavio.charterflight.data.repository.AirfareRepository
import ir.torlavio.charterflight.ui.base.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class AirfareViewModel(private val repository: AirfareRepository) : BaseViewModel() {

    lateinit var lastSearch: LastSearchEntity
    val lastSearchLive = repository.observeLastSearch().onEach { lastSearch = it }.asLiveData()
    var lastSearchId: Long? = null

    val fromLocation = MutableLiveData<Pair<String, String>>()
    val fromLocationLive: LiveData<Pair<String, String>> = fromLocation

    val toLocation = MutableLiveData<Pair<String, String>>()
    val toLocationLive: LiveData<Pair<String, String>> = toLocation

    val loadingState = MutableLiveData<Boolean>()

    fun storeLastSearch(fromCode: String, fromTitle: String, toCode: String, toTitle: String) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.saveLastSearch(fromCode, fromTitle, toCode, toTitle)
        }
    }

}
