/*
 * Scrolls recyclerResult to position 0 each time it runs, reading the fragment's binding at that
 * moment.
 */
package ir.torlavio.charterflight.ui.searchResults

/**
 * Runs once a new or sorted list is shown: the list starts again from its first flight.
 */
class FlightItemCallback(private val fragment: SearchResultsFragment) : Runnable {
    override fun run() {
        fragment.binding.recyclerResult.scrollToPosition(0)
    }
}
