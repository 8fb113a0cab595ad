/*
 * Creates chat items locally and sends them: text records, messages and file events are each
 * inserted into dataStore as USER items with UPLOADING status, and then a delivery coroutine is
 * launched on uploadScope whose failure handler marks the item failed. processEvent first derives
 * image dimensions and an event type from the chosen file. retryUpload relaunches delivery for
 * failed user items according to their type. restart raises the foreground flag and restarts the
 * connection watcher and the pending flush. Foreground and background reports are sent through
 * eventSink only when the transport holds a current credential.
 */
package unnamed

import android.graphics.BitmapFactory
import android.util.Log
import java.io.File
import java.io.Serializable
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.withContext

class EventUploader(
    val dataStore: ContentRepository,
    val clock: Clock,
    val networkScope: NetworkScope,
    val remoteClient: RemoteClient,
    val fileProcessor: UploadFileProcessor,
    val idGenerator: IdGenerator,
    val fileStore: FileStore,
    val appInfo: AppInfo,
    val recordBuilder: RecordBuilder,
    val metadataReader: MetadataReader,
    val localStorage: LocalStorage,
    val settings: Settings,
    val logger: Logger,
    val context: Context,
    val deviceInfo: DeviceInfo,
    val stateHolder: StateHolder,
    val eventMapper: EventMapper,
    val sessionTracker: SessionTracker,
    val uploadQueue: ComponentPair,
    val eventSink: ChatEventReporter,
    val transport: UploadTransport,
    val configReader: ConfigReader
) {
    /**
     * Written by syncTimestamp from the fetched page's next id.
     */
    @Volatile
    var lastUploadId: Long? = null

    @Volatile
    var pendingEvent: Job? = null

    @Volatile
    var isPaused = false

    @Volatile
    var sendJob: Job? = null

    @Volatile
    var isStopped = false

    @Volatile
    var isClosed = false

    @Volatile
    var activeJob: Job? = null

    @Volatile
    var lastSyncTime = 0L

    /**
     * Wraps dataStore's items in an item stream produced by emitItems.
     */
    val sharedScope: ItemStream =
        dataStore.items.let { source ->
            itemStreamOf { emitItems(source) }
        }

    /**
     * Set to true by restart unless isStopped; foregroundFlow exposes it read-only.
     */
    val foregroundState: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val foregroundFlow: StateFlow<Boolean> = foregroundState

    val eventScope = ChannelScope(Dispatchers.IO)

    /**
     * With no replay and a one-slot buffer that drops the oldest value, an emit never suspends,
     * and an unread value is replaced by the newer one.
     */
    val eventChannel =
        MutableSharedFlow<Any>(
            replay = 0,
            extraBufferCapacity = 1,
            onBufferOverflow = BufferOverflow.DROP_OLDEST
        )

    /**
     * Same buffering as eventChannel: a new error replaces one that has not been read yet.
     */
    val errorChannel =
        MutableSharedFlow<Any>(
            replay = 0,
            extraBufferCapacity = 1,
            onBufferOverflow = BufferOverflow.DROP_OLDEST
        )

    val uploadScope = ChannelScope(Dispatchers.IO)

    val pendingState = MutableStateFlow<Any?>(null)

    @Volatile
    var sdkState: SdkState = SdkStateMessage("initializing")

    val coroutineHelper = CoroutineLogger(this@EventUploader)

    /**
     * Fetches the page on the remote client's IO dispatcher, records its next id and returns the
     * page data, which may be null.
     */
    suspend fun syncTimestamp(since: Long): Serializable? {
        val result: PageResult = withContext(remoteClient.dispatchers.io) { remoteClient.fetchPage(since) }
        // The id is kept only when it differs from the one already stored
        lastUploadId = result.nextId?.takeIf { it != lastUploadId }
        return result.data
    }

    /**
     * Returns without reporting when fetchConfigValue has no credential value.
     */
    suspend fun reportBackground() {
        val value: String = fetchConfigValue() ?: return

        eventSink.track(TextMessage("background", value))
    }

    /**
     * Used as the failure handler for the delivery launches: it logs the error and marks the item
     * failed in a transaction.
     */
    suspend fun logFailure(itemId: String, error: Throwable) {
        Log.d("ChatSdk", error.message, error)
        dataStore.transaction { dataStore.markFailed(itemId) }
    }

    suspend fun reportForeground() {
        val value: String = fetchConfigValue() ?: return

        eventSink.track(TextMessage("foreground", value))
    }

    /**
     * Null when the transport currently has no credential.
     */
    suspend fun fetchConfigValue(): String? {
        val credentials: CsvUtils = transport.current() ?: return null

        return credentials.value
    }

    /**
     * Null when no file item exists for the id; the mime type is the primary one of the item's
     * event type.
     */
    suspend fun buildEventRecord(itemId: String): ClientEvent? {
        val queuedEvent: QueuedEvent = dataStore.transaction { dataStore.findFileItem(itemId) } ?: return null

        val type: EventType = queuedEvent.type
        return ClientEvent(
            queuedEvent.uploadId,
            type,
            queuedEvent.url,
            queuedEvent.fileName,
            mimeSpecFor(type).primary,
            queuedEvent.source,
            queuedEvent.downloadStatus
        )
    }

    /**
     * The same uuid serves as both ids. The row is inserted before launching, so delivery and
     * logFailure can find it by that id.
     */
    suspend fun enqueueUpload(text: String, extra: String) {
        val uuid = UUID.randomUUID().toString()
        val currentTimeMillis: Long = System.currentTimeMillis()
        val downloadProgress =
            DownloadProgress(
                uuid,
                uuid,
                InMemoryCache.USER,
                currentTimeMillis,
                DeliveryStatus.UPLOADING,
                false,
                extra,
                text
            )
        dataStore.transaction { dataStore.insert(downloadProgress) }
        uploadScope.launchSafely(onError = { error -> logFailure(uuid, error) }) {
            deliverMessage(this@EventUploader, text, uuid)
        }
    }

    /**
     * Only updates the stored file info; no upload is launched here.
     */
    suspend fun scheduleSend(itemId: String, fileInfo: FileInfo, source: DownloadStatus) {
        dataStore.transaction { dataStore.updateFile(source, fileInfo, itemId) }
    }

    /**
     * Uses two ids: uuid for the item's id fields and uuid2 for a separate field.
     */
    suspend fun processEvent(source: DownloadStatus) {
        val uuid = UUID.randomUUID().toString()
        val uuid2 = UUID.randomUUID().toString()
        val fileDetails: FileDetails? = recordBuilder.resolver.describe(source)
        // Falls back to an empty name when the resolver cannot describe the source.
        val fileName: String = fileDetails?.name ?: ""
        val tempFile: File = localStorage.resolver.resolveFile(source)
        val dimensions: ImageSize? = try {
            MimeType.mimeTypeFor(tempFile.name)
                .ordinal.let { ordinal ->
                    // The first three mime types are the image ones
                    if (ordinal == 0 || ordinal == 1 || ordinal == 2) {
                        val options: BitmapFactory.Options = BitmapFactory.Options()
                        // Only the image header is read. If decoding fails, BitmapFactory leaves
                        // outWidth and outHeight at -1 and does not throw.
                        options.inJustDecodeBounds = true
                        BitmapFactory.decodeFile(tempFile.absolutePath, options)
                        ImageSize(options.outWidth, options.outHeight)
                    } else {
                        Log.d("ChatSdk", "Dimensions are available only for image files")
                        return@let null
                    }
                }
        } catch (e: Exception) {
            // Any failure while reading dimensions is logged and leaves dimensions null instead of
            // aborting the event.
            Log.d("ChatSdk", e.message, e)
            null
        } finally {
            // Releases the resolved file on every path, including an exception.
            FileResolver.release(tempFile)
        }
        val typeDetails: FileDetails? = metadataReader.resolver.describe(source)
        val typeName: String? = typeDetails?.name
        var clientEventType: EventType = EventType.UNKNOWN
        // The type stays UNKNOWN when the metadata has no name or no type matches. Types are tried
        // in declaration order, so if a mime type appears in two specs, the earlier type wins.
        if (typeName != null) {
            val mimeType: MimeType = MimeType.mimeTypeFor(typeName)
            clientEventType =
                EventType.entries.firstOrNull { candidate: EventType ->
                    val spec: MimeSpec = mimeSpecFor(candidate)
                    (spec.alternatives + listOf(spec.primary)).contains(mimeType)
                } ?: EventType.UNKNOWN
        }
        // Stored with FileInfo.NONE and no url; scheduleSend can update the file info later.
        val queuedEvent =
            QueuedEvent(
                uuid,
                uuid,
                InMemoryCache.USER,
                System.currentTimeMillis(),
                DeliveryStatus.UPLOADING,
                false,
                fileName,
                uuid2,
                null,
                dimensions,
                clientEventType,
                source,
                FileInfo.NONE
            )
        dataStore.transaction { dataStore.insert(queuedEvent) }
        // The upload is launched only after the insert, so the failure handler can mark this row
        // failed.
        uploadFile(source, uuid)
    }

    /**
     * isClosed is set even when isStopped prevents the foreground flag from being raised.
     */
    fun restart() {
        if (!isStopped) {
            foregroundState.value = true
        }
        isClosed = true
        // Cancels the previous watcher before starting a new one, so activeJob tracks a single
        // watchConnection job.
        activeJob?.cancel(cause = null)
        activeJob = null
        activeJob =
            uploadScope.launchSafely(onError = { }) {
                watchConnection(this@EventUploader)
            }
        // The flush is not tracked, and errors from both launches are swallowed by empty handlers.
        uploadScope.launchSafely(onError = { }) {
            flushPending(this@EventUploader)
        }
    }

    /**
     * Resolves the file and its display name on the caller's thread before the upload coroutine
     * starts; the name is empty when it cannot be described.
     */
    fun uploadFile(source: DownloadStatus, itemId: String) {
        val file: File = fileStore.resolver.resolveFile(source)
        val fileDetails: FileDetails? = recordBuilder.resolver.describe(source)
        val fileName: String = fileDetails?.name ?: ""
        uploadScope.launchSafely(onError = { error -> logFailure(itemId, error) }) {
            uploadAttachment(this@EventUploader, file, fileName, itemId)
        }
    }

    /**
     * Null when the item is missing or has no url yet.
     */
    suspend fun loadRecord(itemId: String): Event? {
        val queuedEvent: QueuedEvent = dataStore.transaction { dataStore.findFileItem(itemId) } ?: return null

        return queuedEvent.url?.let { url ->
            Event(
                queuedEvent.uploadId,
                url,
                mimeSpecFor(queuedEvent.type).primary,
                queuedEvent.fileName
            )
        }
    }

    /**
     * Returns silently for an unknown id. A check throws IllegalStateException unless the item was
     * sent by USER and has ERROR status.
     */
    suspend fun retryUpload(itemId: String) {
        val item: ChatItem = dataStore.transaction { dataStore.findItem(itemId) } ?: return
        check(item.sender == InMemoryCache.USER) { "Retry can be performed only on not sent, user items" }
        check(item.status == DeliveryStatus.ERROR) { "Retry can be performed only on not sent, user items" }
        val localId: String = item.localId
        // The status is reset before delivery is relaunched, so a new failure marks the item
        // failed again through logFailure.
        dataStore.transaction { dataStore.resetStatus(localId) }
        // Item types not listed here are reset but nothing is relaunched.
        when (item) {
            is RecordEntry -> {
                val text = item.text
                val id = item.id
                uploadScope.launchSafely(onError = { error -> logFailure(id, error) }) {
                    deliverRecord(this@EventUploader, text, id)
                }
            }
            is DownloadProgress -> {
                val text = item.text
                val id = item.id
                uploadScope.launchSafely(onError = { error -> logFailure(id, error) }) {
                    deliverMessage(this@EventUploader, text, id)
                }
            }
            is QueuedEvent -> {
                val source: DownloadStatus? = item.source
                // A file event without a source is reset but not uploaded again.
                if (source != null) {
                    uploadFile(source, item.id)
                }
            }
        }
    }

    /**
     * Works like enqueueUpload, but stores a RecordEntry and delivers it with deliverRecord.
     */
    suspend fun enqueueRecord(text: String) {
        val uuid = UUID.randomUUID().toString()
        val currentTimeMillis: Long = System.currentTimeMillis()
        val recordEntry =
            RecordEntry(
                uuid,
                uuid,
                InMemoryCache.USER,
                currentTimeMillis,
                DeliveryStatus.UPLOADING,
                false,
                text
            )
        dataStore.transaction { dataStore.insert(recordEntry) }
        uploadScope.launchSafely(onError = { error -> logFailure(uuid, error) }) {
            deliverRecord(this@EventUploader, text, uuid)
        }
    }
}
