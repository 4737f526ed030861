/*
 * Packs a saved project into an encrypted archive and unpacks it again. Export builds an in-memory
 * zip with a JSON manifest, an optional JPEG thumbnail and one JPEG per image, encrypts the whole
 * zip with AES-CBC and writes the fixed header before the ciphertext. Import checks that header,
 * buffers and decrypts the rest, then walks the zip entries, parsing the manifest with the shared
 * Gson instance and extracting the thumbnail and images into cache folders. Both directions use
 * the same lazily built key and IV, so anything export writes can be read back by import.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import com.garrenex.printer.projects.db.StudioProjectEntity
import com.garrenex.printer.projects.model.StudioConfigParser
import com.google.gson.Gson
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.InputStream
import java.io.OutputStream
import java.security.MessageDigest
import java.util.zip.ZipEntry
import java.util.zip.ZipInputStream
import java.util.zip.ZipOutputStream
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

object StudioFileCodec {
    // Magic header written in front of the encrypted archive
    @JvmField
    val FILE_HEADER = byteArrayOf(
        0x50, 0x46, 0x41, 0x5F, 0x50, 0x52, 0x4F, 0x4A, 0x01
    )

    /**
     * Built on first use by either direction and reused after that; every file shares this key and
     * IV, so nothing has to be stored per file for decryption to match encryption.
     */
    private val aesKey: SecretKeySpec by lazy { createProjectKey() }
    private val aesIv: IvParameterSpec by lazy { createProjectIv() }


    /**
     * One Gson instance writes the entity on export and parses it on import, so both sides use the
     * same field mapping.
     */
    private val codec = Gson()

    // The format's AES-256 key and IV are derived from fixed tags, so every install reads the
    // project files that any other install writes.
    private fun createProjectKey(): SecretKeySpec = SecretKeySpec(
        MessageDigest.getInstance("SHA-256").digest("PFA_PROJ/project-key/v1".toByteArray(Charsets.UTF_8)), "AES"
    )

    /**
     * An MD5 digest is 16 bytes, exactly the AES block size that CBC requires for its IV.
     */
    private fun createProjectIv(): IvParameterSpec = IvParameterSpec(
        MessageDigest.getInstance("MD5").digest("PFA_PROJ/project-iv/v1".toByteArray(Charsets.UTF_8))
    )

    @JvmStatic
    @JvmOverloads
    fun importProject(context: Context, inputStream: InputStream,forcedId:Long? = null): StudioProjectEntity? {
        return try {
            val headerRead = ByteArray(9)
            var totalRead = 0
            // read may return fewer bytes than requested, so the loop continues until all 9 header
            // bytes have arrived; a result of 0 or -1 before that yields null.
            while (totalRead < 9) {
                val read = inputStream.read(headerRead, totalRead, 9 - totalRead)
                if (read <= 0) return null
                totalRead += read
            }

            for (i in 0 until 9) {
                if (headerRead[i] != FILE_HEADER[i]) return null
            }

            val outBuffer = ByteArrayOutputStream()
            val chunk = ByteArray(8192)
            var totalEncryptedRead = 0
            var bytesRead: Int
            // Everything after the header is gathered in memory, because doFinal below needs the
            // complete ciphertext in one array.
            while (inputStream.read(chunk).also { bytesRead = it } > 0) {
                totalEncryptedRead += bytesRead
                // Reject payloads larger than 48 MiB
                if (totalEncryptedRead > 48 * 1024 * 1024) return null
                outBuffer.write(chunk, 0, bytesRead)
            }
            val encryptedBytes = outBuffer.toByteArray()
            if (encryptedBytes.isEmpty()) return null

            val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
            cipher.init(Cipher.DECRYPT_MODE, aesKey, aesIv)
            // doFinal removes the PKCS5 padding and throws if the padding does not check out,
            // which the outer catch turns into null.
            val decryptedBytes = cipher.doFinal(encryptedBytes)

            var projectEntity: StudioProjectEntity? = null
            val extractedImages = mutableListOf<String>()
            var thumbnailPath: String? = null
            val tempThumbDir = File(context.cacheDir, "pfa_cached_thumbs").apply { mkdirs() }
            val tempImagesDir = File(context.cacheDir, "pfa_cached_images").apply { mkdirs() }

            // Entries are handled in archive order, so thumbnail and asset names use the
            // manifest's id and updatedAt only if manifest.json came earlier; export writes it
            // first, and otherwise the current time fills in.
            ZipInputStream(ByteArrayInputStream(decryptedBytes)).use { zipIn ->
                var entry = zipIn.nextEntry
                while (entry != null) {
                    val entryName = entry.name
                    when {
                        entryName == "manifest.json" -> {
                            val baos = ByteArrayOutputStream()
                            val b = ByteArray(4096)
                            var count: Int
                            while (zipIn.read(b).also { count = it } > 0) baos.write(b, 0, count)
                            projectEntity = codec.fromJson(
                                baos.toString("UTF-8"),
                                StudioProjectEntity::class.java
                            )
                        }

                        entryName == "thumb.jpg" -> {
                            val p = projectEntity
                            val projId = p?.id ?: forcedId ?: System.currentTimeMillis()
                            val dateTag = p?.updatedAt ?: System.currentTimeMillis()
                            val safeName = "thumb_${projId}_${dateTag}.jpg"
                            val targetFile = File(tempThumbDir, safeName)
                            // An existing non-empty cached file is reused rather than rewritten; a
                            // second import of project 42 with updatedAt 1000 finds
                            // thumb_42_1000.jpg and skips extraction.
                            if (!targetFile.exists() || targetFile.length() == 0L) {
                                // Bytes go to a temp file that is renamed afterwards, so an
                                // interrupted copy is not left under the final name.
                                val tempFile = File(tempThumbDir, "temp_thumb_${projId}_${System.currentTimeMillis()}.tmp")
                                tempFile.outputStream().use { zipIn.copyTo(it) }
                                tempFile.renameTo(targetFile)
                            }
                            // The path is kept only if the target now exists with content; if the
                            // rename failed, thumbnailPath stays null.
                            if (targetFile.exists() && targetFile.length() > 0) thumbnailPath = targetFile.absolutePath
                        }

                        entryName.startsWith("assets/") -> {
                            val p = projectEntity
                            val projId = p?.id ?: forcedId ?: System.currentTimeMillis()
                            val dateTag = p?.updatedAt ?: System.currentTimeMillis()
                            // Only the part after the last slash is kept, so assets/img_0.jpg for
                            // project 42 becomes img_42_<date>_img_0.jpg.
                            val extractedFile = File(tempImagesDir, "img_${projId}_${dateTag}_${entryName.substringAfterLast("/")}")
                            if (!extractedFile.exists() || extractedFile.length() == 0L) {
                                val tempFile = File(tempImagesDir, "temp_img_${projId}_${System.currentTimeMillis()}.tmp")
                                tempFile.outputStream().use { zipIn.copyTo(it) }
                                tempFile.renameTo(extractedFile)
                            }
                            if (extractedFile.exists() && extractedFile.length() > 0) extractedImages.add(extractedFile.absolutePath)
                        }
                    }
                    zipIn.closeEntry()
                    entry = zipIn.nextEntry
                }
            }

            // With no manifest nothing can be built. An id of zero or below falls back to forcedId
            // and then the current time, and extracted paths replace the manifest's image list
            // only when at least one asset was extracted.
            val p = projectEntity ?: return null
            p.copy(
                id = p.id.takeIf { it > 0 } ?: forcedId ?: System.currentTimeMillis(),
                studioType = p.studioType.takeIf { !it.isNullOrBlank() } ?: "POSTER",
                title = p.title.takeIf { !it.isNullOrBlank() } ?: "Untitled Project",
                thumbnailPath = thumbnailPath ?: p.thumbnailPath,
                configJson = p.configJson ?: "{}",
                imagePathsJson = if (extractedImages.isNotEmpty()) StudioConfigParser.formatImagePaths(extractedImages) else (p.imagePathsJson ?: "[]"),
                templateCategory = p.templateCategory ?: "General"
            )

        } catch (e: Throwable) {
            // Every failure, Errors included since Throwable is caught, is printed and reported as
            // null.
            e.printStackTrace()
            null
        }
    }

    /**
     * Zipping and encryption both finish in memory before anything is written, so a failure there
     * leaves outputStream untouched; the stream is flushed but not closed, leaving closing to the
     * caller.
     */
    @JvmStatic
    fun exportProject(
        project: StudioProjectEntity,
        images: MutableList<Bitmap>,
        thumbnail: Bitmap?,
        outputStream: OutputStream
    ) {
        // 1. Zip into memory
        val memoryStream = ByteArrayOutputStream()
        // use closes the zip stream, which writes the archive's central directory into
        // memoryStream before toByteArray reads it.
        ZipOutputStream(memoryStream).use { zipOut ->
            zipOut.putNextEntry(ZipEntry("manifest.json"))
            zipOut.write(codec.toJson(project).toByteArray(Charsets.UTF_8))
            zipOut.closeEntry()
            // A recycled bitmap cannot be compressed, so it is skipped.
            if (thumbnail != null && !thumbnail.isRecycled) {
                zipOut.putNextEntry(ZipEntry("thumb.jpg"))
                thumbnail.compress(Bitmap.CompressFormat.JPEG, 85, zipOut)
                zipOut.closeEntry()
            }
            // The index counts every list position, so a skipped recycled bitmap leaves a gap in
            // names such as img_0 then img_2; import keeps only the file name and does not depend
            // on the numbering.
            for ((i, bitmap) in images.withIndex()) {
                if (!bitmap.isRecycled) {
                    zipOut.putNextEntry(ZipEntry("assets/img_$i.jpg"))
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 90, zipOut)
                    zipOut.closeEntry()
                }
            }
        }
        val zipBytes = memoryStream.toByteArray()

        // 2. Encrypt
        val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
        cipher.init(Cipher.ENCRYPT_MODE, aesKey, aesIv)
        // PKCS5 padding rounds up to the next multiple of 16, so a 1000-byte zip becomes 1008
        // bytes and a 1008-byte zip becomes 1024.
        val encryptedBytes = cipher.doFinal(zipBytes)

        // 3. Write Header + Encrypted Data to Stream
        outputStream.write(FILE_HEADER)
        outputStream.write(encryptedBytes)
        outputStream.flush()
    }
}
