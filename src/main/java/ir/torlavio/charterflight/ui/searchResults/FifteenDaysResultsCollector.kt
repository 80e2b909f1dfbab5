/*
 * Receives each response of the fifteen-day search flow and hands its data to the view model the
 * same way, posting the list and then clearing loading. Null data gives a null list.
 */
package ir.torlavio.charterflight.ui.searchResults

import ir.torlavio.charterflight.data.model.BaseResponse
import ir.torlavio.charterflight.data.model.WebServiceAvailableResponseModel

import kotlinx.coroutines.flow.FlowCollector

class FifteenDaysResultsCollector(
    private val viewModel: SearchResultsViewModel
) : FlowCollector<BaseResponse<*>?> {
    override suspend fun emit(value: BaseResponse<*>?) {
        viewModel.searchResults.postValue(value?.data as List<WebServiceAvailableResponseModel>?)
        viewModel.loadingState.postValue(false)
    }
}
