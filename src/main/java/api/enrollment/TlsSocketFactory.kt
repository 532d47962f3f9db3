/*
 * Wraps the platform's default TLS socket factory. Every createSocket overload delegates, then
 * passes the socket through restricted, which narrows its enabled protocols. Cipher suites come
 * from the delegate unchanged.
 */
package api.enrollment

import java.net.InetAddress
import java.net.Socket
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocket
import javax.net.ssl.SSLSocketFactory

/**
 * The default TLS socket factory, with only TLS 1.2 and newer enabled on every socket it makes.
 */
class TlsSocketFactory : SSLSocketFactory() {
    private companion object {
        /** One TLS context serves every request; ApiClient makes a factory for each. */
        val delegate: SSLSocketFactory by lazy {
            // Null key managers, trust managers and random source make init use the platform
            // defaults.
            SSLContext.getInstance("TLS").apply { init(null, null, null) }.socketFactory
        }
    }

    /**
     * Keeps only TLSv1.2 and TLSv1.3 from the protocols the socket supports. If it supports
     * neither, no protocol stays enabled. Sockets that are not SSLSocket are returned unchanged.
     */
    private fun Socket.restricted(): Socket = apply {
        if (this is SSLSocket) {
            enabledProtocols = supportedProtocols.filter { it == "TLSv1.2" || it == "TLSv1.3" }.toTypedArray()
        }
    }

    override fun getDefaultCipherSuites(): Array<String> = delegate.defaultCipherSuites

    override fun getSupportedCipherSuites(): Array<String> = delegate.supportedCipherSuites

    /**
     * Layers TLS over the existing socket s; autoClose decides whether closing the TLS socket also
     * closes s.
     */
    override fun createSocket(s: Socket?, host: String?, port: Int, autoClose: Boolean): Socket =
        delegate.createSocket(s, host, port, autoClose).restricted()

    override fun createSocket(host: String?, port: Int): Socket = delegate.createSocket(host, port).restricted()

    override fun createSocket(host: String?, port: Int, localHost: InetAddress?, localPort: Int): Socket =
        delegate.createSocket(host, port, localHost, localPort).restricted()

    override fun createSocket(host: InetAddress?, port: Int): Socket = delegate.createSocket(host, port).restricted()

    override fun createSocket(address: InetAddress?, port: Int, localAddress: InetAddress?, localPort: Int): Socket =
        delegate.createSocket(address, port, localAddress, localPort).restricted()
}
