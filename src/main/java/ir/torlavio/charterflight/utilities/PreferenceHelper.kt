/*
 * Wraps the app's private SharedPreferences file, opened lazily on first access. A static writer
 * picks the typed put method from the value's runtime type and writes it inside an edit block.
 */
package ir.torlavio.charterflight.utilities

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit

class PreferenceHelper(context: Context) {

    /**
     * For example, "ir.torlavio.charterflight_preferences" for this package.
     */
    private val sharedPrefLazy = lazy {
            // Opened only on the first read of sharedPref, so constructing the helper does not
            // touch storage.
            context.getSharedPreferences(
                context.packageName + "_preferences",
                Context.MODE_PRIVATE
            )
    }

    val sharedPref: SharedPreferences
        get() = sharedPrefLazy.value

    companion object {
        fun putPreference(sharedPref: SharedPreferences, preferenceKey: String, newValue: Any?) {
            // Each branch opens its own edit block, which applies without waiting for the disk
            // write.
            when (newValue) {
                is String? -> sharedPref.edit {
                    putString(preferenceKey, newValue)
                }


                is Int -> sharedPref.edit {
                    putInt(preferenceKey, newValue)
                }

                is Boolean -> sharedPref.edit {
                    putBoolean(preferenceKey, newValue)
                }

                is Float -> sharedPref.edit {
                    putFloat(preferenceKey, newValue)
                }

                is Long -> sharedPref.edit {
                    putLong(preferenceKey, newValue)
                }

                else -> throw UnsupportedOperationException("Not yet implemented")
            }
        }
    }
}
