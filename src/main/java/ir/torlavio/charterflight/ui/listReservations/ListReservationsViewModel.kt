/*
 * Exposes the stored reservation list as LiveData and runs a pay-and-buy-ticket request, reporting
 * its progress and outcome through LiveData pairs. webServicePayAndBuyTicket sets loading, then
 * collects the repository flow in viewModelScope. A failure clears loading and posts both error
 * values. Each emitted response goes through ResponseCollector, which clears loading and publishes
 * the response.
 */
package ir.torlavio.charterflight.ui.listReservations

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import ir.torlavio.charterflight.R
import ir.torlavio.charterflight.data.datasource.local.db.entity.ListReservationsEntity
import ir.torlavio.charterflight.data.model.BaseResponse
import ir.torlavio.charterflight.data.model.WebServicePayAndBuyTicketResponseModel
import ir.torlavio.charterflight.data.repository.Repository
import ir.torlavio.charterflight.ui.base.BaseViewModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import retrofit2.Response

class ListReservationsViewModel(
    private val repository: Repository
): BaseViewModel() {
    // reservation data
    @JvmField
    val reservations: LiveData<List<ListReservationsEntity>> = repository.getListReservations().asLiveData()

    // live data
    val _errorMessage = MutableLiveData<String>()
    val errorMessage: LiveData<String> get() = _errorMessage
    private val _errorRes = MutableLiveData<Int>()
    val errorRes: LiveData<Int> get() = _errorRes
    val _loading = MutableLiveData<Boolean>()
    val loading: LiveData<Boolean> get() = _loading
    val _response = MutableLiveData<Response<BaseResponse<WebServicePayAndBuyTicketResponseModel>>>()
    val response: LiveData<Response<BaseResponse<WebServicePayAndBuyTicketResponseModel>>> get() = _response
    /**
     * Each call launches its own coroutine, which is cancelled when the view model is cleared.
     */
    fun webServicePayAndBuyTicket(idRequest: Long, idFactor: Long) {
        viewModelScope.launch {
            _loading.value = true
            repository.webServicePayAndBuyTicket(
                idRequest, idFactor
            ).catch {
                _loading.value = false
                // The same error is posted as a string resource id and as fixed text, so observers
                // can use either.
                _errorRes.value = R.string.Error_communicating_with_server_please_contact_support
                _errorMessage.value = "خطا در برقراری ارتباط با سرور لطفا با پشتیبانی تماس بگیرید"
            }.collect(ResponseCollector(this@ListReservationsViewModel))
        }
    }
    /**
     * emit runs on viewModelScope's main dispatcher, so setting LiveData values directly with
     * value is allowed.
     */
    class ResponseCollector(
        private val model: ListReservationsViewModel
    ) : FlowCollector<Response<BaseResponse<WebServicePayAndBuyTicketResponseModel>>> {
        override suspend fun emit(value: Response<BaseResponse<WebServicePayAndBuyTicketResponseModel>>) {
            // Loading is cleared before the response is posted, so observers reacting to response
            // already see loading as false.
            model._loading.value = false
            model._response.value = value
        }
    }
}
