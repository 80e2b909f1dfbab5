/*
 * Holds a reservation form's inputs and sends them with a captcha answer through the repository,
 * exposing loading, error and payment results as LiveData. captchaRequestModel must be assigned
 * before getCaptchaFromServer or a reservation attempt that passes the input checks, since both
 * read it. A reservation that ends with an error carrying a fresh captcha swaps that captcha in. A
 * reply outside 2xx triggers a new captcha fetch. clearResults nulls the output LiveData between
 * attempts.
 */
package ir.torlavio.charterflight.ui.reservation

import android.view.View
import androidx.core.text.HtmlCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import ir.torlavio.charterflight.R
import ir.torlavio.charterflight.data.model.GetCaptchaRequestModel
import ir.torlavio.charterflight.data.model.GetCaptchaResponseModel
import ir.torlavio.charterflight.data.model.PassengerModel
import ir.torlavio.charterflight.data.model.WebServicePayAndBuyTicketResponseModel
import ir.torlavio.charterflight.data.repository.Repository
import ir.torlavio.charterflight.ui.base.BaseViewModel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import org.json.JSONObject
import retrofit2.HttpException

class ReservationViewModel(
    private val repository: Repository
) : BaseViewModel() {
    /**
     * Errors arrive either as a string resource id or as ready text, so observers need both; both
     * are nullable so clearResults can empty them.
     */
    private val _errorMessageId = MutableLiveData<Int?>()
    val errorMessageIdLiveData: LiveData<Int?> = _errorMessageId
    private val _errorMessage = MutableLiveData<String?>()
    val errorMessageLiveData: LiveData<String?> = _errorMessage
    private val _loading = MutableLiveData<Boolean?>()
    val loadingLiveData: LiveData<Boolean?> = _loading
    @JvmField
    val mobile = MutableLiveData<String>()
    @JvmField
    val email = MutableLiveData<String>()
    @JvmField
    val captchaCode = MutableLiveData<String>()
    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var captchaRequestModel: GetCaptchaRequestModel
    val passengers = ArrayList<PassengerModel>()
    /**
     * Set by a captcha fetch, or replaced from a captcha error body; its requestID goes with the
     * next reservation.
     */
    private val _captchaResponse = MutableLiveData<GetCaptchaResponseModel>()
    val captchaResponseLiveData: LiveData<GetCaptchaResponseModel> = _captchaResponse

    private val _payResponse = MutableLiveData<WebServicePayAndBuyTicketResponseModel?>()
    val payResponseLiveData: LiveData<WebServicePayAndBuyTicketResponseModel?> = _payResponse

    fun onReservationClick(view: View) {
        // On the main thread, which the LiveData writes need; the requests suspend off it.
        viewModelScope.launch {
            // Only null is rejected, so an empty string passes this check and the two below.
            val mobileValue = mobile.value
            if (mobileValue == null) {
                _errorMessage.value = "لطفا موبایل وارد کنید"
                return@launch
            }
            val emailValue = email.value
            if (emailValue == null) {
                // The mobile check runs first, so with both fields null only the mobile message
                // shows.
                _errorMessage.value = "لطفا ایمیل وارد کنید"
                return@launch
            }
            val captcha = captchaCode.value
            val captchaResponse = _captchaResponse.value

            // A captcha that was never fetched also shows the captcha message.
            if (captcha == null || captchaResponse == null) {
                _errorMessage.value = "لطفا کد امنیتی وارد کنید"
                return@launch
            }
            // Cleared again in both the catch and collect blocks.
            _loading.value = true
            repository.webServiceReservation(
                captchaResponse.requestID, mobileValue,
                emailValue.trim(), captcha, passengers,
                captchaRequestModel.airline, captchaRequestModel.iatA_code,
                captchaRequestModel.from, captchaRequestModel.to,
                captchaRequestModel.date, captchaRequestModel.time
            )
                .catch {
                    try {
                        if (it is HttpException) {
                            // Null when the response has no error body, which falls to the generic
                            // message below.
                            val jsonError = it.response()?.errorBody()?.charStream()?.readText()
                            if (jsonError != null) {
                                val json = JSONObject(jsonError)
                                // A body without "Note" throws here and is caught by the outer
                                // catch, giving the generic message.
                                val note = json.getString("Note")
                                // if Please_enter_correct_captcha_code
                                try {
                                    // A Note that is not JSON throws, and the catch turns it from
                                    // HTML into plain text as the error message.
                                    val noteJson = JSONObject(note)
                                    if (noteJson.has("id_request") && noteJson.has("link_captcha")) {
                                        // The new id and link replace the current captcha, so the
                                        // next attempt sends the new requestID.
                                        _captchaResponse.value = GetCaptchaResponseModel(
                                            noteJson.getLong("id_request"),
                                            noteJson.getString("link_captcha")
                                        )
                                        _errorMessageId.value = R.string.Please_enter_correct_captcha_code
                                    }
                                } catch (_: Exception) {
                                    val errorMsg = HtmlCompat.fromHtml(note, HtmlCompat.FROM_HTML_MODE_LEGACY).toString()
                                    _errorMessage.value = errorMsg
                                }
                            } else {
                                _errorMessageId.value = R.string.Error_communicating_with_server_please_contact_support
                            }
                        } else {
                            // The server could not be reached, or the reservation was refused.
                            _errorMessageId.value = R.string.Error_communicating_with_server_please_contact_support
                        }
                    } catch (_: Exception) {
                        _errorMessageId.value = R.string.Error_communicating_with_server_please_contact_support
                    }
                    // Runs after every branch above, including the outer catch.
                    _loading.value = false
                }
                .collect {
                    _loading.value = false
                    // Example: 201 counts as success; a 400 or a null response fetches a fresh
                    // captcha instead of reporting an error.
                    if (it != null && it.code() in 200..299) {
                        // A body or data of null still posts null to payResponseLiveData.
                        _payResponse.value = it.body()?.data
                    } else {
                        getCaptchaFromServer()
                    }
                }
        }
    }

    /**
     * Returns the launched Job.
     */
    fun getCaptchaFromServer() = viewModelScope.launch {
        repository.webServiceGetCaptcha(captchaRequestModel)
            .catch {
                // No captcha could be fetched: say that the server could not be reached.
                _errorMessageId.value = R.string.Error_communicating_with_server_please_contact_support
            }.collect {
                // An unsuccessful result leaves the current captcha in place.
                if (it.isSuccessful)
                    _captchaResponse.value = it.data
            }
    }

    fun clearResults() {
        // Inputs, passengers and the captcha are kept; only output state is reset.
        _loading.value = null
        _errorMessage.value = null
        _errorMessageId.value = null
        _payResponse.value = null
    }

    override fun onCleared() {
        clearResults()
    }
}
