/*
 * Reports a DeviceNotSecure error when the RootBeer detector finds the device rooted, otherwise
 * null; the detector defaults to one built from the given context but can be passed in.
 */
package app.validation

import android.content.Context
import com.zenrera.entities.FidelError
import com.zenrera.entities.FidelErrorType
import com.scottyab.rootbeer.RootBeer
import java.util.Date

/**
 * It checks that the device is secure.
 *
 * Checked conditions are:
 *  - Rooted device.
 */
internal class DeviceSecurityErrorEvaluator(
  context: Context,
  private val insecureDeviceDetector: RootBeer = RootBeer(context),
) : ErrorEvaluator {

  override fun evaluate(): FidelError? {
    return if (insecureDeviceDetector.isRooted) {
      FidelError(
        type = FidelErrorType.DeviceNotSecure,
        message = "The device you're using is not secure.",
        timeStamp = Date().time,
      )
    } else null
  }
}
