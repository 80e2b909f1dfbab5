/*
 * Holds the airfare screen's state: the stored last search arrives as a repository flow and is
 * mirrored into a plain field, while origin, destination, chosen date and the all-dates flag are
 * kept for the screen to read and write. New searches are written back through the repository on
 * the IO dispatcher.
 */
package ir.torlavio.charterflight.ui.airfare

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import ir.torlavio.charterflight.data.datasource.local.db.entity.LastSearchEntity
import ir.torlavio.charterflight.data.repository.Repository
import ir.torlavio.charterflight.ui.base.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class AirfareViewModel(private val repository: Repository) : BaseViewModel() {

    @JvmField
    var lastSearch: LastSearchEntity? = null
    /**
     * The flow is collected only while this LiveData has an active observer, so lastSearch stays
     * null until something observes it and a value is emitted.
     */
    val lastSearchLive = repository.getLastSearch().onEach { lastSearch = it }.asLiveData()
    @JvmField
    var selectedDate: Long? = null

    @JvmField
    val mutableSource = MutableLiveData<Pair<String, String>?>()
    @JvmField
    val source: LiveData<Pair<String, String>?> = mutableSource

    @JvmField
    val mutableDestination = MutableLiveData<Pair<String, String>?>()
    @JvmField
    val destination: LiveData<Pair<String, String>?> = mutableDestination

    @JvmField
    val allDates = MutableLiveData<Boolean>()

    fun saveSearch(fromCode: String, fromTitle: String, toCode: String, toTitle: String) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.insertLastSearch(fromCode, fromTitle, toCode, toTitle)
        }
    }

}
