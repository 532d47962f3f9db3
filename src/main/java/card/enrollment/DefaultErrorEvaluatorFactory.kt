/*
 * Builds one error evaluator per context by combining a device security evaluator with a
 * configuration evaluator made from fresh SDK configuration, request factory and activity delegate
 * objects.
 */
package card.enrollment

import android.content.Context
import app.provider.ActivityDelegate
import app.validation.CompositeErrorEvaluator
import app.validation.ConfigurationErrorEvaluator
import app.validation.DeviceSecurityErrorEvaluator
import app.validation.ErrorEvaluator
import validation.HttpRequestFactory2
import app.validation.SdkConfigurationErrorEvaluator

class DefaultErrorEvaluatorFactory : ErrorEvaluatorFactory {
    override fun createEvaluator(context: Context): ErrorEvaluator {
        val deviceSecurity = DeviceSecurityErrorEvaluator(context)
        val configuration = ConfigurationErrorEvaluator(
            SdkConfigurationErrorEvaluator(),
            HttpRequestFactory2(),
            ActivityDelegate()
        )
        // Both evaluators go to the composite in this order, with device security first.
        return CompositeErrorEvaluator(listOf(
            deviceSecurity, configuration
        ))
    }
}
