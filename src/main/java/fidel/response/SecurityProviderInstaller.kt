/*
 * Updates the device security provider through Google Play services. If that fails, it shows a
 * system error notification before throwing.
 */
package fidel.response

import android.content.Context
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.common.GooglePlayServicesNotAvailableException
import com.google.android.gms.common.GooglePlayServicesRepairableException
import com.google.android.gms.security.ProviderInstaller

class SecurityProviderInstaller {
    fun install(context: Context) {
        try {
            ProviderInstaller.installIfNeeded(context)
        } catch (e: GooglePlayServicesRepairableException) {
            GoogleApiAvailability.getInstance().showErrorNotification(context, e.connectionStatusCode)
            // The repairable exception is rethrown as is. The unavailable case below becomes a
            // plain Exception.
            throw e
        } catch (e: GooglePlayServicesNotAvailableException) {
            GoogleApiAvailability.getInstance().showErrorNotification(context, e.errorCode)
            throw Exception("SecurityException: Google Play Services not available.")
        }
    }
}
