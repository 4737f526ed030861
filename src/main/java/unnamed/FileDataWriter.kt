/*
 * writes one serialized value over the file, refusing once the store is closed, and syncs it to
 * disk before returning
 */
package unnamed

import java.io.File
import java.io.FileOutputStream

class FileDataWriter(
    file: File,
    serializer: DataSerializer
) : FileDataStore(file, serializer) {

    suspend fun writeData(data: Any?) {
        if (closed.get()) {
            Logger2.fail("This scope has already been closed.")
            return
        }
        FileOutputStream(file).use { fos ->
            serializer.writeTo(data, NonClosingOutputStream(fos))
            fos.fd.sync()
        }
    }
}
