package com.garrenex.printer.utility

import android.app.Activity
import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.ColorStateList
import android.database.Cursor
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.os.StatFs
import android.text.TextUtils
import android.text.format.DateFormat
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.webkit.MimeTypeMap
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.browser.customtabs.CustomTabColorSchemeParams
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import com.aspose.slides.License
import com.aspose.slides.Presentation
import com.aspose.words.Document
import com.google.android.gms.common.util.IOUtils
import com.google.android.material.card.MaterialCardView
import com.google.firebase.storage.FirebaseStorage
import com.garrenex.printer.activity.PFAActivityDashboard
import com.garrenex.printer.activity.PFAActivityPageLayout
import com.garrenex.printer.activity.PFAActivityRoot
import com.garrenex.printer.activity.PFAActivityViewerImage
import com.garrenex.printer.activity.PFAActivityViewerPdf
import com.garrenex.printer.dialog.PFADialogAction
import com.garrenex.printer.dialog.PFADialogDelete
import com.garrenex.printer.dialog.PFADialogDetailMultiple
import com.garrenex.printer.dialog.PFADialogDetailSingle
import com.garrenex.printer.dialog.PFADialogExit
import com.garrenex.printer.dialog.PFADialogInternetConnection
import com.garrenex.printer.dialog.PFADialogLoading
import com.garrenex.printer.dialog.PFADialogOpenAs
import com.garrenex.printer.dialog.PFADialogPassword
import com.garrenex.printer.dialog.PFADialogRemember
import com.garrenex.printer.dialog.PFADialogRename
import com.garrenex.printer.dialog.PFADialogViewMode
import com.garrenex.printer.listener.PFADialogActionListener
import com.garrenex.printer.listener.PFADialogDeleteListener
import com.garrenex.printer.listener.PFADialogDetailMultipleListener
import com.garrenex.printer.listener.PFADialogDetailSingleListener
import com.garrenex.printer.listener.PFADialogExitListener
import com.garrenex.printer.listener.PFADialogInternetConnectionListener
import com.garrenex.printer.listener.PFADialogOpenAsListener
import com.garrenex.printer.listener.PFADialogPasswordListener
import com.garrenex.printer.listener.PFADialogRememberListener
import com.garrenex.printer.listener.PFADialogRenameListener
import com.garrenex.printer.listener.PFADialogViewModeListener
import com.garrenex.printer.listener.PFAFileCallBackListener
import com.garrenex.printer.listener.PFALicenseCallBack
import com.garrenex.printer.listener.PFAUriFileListener
import com.garrenex.printer.model.PFAFile
import com.garrenex.printer.utility.adUtil.startActivityWithAd
import com.garrenex.printfromanywhere.databinding.DialogPfaPremiumBinding
import com.garrenex.printfromanywhere.R
import java.io.File
import java.io.IOException
import java.util.Date
import java.util.LinkedList
import java.util.Locale
import me.drakeet.support.toast.ToastCompat
import needle.Needle
import needle.UiRelatedTask

//<editor-fold defaultstate="collapsed" desc="Start ===> Show">
fun String?.getIconRes(): Int {
    var icon = R.drawable.ic_pfa_file_none
    if (this == null) {
        return icon
    }
    // FILE_NONE and any value without a branch keep the none icon, and a null string never
    // reaches fileType.
    when (fileType()) {
        PFAConfig.FILE_AUDIO -> icon = R.drawable.ic_pfa_file_audio
        PFAConfig.FILE_VIDEO -> icon = R.drawable.ic_pfa_file_video
        PFAConfig.FILE_IMAGE -> icon = R.drawable.ic_pfa_file_image
        PFAConfig.FILE_TEXT -> icon = R.drawable.ic_pfa_file_txt
        PFAConfig.FILE_DOC -> icon = R.drawable.ic_pfa_file_doc
        PFAConfig.FILE_PPT -> icon = R.drawable.ic_pfa_file_ppt
        PFAConfig.FILE_COMPRESSED -> icon = R.drawable.ic_pfa_file_compressed
        PFAConfig.FILE_WEB -> icon = R.drawable.ic_pfa_file_web
        PFAConfig.FILE_DATA -> icon = R.drawable.ic_pfa_file_data
        PFAConfig.FILE_SPREADSHEET -> icon = R.drawable.ic_pfa_file_spreadsheet
        PFAConfig.FILE_PDF -> icon = R.drawable.ic_pfa_file_pdf
        PFAConfig.FILE_APK -> icon = R.drawable.ic_pfa_file_apk
        PFAConfig.FILE_FOLDER -> icon = R.drawable.ic_pfa_folder
    }
    return icon
}
//</editor-fold>

//<editor-fold defaultstate="collapsed" desc="Start ===> Common">
/**
 * Show a short toast; on API 25 ToastCompat is used and a bad token failure is logged
 */
fun Context.showToast(message: String?) {
    if (message != null) {
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.N_MR1) {
            ToastCompat.makeText(this, message, Toast.LENGTH_SHORT)
                .setBadTokenListener { message.log() }.show()
        } else {
            Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
        }
    }
}

/**
 * Set Fade animation on View
 */
fun View.setFadeAnimation() {
    // Fades in from fully transparent over 500 ms.
    val animation = AlphaAnimation(0.0f, 1.0f)
    animation.duration = 500
    this.startAnimation(animation)
}

/**
 * Set Blink animation on View
 */
fun ImageView.setBlinkAnimation(duration: Long) {
    val animation = AlphaAnimation(1.0f, 0.2f)
    animation.duration = duration
    animation.interpolator = LinearInterpolator()
    // REVERSE with INFINITE fades between full and 0.2 alpha, one leg per duration, until the
    // animation is cleared.
    animation.repeatCount = Animation.INFINITE
    animation.repeatMode = Animation.REVERSE
    this.startAnimation(animation)
}

/**
 * Set card background color from a color resource
 */
fun MaterialCardView.applyBackColorRes(colorRes: Int): MaterialCardView {
    setCardBackgroundColor(ColorStateList.valueOf(ContextCompat.getColor(this.context, colorRes)))
    return this
}

/**
 * Set tint color from a color resource on ImageView
 */
fun ImageView.applyImageTint(colorResId: Int): ImageView {
    imageTintList =ColorStateList.valueOf(ContextCompat.getColor(this.context, colorResId))
    return this
}

/**
 * Set tint color on ImageView
 */
fun ImageView.applyImageTintColor(color: Int): ImageView {
    imageTintList =ColorStateList.valueOf(color)
    return this
}

/**
 * Set text color from a color resource on TextView
 */
fun TextView.applyTextColor(colorResId: Int) : TextView {
    setTextColor(ContextCompat.getColor(context, colorResId))
    return this
}

/**
 * Set background tint with ColorRes in Android View
 */
fun View.applyBackgroundTint(colorResId: Int) {
    backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(context, colorResId))
}

/**
 * Set stroke color from a color resource in Android MaterialCardView
 */
fun MaterialCardView.applyStrokeColorRes(colorRes: Int): MaterialCardView {
    setStrokeColor(ColorStateList.valueOf(ContextCompat.getColor(this.context, colorRes)))
    return this
}
/**
 * Set stroke color with Int color in Android MaterialCardView
 */
fun MaterialCardView.applyStrokeColor(color: Int): MaterialCardView {
    setStrokeColor(ColorStateList.valueOf(color))
    return this
}
/**
 * Set stroke width from a dimension resource in Android MaterialCardView
 */
fun MaterialCardView.applyStrokeWidth(dimenRes: Int): MaterialCardView {
    // getDimension returns pixels as a float. The width is truncated, so 2.75 px becomes 2.
    strokeWidth =  context.resources.getDimension(dimenRes).toInt()
    return this
}
/**
 * Set background tint with Int Color in Android View
 */
fun View.applyBackgroundTintColor(color: Int) {
    backgroundTintList = ColorStateList.valueOf(color)
}

/**
 * Format the time in milliseconds with the given date format
 */
fun Long.getDate(mFormat: String?): String {
    // Any formatting failure, such as a bad pattern, gives an empty string.
    return try {
        DateFormat.format(mFormat, Date(this)).toString()
    } catch (e: Exception) {
        e.printStackTrace()
        ""
    }
}

/**
 * Set GrayScale Clear to img
 */
fun ImageView.grayScaleClear() {
    // Removes any color filter on the view, not only the grayscale one.
    colorFilter = null
}

/**
 * Set GrayScale Apply to img
 */
fun ImageView.grayScale() {
    val colorMatrix = ColorMatrix()
    // Saturation 0 turns every pixel gray while keeping its brightness.
    colorMatrix.setSaturation(0F)
    val colorFilter = ColorMatrixColorFilter(colorMatrix)
    this.colorFilter = colorFilter
}

/**
 * get file type from extension value returns in Int
 */
fun String.fileType() : Int {
    // audio extension
    val audioExtensionsArray = arrayOf(
        "aif", "iff", "m3u", "m4a", "mid", "mp3",
        "mpa", "wav", "wma", "aac", "audio"
    )
    // video extension
    val videoExtensionsArray = arrayOf(
        "3g2", "3gp", "asf", "avi", "flv", "m4v", "mov", "mp4", "mpg", "rm",
        "swf", "vob", "wmv", "mkv", "webm", "video"
    )
    // image extension
    val imageExtensionsArray = arrayOf(
        "bmp", "dds", "gif", "jpg", "jpeg", "webp", "png", "tga", "tif", "tiff", "yuv", "image"
    )
    // txt and log extension
    val txtExtensionsArray = arrayOf(
        "log", "txt"
    )
    // word file extension
    val docExtensionsArray = arrayOf(
        "doc", "docx"
    )
    // power point extension
    val pptExtensionsArray = arrayOf(
        "ppt", "pptx"
    )
    // archive extension
    val archiveExtensionsArray = arrayOf(
        "7z", "cbr", "deb", "gz", "pkg", "rar", "rpm", "sitx", "zip", "zipx"
    )
    // web extension
    val webExtensionsArray = arrayOf(
        "asp", "aspx", "cer", "cfm", "csr",
        "css", "htm", "html", "js", "jsp", "php", "rss", "xhtml"
    )
    // data extension
    val dataExtensionsArray = arrayOf(
        "csv", "dat", "ged", "key", "keychain", "pps", "sdf", "tar", "tax2016",
        "vcf", "xml", "accd", "db", "dbf", "mdb", "pdb", "sql"
    )
    // sheet extension
    val sheetTextExtensionsArray = arrayOf(
        "xlr", "xls", "xlsx"
    )
    // Groups are checked in this order and the first match wins. Matching ignores case through
    // Locale.ROOT, so "JPG" gives FILE_IMAGE. An unlisted extension gives FILE_NONE.
    audioExtensionsArray.forEach {
        if(lowercase(Locale.ROOT) == it){
            return PFAConfig.FILE_AUDIO
        }
    }
    videoExtensionsArray.forEach {
        if(lowercase(Locale.ROOT) == it){
            return PFAConfig.FILE_VIDEO
        }
    }
    imageExtensionsArray.forEach {
        if(lowercase(Locale.ROOT) == it){
            return PFAConfig.FILE_IMAGE
        }
    }
    txtExtensionsArray.forEach {
        if(lowercase(Locale.ROOT) == it){
            return PFAConfig.FILE_TEXT
        }
    }
    docExtensionsArray.forEach {
        if(lowercase(Locale.ROOT) == it){
            return PFAConfig.FILE_DOC
        }
    }
    pptExtensionsArray.forEach {
        if(lowercase(Locale.ROOT) == it){
            return PFAConfig.FILE_PPT
        }
    }
    archiveExtensionsArray.forEach {
        if(lowercase(Locale.ROOT) == it){
            return PFAConfig.FILE_COMPRESSED
        }
    }
    webExtensionsArray.forEach {
        if(lowercase(Locale.ROOT) == it){
            return PFAConfig.FILE_WEB
        }
    }
    dataExtensionsArray.forEach {
        if(lowercase(Locale.ROOT) == it){
            return PFAConfig.FILE_DATA
        }
    }
    sheetTextExtensionsArray.forEach {
        if(lowercase(Locale.ROOT) == it){
            return PFAConfig.FILE_SPREADSHEET
        }
    }
    if(lowercase(Locale.ROOT) == "pdf"){
        return PFAConfig.FILE_PDF
    }
    if(lowercase(Locale.ROOT) == "apk"){
        return PFAConfig.FILE_APK
    }
    if(lowercase(Locale.ROOT) == "folder"){
        return PFAConfig.FILE_FOLDER
    }
    return PFAConfig.FILE_NONE
}

/**
 * get Extension of file
 */
 fun File.getExtension(): String {
     // With no dot, lastIndexOf is -1, so the whole name comes back: "README" gives "README" and
     // "a.tar.gz" gives "gz". Anything that is not a plain file, including a path that does not
     // exist, gives "folder", which fileType maps to 13.
     return try {
         if (this.isFile) {
            this.name.substring(this.name.lastIndexOf(".")+1)
         }else
             "folder"
    }catch (e: Exception){
         ""
     }
}

/**
 * get the file size
 */
fun File.getFileSize(): Long {
    var countSize = 0L
    return try {
        // A missing path counts 0 and a plain file counts its own length. A directory is walked
        // breadth first with the queue below.
        if (!this.exists()) return 0L
        if (!this.isDirectory) return this.length()
        val list = LinkedList<File>()
        list.add(this)
        while (!list.isEmpty()) {
            val file = list.removeAt(0)
            if(file.exists()){
                val childFiles = file.listFiles()
                // An unreadable directory (listFiles null) is skipped and adds nothing.
                if (childFiles != null) {
                    if (childFiles.isEmpty()) continue
                    for (childFile in childFiles) {
                        countSize += childFile.length()
                        if (childFile.isDirectory) {
                            list.add(childFile)
                        }
                    }
                }
            }
        }
        countSize
    } catch (e: Exception) {
        // The sum gathered so far is returned after an exception.
        e.printStackTrace()
        countSize
    }
}

/**
 * Format a byte count as B, K, M, G or T
 */
fun Long.convert(): String {
    // Each bound is inclusive: 1024 prints "1024.00B" and 1536 prints "1.50K". Negative values
    // print in bytes. Anything over 1024 T falls through to "0B". Locale.ENGLISH keeps the decimal
    // point as a dot.
    val bytes = toDouble()
    try {
        if (bytes <= 1024) return String.format(Locale.ENGLISH, "%.2fB", bytes)
        val kb = bytes / 1024
        if (kb <= 1024) return String.format(Locale.ENGLISH, "%.2fK", kb)
        val mb = kb / 1024
        if (mb <= 1024) return String.format(Locale.ENGLISH, "%.2fM", mb)
        val gb = mb / 1024
        if (gb <= 1024) return String.format(Locale.ENGLISH, "%.2fG", gb)
        val tb = gb / 1024
        if (tb <= 1024) return String.format(Locale.ENGLISH, "%.2fT", tb)
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return "0B"
}

fun Activity.setOrientation(){
    // Portrait lock everywhere except on API 26, where the orientation is left unspecified
    requestedOrientation = if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
        ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
    } else {
        ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    }
}

fun Long.getDate(): String {
    return try {
        // E.g. "05 Mar" in an English locale.
        DateFormat.format("dd MMM", Date(this)).toString()
    } catch (e: Exception) {
        e.printStackTrace()
        ""
    }
}

fun Long.getTime(): String {
    return try {
        // 12-hour clock with a marker: 14:05 gives "02:05 PM" in an English locale.
        DateFormat.format("hh:mm a", Date(this)).toString()
    } catch (e: Exception) {
        "[Pre][getDate()] *ERROR* ".log(e)
        ""
    }
}

fun String.getExtension(): String {
    // Same rule as File.getExtension: with no dot the whole string is returned.
    return this.substring(this.lastIndexOf(".")+1)
}
//</editor-fold>

//<editor-fold defaultstate="collapsed" desc="Start ===> Doc to Pdf">
/**
 * Convert Doc file to Pdf on a background thread
 * the result goes to the listener
 */
fun Context.docToPdfFile(listener: PFAFileCallBackListener, sourceFile: File?) {
    // doWork runs on a Needle background thread. The loading dialog is dismissed on the UI thread
    // before either listener call, and any conversion error becomes onFailure.
    Needle.onBackgroundThread().execute(object : UiRelatedTask<File?>() {
        override fun doWork(): File? {
            return try {
                convertDocToPdfFile(sourceFile)
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }

        override fun thenDoUiRelatedWork(file: File?) {
            PFADialogLoading.dismissProgress()
            if (file != null && file.exists()) {
                listener.onSuccess(file)
                return
            }
            listener.onFailure(this@docToPdfFile.getString(R.string.unable_to_generate_pdf_file))
        }
    })
}

/**
 * Convert Doc file to Pdf in the Doc to Pdf folder
 * an already converted file is returned as it is
 */
@Throws(Exception::class)
fun Context.convertDocToPdfFile(sourceFile: File?): File {
    val dir = File(getDocPath())
    if (!dir.exists()) {
        dir.mkdirs()
    }
    val fileName = sourceFile?.name?.removeSuffix(".docx")?.removeSuffix(".doc")?.removeSuffix(".txt")
    val outputFile = File(dir, "$fileName.pdf")
    // Conversion runs only when no PDF of this name is in the folder yet.
    if(!outputFile.exists()){
        outputFile.createNewFile()
        try {
            val mDoc = Document(sourceFile?.path)
            mDoc.save(outputFile.path)
        } catch (e: Exception) {
            outputFile.delete()
            throw e
        }
    }
    return outputFile
}
//</editor-fold>

//<editor-fold defaultstate="collapsed" desc="Start ===> Ppt To Pdf">
/**
 * Convert Ppt file to Pdf on a background thread
 * the result goes to the listener
 */
fun Context.pptToPdfFile(listener: PFAFileCallBackListener, sourceFile: File?) {
    // Same threading as docToPdfFile: errors in doWork become null and lead to onFailure after the
    // loading dialog is dismissed.
    Needle.onBackgroundThread().execute(object : UiRelatedTask<File?>() {
        override fun doWork(): File? {
            return try {
                convertPptToPdfFile(sourceFile)
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }

        override fun thenDoUiRelatedWork(file: File?) {
            PFADialogLoading.dismissProgress()
            if (file != null && file.exists()) {
                listener.onSuccess(file)
                return
            }
            listener.onFailure(this@pptToPdfFile.getString(R.string.unable_to_generate_pdf_file))
        }
    })
}

/**
 * Convert Ppt file to Pdf in the Ppt to Pdf folder
 * an already converted file is returned as it is
 */
@Throws(IOException::class)
fun Context.convertPptToPdfFile(sourceFile: File?): File {
    val dir = File(getPptPath())
    if (!dir.exists()) {
        dir.mkdirs()
    }
    val fileName = sourceFile?.name?.removeSuffix(".pptx")?.removeSuffix(".ppt")
    val outputFile = File(dir, "$fileName.pdf")
    if (!outputFile.exists()) {
        outputFile.createNewFile()
        try {
            val mPresentation = Presentation(sourceFile?.path)
            // 1 = PDF save format
            mPresentation.save(outputFile.path, 1)
        } catch (e: Exception) {
            outputFile.delete()
            throw e
        }
    }
    return outputFile
}
//</editor-fold>

//<editor-fold defaultstate="collapsed" desc="Start ===> All Path ">
/**
 * return the external storage root path
 */
fun getRootPath(): String {
    return Environment.getExternalStorageDirectory().path.toString()
}

/**
 * Get Base Cache Path
 */
fun Context.getBaseCachePath(): String {
    // Throws NullPointerException when externalCacheDir is null, for example when shared storage
    // is not mounted. The path helpers call this before their try, so it reaches their callers.
    return externalCacheDir?.path!!
}
fun Context.getConvertedPath(): String {
    // The folder is created on demand. A failed mkdirs is ignored and the path is still returned.
    val path = getBaseCachePath() + "/Converted Files"
    return try {
        val dir = File(path)
        if (!dir.exists()) {
            dir.mkdirs()
        }
        path
    } catch (e: Exception) {
        path
    }
}

fun Context.getCachedPath(): String {
    val path = getBaseCachePath() + "/Cached Files"
    return try {
        val dir = File(path)
        if (!dir.exists()) {
            dir.mkdirs()
        }
        path
    } catch (e: Exception) {
        path
    }
}

fun Context.getDownloadedPath(): String {
    val path = getBaseCachePath() + "/Downloaded Files"
    return try {
        val dir = File(path)
        if (!dir.exists()) {
            dir.mkdirs()
        }
        path
    } catch (e: Exception) {
        path
    }
}

fun Context.getDocPath(): String {
    // Nested under Converted Files, so calling this also creates that parent folder.
    val path = getConvertedPath() + "/Doc to Pdf"
    return try {
        val dir = File(path)
        if (!dir.exists()) {
            dir.mkdirs()
        }
        path
    } catch (e: Exception) {
        path
    }
}

fun Context.getPptPath(): String {
    val path = getConvertedPath() + "/Ppt to Pdf"
    return try {
        val dir = File(path)
        if (!dir.exists()) {
            dir.mkdirs()
        }
        path
    } catch (e: Exception) {
        path
    }
}

fun Context.getDrivePath(): String {
    // Nested under Downloaded Files, which is created first through getDownloadedPath.
    val path = getDownloadedPath() + "/Google Drive"
    return try {
        val dir = File(path)
        if (!dir.exists()) {
            dir.mkdirs()
        }
        path
    } catch (e: Exception) {
        path
    }
}

fun Context.getOneDrivePath(): String {
    val path = getDownloadedPath() + "/One Drive"
    return try {
        val dir = File(path)
        if (!dir.exists()) {
            dir.mkdirs()
        }
        path
    } catch (e: Exception) {
        path
    }
}

fun Context.getDropBoxPath(): String {
    val path = getDownloadedPath() + "/DropBox"
    return try {
        val dir = File(path)
        if (!dir.exists()) {
            dir.mkdirs()
        }
        path
    } catch (e: Exception) {
        path
    }
}
//</editor-fold>

//<editor-fold defaultstate="collapsed" desc="Start ===> Memory Use ">
/**
 * Get the total size of the storage holding the given path ([StatFs]) as GB, MB or KB
 */
fun getTotalSpace(path: String): String {
   val statFs = StatFs(path)
    // Integer division truncates at each step: 3.9 GB prints "3 GB" and 900 MB prints "900 MB".
    // Below 1 MB the result is in KB.
    val totalBytes = statFs.blockSizeLong * statFs.blockCountLong
    var kb = totalBytes / 1024
    var mb = kb / 1024
    val gb = mb / 1024
    return when {
        gb > 0 -> {
            "$gb GB"
        }
        mb > 0 -> {
            "$mb MB"
        }
        else -> {
            "$kb KB"
        }
    }
}

/**
 * Get the external storage size minus its free blocks ([StatFs]) as GB, MB or KB
 */

fun getFreeSpace(): String {
    val statFs = StatFs(Environment.getExternalStorageDirectory().path)
    val totalBytes = statFs.blockSizeLong * statFs.blockCountLong
    val freeBytes = statFs.blockSizeLong * statFs.freeBlocksLong
    // Total bytes minus free bytes. Free blocks include blocks reserved for the system, so this is
    // smaller than or equal to what getAvailableSpace gives for the same path.
    val usedBytes = totalBytes - freeBytes
    var kb = usedBytes / 1024
    var mb = kb / 1024
    val gb = mb / 1024
    return when {
        gb > 0 -> {
            "$gb GB"
        }
        mb > 0 -> {
            "$mb MB"
        }
        else -> {
            "$kb KB"
        }
    }
}


/**
 * Get the storage size of the given path minus its available blocks ([StatFs]) as GB, MB or KB
 */
fun getAvailableSpace(path: String): String {
        val statFs = StatFs(path)
    val totalBytes = statFs.blockSizeLong * statFs.blockCountLong
    val availableBytes = statFs.blockSizeLong * statFs.availableBlocksLong
    // availableBlocksLong leaves out reserved blocks, so subtracting it gives a result at least as
    // large as the free-block version.
    val usedBytes = totalBytes - availableBytes
    var kb = usedBytes / 1024
    var mb = kb / 1024
    val gb = mb / 1024
    return when {
        gb > 0 -> {
            "$gb GB"
        }
        mb > 0 -> {
            "$mb MB"
        }
        else -> {
            "$kb KB"
        }
    }
}
//</editor-fold>

//<editor-fold defaultstate="collapsed" desc="Start ===> Common">
fun Context.showToast(resId: Int) {
    if (Build.VERSION.SDK_INT == Build.VERSION_CODES.N_MR1) {
        ToastCompat.makeText(this, getString(resId), Toast.LENGTH_SHORT).setBadTokenListener {
            getString(resId).log()
        }.show()
    } else {
        Toast.makeText(this, getString(resId), Toast.LENGTH_SHORT).show()
    }
}
//</editor-fold>

// <editor-fold defaultstate="collapsed" desc=" - Start ===> SD Card Path">
/**
 * return the SD card path if the device has sd card
 * otherwise return null
 */

fun Context.getSDPath(): String? {
    // Each entry is this app's files directory on one storage volume. An entry is null when that
    // volume is not available, and the first removable volume found wins.
    val dirs = getExternalFilesDirs("/")
    if (dirs == null) return null
    for (f in dirs) {
        if (f != null) {
            if (Environment.isExternalStorageRemovable(f)) { // Returns true if the storage device is removable
                                // mount/<device>/blabla/asdf, asdf, ANDROID_DATA sub-directories are removed to give us mount/<device>/
                val directory = f.parentFile?.parentFile?.parentFile
                if (directory != null && directory.isDirectory) // This should be a device mount point
                    // Four levels up from ".../<volume>/Android/data/<package>/files", e.g.
                    // "/storage/1234-5678/Android/data/pkg/files" gives "/storage/1234-5678".
                    return directory.parent
            }
        }
    }
    return null
}
// </editor-fold>

// <editor-fold defaultstate="collapsed" desc=" - Start ===> Send, Copy, Open Url,  ">
/**
 * Open this app's page in the Play Store
 */
fun PFAActivityRoot.openApp() {
    val url = "market://details?id=$packageName"
    openUrl(url)
}

/**
 * Open the url with ACTION_VIEW if it is not empty
 */
fun PFAActivityRoot.openLink(url: String?) {
    try {
        val openUrl = Intent(Intent.ACTION_VIEW)
        // A null or empty url starts nothing.
        if (url != null && url.isNotEmpty()) {
            openUrl.data = Uri.parse(url)
            startActivityWithAd(openUrl)
        }
    } catch (e: Exception) {
        "[Preference][CheckForUpdateOrRateUs()] *ERROR* ".log(e)
    }
}

// </editor-fold>

// <editor-fold defaultstate="collapsed" desc=" Start ===> Open File ">

/**
 * Open the url with ACTION_VIEW
 */
fun PFAActivityRoot.openUrl(url: String?) {
    try {
        val intent = Intent()
        intent.action = Intent.ACTION_VIEW
        // A null url throws from Uri.parse inside the try, and the error is only printed.
        intent.data = Uri.parse(url)
        startActivityWithAd(intent)
    } catch (e: Exception) {
        e.printStackTrace()
    }
}



/**
 * Open images and pdf files in the app's viewers, other files in an external app
 */
fun PFAActivityRoot.openFile(file: PFAFile) {
    try {
        // Images and PDFs stay in the app's viewers. Every other type goes to an external
        // app by mime type.
        when (file.extension.fileType()) {
            PFAConfig.FILE_IMAGE -> {
                startActivityWithAd(PFAActivityViewerImage.newIntent(this, file))
            }
            PFAConfig.FILE_PDF -> {
                startActivityWithAd(
                    PFAActivityViewerPdf.newIntent(
                        this,
                        file
                    )
                )
            }
            else -> {
                val intent = Intent(Intent.ACTION_VIEW)
                // Same rules as in openFile(File, String): the authority must match the declared
                // provider, and a file outside its paths falls into the catch.
                var uri = FileProvider.getUriForFile(
                    this,
                    applicationContext.packageName,
                    file.file
                )
                // The FileProvider uri is built first on every API level, so a file outside the
                // provider's configured paths throws here and ends in the not-supported toast. The
                // authority is the package name and must match the provider declared for this app.
                if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.M) {
                    uri = Uri.fromFile(file.file)
                } else intent.flags =
                    Intent.FLAG_GRANT_READ_URI_PERMISSION or
                            Intent.FLAG_GRANT_WRITE_URI_PERMISSION
                intent.setDataAndType(uri, file.mimeType)
                startActivityWithAd(intent)
            }
        }
    } catch (e: Exception) {
        showToast(getString(R.string.file_not_supported))
    }
}

/**
 * Open the file in an external app with the given mime type
 */
fun PFAActivityRoot.openFile(file: File, mimeType: String) {
    try {
        val intent = Intent(Intent.ACTION_VIEW)
        var uri = FileProvider.getUriForFile(
                this,
                applicationContext.packageName,
            file
        )
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.M) {
            uri = Uri.fromFile(file)
        } else intent.flags =
            Intent.FLAG_GRANT_READ_URI_PERMISSION or
                    Intent.FLAG_GRANT_WRITE_URI_PERMISSION
        intent.setDataAndType(uri, mimeType)
        startActivityWithAd(intent)
    } catch (e: Exception) {
        showToast(getString(R.string.file_not_supported))
    }
}

/**
 * Open the page layout screen for the picked file if its mime type is known
 */
fun PFAActivityRoot.printNormalFile(userPickedUri: Uri?) {
    try {
        // A null type, whether unknown or from a null uri, shows the not-supported toast instead
        // of opening the page layout screen.
        val type: String? = getMimeType(userPickedUri)
        if (type != null) {
            val viewer = Intent(this, PFAActivityPageLayout::class.java)
            viewer.setDataAndType(userPickedUri, type)
            startActivityWithAd(viewer)
        } else{
            showToast(getString(R.string.file_not_supported))
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

fun Context.openLinkChrome(url: String?){
    val customTabsIntent = CustomTabsIntent.Builder().run {
        setDefaultColorSchemeParams(CustomTabColorSchemeParams.Builder().run params@{
            setToolbarColor(ContextCompat.getColor(this@openLinkChrome, R.color.colorPrimary))
            build()
        })
        build()
    }.apply {
        intent.putExtra("org.chromium.chrome.browser.customtabs.EXTRA_DISABLE_STAR_BUTTON", false)
    }
    customTabsIntent.launchUrl(this, Uri.parse(url))
}

fun String.getMimeType(): String {
    if (isEmpty()) {
        return ""
    }
    return MimeTypeMap.getSingleton().getMimeTypeFromExtension(this) ?: "*/*"
}

private fun Context.getMimeType(uri: Uri?): String? {
    // Content uris ask the resolver for their type. Any other uri, including null (its string is
    // "null"), is looked up by the extension in its text.
    var type: String? = if (uri != null && uri.scheme == ContentResolver.SCHEME_CONTENT) {
        contentResolver.getType(uri)
    } else {
        val extension = MimeTypeMap.getFileExtensionFromUrl(
                uri.toString()
        )
        MimeTypeMap.getSingleton().getMimeTypeFromExtension(
                extension.lowercase(Locale.ROOT)
        )
    }
    // fall back to the extension of the file name
    if (type == null) {
        val extension = getFileName(uri)?.getExtension()
        type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(
                extension?.lowercase(Locale.ROOT)
        )
    }
    return type
}
// </editor-fold>

// <editor-fold defaultstate="collapsed" desc=" Start ===> Dimension ">
/**
 * Calculate total screen size.
 */
fun Context.getDeviceDimension(): Pair<Int, Int> {
    // Uses the current resources' display metrics, so width and height follow the present
    // orientation.
    return Pair(
        resources.displayMetrics.widthPixels,
        resources.displayMetrics.heightPixels
    )
}

fun Context.getDimensionFloat(sdp: Int): Float {
    return resources.getDimension(sdp)
}

fun Context.getDimension(sdp: Int): Int {
    // Truncates pixels, unlike getDimensionFloat.
    return resources.getDimension(sdp).toInt()
}
// </editor-fold>

// <editor-fold defaultstate="collapsed" desc=" Start ===> Path From Uri ">

/**
 * Display name of the uri, or the last segment of its path
 */
fun Context.getFileName(uri: Uri?): String? {
    var result: String? = null
    if (uri != null) {
        var name: String? = null
        if (uri.scheme != null && uri.scheme == ContentResolver.SCHEME_CONTENT) {
            val cursor: Cursor? = contentResolver?.query(uri, null, null, null, null)
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    // "_display_name" is the OpenableColumns display name column. A provider
                    // without it gives -1 and the path fallback is used.
                    val columnIndex = cursor.getColumnIndex("_display_name")
                    name = if (columnIndex >= 0) cursor.getString(columnIndex) else null
                }
                cursor.close()
            }
        }
        if (name == null) {
            var path = uri.path
            // Without a slash the whole path is kept. "/storage/a/b.pdf" gives "b.pdf".
            val cut = path?.lastIndexOf('/') ?: -1
            if (cut != -1) {
                if (path == null) return result
                path = path.substring(cut + 1)
            }
            result = path
        } else {
            result = name
        }
    }
    return result
}

fun Context.getFilePathFromURI(contentUri: Uri?): String? {
    try {
        val fileName = getFileName(contentUri)
        if (!TextUtils.isEmpty(fileName)) {
            val directoryPath = File(getCachedPath())
            if (!directoryPath.exists()){
                directoryPath.mkdirs()
            }
            val copyFile = File(directoryPath, File(fileName.toString()).name)
            // File(fileName).name has already dropped any directory part, but a name such as ".."
            // still resolves to the parent of the cache folder. The canonical check returns null
            // for any copy that would not land directly inside Cached Files.
            if (!copyFile.canonicalPath.startsWith(directoryPath.canonicalPath + File.separator)) {
                return null
            }
            // The uri is read again on every call into a temporary file, which then replaces a
            // cached file of the same display name; the uri may be that cached file itself, which
            // stays whole until the rename. The temporary file is created empty before copy runs,
            // so the result exists even if the source gives no stream; a failed copy leaves the
            // cache as it was.
            val partFile = File.createTempFile("copy", ".part", directoryPath)
            try {
                copy(contentUri,partFile)
                if (!partFile.renameTo(copyFile)) return null
            } finally {
                partFile.delete()
            }
            return copyFile.absolutePath
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return null
}

// </editor-fold>

// <editor-fold defaultstate="collapsed" desc=" Start ===> Copy from Another App  ">

/**
 * Copy the file of the intent's data or first clip item to the cache on a background thread
 * the result goes to the listener
 */
fun Context.getFileFromUri(listener: PFAUriFileListener, intent: Intent?) {
    Needle.onBackgroundThread().execute(object : UiRelatedTask<File?>() {
        override fun doWork(): File? {
            try {
                if (intent != null) {
                    var data = intent.data
                    // Only the first clip item is used when the intent carries no data uri.
                    if (data == null && intent.clipData != null) {
                        data = intent.clipData?.getItemAt(0)?.uri
                    }
                    if (data != null) {
                        val filePath = getFilePathFromURI(data)
                        if (filePath != null && !filePath.equals("", true)) {
                            val file = File(filePath)
                            if (file.exists()) {
                                return file
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return null
        }

        // This runs on the UI thread and checks the file again, so a file removed between doWork
        // and here is reported as a failure.
        override fun thenDoUiRelatedWork(file: File?) {
            if (file != null && file.exists()) {
                listener.onSuccess(file)
            } else {
                listener.onFailure(this@getFileFromUri.getString(R.string.file_can_not_be_open))
            }
        }
    })
}

/**
 * copy file from uri. [srcUri] specifies the copy source,
 * [dstFile] specifies the destination.
 */
private fun Context.copy(srcUri: Uri?, dstFile: File) {
    // Nothing is written when either the uri or the resolver is null.
    srcUri?.let {
        contentResolver?.let {
            // A null stream from the resolver ends the copy without writing, which leaves the
            // destination as created.
            val inputStream = it.openInputStream(srcUri) ?: return
            val outputStream = dstFile.outputStream()
            IOUtils.copyStream(inputStream, outputStream)
            inputStream.close()
            outputStream.close()
        }
    }
}
// </editor-fold>

// <editor-fold defaultstate="collapsed" desc=" - Start ===> File">
fun ArrayList<PFAFile>.sortWith(sort: String, sortUp: Boolean): Boolean {
    // An unknown sort key leaves the list unchanged, and the result is always true. Kotlin's
    // sortWith is stable, so equal dates or sizes keep their current order.
    when (sort) {

        "sort_title" -> {
            if (sortUp) {
                // Ascending, case-insensitive title order: "apple" before "Banana".
                this.sortWith { first, second -> (first.title.lowercase(Locale.ROOT).compareTo(second.title.lowercase(Locale.ROOT))) }
            } else {
                this.sortWith { first, second -> (second.title.lowercase(Locale.ROOT).compareTo(first.title.lowercase(Locale.ROOT))) }
            }
        }

        "sort_type" -> {
            if (sortUp) {
                this.sortWith { first, second ->
                    when {
                        // Two directories or two files are ordered by title. For a mixed pair
                        // whose titles share an extension, ascending title order decides.
                        // Otherwise directories come before files in both directions.
                        second.directory == first.directory -> first.title.lowercase(Locale.ROOT)
                                .compareTo(second.title.lowercase(Locale.ROOT))

                        first.title.getExtension() == second.title.getExtension() ->
                            first.title.lowercase(
                                Locale.ROOT
                            )
                                .compareTo(second.title.lowercase(Locale.ROOT))

                        first.directory -> -1
                        else -> 1
                    }
                }
            } else {
                this.sortWith { first, second ->
                    when {
                        second.directory == first.directory -> second.title.lowercase(Locale.ROOT)
                                .compareTo(first.title.lowercase(Locale.ROOT))

                        first.title.getExtension() == second.title.getExtension() ->
                            first.title.lowercase(
                                Locale.ROOT
                            )
                                .compareTo(second.title.lowercase(Locale.ROOT))

                        second.directory -> 1
                        else -> -1
                    }
                }
            }
        }

        "sort_date" -> {
            if (sortUp) {
                this.sortWith { first, second ->
                    when {
                        // Ascending by lastModified, oldest first.
                        first.lastModified < second.lastModified -> -1
                        first.lastModified > second.lastModified -> 1
                        else -> 0
                    }
                }
            } else {
                this.sortWith { first, second ->
                    when {
                        first.lastModified < second.lastModified -> 1
                        first.lastModified > second.lastModified -> -1
                        else -> 0
                    }
                }
            }
        }

        "sort_size" -> {
            if (sortUp) {
                this.sortWith { first, second ->
                    when {
                        // Ascending by fileSize, smallest first.
                        first.fileSize > second.fileSize -> 1
                        first.fileSize < second.fileSize -> -1
                        else -> 0
                    }
                }
            } else {
                this.sortWith { first, second ->
                    when {
                        first.fileSize < second.fileSize -> 1
                        first.fileSize > second.fileSize -> -1
                        else -> 0
                    }
                }
            }
        }
    }

    return true
}
// </editor-fold>

// <editor-fold defaultstate="collapsed" desc=" - Start ===> Log ">

fun String.log(exception: Exception? = null) {
    // The exception may be null, and then only the message is logged.
    Log.d("PrintFromAnywhereLog", this, exception)
}

// </editor-fold>

// <editor-fold defaultstate="collapsed" desc="- Start ===> Language Change">
fun Context.updateLocale(language: String) {
    setLanguage(language)
    val locale = Locale(language)
    // Changes the process-wide default locale, which also affects every later Locale.getDefault
    // call. The shared configuration object is changed in place.
    Locale.setDefault(locale)
    val configuration = resources.configuration
    configuration.locale = locale
    resources.updateConfiguration(configuration, resources.displayMetrics)
}
// </editor-fold>

// <editor-fold defaultstate="collapsed" desc="- Start ===> License ">
fun applyLicense(isPpt : Boolean, back: PFALicenseCallBack) {
    val storage = FirebaseStorage.getInstance()
    val storageRef = storage.reference
    val stringPath = "License/license.lic"
    val licenseRef = storageRef.child(stringPath)
    // The failure listener on this first stream only prints. Reporting to back is done by the
    // chained listener below.
    licenseRef.stream.addOnFailureListener {
        it.printStackTrace()
    }
    licenseRef.stream.addOnSuccessListener { task ->
        Needle.onBackgroundThread().execute(object : UiRelatedTask<Boolean>() {
            override fun doWork(): Boolean {
                return try {
                    if (isPpt){
                        License().setLicense(task.stream)
                    }else{
                        com.aspose.words.License().setLicense(task.stream)
                    }
                    true
                } catch (e: Exception) {
                    e.printStackTrace()
                    false
                }
            }
            override fun thenDoUiRelatedWork(result: Boolean) {
                if (result) {
                    back.licenseApplied()
                } else {
                    // Any setLicense failure reaches the callback as "Network Error".
                    back.licenseAppliedFailed(Exception("Network Error"))
                }
            }
        })
    }.addOnFailureListener {
        back.licenseAppliedFailed(it)
    }
}
// </editor-fold>

// <editor-fold defaultstate="collapsed" desc="- Start ===> Premium Dialog ">
fun Context.premiumDialog(premiumPrice: String?) {
    val dialog = AlertDialog.Builder(this).create()
    val dialogPfaPremiumBinding =
        DialogPfaPremiumBinding.inflate(LayoutInflater.from(this), null, false)
    dialogPfaPremiumBinding.apply {
        // A null price shows the VIP string instead.
        tvPrice.text = premiumPrice ?: getString(R.string.vip)
        dialog.setView(root)
        // The transparent window lets the layout's own background and corners show.
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        btnBuy.setOnClickListener {
            (this@premiumDialog as PFAActivityDashboard).purchaseItem()
            dialog.dismiss()
        }
        btnClose.setOnClickListener {
            dialog.dismiss()
        }
        dialog.show()
    }
}
// </editor-fold>

// <editor-fold defaultstate="collapsed" desc=" - Start ===> Show Dialog ">
fun Context.showPasswordDialog(fileName: String, listener: PFADialogPasswordListener?) {
    // The listener must be non-null. The !! here and in the helpers below throws
    // NullPointerException otherwise.
    PFADialogPassword(this,fileName,listener!!).show()
}

fun Context.showRenameDialog(title: String, hint: String, oldName: String, listener: PFADialogRenameListener?) {
    PFADialogRename(this,title,hint,oldName,listener!!).show()
}



fun Context.showDetailSingleDialog(file: PFAFile, listener: PFADialogDetailSingleListener?) {
    PFADialogDetailSingle(this, file, listener!!).show()
}

fun Context.showDetailMultipleDialog(files: ArrayList<PFAFile>, listener: PFADialogDetailMultipleListener?) {
    PFADialogDetailMultiple(this, files, listener!!).show()
}

fun Context.showDeleteDialog(message: String, listener: PFADialogDeleteListener?) {
    PFADialogDelete(this,message,listener!!).show()
}

fun PFAActivityRoot.showExitDialog() {
    PFADialogExit(this,object : PFADialogExitListener{
        override fun onExitClick(popup: PFADialogExit) {
            popup.dismiss()
            // finishAffinity closes this activity and those below it in the task with the same
            // affinity.
            this@showExitDialog.finishAffinity()
        }

        override fun onNoClick(popup: PFADialogExit) {
            popup.dismiss()
        }

        override fun onRateUsClick(popup: PFADialogExit) {
           this@showExitDialog.openApp()
            popup.dismiss()
        }
    }).show()
}

fun Context.showInternetConnectionDialog( listener: PFADialogInternetConnectionListener?) {
    PFADialogInternetConnection(this,listener!!).show()
}

fun Context.showOptionDialog( listener: PFADialogActionListener?) {
    PFADialogAction(this,listener!!).show()
}

fun Context.showRememberDialog(listener: PFADialogRememberListener?) {
    PFADialogRemember(this,listener!!).show()
}

fun Context.showOpenAsDialog(listener: PFADialogOpenAsListener?) {
    PFADialogOpenAs(this,listener!!).show()
}

fun Context.showViewModeDialog(listener: PFADialogViewModeListener?) {
    PFADialogViewMode(this,listener!!).show()
}
// </editor-fold>
