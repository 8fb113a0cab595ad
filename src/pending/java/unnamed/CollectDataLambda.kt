/*
 * Reads holder.dataStore.data in two ways. invokeFirst passes each emitted value to an
 * AtomicReferenceCollector built with holder.reference, and invokeSecond hands the flow to
 * awaitValue.
 */
package unnamed

class CollectDataLambda(private val holder: DataHolder) {
    suspend fun invokeFirst() {
        val data = holder.dataStore.data
        val reference = holder.reference
        data.collect(AtomicReferenceCollector(reference, 1))
    }
    suspend fun invokeSecond() = awaitValue(holder.dataStore.data)
}
