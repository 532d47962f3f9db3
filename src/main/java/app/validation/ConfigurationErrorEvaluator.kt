/*
 * Validates the view configuration in a fixed order and returns the first problem found. The
 * injected essential-parameters evaluator runs first, then countries, card schemes, company name
 * and delete instructions. Next come the program name and Terms URL, both only when Canada or the
 * United States is allowed, and last the privacy policy URL. Errors use SdkConfigurationError
 * unless the URL validator supplies a type.
 */
package app.validation

import com.zenrera.entities.Country
import com.zenrera.entities.FidelError
import com.zenrera.entities.FidelErrorType
import app.contract.ViewDataSource
import java.util.Date

/**
 * It checks that important configuration settings are properly set.
 *
 * Checked settings are:
 *  - The essential SDK parameters;
 *  - Allowed countries and supported card schemes;
 *  - Company name and delete instructions;
 *  - Program name and Terms and Conditions URL for Canada or the United States;
 *  - Privacy policy URL, when it is set.
 */
internal class ConfigurationErrorEvaluator(
  private val essentialParametersErrorEvaluator: ErrorEvaluator,
  private val urlValidator: UrlValidator,
  private val viewDataSource: ViewDataSource,
) : ErrorEvaluator {

  override fun evaluate(): FidelError? {
    // Its error is returned as is, so no later check runs when essential parameters are missing.
    essentialParametersErrorEvaluator.evaluate()?.let { return it }

    // Only the first failing condition is reported; with no countries, empty card schemes go
    // unmentioned.
    val message = when {
      viewDataSource.allowedCountries.isNullOrEmpty() -> {
        Messages.Message.ALLOWED_COUNTRIES
      }
      viewDataSource.supportedCardSchemes.isNullOrEmpty() -> {
        Messages.Message.SUPPORTED_CARD_SCHEMES
      }
      !viewDataSource.companyName.isValidLength() -> {
        Messages.Message.COMPANY_NAME
      }
      !viewDataSource.deleteInstructions.isValidLength() -> {
        Messages.Message.DELETE_INSTRUCTIONS
      }
      else -> null
    }

    if (message != null) {
      return createError(message)
    }

    checkProgramName()?.let { return it }
    checkTermsUrl()?.let { return it }
    checkPrivacyPolicyUrl()?.let { return it }

    return null
  }

  private fun checkProgramName(): FidelError? {
    // Outside Canada and the United States the program name is not checked.
    val isProgramNameRequired = isNorthAmerican() && !viewDataSource.programName.isValidLength()
    return if (isProgramNameRequired) {
      createError(message = Messages.Message.PROGRAM_NAME)
    } else null
  }

  private fun checkTermsUrl(): FidelError? {
    if (isNorthAmerican()) {
      val termsUrl = viewDataSource.termsAndConditionsUrl

      return when {
        // A missing Terms URL fails outright; a present one fails only if the validator returns a
        // type, which becomes the error's type.
        termsUrl == null -> createError(Messages.Message.TERMS_AND_CONDITIONS_URL)

        else -> {
          val urlValidationResult = urlValidator(termsUrl)
          if (urlValidationResult != null) {
            createError(Messages.Message.TERMS_AND_CONDITIONS_URL, urlValidationResult)
          } else null
        }
      }
    } else return null
  }

  private fun checkPrivacyPolicyUrl(): FidelError? {
    val privacyPolicyUrl = viewDataSource.privacyPolicyUrl
    // Unlike the Terms URL, a missing privacy policy URL is accepted.
    return if (privacyPolicyUrl != null) {
      urlValidator(privacyPolicyUrl)?.let { type ->
        createError(Messages.Message.PRIVACY_POLICY_URL, type)
      }
    } else null
  }

  private fun isNorthAmerican(): Boolean {
    return viewDataSource.allowedCountries?.let { allowedCountries ->
      Country.CANADA in allowedCountries || Country.UNITED_STATES in allowedCountries
    } ?: false
  }

  /**
   * Null, empty or longer than 60 characters fails: 60 characters passes, 61 does not.
   */
  private fun String?.isValidLength() = this?.isNotEmpty() == true && length <= 60

  /**
   * The timestamp is the current time in epoch milliseconds.
   */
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
      ALLOWED_COUNTRIES(
        "Please set at least one allowed country.",
      ),
      SUPPORTED_CARD_SCHEMES(
        "Please set at least one supported card scheme.",
      ),
      COMPANY_NAME(
        "Please set a valid company name of 60 characters or less.",
      ),
      DELETE_INSTRUCTIONS(
        "Please set valid delete instructions of 60 characters or less.",
      ),
      PROGRAM_NAME(
        "Please set a program name of 60 characters or less.",
      ),
      PRIVACY_POLICY_URL(
        "Please set a valid privacy policy URL.",
      ),
      TERMS_AND_CONDITIONS_URL(
        "Please set a valid Terms and Conditions URL.",
      ),
    }
  }
}
