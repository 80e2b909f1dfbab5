/*
 * Orders flights by time, earliest value first; compareValues puts a null time before any other.
 */
package ir.torlavio.charterflight.ui.searchResults

import ir.torlavio.charterflight.data.model.WebServiceAvailableResponseModel

class TimeAscComparator : Comparator<WebServiceAvailableResponseModel> {
    override fun compare(
        o1: WebServiceAvailableResponseModel,
        o2: WebServiceAvailableResponseModel
    ): Int {
        return compareValues(o1.time, o2.time)
    }
}
