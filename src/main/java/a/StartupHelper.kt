/*
 * Builds the startup work as a Runnable. When it runs, it registers the settings singleton and
 * opens local storage at once, then fetches the configuration on an IO coroutine. The fetched
 * token becomes the metrics service key in the analytics repositories. Fetch failures are only
 * logged.
 */
package a

import android.content.Context
import android.util.Log
import api.enrollment.CardLinkSettings
import api.enrollment.SdkConfigFetcher
import auth.token.TokenFetcher
import com.zenrera.analytics.data.AnalyticsRepositoriesOrchestrator
import com.zenrera.analytics.data.LocalStorageRepository
import com.zenrera.analytics.data.RepositoryData
import com.zenrera.analytics.domain.AnalyticsValue
import errors.FailureException
import errors.WrappedException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Creates the settings that the screens read, then fetches the SDK configuration in the
 * background; its analytics key is kept for the analytics requests. Without one, analytics
 * requests go out without a key.
 */
class StartupHelper : StartupComponent {
    /**
     * Nothing happens until the returned Runnable runs; create itself changes no state.
     */
    override fun create(context: Context): Runnable = Runnable {
        // Storage and the coroutine use only the application context, never the one passed in.
        val appContext = context.applicationContext
        // The new instance also becomes what CardLinkSettings.getInstance returns.
        val settings = CardLinkSettings.create()
        LocalStorageRepository.init(appContext)
        // The scope is not kept, so the fetch can be neither cancelled nor awaited.
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val outcome = TokenFetcher(SdkConfigFetcher(dataSource = settings, context = appContext)).fetchToken(null)
                AnalyticsRepositoriesOrchestrator()[RepositoryData.METRICS_SERVICE_API_KEY] = AnalyticsValue.String(outcome.token)
            } catch (e: WrappedException) {
                Log.w("CardLinkingSdk", "SDK configuration not fetched", e)
            } catch (e: FailureException) {
                Log.w("CardLinkingSdk", "SDK configuration has no analytics key", e)
            }
        }
    }
}
