/*
 * Starts suspend work on Dispatchers.IO and returns at once. Java callers call it statically and
 * get neither the Job nor a result.
 */
package ir.torlavio.charterflight.utilities

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

object IoLauncher {

    // Launches the work in a new coroutine scope
    @JvmStatic
    fun launchIo(work: suspend () -> Unit) {
        // Each call builds a new scope on Dispatchers.IO. Nothing here keeps or cancels it.
        CoroutineScope(Dispatchers.IO).launch { work() }
    }

}
