package contracts

import api.enrollment.ApiResult
import kotlin.Unit

/**
 * Registers a callback that receives each program result.
 */
interface ResultSubscriber {
    fun subscribe(callback: (ApiResult.ProgramResult) -> Unit)
}
