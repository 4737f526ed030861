/*
 * Runs the background work that screens, fragments and the application start, and hands the
 * results back to them. invoke picks one suspend method by kind and casts target to the type that
 * method needs. Most methods do file, MediaStore, bitmap or PDF work on the dispatcher they were
 * called on, or on IO, and then switch to Main only to touch views, show toasts or start
 * activities. Some methods hand their result to a PrintContinuation instead, either through
 * withContext(Main) or as a Flow collector. The class keeps no mutable state; target and kind are
 * fixed when it is constructed.
 */
package unnamed

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.graphics.pdf.PdfDocument
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.util.Log
import android.view.View
import android.widget.Toast

import androidx.exifinterface.media.ExifInterface
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager

import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.messaging.FirebaseMessaging
import com.weldevex.nilesh.printfromanywhere.R
import com.garrenex.printer.AppInstance
import com.garrenex.printer.bluetooth.ActivityBluetoothPrinter
import com.garrenex.printer.editor.ActivityImageEditor
import com.garrenex.printer.model.CustomFile
import com.garrenex.printer.fax.ui.ActivityFaxPreview
import com.garrenex.printer.notification.MediaFileObserverWorker
import com.garrenex.printer.printables.ActivityPrintablePreview
import com.garrenex.printer.projects.db.StudioProjectEntity
import com.garrenex.printer.printables.ActivityQuizStudio
import com.garrenex.printer.projects.ui.ActivityStudioHub
import com.garrenex.printer.storage.ActivityStorage
import com.tom_roush.pdfbox.android.PDFBoxResourceLoader

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext

import java.io.File
import java.io.FileOutputStream
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref

/**
 * Suspend bodies of background coroutines started by activities, fragments, workers and the application.
 * The kind picks the body and target is its receiver: 0 Bluetooth test print, 1 fax preview pages,
 * 2 image editor load, 3 printable PDF, 4 quiz PDF, 5 storage counts, 6 studio hub preload, 7 app
 * startup, 8 print history load, 10 category templates, 11 studio hub saved projects.
 */
class BackgroundTask3(
    @JvmField val target: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @JvmField val kind: Int
) : suspend (CoroutineScope) -> Unit {

    /**
     * A kind with no branch, such as 9, does nothing, and a target of the wrong type for its kind
     * throws ClassCastException at the cast. The scope argument is not used by any branch.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> runBluetoothPrinter(target as ActivityBluetoothPrinter)
            1 -> runFaxPreview(target as ActivityFaxPreview)
            2 -> runImageEditor(target as ActivityImageEditor)
            3 -> runPrintablePreview(target as ActivityPrintablePreview)
            4 -> runQuizStudio(target as ActivityQuizStudio)
            5 -> runStorageScan(target as ActivityStorage)
            6 -> runStudioHub(target as ActivityStudioHub)
            7 -> runAppStartup(target as AppInstance)
            8 -> runFragmentLoad(target as PrintJobsFragment)
            10 -> runTemplatesLoad(target as CategoryTemplatesFragment)
            11 -> runStudioTabs(target as StudioHubFragment)
        }
    }

    /**
     * Each file in the cache "fax" folder is decoded and rotated by its EXIF orientation on IO.
     * The activity's page list is replaced, and its adapter refreshed, only after withContext
     * returns to the caller's dispatcher.
     */
    suspend fun runFaxPreview(activity: ActivityFaxPreview) {
        val pages = withContext(Dispatchers.IO) {
            // If the folder is missing, listFiles returns null, so the list is empty and the label
            // reads "0 Pages". Sorting by name makes page order follow file-name order.
            val files = File(activity.cacheDir, "fax").listFiles()?.sortedBy { it.name } ?: emptyList()
            val result = ArrayList<Pair<File, Bitmap>>()
            for (file in files) {
                // A file that BitmapFactory cannot decode is skipped, so it leaves no gap in the
                // page list.
                var bitmap = BitmapFactory.decodeFile(file.absolutePath) ?: continue
                // An unreadable EXIF block falls back to ORIENTATION_NORMAL instead of dropping
                // the page.
                val orientation = runCatching {
                    ExifInterface(file.absolutePath).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)
                }.getOrDefault(ExifInterface.ORIENTATION_NORMAL)
                bitmap = Analytics.rotateBitmapByExif(bitmap, orientation)
                result.add(Pair(file, bitmap))
            }
            result
        }
        activity.pages.clear()
        activity.pages.addAll(pages)
        activity.pagesAdapter.notifyDataSetChanged()
        activity.binding.progressBar.setVisibility(View.GONE)
        val pageCount = activity.pages
        // Only a count of exactly one takes the singular form: 1 gives "1 Page", and 3 gives "3
        // Pages".
        val pageLabel = if (pageCount.size == 1) "1 Page" else "${pageCount.size} Pages"
        activity.binding.pageCountText.text = pageLabel
    }

    /**
     * Draws the activity's template onto a single A4 page and saves it under
     * Documents/PrintFromAnywhere/PDF_Tools. The drawing runs on the caller's dispatcher, and the
     * result is shown on Main.
     */
    suspend fun runPrintablePreview(activity: ActivityPrintablePreview) {
        var file = File(
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS),
            "PrintFromAnywhere"
        )
        // The result of mkdirs is not checked; if the folder cannot be made, FileOutputStream
        // throws and the catch block reports failure.
        if (!file.exists()) file.mkdirs()
        val file2 = File(file, "PDF_Tools")
        if (!file2.exists()) file2.mkdirs()
        val timeStamp = SimpleDateFormat(
            "yyyyMMdd_HHmmss",
            Locale.getDefault()
        ).format(Date())
        // The name joins the template id and the timestamp, which has the form yyyyMMdd_HHmmss.
        // Files written within the same second for the same template get the same name.
        var pdfFile = File(
            file2,
            "Printable_" + activity.template.id + "_" + timeStamp + ".pdf"
        )
        val success =
            try {
                val pdfDocument = PdfDocument()
                // A4 page in PostScript points
                val pageInfo = PdfDocument.PageInfo.Builder(595, 842, 1).create()
                val page = pdfDocument.startPage(
                    pageInfo
                )
                // The canvas size passed here matches the page size, so templates draw in the same
                // point units as the page.
                PrintTemplates.drawTemplate(
                    activity.template.id,
                    page.canvas,
                    595.0f,
                    842.0f,
                    activity.options
                )
                pdfDocument.finishPage(page)
                val fos = FileOutputStream(pdfFile)
                // use closes the stream even if writeTo throws.
                fos.use { pdfDocument.writeTo(it) }
                pdfDocument.close()
                // A written file counts as success only if it exists and is not empty.
                pdfFile.exists() && pdfFile.length() > 0
            } catch (e: Exception) {
                e.printStackTrace()
                false
            }
        // The toast and the viewer activity need the main thread.
        withContext(Dispatchers.Main) {
            if (success) {
                Toast.makeText(activity, "PDF Saved!", Toast.LENGTH_SHORT).show()
                openPdf(activity, pdfFile)
            } else {
                Toast.makeText(
                    activity,
                    "Error: Android PdfDocument failed.",
                    Toast.LENGTH_LONG
                ).show()
            }
        }
    }

    /**
     * Builds the same PDF_Tools folder as the printable export and names the file after the quiz
     * mode and set. QuizPdfRenderer's boolean result then decides whether the file is opened or an
     * error toast is shown.
     */
    suspend fun runQuizStudio(activity: ActivityQuizStudio) {
        val timeStamp = SimpleDateFormat(
            "yyyyMMdd_HHmmss",
            Locale.getDefault()
        ).format(Date())
        var file = File(
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS),
            "PrintFromAnywhere"
        )
        if (!file.exists()) {
            file.mkdirs()
        }
        var file2 = File(file, "PDF_Tools")
        if (!file2.exists()) {
            file2.mkdirs()
        }
        val tag = if (activity.answerKeyMode) "AnswerKey" else "QuizWorksheet"
        // An empty setVersion adds nothing. With answerKeyMode on and setVersion "B", the name
        // becomes Quiz_AnswerKey_SetB_ followed by the timestamp and ".pdf".
        val ver = if (activity.quiz.setVersion.length <= 0) "" else "_Set" + activity.quiz.setVersion
        var pdfFile = File(file2, "Quiz_$tag$ver" + "_$timeStamp.pdf")
        val success = QuizPdfRenderer.exportPdf(
            pdfFile,
            activity.questions,
            activity.quiz,
            activity.settings,
            true
        )
        withContext(Dispatchers.Main) {
            if (success) {
                Toast.makeText(activity, "PDF Saved in PFA Folder", Toast.LENGTH_SHORT).show()
                openPdf(
                    activity,
                    pdfFile
                )
            } else {
                Toast.makeText(activity, "Error: could not create PDF.", Toast.LENGTH_LONG).show()
            }
        }
    }

    /**
     * Counts files by type through MediaStore and counts visible entries in Downloads, then passes
     * all six numbers to the activity on Main. Any exception skips the whole report, so the
     * activity is never updated in that case.
     */
    suspend fun runStorageScan(activity: ActivityStorage) {
        try {
            val cr = activity.contentResolver
            if (cr == null) return
            val filesUri = MediaStore.Files.getContentUri("external")
            val projection = arrayOf("_id")
            // Each query projects only _id, and only the cursor's row count is used. The use block
            // closes the cursor, and a null cursor counts as 0.
            val imageCursor = cr.query(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                projection,
                null,
                null,
                null
            )
            val imageCount = imageCursor?.use { it.count } ?: 0
            val pdfCursor = cr.query(
                filesUri,
                projection,
                "_data LIKE '%.pdf'",
                null,
                null
            )
            val pdfCount = pdfCursor?.use { it.count } ?: 0
            val wordCursor = cr.query(
                filesUri,
                projection,
                "_data LIKE '%.doc' OR _data LIKE '%.docx'",
                null,
                null
            )
            val wordCount = wordCursor?.use { it.count } ?: 0
            val pptCursor = cr.query(
                filesUri,
                projection,
                "_data LIKE '%.ppt' OR _data LIKE '%.pptx'",
                null,
                null
            )
            val pptCount = pptCursor?.use { it.count } ?: 0
            val txtCursor = cr.query(
                filesUri,
                projection,
                "_data LIKE '%.txt'",
                null,
                null
            )
            val txtCount = txtCursor?.use { it.count } ?: 0

            val downloadDir = Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_DOWNLOADS
            )
            // Hidden files in Downloads are not counted
            var downloadCount = 0
            // Only the top level of Downloads is listed, not its subfolders. Those subfolders
            // still count as one entry each.
            val downloadFiles =
                if (downloadDir.exists() && downloadDir.isDirectory) downloadDir.listFiles() else null
            if (downloadFiles != null) {
                for (file in downloadFiles) {
                    if (!file.name.startsWith(".", false)) downloadCount++
                }
            }
            withContext(Dispatchers.Main) {
                activity.showStorageCounts(imageCount, pdfCount, wordCount, pptCount, txtCount, downloadCount)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Decodes the editor's image no larger than it needs to be, applies the EXIF orientation, caps
     * the longest side at 2048, and delivers the bitmap on Main through PrintContinuation. If any
     * step throws outside the EXIF block, nothing is delivered at all, which differs from a failed
     * decode, where null is delivered.
     */
    suspend fun runImageEditor(activity: ActivityImageEditor) {
        val path = activity.imagePath ?: return
        try {
            val imgFile = File(path)
            val opts = BitmapFactory.Options()
            // With inJustDecodeBounds set, decodeFile returns no bitmap and only fills outWidth
            // and outHeight. For an unreadable file these are -1, so sampleSize stays 1.
            opts.inJustDecodeBounds = true
            BitmapFactory.decodeFile(imgFile.absolutePath, opts)
            var sampleSize = 1
            val photoW = opts.outWidth
            val photoH = opts.outHeight
            val maxDimension = 2048
            if (!(photoW <= maxDimension && photoH <= maxDimension)) {
                val halfW = photoW / 2
                val halfH = photoH / 2
                // The sample size doubles only while both halves stay at or above 2048. For
                // 9000x8000: at sample 1 the halves are 4500 and 4000, so it doubles to 2; at
                // sample 2 they are 2250 and 2000, which stops the loop. The image is then decoded
                // at 4500x4000.
                while (halfW / sampleSize >= maxDimension && halfH / sampleSize >= maxDimension) {
                    sampleSize *= 2
                }
            }
            val decodeOpts = BitmapFactory.Options()
            decodeOpts.inSampleSize = sampleSize
            decodeOpts.inPreferredConfig = Bitmap.Config.ARGB_8888
            var decoded =
                BitmapFactory.decodeFile(imgFile.absolutePath, decodeOpts)
            if (decoded != null) {
                // Apply the EXIF orientation to the pixels
                try {
                    val orientation = ExifInterface(imgFile.absolutePath)
                        .getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)
                    val matrix = Matrix()
                    // These are the standard EXIF orientation codes: 3 means rotate 180, 6 rotate
                    // 90, 8 rotate 270, 2 flip horizontally and 4 flip vertically. Any other code,
                    // including 5 and 7, leaves the matrix as identity, and the pixels are not
                    // changed.
                    when (orientation) {
                        3 -> matrix.postRotate(180f)
                        6 -> matrix.postRotate(90f)
                        8 -> matrix.postRotate(270f)
                        2 -> matrix.postScale(-1f, 1f)
                        4 -> matrix.postScale(1f, -1f)
                    }
                    if (!matrix.isIdentity) {
                        val rotated = Bitmap.createBitmap(
                            decoded,
                            0,
                            0,
                            decoded.width,
                            decoded.height,
                            matrix,
                            true
                        )
                        // createBitmap can return the same instance. Recycling in that case would
                        // destroy the result, so the old bitmap is freed only when a new one was
                        // made.
                        if (rotated !== decoded) {
                            decoded.recycle()
                            decoded = rotated
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // Sampling only divides by powers of two, so a second cap is needed. Continuing
                // the 4500x4000 example, the ratio is 2048/4500, which gives about 2048x1820. The
                // max with 1 keeps very thin images from reaching a zero dimension.
                val maxDimension = 2048
                val longest = maxOf(decoded.width, decoded.height)
                if (longest > maxDimension) {
                    val ratio = maxDimension.toFloat() / longest.toFloat()
                    val newW = maxOf((decoded.width * ratio).toInt(), 1)
                    val newH = maxOf((decoded.height * ratio).toInt(), 1)
                    val scaled = Bitmap.createScaledBitmap(decoded, newW, newH, true)
                    if (scaled !== decoded) {
                        decoded.recycle()
                        decoded = scaled
                    }
                }
            }
            // The holder is filled even when decoding failed, so the activity receives null in
            // that case (PrintContinuation kind 8 then leaves the editor as it is).
            val holder = Ref.ObjectRef<Bitmap?>()
            holder.element = decoded
            @Suppress("UNCHECKED_CAST")
            withContext(
                Dispatchers.Main,
                PrintContinuation(holder, activity, null, 8) as suspend CoroutineScope.() -> kotlin.Unit
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Each startup step has its own try, so a failure in one step does not stop the later ones.
     * The exception is that channel creation, work scheduling and the retention alarm share a
     * single try block.
     */
    suspend fun runAppStartup(app: AppInstance) {
        try {
            FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        try {
            try {
                Analytics.analytics = FirebaseAnalytics.getInstance(
                    app.applicationContext
                )
                Analytics.logUserEnvironment(app.applicationContext)
            } catch (e: Exception) {
                Log.e("PFA_Analytics", "Error initializing FirebaseAnalytics", e)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        try {
            // NotificationChannel exists only from API 26 on.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val channelName = app.getString(R.string.app_name)
                val notificationChannel = NotificationChannel(
                    "channel_general",
                    channelName,
                    NotificationManager.IMPORTANCE_DEFAULT
                )
                val notificationManager =
                    app.getSystemService(
                        NotificationManager::class.java
                    )
                notificationManager?.createNotificationChannel(notificationChannel)
            }
            FramePdfRenderer.createNotificationChannels(app)
            val workManager = WorkManager.getInstance(app)
            // The media observer runs every six hours. KEEP leaves an already enqueued work of the
            // same name alone, so its schedule is not reset on each start.
            val request = PeriodicWorkRequest.Builder(
                MediaFileObserverWorker::class.java,
                6,
                TimeUnit.HOURS
            ).build()
            workManager.enqueueUniquePeriodicWork(
                "work_media_file_observer",
                ExistingPeriodicWorkPolicy.KEEP,
                request
            )
            // Retention is driven by the alarm set by FileUtils, and any periodic work left under
            // that name is cancelled.
            workManager.cancelUniqueWork("work_retention_periodic")
            FileUtils.scheduleRetentionAlarm(app, false)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        try {
            // pdfbox-android must load its resources before any PDFBox document is opened.
            PDFBoxResourceLoader.init(app.applicationContext)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        try {
            StudioTemplateCatalog.preload(app)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        try {
            // The completion listener is empty, so this only starts fetching the messaging token.
            FirebaseMessaging.getInstance().token.addOnCompleteListener { }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Only preloads the template catalog, on the caller's dispatcher.
     */
    suspend fun runStudioHub(activity: ActivityStudioHub) {
        StudioTemplateCatalog.preload(activity)
    }

    /**
     * requireContext throws if the fragment is no longer attached. The history is read on the
     * caller's dispatcher and then handed to PrintContinuation kind 24 on Main.
     */
    suspend fun runFragmentLoad(fragment: PrintJobsFragment) {
        val ctx = fragment.requireContext()
        val entries = PrintHistoryManager.getPrintJobs(ctx)
        @Suppress("UNCHECKED_CAST")
        withContext(
            Dispatchers.Main,
            PrintContinuation(fragment, entries, null, 24) as suspend CoroutineScope.() -> kotlin.Unit
        )
    }

    /**
     * collectLatest keeps collecting the repository's template Flow until the calling scope is
     * cancelled, so this method does not return on its own. When a newer list arrives,
     * collectLatest cancels the handler still running for the older one.
     */
    suspend fun runTemplatesLoad(fragment: CategoryTemplatesFragment) {
        val st = fragment.studioType
        val repository = fragment.viewModel.value as StudioProjectRepository
        // A null studio type means no filter, so every template is shown.
        val projects = if (st != null) {
            // A template is kept only when its studioType equals the key of the fragment's studio
            // type.
            repository.templates.map { list -> list.filter { it.studioType == st.key } }
        } else {
            repository.templates
        }
        @Suppress("UNCHECKED_CAST")
        projects.collectLatest(PrintContinuation(fragment, null, 26) as suspend (List<StudioProjectEntity>) -> Unit)
    }

    /**
     * Like the templates load, but over all saved projects with no filter, delivered to
     * PrintContinuation kind 27.
     */
    suspend fun runStudioTabs(fragment: StudioHubFragment) {
        @Suppress("UNCHECKED_CAST")
        (fragment.viewModel.value as StudioProjectRepository).projects
            .collectLatest(PrintContinuation(fragment, null, 27) as suspend (List<StudioProjectEntity>) -> Unit)
    }

    /**
     * The print call runs on the caller's dispatcher, and only the result callback moves to Main.
     */
    suspend fun runBluetoothPrinter(activity: ActivityBluetoothPrinter) {
        val result = BluetoothPrinterHelper.print(activity, activity.printData)
        withContext(Dispatchers.Main) {
            activity.onPrintResult(result)
        }
    }

    /**
     * Calls the callback once with success true. For example, 3 restored projects gives "Restored
     * 3 projects successfully!" with count 3.
     */
    suspend fun reportRestoredProjects(restored: Int, callback: (Boolean, String, Int) -> Unit) {
        callback.invoke(true, "Restored " + restored + " projects successfully!", restored)
    }

    /**
     * The file's name fills both name fields of CustomFile, and its size and time are read at this
     * moment. Callers reach this method from inside a Main block, because startActivity is used
     * here.
     */
    private fun openPdf(activity: Context, pdfFile: File) {
        activity.startActivity(
            PdfViewerIntents.create(
                activity,
                CustomFile(pdfFile.name, pdfFile.name, "pdf", "application/pdf", pdfFile.lastModified(),
                    pdfFile.length(), pdfFile.absolutePath, true, false, true, false, "")
            )
        )
    }
}
