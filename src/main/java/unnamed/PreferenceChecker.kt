/*
 * Answers whether a SharedPreferences file holds any of the given keys, or any entry at all for
 * PreferenceKeys.ALL, after a suspend predicate approves the value.
 */
package unnamed

import android.content.Context

class PreferenceChecker(
    private val context: Context,
    private val prefsName: String,
    keys: Set<String>,
    private val predicate: suspend (Any?) -> Boolean,
    private val defaults: Any,
) {
    /**
     * Opened on first use.
     */
    private val prefs by lazy(LazyThreadSafetyMode.NONE) {
        context.getSharedPreferences(prefsName, Context.MODE_PRIVATE)
    }

    // null stands for "every stored key"
    private val keys: Set<String>? = if (keys === PreferenceKeys.ALL) null else keys.toSet()

    /**
     * Returns false without reading prefs when the predicate rejects the value. An empty key set
     * always gives false.
     */
    suspend fun hasMatchingPreference(value: Any?): Boolean {
        if (!predicate(value)) return false

        val keys = keys
        return if (keys == null) {
            prefs.all.isNotEmpty()
        } else {
            keys.any(prefs::contains)
        }
    }
}
