/*
 * Lazily yields values starting from seed, with each later value computed from the previous one by
 * getNextValue. It stops at the first null. Each iterator starts again from seed.
 */
package app.sequence

import kotlin.sequences.Sequence

class GeneratorSequence<T : Any>(
    val seed: () -> T?,
    val getNextValue: (T) -> T?
) : Sequence<T> {
   override fun iterator(): Iterator<T> = object : Iterator<T> {
        // -2: nothing computed yet, -1: next value pending, 0: exhausted, 1: value ready
        private var state = -2

        private var value: T? = null

        // This runs only while state is negative. At -1, value still holds the non-null element
        // just returned, so the !! cannot fail.
        private fun calcNext() {
            value = when (state) {
                -2 -> seed.invoke()
                else -> getNextValue.invoke(value!!)
            }
            state = if (value == null) 0 else 1
        }

        override fun next(): T {
            if (state < 0) calcNext()
            if (state == 0) throw NoSuchElementException()
            val result = value as T
            state = -1
            return result
        }

        override fun hasNext(): Boolean {
            if (state < 0) calcNext()
            return state == 1
        }
    }
}
