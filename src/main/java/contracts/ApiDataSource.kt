/*
 * Getters only, and callers must handle a null result for each setting.
 */
package contracts

import org.json.JSONObject

/**
 * The host's settings that API requests carry. Each may be missing.
 */
interface ApiDataSource {
    fun sdkKey(): String?
    fun programId(): String?
    fun metadata(): JSONObject?
}
