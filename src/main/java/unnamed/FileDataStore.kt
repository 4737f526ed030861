package unnamed

import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.util.concurrent.atomic.AtomicBoolean

open class FileDataStore<T : Any?>(
        val file:       File,
        val serializer: Serializer<T>
) : CloseableSource {

    /**
     * Being atomic, a close on one thread is seen by reads on another.
     */
    val closedFlag = AtomicBoolean(false)

    /**
     * Reads the stored value from [file] with [serializer].
     *
     * If the file cannot be opened, it is read again only when it exists;
     * otherwise the serializer's default value is returned.
     */
    open suspend fun readFromFile(): T? {
        // After close, a read reports through ErrorLogger and returns null instead of touching the
        // file.
        if (!closedFlag.get()) {
            try {
                return FileInputStream(file).use { input ->
                    serializer.readFrom(input)
                }
            } catch (_: FileNotFoundException) {
                // An existing file that could not be opened is read once more, and a second
                // failure propagates. Only a missing file yields the default value.
                if (file.exists()) {
                    return FileInputStream(file).use { input ->
                        serializer.readFrom(input)
                    }
                }
                return serializer.defaultValue
            }
        }
        ErrorLogger.fail("This scope has already been closed.")
        return null
    }

    /** Marks this store as closed; later reads fail. */
    final override fun close() {
        closedFlag.set(true)
    }
}
