/*
 * Holds the state of the flight search results screen: the route and day to search, the fetched
 * list and a loading flag, with each list and flag exposed read-only through LiveData. A caller
 * must set persianDate, from and to before either load method runs, since both read them as
 * lateinit properties. Each load posts loading true, then a collector posts the list and loading
 * false, while a failure posts loading false and a null list. The four sort methods reorder the
 * list already held and post it back in place of the old one.
 */
package ir.torlavio.charterflight.ui.searchResults

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import ir.torlavio.charterflight.data.model.WebServiceAvailableResponseModel
import ir.torlavio.charterflight.data.repository.Repository
import ir.torlavio.charterflight.ui.base.BaseViewModel

import java.util.Locale

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

import saman.zamani.persiandate.PersianDate

class SearchResultsViewModel(
    private val repository: Repository
) : BaseViewModel() {

    /**
     * Must be assigned before webServiceAvailable, currentDate or reload is called, or reading it
     * throws.
     */
    lateinit var persianDate: PersianDate
    /**
     * from and to must both be assigned before either load method runs.
     */
    lateinit var from: String
    lateinit var to: String

    // Each flag flips on every call, switching its sort between descending and ascending
    var priceSortDescending = false
    var timeSortDescending = false
    var airlineSortDescending = false
    var inventorySortDescending = false

    /**
     * Null means no results, whether the response carried no data or the request failed; the sort
     * methods do nothing while it is null.
     */
    val searchResults = MutableLiveData<List<WebServiceAvailableResponseModel>?>()
    val searchResultsView: LiveData<List<WebServiceAvailableResponseModel>?> = searchResults

    val loadingState = MutableLiveData<Boolean>()
    val loadingView: LiveData<Boolean> = loadingState

    fun webServiceAvailable() {
        // Runs on the IO dispatcher, so LiveData is only updated here through postValue.
        viewModelScope.launch(Dispatchers.IO) {
            loadingState.postValue(true)

            // Departure date sent as yyyy-MM-dd
            val date = String.format(
                Locale.US,
                "%04d-%02d-%02d",
                persianDate.year,
                persianDate.month,
                persianDate.day
            )

            // The date is zero-padded, so year 1402, month 7, day 5 becomes 1402-07-05; Locale.US
            // keeps the digits ASCII whatever the device locale is.
            repository.webServiceAvailable(
                from,
                to,
                date
            ).catch {
                // Only errors from the upstream flow reach here; both values are reset so the
                // screen stops loading and shows no list.
                loadingState.postValue(false)
                searchResults.postValue(null)
            }.collect(AvailableResultsCollector(this@SearchResultsViewModel))
        }
    }

    /**
     * The day of the single-day search, which the day steps move.
     */
    fun currentDate() = persianDate

    /**
     * Loads the flights again after the day has moved.
     */
    fun reload() = webServiceAvailable()

    fun webServiceAvailable15Days() {
        // Unlike the single-day load, this runs on viewModelScope's own dispatcher and sends no
        // date.
        viewModelScope.launch {
            loadingState.postValue(true)

            repository.webServiceAvailable15Days(
                from,
                to
            ).catch {
                loadingState.postValue(false)
                searchResults.postValue(null)
            }.collect(FifteenDaysResultsCollector(this@SearchResultsViewModel))
        }
    }

    /**
     * The first call sorts highest price first, because the flag starts false; each later call
     * reverses the order. sortedWith is stable, so equal prices keep their earlier relative order.
     */
    fun sortPrice() {
        viewModelScope.launch {
            // Reads the current value, so a list still pending from postValue is not yet seen
            // here.
            searchResults.value?.let {
                val sorted = if (priceSortDescending) {
                    priceSortDescending = false
                    it.sortedWith(PriceAscComparator())
                } else {
                    priceSortDescending = true
                    it.sortedWith(PriceDescComparator())
                }
                searchResults.postValue(sorted)
            }
        }
    }

    /**
     * Works like sortPrice but on time; its flag is kept apart, so sorting by another field does
     * not reset it.
     */
    fun sortTime() {
        viewModelScope.launch {
            searchResults.value?.let {
                val sorted = if (timeSortDescending) {
                    timeSortDescending = false
                    it.sortedWith(TimeAscComparator())
                } else {
                    timeSortDescending = true
                    it.sortedWith(TimeDescComparator())
                }
                searchResults.postValue(sorted)
            }
        }
    }

    /**
     * Same toggling on airline, where a null airline counts as the smallest value.
     */
    fun sortAirline() {
        viewModelScope.launch {
            searchResults.value?.let {
                val sorted = if (airlineSortDescending) {
                    airlineSortDescending = false
                    it.sortedWith(AirlineAscComparator())
                } else {
                    airlineSortDescending = true
                    it.sortedWith(AirlineDescComparator())
                }
                searchResults.postValue(sorted)
            }
        }
    }

    /**
     * Same toggling on capacity; an empty list is sorted and posted back unchanged.
     */
    fun sortInventory() {
        viewModelScope.launch {
            searchResults.value?.let {
                val sorted = if (inventorySortDescending) {
                    inventorySortDescending = false
                    it.sortedWith(InventoryAscComparator())
                } else {
                    inventorySortDescending = true
                    it.sortedWith(InventoryDescComparator())
                }
                searchResults.postValue(sorted)
            }
        }
    }
}
