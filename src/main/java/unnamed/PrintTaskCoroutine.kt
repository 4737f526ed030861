package unnamed

import android.bluetooth.BluetoothSocket
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.net.Uri
import com.garrenex.printer.photos.ActivityCalendarStudio
import java.io.OutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.sync.withLock

/**
 * Renders one page of [source] into a white-backed bitmap and hands it to [sink] on the main thread.
 */
suspend fun renderPdfPage(
    source: PdfTask,
    pageIndex: Int,
    sink: ImageSink,
) {
    // The mutex keeps a single page open per renderer at a time, since an Android PdfRenderer
    // allows only one open page.
    source.mutex.withLock {
        val renderer = source.renderer ?: return
        val page = try {
            renderer.openPage(pageIndex)
        } catch (e: Exception) {
            e.printStackTrace()
            return
        }

        try {
            val metrics = android.content.res.Resources.getSystem().displayMetrics

            // Density is clamped to 1.5–2.5, so a 600×800 page on a 3.0 screen renders at
            // 1500×2000 rather than 1800×2400.
            val scaleDensity = metrics.density.coerceIn(1.5f, 2.5f)

            var bw = page.width
            if (bw < 1) bw = 1
            var bh = page.height
            if (bh < 1) bh = 1

            var sw = bw * scaleDensity
            var sh = bh * scaleDensity

            var zoom = 1f
            val maxDim = 2048f

            // Shrink so that neither side exceeds maxDim
            if (sw > maxDim || sh > maxDim) {
                val zoomX = maxDim / sw
                val zoomY = maxDim / sh
                zoom = minOf(zoomX, zoomY)
            }

            bw = (sw * zoom).toInt()
            // Truncation can reach zero on an extreme aspect ratio, and createBitmap rejects a
            // zero side.
            if (bw < 1) bw = 1
            bh = (sh * zoom).toInt()
            if (bh < 1) bh = 1

            val bitmap = Bitmap.createBitmap(bw, bh, Bitmap.Config.ARGB_8888)

            val canvas = Canvas(bitmap)
            // Rendering does not paint a background, so without this fill the blank areas would
            // stay transparent.
            canvas.drawColor(Color.WHITE)

            // Render mode for display
            val R_TYPE = 1

            page.render(bitmap, null, null, R_TYPE)

            // withContext waits for the sink to return, so the page is closed only after the
            // bitmap has been handed over.
            withContext(Dispatchers.Main) {
                sink.accept(bitmap)
            }

        } catch (e: OutOfMemoryError) {
            e.printStackTrace()
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            try {
                page.close()
            } catch (_: Exception) {}
        }
    }
}

/**
 * Sends [bytes] to the Bluetooth device at [address] in 1024-byte chunks.
 */
suspend fun sendBytesOverBluetooth(
    context: Context,
    address: String,
    bytes: ByteArray,
): Result<Boolean> {
    if (!BluetoothPermissions.hasBluetoothPermissions(context))
        return Result.failure(SecurityException("Bluetooth permissions not granted"))

    val adapter = BluetoothPermissions.getBluetoothAdapter(context)
        ?: return Result.failure(IllegalStateException("Bluetooth adapter not available"))

    if (!adapter.isEnabled)
        return Result.failure(IllegalStateException("Bluetooth is turned off"))

    var socket: BluetoothSocket? = null
    var out: OutputStream? = null

    try {
        val device = adapter.getRemoteDevice(address)

        // Discovery is cancelled before connecting because an active scan slows down the
        // connection.
        adapter.cancelDiscovery()

        socket = try {
            device.createRfcommSocketToServiceRecord(BluetoothPermissions.SPP_UUID)
        } catch (e: Exception) {
            // Fall back to the hidden createRfcommSocket(1)
            val m = device.javaClass.getMethod("createRfcommSocket", Int::class.javaPrimitiveType)
            m.invoke(device, 1) as BluetoothSocket
        }

        socket.connect()

        out = socket.outputStream

        val chunkSize = 1024
        var offset = 0
        val totalLen = bytes.size

        // 2500 bytes go out as 1024, 1024 and 452, each flushed and followed by a 10 ms pause.
        while (offset < totalLen) {
            val limit = offset + chunkSize
            val end = if (limit < totalLen) limit else totalLen
            val len = end - offset

            out.write(bytes, offset, len)
            out.flush()

            delay(10)
            offset = end
        }

        delay(400)

        out.close()
        socket.close()

    } catch (e: Exception) {
        // Each close has its own try, so a failing close neither skips the other nor replaces the
        // original exception.
        try {
            out?.close()
        } catch (_: Exception) {}
        try {
            socket?.close()
        } catch (_: Exception) {}

        return Result.failure(e)
    }

    return Result.success(true)
}

/**
 * Loads the picked photos into the calendar slots, then refreshes the studio.
 */
suspend fun loadCalendarPhotos(
    self: ActivityCalendarStudio,
    uris: List<Uri>,
) {
    // Duo collage uses only the first two URIs, placed in the two photo slots (0 and 1) of the
    // shown month. A URI that fails to decode leaves its slot unchanged.
    if (self.layoutPreset == LayoutPreset.DUO_COLLAGE) {
        uris.getOrNull(0)?.let { uri ->
            val b = withContext(Dispatchers.IO) {
                decodeStudioPhoto(self, uri)
            }
            b?.let { self.placeBitmap(self.month, self.year, 0, it) }
        }
        uris.getOrNull(1)?.let { uri ->
            val b = withContext(Dispatchers.IO) {
                decodeStudioPhoto(self, uri)
            }
            b?.let { self.placeBitmap(self.month, self.year, 1, it) }
        }
    } else {
        // Other layouts fill the photo of months 1–12 in order and ignore any URIs beyond twelve.
        uris.forEachIndexed { idx, uri ->
            val slot = idx + 1
            if (slot <= 12) {
                val b = withContext(Dispatchers.IO) {
                    decodeStudioPhoto(self, uri)
                }
                b?.let { self.placeBitmap(slot, self.year, 0, it) }
            }
        }
    }

    self.pendingSlot = -1
    self.updateAdjustControls()
    self.refreshPreview()
}
