package contracts

import android.content.Context
import api.enrollment.ClientState

/**
 * Success is reported only as a Boolean callback.
 */
interface ConfigLoader {
    fun loadConfig(clientState: ClientState, accountId: String, context: Context, callback: (Boolean) -> Unit)
}
