/*
 * Opens an HTTPS connection for a URL and stores it on the given DownloadService. It then returns
 * the status code, content length and body stream as a DownloadResponse. Any scheme other than
 * https raises IllegalArgumentException before a connection is opened. The caller owns the
 * returned stream, and the connection stays reachable through downloadService.
 */
package ixrerex.core

import com.ixrerex.core.ServiceLocator
import com.ixrerex.core.network.DownloadService
import com.ixrerex.core.network.TrustManagerInterface
import java.net.URL
import javax.net.ssl.HttpsURLConnection
import javax.net.ssl.TrustManager

internal fun httpsFetch(url: String, downloadService: DownloadService, timeoutInMillis: Int): DownloadResponse? {
    val urlObject = URL(url)
    if (urlObject.protocol == "https") {
        downloadService.connection = urlObject.openConnection() as HttpsURLConnection
        // The trust manager gets this host before the TLS factory wraps it, so it already holds
        // the hostname when connect performs the handshake.
        val trustManagerInterface = ServiceLocator.getServiceImplementation(TrustManagerInterface::class.java)
        trustManagerInterface.setHostname(urlObject.host)

        downloadService.connection.sslSocketFactory = TlsSocketFactory(arrayOf<TrustManager>(trustManagerInterface))
        downloadService.connection.doInput = true
        // One value in milliseconds serves as both the connect timeout and the read timeout.
        downloadService.connection.connectTimeout = timeoutInMillis
        downloadService.connection.readTimeout = timeoutInMillis
        downloadService.connection.connect()

        val response = downloadService.connection.responseCode
        val length = downloadService.connection.contentLength
        // HttpURLConnection throws here instead of returning a stream when the status is an error.
        val inputStream = downloadService.connection.inputStream

        return DownloadResponse(response, length, inputStream)
    } else {
        throw IllegalArgumentException("Only https DownloadTasks are supported!")
    }
    return null
}
