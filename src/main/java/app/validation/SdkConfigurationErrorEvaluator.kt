/*
 * Checks that Fidel.sdkKey and then Fidel.programId are set, reporting only the first one that is
 * null or empty as an SdkConfigurationError stamped with the current time; it returns null when
 * both are set.
 */
package app.validation

import com.zenrera.Fidel
import com.zenrera.entities.FidelError
import com.zenrera.entities.FidelErrorType
import java.util.Date

/**
 * It checks that the most essential SDK parameters are set.
 */
internal class SdkConfigurationErrorEvaluator : ErrorEvaluator {

  override fun evaluate(): FidelError? {
    // The else branch returns from evaluate itself, so createError runs only when a message was
    // chosen.
    val message = when {
      Fidel.sdkKey.isNullOrEmpty() -> Messages.Message.SDK_KEY
      Fidel.programId.isNullOrEmpty() -> Messages.Message.PROGRAM_ID
      else -> return null
    }

    return createError(message)
  }

  private fun createError(
    message: Messages.Message,
    type: FidelErrorType = FidelErrorType.SdkConfigurationError,
  ) = FidelError(
    type = type,
    message = message.text,
    timeStamp = Date().time,
  )

  private companion object Messages {

    enum class Message(val text: String) {
      SDK_KEY(
        "Please set the sdkKey property. Find your SDK Key in your Fidel API dashboard.",
      ),
      PROGRAM_ID(
        "Please set the programId property. Find your program ID in your Fidel API dashboard.",
      ),
    }
  }
}
