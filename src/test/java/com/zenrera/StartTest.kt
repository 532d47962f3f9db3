/*
 * Checks the rules Fidel.start applies before opening the card screen. setUp calls
 * onMainActivityCreate, which fills settings from resource defaults. failure() reports the message
 * of the first rule that breaks, so each test breaks several settings and repairs them one at a
 * time to reveal the order the rules run in.
 */
package com.zenrera

import android.app.Application
import org.robolectric.RuntimeEnvironment
import app.validation.DeviceSecurityErrorEvaluator
import card.enrollment.DefaultErrorEvaluatorFactory
import com.scottyab.rootbeer.RootBeer
import com.zenrera.entities.Country
import com.zenrera.entities.FidelErrorType
import com.zenrera.entities.FidelResult
import com.zenrera.view.EnterCardDetailsActivity
import java.util.EnumSet
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import validation.HttpRequestFactory2

@RunWith(RobolectricTestRunner::class)
class StartTest {
    private val app: Application = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        TestHost.configure()
        // Runs after configure, so resource defaults fill only the settings still unset.
        Fidel.onMainActivityCreate(app)
    }

    /** The first failing rule's message, or null when the settings pass. */
    private fun failure(): String? = DefaultErrorEvaluatorFactory().createEvaluator(app).evaluate()?.message

    @Test
    fun goodSettingsOpenTheCardScreen() {
        val host = TestHost.activity()
        Fidel.start(host)
        assertEquals(EnterCardDetailsActivity::class.java.name, shadowOf(host).nextStartedActivity.component!!.className)
        // A good start reports nothing to the host's observer.
        assertEquals(emptyList<FidelResult>(), TestHost.results)
    }

    @Test
    fun badSettingsReportTheFirstFailingRuleAndOpenNothing() {
        // The SDK key is empty and the company name is null, yet only the SDK key message is
        // reported, and no screen opens.
        Fidel.sdkKey = ""
        Fidel.companyName = null
        val host = TestHost.activity()
        Fidel.start(host)
        val error = (TestHost.results.single() as FidelResult.Error).error
        assertEquals(FidelErrorType.SdkConfigurationError, error.type)
        assertEquals("Please set the sdkKey property. Find your SDK Key in your Fidel API dashboard.", error.message)
        assertNull(shadowOf(host).nextStartedActivity)
    }

    @Test
    fun resourceDefaultsFillOnlyMissingSettings() {
        // Null delete instructions are refilled from the resource, while a program name that is
        // already set is kept.
        Fidel.deleteInstructions = null
        Fidel.programName = "Host's program"
        Fidel.onMainActivityCreate(app)
        assertEquals(app.getString(R.string.fdl_default_delete_instructions), Fidel.deleteInstructions)
        assertEquals("Host's program", Fidel.programName)
    }

    @Test
    fun aRootedDeviceFailsBeforeAnySetting() {
        // The subclass forces isRooted to true, so the evaluator reports DeviceNotSecure. The
        // default checker finds nothing under Robolectric here.
        val rooted = object : RootBeer(app) {
            override fun isRooted() = true
        }
        assertEquals(FidelErrorType.DeviceNotSecure, DeviceSecurityErrorEvaluator(app, rooted).evaluate()!!.type)
        assertNull(DeviceSecurityErrorEvaluator(app).evaluate())
    }

    @Test
    fun essentialParametersComeFirstAndEmptyCountsAsMissing() {
        // The null company name stays unreported while an essential parameter fails. Once the SDK
        // key is null too, its message wins, so the key precedes the program id.
        Fidel.companyName = null
        Fidel.programId = ""
        assertEquals("Please set the programId property. Find your program ID in your Fidel API dashboard.", failure())
        Fidel.sdkKey = null
        assertEquals("Please set the sdkKey property. Find your SDK Key in your Fidel API dashboard.", failure())
    }

    @Test
    fun countriesSchemesCompanyAndDeleteInstructionsAreCheckedInOrder() {
        // Rules run in this order: countries, schemes, company name, delete instructions. An empty
        // company name fails, 61 characters fail and 60 pass.
        Fidel.deleteInstructions = "x".repeat(61)
        Fidel.companyName = ""
        Fidel.supportedCardSchemes = emptySet()
        Fidel.allowedCountries = emptySet()
        assertEquals("Please set at least one allowed country.", failure())
        Fidel.allowedCountries = EnumSet.of(Country.IRELAND)
        assertEquals("Please set at least one supported card scheme.", failure())
        Fidel.supportedCardSchemes = EnumSet.allOf(com.zenrera.entities.CardScheme::class.java)
        assertEquals("Please set a valid company name of 60 characters or less.", failure())
        Fidel.companyName = "x".repeat(60)
        assertEquals("Please set valid delete instructions of 60 characters or less.", failure())
        Fidel.deleteInstructions = "x".repeat(60)
        assertNull(failure())
    }

    @Test
    fun programNameAndTermsAreRequiredOnlyForTheUnitedStatesAndCanada() {
        Fidel.programName = null
        Fidel.termsAndConditionsUrl = null
        // Ireland and Japan need neither a program name nor a terms URL. Canada needs both, and
        // the program name is checked first.
        Fidel.allowedCountries = EnumSet.of(Country.IRELAND, Country.JAPAN)
        assertNull(failure())
        Fidel.allowedCountries = EnumSet.of(Country.CANADA)
        assertEquals("Please set a program name of 60 characters or less.", failure())
        Fidel.programName = "Rewards"
        assertEquals("Please set a valid Terms and Conditions URL.", failure())
        // Terms is now set but is not a web address, so the type becomes InvalidUrl while the
        // message stays the same.
        Fidel.termsAndConditionsUrl = "terms"
        val error = DefaultErrorEvaluatorFactory().createEvaluator(app).evaluate()!!
        assertEquals(FidelErrorType.InvalidUrl, error.type)
        assertEquals("Please set a valid Terms and Conditions URL.", error.message)
    }

    @Test
    fun aPrivacyUrlIsValidatedOnlyWhenSet() {
        // A null privacy URL skips the check, but an empty string is validated and fails.
        Fidel.privacyPolicyUrl = null
        assertNull(failure())
        Fidel.privacyPolicyUrl = ""
        assertEquals("Please set a valid privacy policy URL.", failure())
    }

    @Test
    fun theUrlValidatorAcceptsOnlyWebAddresses() {
        val validator = HttpRequestFactory2()
        assertNull(validator("https://example.com/terms?lang=en"))
        assertNull(validator("http://example.com"))
        // These are a missing scheme, a non-web scheme, a scheme with no host, and plain words.
        // Each fails one of the two checks in HttpRequestFactory2.
        for (url in listOf("example.com/terms", "ftp://example.com/terms", "https://", "not a url")) {
            assertEquals(url, FidelErrorType.InvalidUrl, validator(url))
        }
    }
}
