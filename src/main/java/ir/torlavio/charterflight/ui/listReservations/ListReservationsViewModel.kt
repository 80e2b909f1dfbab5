package ir.torlavio.charterflight.ui.listReservations

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import f5.FragmentClickListener
import ir.torlavio.charterflight.R
import ir.torlavio.charterflight.data.model.BaseResponse
import ir.torlavio.charterflight.data.model.WebServicePayAndBuyTicketResponseModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import l4.ReservationRepository
import y6.Resource

class ListReservationsViewModel(
    private val repository: ReservationRepository
): FragmentClickListener() {
    // reservation data
    val reservations = repository.getReservations().asLiveData()

    // live data
    private val _errorMessage = MutableLiveData<String>()
    val errorMessage: LiveData<String> get() = _errorMessage
    private val _errorRes = MutableLiveData<Int>()
    val errorRes: LiveData<Int> get() = _errorRes
    private val _loading = MutableLiveData<Boolean>()
    val loading: LiveData<Boolean> get() = _loading
    private val _response = MutableLiveData<Resource<BaseResponse<WebServicePayAndBuyTicketResponseModel>>>()
    val response: LiveData<Resource<BaseResponse<WebServicePayAndBuyTicketResponseModel>>> get() = _response
    /**
     * Each call launches its own coroutine, and earlier calls are not cancelled.
     */
    fun webServicePayAndBuyTicket(userId: Long, orderNumber: Long) {
        viewModelScope.launch {
            _loading.value = true
            repository.payAndBuyTicket(
                userId, orderNumber
            ).catch {
                // Only upstream failures reach here, and the collector never runs after one, so
                // loading must be cleared here too; both the string resource and the literal text
                // are posted.
                _loading.value = false
                _errorRes.value = R.string.Error_communicating_with_server_please_contact_support
                _errorMessage.value = "خطا در برقراری ارتباط با سرور لطفا با پشتیبانی تماس بگیرید"
            }.collect(ResponseCollector(this@ListReservationsViewModel))
        }
    }
    /**
     * Nested rather than inner, but it can still write the outer class's private LiveData.
     */
    class ResponseCollector(
        private val model: ListReservationsViewModel
    ) : FlowCollector<Resource<BaseResponse<WebServicePayAndBuyTicketResponseModel>>> {
        override suspend fun emit(value: Resource<BaseResponse<WebServicePayAndBuyTicketResponseModel>>) {
            // Loading is cleared on every emitted value, not only the last.
            model._loading.value = false
            model._response.value = value
        }
    }
}
