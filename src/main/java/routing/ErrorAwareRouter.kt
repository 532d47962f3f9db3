/*
 * Routes after an error check. An evaluated error goes to the global result callback, if one is
 * set. Otherwise, transaction-select programs open the card details screen.
 */
package routing

import android.content.Context
import android.content.Intent
import app.validation.ErrorEvaluator
import com.zenrera.Fidel
import com.zenrera.entities.FidelResult
import com.zenrera.entities.ProgramType
import com.zenrera.view.EnterCardDetailsActivity

class ErrorAwareRouter(
    private val errorEvaluator: ErrorEvaluator
) : Router {
    override fun route(context: Context) {
        val error = errorEvaluator.evaluate()

        if (error != null) {
            Fidel.onResult?.onResultAvailable(FidelResult.Error(error))
        } else {
            // Other program types produce neither navigation nor a result.
            when (Fidel.programType) {
                ProgramType.TRANSACTION_SELECT -> {
                    val intent = Intent(context, EnterCardDetailsActivity::class.java)
                    context.startActivity(intent)
                }
            }
        }
    }
}
