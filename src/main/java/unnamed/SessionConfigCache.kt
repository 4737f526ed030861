/*
 * Keeps the latest config from the Pipeline's data flow in an atomic reference, filled by a
 * background collector and, if still empty when first read, by a blocking fetch.
 */
package unnamed

import android.util.Log
import java.io.IOException
import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

class SessionConfigCache(
    backgroundContext: CoroutineContext,
    private val clock: Clock,
    private val configFetcher: Pipeline
) {
    /**
     * Null until a value arrives from either the collector or getConfig.
     */
    private val cachedConfig = AtomicReference<ResultHolder>()

    init {
        // Launch async config fetch so initialization is non blocking
        CoroutineScope(backgroundContext).launch {
            // fetch the config before we get a call to getConfig()
            configFetcher.data.collect { cachedConfig.set(it) }
        }
    }


    fun getConfig(): ResultHolder {
        if (cachedConfig.get() == null) {
            // Blocks the calling thread until the flow emits once; the loop below keeps any value
            // the background collector stored in the meantime.
            val newConfigValues = runBlocking { configFetcher.data.first() }

            // Only set the value if none has been set already
            while (!cachedConfig.compareAndSet(null, newConfigValues) && cachedConfig.get() == null);
        }

        return cachedConfig.get()!!
    }

    /**
     * With the last fetch at 1,000 ms and a 500 ms interval, a fetch is not due before 1,500 ms; a
     * missing time or interval always makes it due.
     */
    fun isFetchDue(): Boolean {
        val lastFetchTime = getConfig().lastFetchTime
        val fetchInterval = getConfig().fetchIntervalMs
        if (lastFetchTime != null && fetchInterval != null) {
            val fetchDueTime = lastFetchTime + fetchInterval
            val now = clock.now().millis
            if (now < fetchDueTime) {
                return false
            }
        }
        return true
    }

    suspend fun updateConfig(newValues: ResultHolder) {
        try {
            configFetcher.execute { newValues }
        } catch (ex: IOException) {
            Log.w("FirebaseSessions", "Failed to update config values: $ex")
        }
    }
}
