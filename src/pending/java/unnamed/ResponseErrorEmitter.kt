/*
 * Helpers for flow-based response handling. Two emit the result of a suspending transform into a
 * FlowCollector, one turns a failure into a ResponseResult that carries only the error, and one
 * logs a throwable and routes it to a cancellation or other-error callback.
 */
package unnamed

import android.util.Log
import com.apollographql.apollo.network.http.a
import kotlinx.coroutines.flow.FlowCollector
import java.util.UUID
import java.util.concurrent.CancellationException

class ResponseErrorEmitter {
    suspend fun <T, R> emitTransformed(flow: FlowCollector<R>, value: T, transform: suspend (T) -> R) {
        flow.emit(value = transform(value))
    }

    // The combined values arrive as an array holding exactly two entries.
    suspend fun <R> emitCombined(flow: FlowCollector<R>, values: Array<Any?>, transform: suspend (Any?, Any?) -> R) {
        flow.emit(value = transform(values[0], values[1]))
    }

    suspend fun emitError(flow: FlowCollector<ResponseResult>, cause: Throwable, request: ResponseRequest, network: a) {
        val requestUuid = UUID.randomUUID()
        // A ResponseException is kept as is, and any other throwable is wrapped in
        // NetworkResponseException with the original as its cause.
        val wrapped = if (cause is ResponseException) cause else NetworkResponseException("Error while reading response", cause)
        // Each call draws a fresh random UUID, so two errors for the same request get different
        // ids.
        val error = ResponseResult(requestUuid, request, null, null, wrapped, EmptyExtensions, EmptyRequestContext, false)
        flow.emit(value = error)
    }

    suspend fun logAndHandle(
        error: Throwable,
        didEmitFailure: (isAuthError: Boolean) -> Unit,
        didEmitCancellation: suspend () -> Unit,
        didEmitOtherError: suspend (error: Throwable) -> Unit,
    ) {
        // didEmitFailure is always called with false before logging, whatever the error type.
        didEmitFailure(false)
        Log.e("ChatKit", error.message, error)
        // On the JVM, coroutine cancellation exceptions are subclasses of this type, so they take
        // the cancellation branch.
        if (error is CancellationException) {
            didEmitCancellation()
        } else {
            didEmitOtherError(error)
        }
    }
}
