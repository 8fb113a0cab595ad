/*
 * Runs the app's OkHttp interceptors without a network. call builds a client from the given
 * interceptors and appends a last interceptor that records each request and answers it itself. The
 * tests can then check both the outgoing headers and the response handed back. sent keeps every
 * request in order, so the second call's request is at index 1.
 */
package com.daltelor.muchbetter.core

import com.daltelor.muchbetter.api.NoNetworkException
import com.daltelor.muchbetter.api.isNetworkException
import com.daltelor.muchbetter.testing.AppGraph
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class NetworkInterceptorsTest {
    private val app = AppGraph()
    private val sent = mutableListOf<Request>()

    /** Runs one GET through [interceptors]; the "server" answers [code] and records the request. */
    private fun call(code: Int, vararg interceptors: Interceptor): Response {
        // Application interceptors run in the order they are added, so the one under test sees the
        // request before the recorder and sees the response after it.
        val client = OkHttpClient.Builder().apply { interceptors.forEach { addInterceptor(it) } }
            .addInterceptor { chain ->
                sent += chain.request()
                // The response is built here, so no connection is ever made; the body is always {}
                // and the message is blank.
                Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(code).message("")
                    .body("{}".toResponseBody()).build()
            }.build()
        // The host and path are never contacted, because the recorder answers every request.
        return client.newCall(Request.Builder().url("http://127.0.0.1/w/party/details").build()).execute()
    }

    @Test
    fun headersCarryInstallIdAndTheSessionTokenOnceLoggedIn() {
        call(200, app.headersInterceptor)
        assertEquals("application/json", sent[0].header("Accept"))
        assertEquals(app.installId, sent[0].header("x-mb-app-install-id"))
        // With no session token yet, the Authorization header is left out rather than sent blank.
        assertNull(sent[0].header("Authorization"))

        app.cache.sessionToken = "abc"
        call(200, app.headersInterceptor)
        assertEquals("Bearer abc", sent[1].header("Authorization"))
    }

    @Test
    fun failedResponsesAreReportedButHandedBackUnchanged() {
        // A 500 passes through the reporting interceptor with its code and body intact, so callers
        // still see the error response.
        val response = call(500, app.apiFailedResponseInterceptor)
        assertEquals(500, response.code)
        assertEquals("{}", response.body!!.string())
    }

    @Test
    fun noNetworkFailsBeforeAnyRequestIsSent() {
        app.goOffline()
        // execute throws before the recorder runs, which is why sent stays empty.
        val error = assertThrows(NoNetworkException::class.java) { call(200, app.hasNetworkInterceptor) }
        assertTrue(error.isNetworkException())
        assertTrue(sent.isEmpty())
    }
}
