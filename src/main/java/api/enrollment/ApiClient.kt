/*
 * Performs one HTTPS request described by a RequestConfig and returns a NetworkingResult holding
 * the parsed JSON body, any exception, or both. execute builds the URL through the injected
 * UrlFactory, sets the TLS socket factory, timeout, method and headers, and writes an optional
 * JSON body. It then reads the normal or the error stream, depending on whether the status code is
 * expected. Failures are caught and returned, never thrown.
 */
package api.enrollment

import contracts.RequestConfig
import fidel.response.NetworkingResult
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.net.MalformedURLException
import java.net.URL
import java.nio.charset.StandardCharsets
import javax.net.ssl.HttpsURLConnection
import org.json.JSONObject

class ApiClient(private val urlFactory: UrlFactory = UrlFactory()) {

    /**
     * Read a JSONObject from the raw bytes of a given inputStream of a HttpsUrlConnection.
     */
    private fun readJsonObject(stream: InputStream): JSONObject {
        // Lines are joined without separators, so the whole text must parse as one JSON object;
        // otherwise JSONObject throws JSONException, which execute catches.
        val streamReader = InputStreamReader(stream, StandardCharsets.UTF_8)
        val bufferedReader = BufferedReader(streamReader)
        val jsonStringBuilder = StringBuilder()
        var line: String? = bufferedReader.readLine()

        while (line != null) {
            jsonStringBuilder.append(line)
            line = bufferedReader.readLine()
        }

        return JSONObject(jsonStringBuilder.toString())
    }

    /**
     * The comparison is case-sensitive, so "post" gives false, and a null method also gives false.
     */
    private fun isBodyMethod(method: String?): Boolean {
        return method.equals("PUT") || method.equals("POST")
    }

    /**
     * execute HTTPS rest calls using Java's java.net.HttpsUrlConnection
     */
    fun execute(config: RequestConfig): NetworkingResult {
        val url: URL
        try {
            // An invalid URL string returns at once with the exception and no payload, before any
            // connection is opened.
            url = urlFactory.createUrl(config.urlString)
        } catch (e: MalformedURLException) {
            return NetworkingResult(e, null)
        }

        var payload: JSONObject? = null

        var error: Exception? = null

        var inputStream: InputStream? = null

        var urlConnection: HttpsURLConnection? = null
        try {
            urlConnection = url.openConnection() as HttpsURLConnection

            urlConnection.sslSocketFactory = TlsSocketFactory()
            urlConnection.connectTimeout = config.timeout
            urlConnection.requestMethod = config.method

            for ((key, value) in config.headers) {
                urlConnection.setRequestProperty(key.value, value)
            }

            config.body?.let {
                val jsonString = it.toString()

                urlConnection.setRequestProperty(
                    "Content-Length",
                    jsonString.toByteArray(StandardCharsets.UTF_8).size.toString()
                )
                urlConnection.doOutput = isBodyMethod(urlConnection.requestMethod)

                urlConnection.outputStream.apply {
                    write(jsonString.toByteArray(charset = StandardCharsets.UTF_8))
                    close()
                }
            }

            urlConnection.connect()
            val responseCode = urlConnection.responseCode
            val isExpectedResponseCode = config.expectedCodes.contains(responseCode)
            // With expectedCodes {200, 201} and a 404 response, the error stream is read and its
            // JSON still becomes the payload, alongside an "HTTP error" exception; a null error
            // stream leaves payload null.
            inputStream = if (isExpectedResponseCode) {
                urlConnection.inputStream
            } else {
                urlConnection.errorStream
            }
            inputStream?.let {
                payload = readJsonObject(it)
            }

            if (!isExpectedResponseCode) {
                error = Exception("HTTP error with code:$responseCode")
            }
        } catch (e: Exception) {
            // Any failure, including a JSON parse error, replaces error, while payload keeps
            // whatever was set before it.
            error = e
        } finally {
            inputStream?.let {
                try {
                    it.close()
                } catch (e: IOException) {
                    // A failure while closing overrides any earlier error.
                    error = e
                }
            }

            urlConnection?.disconnect()
        }

        return NetworkingResult(
            exception = error,
            result = payload
        )
    }
}
