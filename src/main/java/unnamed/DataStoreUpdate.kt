/*
 * applies one of two updates to a PersistentStore, in a mode fixed by the public constructor used;
 * mode 0 reloads stored data into a ListenerHolder and its version into an IntHolder, while mode 1
 * snapshots the state, runs a suspend transform under the given context and writes the result back
 * only when it changed
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.withContext

class DataStoreUpdate private constructor(
    private val mode: Int,
    private val store: PersistentStore,
    private val inputA: Any?,
    private val inputB: Any?
) {
    constructor(dataRef: ListenerHolder, store: PersistentStore, versionRef: IntHolder) : this(0, store, dataRef, versionRef)

    constructor(store: PersistentStore, inputA: CoroutineContext, inputB: suspend (Any?) -> Any?) : this(1, store, inputA, inputB)

    /**
     * mode 0 returns Unit; any other mode returns the transformed value, or null when the hash
     * check fails
     */
    suspend fun run(): Any? {
        when (mode) {
            0 -> {
                val versionRef = inputB as IntHolder
                val dataRef = inputA as ListenerHolder
                try {
                    dataRef.value = store.readDataFromFile()
                    // the version is read only after a successful read, so both holders describe
                    // the same load
                    versionRef.value = store.coordinator.getVersion()
                } catch (e: DataCorruptionException) {
                    // on corruption the held data is written back and that write's version is kept
                    versionRef.value = store.storeData(dataRef.value, true)
                }
                return Unit
            }
            else -> {
                val snapshot = store.readState(true)
                @Suppress("UNCHECKED_CAST")
                val newValue = withContext(inputA as CoroutineContext, ConcurrentSession(inputB as suspend (Any?) -> Any?, snapshot, null, 24))

                // the stored value must still match the hash taken when it was stored
                if ((snapshot.value?.hashCode() ?: 0) == snapshot.valueHash) {
                    // an unchanged result skips the write, e.g. a transform returning the snapshot
                    // value itself
                    if (snapshot.value != newValue) {
                        store.storeData(newValue, true)
                    }
                    return newValue
                }

                Logger2.fail("Data in DataStore was mutated but DataStore is only compatible with Immutable types.")
                return null
            }
        }
    }
}
