/*
 * Declares string and boolean storage keyed by StorageKey. Reads may return null.
 */
package contracts

import api.enrollment.StorageKey

interface PreferenceStore {
    fun readString(key: StorageKey): String?
    fun writeString(value: String, key: StorageKey)
    fun writeBoolean(value: Boolean, key: StorageKey)
    fun readBoolean(key: StorageKey): Boolean?
}
