/*
 * Resolves a boolean feature flag and reports it as a program outcome. The preference store is
 * checked first, under the flag's failure key. On a miss, the client id comes from the store or
 * else from the program service. The flag's config is then loaded with that id and the app
 * context, and the loaded value is cached. Without a client id the flag resolves to false, and
 * nothing is cached, so a later call tries again.
 */
package card.enrollment

import android.content.Context
import api.enrollment.ApiResult
import api.enrollment.ClientState
import api.enrollment.StorageKey
import contracts.ConfigLoader
import contracts.PreferenceStore
import contracts.ResultSubscriber
import usecase.Outcomes.ProgramOutcome
import usecase.UseCase
import usecase.UseCaseCallback
import usecase.UseCaseParams

class FeatureFlagUseCase(
    private val secretStore: PreferenceStore,
    private val programService: ResultSubscriber,
    private val featureFlagService: ConfigLoader,
    private val appContext: Context
) : UseCase<ProgramOutcome> {

    override fun execute(params: UseCaseParams, callback: UseCaseCallback<ProgramOutcome>?) {
        // The flag param must be a ClientState, or the cast throws.
        val flag = params.values["flag"] as ClientState
        checkFeatureFlag(flag) { value ->
            callback?.onResult(ProgramOutcome(value))
        }
    }

    // A stored value wins; otherwise the flag is loaded with the client id and stored.
    private fun checkFeatureFlag(flag: ClientState, callback: (Boolean) -> Unit) {
        val cached = secretStore.readBoolean(flag.failure)
        if (cached != null) {
            callback(cached)
        } else {
            withClientId { programResult ->
                if (programResult != null) {
                    featureFlagService.loadConfig(
                        flag,
                        programResult.accountId,
                        appContext
                    ) { value ->
                        secretStore.writeBoolean(value, flag.failure)
                        callback(value)
                    }
                } else callback(false)
            }
        }
    }

    // Falls back to the program service and stores the client id it returns.
    private fun withClientId(callback: (ApiResult.ProgramResult?) -> Unit) {
        val clientId = secretStore.readString(StorageKey.CLIENT_ID)
        if (clientId != null) {
            callback(ApiResult.ProgramResult(clientId))
        } else {
            programService.subscribe { programResult ->
                if (programResult != null) {
                    secretStore.writeString(programResult.accountId, StorageKey.CLIENT_ID)
                }
                callback(programResult)
            }
        }
    }

    companion object
}
