/*
 * Implements ApiDataSource by forwarding each call to Fidel's static fields, so values the host
 * changes later are seen.
 */
package api.enrollment

import com.zenrera.Fidel
import contracts.ApiDataSource
import org.json.JSONObject

/**
 * Reads the host's current settings from Fidel on every call. The startup creates the one
 * instance that getInstance returns.
 */
class CardLinkSettings private constructor() : ApiDataSource {
    override fun sdkKey(): String? = Fidel.sdkKey
    override fun programId(): String? = Fidel.programId
    override fun metadata(): JSONObject? = Fidel.metaData

    companion object {
        /**
         * getInstance returns null until create runs, and each create replaces the instance.
         */
        private var instance: CardLinkSettings? = null

        @JvmStatic
        fun getInstance(): CardLinkSettings? = instance

        @JvmStatic
        fun create(): CardLinkSettings = CardLinkSettings().also { instance = it }
    }
}
