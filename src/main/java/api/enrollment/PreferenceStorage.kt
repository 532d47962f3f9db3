/*
 * Stores strings and booleans in one private SharedPreferences file, keyed by StorageKey values;
 * each call fetches the preferences from the context afresh.
 */
package api.enrollment

import android.content.Context
import contracts.PreferenceStore

internal class PreferenceStorage(private val context: Context) : PreferenceStore {
    private val prefsName = "fidelPrefs"

    override fun readString(key: StorageKey): String? {
        val prefs = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE)
        return prefs.getString(key.value, null)
    }

    override fun writeString(value: String, key: StorageKey) {
        val prefs = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE)
        prefs.edit().apply {
            putString(key.value, value)
            // apply() updates the in-memory preferences at once and writes to disk asynchronously,
            // so a following read already sees the value.
            apply()
        }
    }

    override fun writeBoolean(value: Boolean, key: StorageKey) {
        val prefs = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE)
        prefs.edit().apply {
            putBoolean(key.value, value)
            apply()
        }
    }

    override fun readBoolean(key: StorageKey): Boolean? {
        val prefs = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE)
        // Checking contains first lets callers tell an unset key, which gives null, from a stored
        // false.
        return if (prefs.contains(key.value)) {
            prefs.getBoolean(key.value, false)
        } else {
            null
        }
    }
}
