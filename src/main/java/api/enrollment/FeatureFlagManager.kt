/*
 * Answers whether a named feature flag is on for an account, using a feature-flag SDK client that
 * is created on first use and cached for the life of the process. loadConfig gives its answer
 * through the completion callback. The callback runs at once if the client is ready; otherwise it
 * runs when the SDK signals readiness or a readiness timeout. evaluateFlag maps the flag's
 * treatment string to a Boolean.
 */
package api.enrollment

import android.content.Context
import contracts.ConfigLoader
import io.split.android.client.SplitClient
import io.split.android.client.SplitClientConfig
import io.split.android.client.SplitFactoryBuilder
import io.split.android.client.api.Key
import io.split.android.client.events.SplitEvent
import io.split.android.client.events.SplitEventTask

internal object FeatureFlagManager : ConfigLoader {
    private var cachedClient: SplitClient? = null
    private val clientConfig = SplitClientConfig.builder().build()

    /**
     * The key passed on the first call is bound into the cached client; later calls with another
     * accountId reuse that same client and key.
     */
    private fun getClient(key: String, context: Context): SplitClient {
        if (cachedClient == null) {
            cachedClient =
                SplitFactoryBuilder.build(getApiKey(), Key(key), clientConfig, context).client()
        }
        return cachedClient!!
    }

    private fun getApiKey(): String {
        return "amVsa3VtbDZwN2VwOGVqdW5hZ2JmMnR1MDQwZjlxbmpyNWNt".decodeBase64()
    }

    private fun evaluateFlag(
        client: SplitClient,
        featureFlag: ClientState,
        completion: (Boolean) -> Unit
    ) {
        // Any treatment other than "on", such as an unknown or control value, counts as off.
        val isOn: Boolean = when (client.getTreatment(featureFlag.token)) {
            "on" -> true
            "off" -> false
            else -> false
        }
        completion(isOn)
    }

    override fun loadConfig(
        featureFlag: ClientState,
        accountId: String,
        appContext: Context,
        completion: (Boolean) -> Unit
    ) {
        getClient(accountId, appContext).let { client ->
            // A ready client would run an SDK_READY task at once as well, so no listener is added.
            if (client.isReady) {
                evaluateFlag(client, featureFlag, completion)
                return
            }
            client.on(SplitEvent.SDK_READY, object : SplitEventTask() {
                override fun onPostExecution(client: SplitClient) {
                    evaluateFlag(client, featureFlag, completion)
                }
            })
            // A timed-out SDK reports the flag as off
            client.on(SplitEvent.SDK_READY_TIMED_OUT, object : SplitEventTask() {
                override fun onPostExecution(client: SplitClient) {
                    completion(false)
                }
            })
        }
    }
}
