package contracts

import api.enrollment.ApiResult

/**
 * Registers a callback that receives each program result, or null when there is none.
 */
interface ResultSubscriber {
    fun subscribe(callback: ((ApiResult.ProgramResult?) -> Unit)?)
}
