/*
 * Orders flights by capacity, smallest first; compareValues ranks a null capacity below any value.
 */
package ir.torlavio.charterflight.ui.searchResults

import ir.torlavio.charterflight.data.model.WebServiceAvailableResponseModel

class InventoryAscComparator : Comparator<WebServiceAvailableResponseModel> {
    override fun compare(
        o1: WebServiceAvailableResponseModel,
        o2: WebServiceAvailableResponseModel
    ): Int {
        return compareValues(o1.capacity, o2.capacity)
    }
}
