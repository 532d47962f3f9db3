/*
 * Decodes Base64 text with Android's default flags and reads the bytes as UTF-8.
 */
package api.enrollment

import android.util.Base64
import java.nio.charset.StandardCharsets

fun String.decodeBase64(): String {
    return String(Base64.decode(this, Base64.DEFAULT), StandardCharsets.UTF_8)
}
