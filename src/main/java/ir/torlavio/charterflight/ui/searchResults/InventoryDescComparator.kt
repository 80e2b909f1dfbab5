/*
 * Orders flights by capacity, largest first, by passing the arguments to compareValues in reverse,
 * so null capacities come last.
 */
package ir.torlavio.charterflight.ui.searchResults

import ir.torlavio.charterflight.data.model.WebServiceAvailableResponseModel

class InventoryDescComparator : Comparator<WebServiceAvailableResponseModel> {
    override fun compare(
        o1: WebServiceAvailableResponseModel,
        o2: WebServiceAvailableResponseModel
    ): Int {
        return compareValues(o2.capacity, o1.capacity)
    }
}
