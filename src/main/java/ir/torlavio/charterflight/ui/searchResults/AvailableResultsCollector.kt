/*
 * Receives each response of the single-day search flow, posts its data to the view model as the
 * flight list, then clears the loading flag. A null response or null data posts a null list.
 */
package ir.torlavio.charterflight.ui.searchResults

import ir.torlavio.charterflight.data.model.BaseResponse
import ir.torlavio.charterflight.data.model.WebServiceAvailableResponseModel

import kotlinx.coroutines.flow.FlowCollector

class AvailableResultsCollector(
    private val viewModel: SearchResultsViewModel
) : FlowCollector<BaseResponse<*>?> {
    override suspend fun emit(value: BaseResponse<*>?) {
        viewModel.searchResults.postValue(value?.data as List<WebServiceAvailableResponseModel>?)
        viewModel.loadingState.postValue(false)
    }
}
