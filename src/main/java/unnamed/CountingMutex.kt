/*
 * Runs blocks under one coroutine mutex and keeps a counter read and bumped through the pool's
 * value, which must be an AtomicInteger. tryWithLock never waits; its block learns whether the
 * lock was taken.
 */
package unnamed

import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class CountingMutex(name: String) : LockableCounter {
    val mutex = Mutex()
    val counter = BoundedPool(9)
    override val scope = PrintExportCoroutine(2, CoordinatorFlowBlock(2, null, 0))

    override suspend fun <T> withLock(block: suspend () -> T): T =
        mutex.withLock { block() }

    override suspend fun <T> tryWithLock(block: suspend (Boolean) -> T): T {
        val locked = mutex.tryLock()
        try {
            return block(locked)
        } finally {
            // Unlocks only when tryLock succeeded, since unlocking an unheld Mutex throws.
            if (locked) mutex.unlock()
        }
    }

    override suspend fun currentCount(): Int = (counter.value as AtomicInteger).get()
    override suspend fun incrementCount(): Int = (counter.value as AtomicInteger).incrementAndGet()
}
