/*
 * Orders flights by priceFinal, cheapest first; through compareValues a null price ranks below
 * every value.
 */
package ir.torlavio.charterflight.ui.searchResults

import ir.torlavio.charterflight.data.model.WebServiceAvailableResponseModel

class PriceAscComparator : Comparator<WebServiceAvailableResponseModel> {
    override fun compare(
        o1: WebServiceAvailableResponseModel,
        o2: WebServiceAvailableResponseModel
    ): Int {
        return compareValues(o1.priceFinal, o2.priceFinal)
    }
}
