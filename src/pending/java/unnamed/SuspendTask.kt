/*
 * SuspendTask runs one of several unrelated suspending jobs, chosen by an integer case id, and
 * keeps that job's inputs in four untyped slots. Each case casts the slots and the run argument to
 * the types it expects, so the constructor arguments must match the case or a ClassCastException
 * is thrown. The jobs include file cleanup with failure logging, upload preparation, sharing an
 * upstream flow, an HTTPS JSON fetch, a delayed value move, message sending and image loading.
 * Case 4 builds a fresh case-3 task for each sharing command. Every case returns Unit except case
 * 7.
 */
package unnamed

import android.graphics.drawable.Drawable
import android.net.Uri

import java.io.File

import javax.net.ssl.HttpsURLConnection

import kotlinx.coroutines.channels.ChannelResult
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharingCommand
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first

import org.json.JSONObject

class SuspendTask(
    private val caseId: Int,
    private var first: Any?,
    private var second: Any?,
    private var third: Any?,
    private var value: Any?
) {
    /**
     * Any id outside 0 to 7, including a negative one, falls through to image loading.
     */
    suspend fun run(input: Any?): Any? = when (caseId) {
        0 -> runFileTask(input)
        1 -> runPrepareUpload(input)
        2 -> runCollect(input)
        3 -> runCollectKind(input)
        4 -> runShare(input)
        5 -> runFetchJson(input)
        6 -> runDelayedMove(input)
        7 -> runSendMessage(input)
        else -> runLoadImage(input)
    }

    /**
     * The input must be the Throwable that caused the failure. The file is cleaned up before the
     * failure is logged under fileName.
     */
    private suspend fun runFileTask(input: Any?): Any? {
        val updater = first as UploadFileProcessor
        val file = third as File
        val fileName = second as String
        FileCleaner.cleanUp(file)
        updater.logFailure(fileName, input as Throwable)
        return Unit
    }

    private suspend fun runPrepareUpload(input: Any?): Any? {
        val processor = first as UploadFileProcessor
        val file = third as File
        val fileName = second as String
        val prepared = processor.preparer.prepareUpload(file, fileName)
        val store = processor.store
        // The file is cleaned up only after update returns, so if prepareUpload or update throws,
        // the file is left in place.
        store.update(StoreUpdateTask(store, prepared, value as String, null, 1))
        FileCleaner.cleanUp(file)
        return Unit
    }

    /**
     * Handles one channel receive result. On success the value is only held in lastValue. If the
     * channel closed with a cause, that cause is rethrown. On a plain close, the held value is
     * emitted if there is one, and lastValue is then set to DONE.
     */
    private suspend fun runCollect(input: Any?): Any? {
        val result = input as ChannelResult<Any?>
        val lastValue = second as ValueRef
        val remainder = third as FlowCollector<Any?>
        if (!result.isFailure) {
            lastValue.value = result.getOrNull()
            return Unit
        }
        result.exceptionOrNull()?.let { throw it }
        val pending = lastValue.value
        if (pending != null) {
            // the null marker stands for a real null value
            remainder.emit(if (pending === FlowMarkers.NULL_VALUE) null else pending)
        }
        lastValue.value = FlowMarkers.DONE
        return Unit
    }

    private suspend fun runCollectKind(input: Any?): Any? {
        val command = input as SharingCommand
        val upstream = first as Flow<Any?>
        val shared = second as MutableSharedFlow<Any?>
        // SharingCommand ordinals are START, STOP and STOP_AND_RESET_REPLAY_CACHE. Only START
        // collects upstream. A reset either clears the replay cache or, when third holds an
        // initial value, emits that value again.
        when (command.ordinal) {
            0 -> upstream.collect(shared)
            1 -> {}
            2 -> {
                if (third === SharedFlowMarkers.NO_VALUE) {
                    shared.resetReplayCache()
                } else {
                    shared.tryEmit(third)
                }
            }
            else -> throw NoWhenBranchMatchedException()
        }
        return Unit
    }

    private suspend fun runShare(input: Any?): Any? {
        val started = first as SharingStarted
        val upstream = second as Flow<Any?>
        val shared = third as MutableSharedFlow<Any?>
        if (started === SharingStarted.Eagerly) {
            upstream.collect(shared)
            return Unit
        }
        if (started !== SharingStarted.Lazily) {
            // collectLatest cancels the case-3 task that is still running when a new distinct
            // command arrives, so a STOP ends an upstream collection in progress. The value slot
            // is passed on as that task's initial value or NO_VALUE marker.
            started.command(shared.subscriptionCount)
                .distinctUntilChanged()
                .collectLatest { SuspendTask(3, upstream, shared, value, null).run(it) }
            return Unit
        }
        // lazy sharing waits for the first subscriber
        shared.subscriptionCount.first { it > 0 }
        upstream.collect(shared)
        return Unit
    }

    private suspend fun runFetchJson(input: Any?): Any? {
        val headers = first as Map<String, String>
        val callback = second as suspend (JSONObject) -> Unit
        val onFailure = third as suspend (String) -> Unit
        try {
            // Exceptions from opening the connection, from parsing JSON and from the callback
            // itself are all caught and passed to onFailure.
            val connection = SettingsFetcher.settingsUrl(value as SettingsFetcher).openConnection() as HttpsURLConnection
            connection.requestMethod = "GET"
            connection.setRequestProperty("Accept", "application/json")
            for ((key, value) in headers) {
                connection.setRequestProperty(key, value)
            }
            val responseCode = connection.responseCode
            if (responseCode == 200) {
                val inputStream = connection.inputStream
                val reader = java.io.BufferedReader(java.io.InputStreamReader(inputStream))
                val body = StringBuilder()
                var line: String?
                while (reader.readLine().also { line = it } != null) {
                    body.append(line)
                }
                reader.close()
                inputStream.close()
                callback(JSONObject(body.toString()))
            } else {
                // Only exactly 200 counts as success, so a 204, for example, is reported as a
                // failure.
                onFailure("Bad response code: $responseCode")
            }
        } catch (e: Exception) {
            onFailure(e.message ?: e.toString())
        }
        return Unit
    }

    private suspend fun runDelayedMove(input: Any?): Any? {
        val update = value as DelayedUpdate
        // If the coroutine is cancelled during the delay, the update is never applied.
        delay(update.delayMillis)
        DelayedUpdate.applyUpdate(first as ValueRef, second as ValueRef, third as ValueRef)
        return Unit
    }

    private suspend fun runSendMessage(input: Any?): Any? {
        val service = value as MessageService
        val message = second as String
        val recipient = first as String
        val action = third as String
        val request = MessageRequest(message, recipient)
        val response = MessageCalls.send(service.client.api(), request)
        // The cast throws if the mapper returns anything other than a MessageResult.
        return service.responseMapper.map(response.payload.content, action) as MessageResult
    }

    private suspend fun runLoadImage(input: Any?): Any? {
        val loader = (value as ImagePresenter).imageLoader
        // When there is no loader, nothing is loaded and no callback is built.
        if (loader != null) {
            val holder = first as ImageSlot
            val drawable = third as Drawable
            val uri = Uri.parse(second as String)
            loader.load(uri, ImageTarget(holder.tag, ImageCallback(1, holder, drawable)))
        }
        return Unit
    }
}
