/*
 * Collects everything for a fax: the recipient number, countryCode, an optional cover page from
 * ActivityFaxCoverPage, and a list of attachments kept as cached copies. Every picker (files,
 * documents, photos, scanner) ends in importUris, which copies, types, checks and thumbnails each
 * document before adding it. A PDF that reports encryption goes to the password dialog instead.
 * Changes to the cover or the list pass through updateCoverPreview or refreshList, and both end in
 * validateInput, so the look of the Continue button follows the state. Clicks are handled by
 * FaxSendClickListener kinds, which get this activity.
 */
package com.garrenex.printer.fax.ui

import android.app.Dialog
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.pdf.PdfRenderer
import android.net.Uri
import android.os.Bundle
import android.os.ParcelFileDescriptor
import android.provider.ContactsContract
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.garrenex.printer.fax.model.CountryCode
import com.garrenex.printer.fax.model.CountryCodeRepository
import com.garrenex.printer.fax.model.FaxAttachment
import com.garrenex.printer.fax.model.FaxCoverPage
import com.google.gson.Gson
import com.google.mlkit.vision.documentscanner.GmsDocumentScanningResult
import com.weldevex.nilesh.printfromanywhere.R
import java.io.File
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.Analytics
import unnamed.AppBaseActivity
import unnamed.CompatHelper
import unnamed.DispatchingTask
import unnamed.FaxCoverPageRenderer
import unnamed.FaxPreviewCoroutine
import unnamed.FaxSendBinding
import unnamed.FaxSendClickListener
import unnamed.FileTypeUtils
import unnamed.MultiTextWatcher
import unnamed.NavigationMenuAdapter
import unnamed.PdfUnlockJob
import unnamed.PreviewDialogBinding

/**
 * First fax screen: recipient (country + number, or a contact), an optional cover page, the
 * documents to send (scanner, photos, documents, any file) and an optional send time. "Continue"
 * (FaxSendClickListener 13) opens ActivityFaxPreview with all of it.
 */
class ActivityFaxSend : AppBaseActivity() {

    lateinit var binding: FaxSendBinding
    lateinit var attachmentAdapter: NavigationMenuAdapter

    /**
     * Starts at the locale default; the flag and dial code views are set from it once in onCreate.
     */
    @JvmField
    var countryCode: CountryCode = CountryCodeRepository.getDefaultCountry()

    @JvmField
    var coverPage: FaxCoverPage? = null

    /** Edit mode of the document list: delete icons and the remove-cover button show. */
    @JvmField
    var isDelayed = false

    @JvmField
    val attachments = ArrayList<FaxAttachment>()

    /**
     * Holds the schedule moment chosen so far; it is created at the current time and moved one
     * hour ahead in onCreate.
     */
    @JvmField
    val calendar: Calendar = Calendar.getInstance()

    /**
     * 12-hour time with an AM/PM marker in the device locale, for example "03:30 PM".
     */
    @JvmField
    val timeFormat = SimpleDateFormat("hh:mm a", Locale.getDefault())

    /**
     * Weekday, day, short month and four-digit year in the device locale.
     */
    @JvmField
    val dateFormat = SimpleDateFormat("EEE, dd MMM yyyy", Locale.getDefault())

    /**
     * Only a successful pick that carries a data Uri reaches onContactPicked.
     */
    @JvmField
    val contactPicker = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == RESULT_OK) result.data?.data?.let { onContactPicked(it) }
    }

    /**
     * OpenMultipleDocuments gives an empty list on cancel, and importUris ignores an empty list.
     */
    @JvmField
    val fileLauncher = registerForActivityResult(ActivityResultContracts.OpenMultipleDocuments()) { uris ->
        importUris(uris)
    }

    /**
     * documentLauncher and photoLauncher both read their result extras through pickedUris.
     */
    @JvmField
    val documentLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == RESULT_OK) importUris(pickedUris(result.data))
    }

    @JvmField
    val photoLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == RESULT_OK) importUris(pickedUris(result.data))
    }

    @JvmField
    val scanLauncher = registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) { result ->
        if (result.resultCode == RESULT_OK) {
            // A missing scan result imports nothing; otherwise each scanned page image becomes its
            // own attachment.
            val scan = GmsDocumentScanningResult.fromActivityResultIntent(result.data)
            importUris(scan?.pages?.map { it.imageUri } ?: emptyList())
        }
    }

    /**
     * The editor returns the whole cover as JSON; a cancel or a missing extra keeps the current
     * cover.
     */
    private val coverLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        val json = result.data?.getStringExtra("extra_cover")
        if (result.resultCode == RESULT_OK && json != null) {
            coverPage = Gson().fromJson(json, FaxCoverPage::class.java)
            updateCoverPreview()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = FaxSendBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.ivBack.setOnClickListener(FaxSendClickListener(this, 8))
        binding.ivHistory.setOnClickListener(FaxSendClickListener(this, 14))
        binding.llCountryPicker.setOnClickListener(FaxSendClickListener(this, 0))
        binding.ivContacts.setOnClickListener(FaxSendClickListener(this, 1))
        binding.llAddCover.setOnClickListener(FaxSendClickListener(this, 2))
        binding.btnEditCover.setOnClickListener(FaxSendClickListener(this, 3))
        binding.coverCard.setOnClickListener(FaxSendClickListener(this, 4))
        binding.ivCoverThumb.setOnClickListener(FaxSendClickListener(this, 5))
        binding.btnRemoveCover.setOnClickListener(FaxSendClickListener(this, 6))
        binding.btnAddDocument.setOnClickListener(FaxSendClickListener(this, 7))
        binding.llEmptyAttachments.setOnClickListener(FaxSendClickListener(this, 9))
        binding.actionButton.setOnClickListener(FaxSendClickListener(this, 10))
        binding.scheduleDateView.setOnClickListener(FaxSendClickListener(this, 11))
        binding.scheduleTimeView.setOnClickListener(FaxSendClickListener(this, 12))
        binding.btnContinue.setOnClickListener(FaxSendClickListener(this, 13))
        binding.recipientInput.addTextChangedListener(MultiTextWatcher(2, this))

        binding.textFlag.text = countryCode.flagEmoji
        binding.textDialCode.text = countryCode.dialCode

        // The schedule starts one hour ahead; the pickers refuse dates in the past.
        calendar.add(Calendar.HOUR_OF_DAY, 1)
        // The labels show the schedule time one hour ahead; for example, opening the screen at
        // 14:10 shows 03:10 PM.
        binding.scheduleDateView.text = dateFormat.format(calendar.time)
        binding.scheduleTimeView.text = timeFormat.format(calendar.time)
        // Toggling only shows or hides the pickers; the values in calendar are kept either way.
        binding.delaySwitch.setOnCheckedChangeListener { _, checked ->
            binding.llScheduleContainer.visibility = if (checked) View.VISIBLE else View.GONE
        }
        // Hidden at start; the listener above only reacts to later changes.
        binding.llScheduleContainer.visibility = View.GONE

        // The first callback asks before deleting; the second runs FaxPreviewCoroutine kind 1 for
        // the tapped attachment in lifecycleScope.
        attachmentAdapter = NavigationMenuAdapter(attachments, { item: Any?, _: Any? ->
            confirmRemove(item as FaxAttachment)
        }, { item: Any?, _: Any? ->
            lifecycleScope.launch { FaxPreviewCoroutine(this@ActivityFaxSend, item as FaxAttachment, null, 1).invoke(this) }
        })
        binding.rvAttachments.layoutManager = LinearLayoutManager(this)
        binding.rvAttachments.adapter = attachmentAdapter

        // Brings the cover row, the empty view and the Continue button in line with the empty
        // starting state.
        updateCoverPreview()
        updateEmptyState()
        validateInput()
    }

    /** Opens the cover page editor with the current cover (FaxSendClickListener 2 and 3). */
    fun pickAttachment() {
        val intent = Intent(this, ActivityFaxCoverPage::class.java)
        // An existing cover is sent along so the editor starts from it; without one, the editor
        // starts empty.
        coverPage?.let { intent.putExtra("extra_cover", Gson().toJson(it)) }
        coverLauncher.launch(intent)
    }

    /** Shows the rendered cover page full screen. */
    fun showCoverPreview() {
        val cover = coverPage ?: return
        val dialog = Dialog(this, android.R.style.Theme_Material_Light_NoActionBar_Fullscreen)
        val preview = PreviewDialogBinding.inflate(layoutInflater)
        dialog.setContentView(preview.root)
        dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        preview.tvTitle.setText(R.string.title_fax_cover_page)
        // The number passed is 1 plus each attachment's pageCount; for example, PDFs of 3 and 2
        // pages give 6.
        preview.ivPreview.setImageBitmap(FaxCoverPageRenderer.renderCoverPage(this, cover, 1 + attachments.sumOf { it.pageCount }))
        preview.btnClose.setOnClickListener { dialog.dismiss() }
        preview.btnDone.setText(R.string.btn_done)
        preview.btnDone.setOnClickListener { dialog.dismiss() }
        dialog.show()
    }

    /** Shows the cover card (or the "add cover" row) for the current cover page. */
    fun updateCoverPreview() {
        val cover = coverPage
        if (cover == null) {
            binding.llAddCover.visibility = View.VISIBLE
            binding.coverCard.visibility = View.GONE
            binding.coverContainer.visibility = View.GONE
        } else {
            binding.llAddCover.visibility = View.GONE
            binding.coverCard.visibility = View.VISIBLE
            binding.tvCoverRecipient.text = cover.recipientName.ifBlank { getString(R.string.lbl_recipient) }
            val page = FaxCoverPageRenderer.renderCoverPage(this, cover, 1 + attachments.sumOf { it.pageCount })
            // The full page is scaled to 124×175 and then recycled, so only the small copy stays
            // in memory.
            binding.ivCoverThumb.setImageBitmap(Bitmap.createScaledBitmap(page, 124, 175, true))
            page.recycle()
            // The extra cover controls show only while isDelayed is set.
            binding.coverContainer.visibility = if (isDelayed) View.VISIBLE else View.GONE
        }
        validateInput()
    }

    fun onCountryCodeChanged() {
        validateInput()
    }

    /** Dims "Continue" until a number and something to send are there. */
    fun validateInput() {
        // Needs a non-blank number and either a cover or at least one attachment; for example, a
        // number with only a cover page counts as ready.
        val ready = binding.recipientInput.text.toString().trim().isNotEmpty() &&
            (coverPage != null || attachments.isNotEmpty())
        // Only the alpha changes here; the button is not disabled.
        binding.btnContinue.alpha = if (ready) 1f else 0.5f
    }

    /** Drops the attachments whose cached copy was deleted, then refreshes the list. */
    fun refreshFileList() {
        // Any attachment whose cached file no longer exists on disk is dropped, whatever removed
        // the file.
        attachments.removeAll { !File(it.filePath).exists() }
        refreshList()
    }

    fun refreshList() {
        attachmentAdapter.notifyDataSetChanged()
        updateEmptyState()
        validateInput()
    }

    fun updateEmptyState() {
        val empty = attachments.isEmpty()
        binding.llEmptyAttachments.visibility = if (empty) View.VISIBLE else View.GONE
        binding.rvAttachments.visibility = if (empty) View.GONE else View.VISIBLE
        // The action button hides only when there is neither an attachment nor a cover.
        binding.actionButton.visibility = if (empty && coverPage == null) View.GONE else View.VISIBLE
    }

    private fun confirmRemove(attachment: FaxAttachment) {
        // Confirming runs DispatchingTask kind 0 on the cached file; the cancel callback is null.
        Analytics.showConfirmDialog(
            this,
            getString(R.string.title_remove_document),
            getString(R.string.msg_remove_document, attachment.displayName),
            getString(R.string.btn_remove),
            getString(R.string.btn_cancel),
            true,
            { DispatchingTask(0, File(attachment.filePath), this).invoke(); Unit },
            null
        )
    }

    private fun onContactPicked(uri: Uri) {
        val number = try {
            // Only the first row's number column is read; a null query result or an empty cursor
            // gives no number.
            contentResolver.query(uri, arrayOf(ContactsContract.CommonDataKinds.Phone.NUMBER), null, null, null)?.use {
                if (it.moveToFirst()) it.getString(0) else null
            }
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
        if (number.isNullOrBlank()) {
            Toast.makeText(this, R.string.msg_contact_no_number, Toast.LENGTH_SHORT).show()
            return
        }
        // A number with the current country's dial code keeps only the national part.
        var digits = number.filter { it.isDigit() || it == '+' }
        // For example, with +44 selected, "+44 20 7123 4567" becomes "+442071234567" and then
        // "2071234567". A number with another country's code keeps that code, and trimStart below
        // drops its plus.
        if (digits.startsWith(countryCode.dialCode)) digits = digits.removePrefix(countryCode.dialCode)
        binding.recipientInput.setText(digits.trimStart('+'))
    }

    /**
     * A list extra takes precedence; otherwise a single-Uri extra gives a one-item list, and with
     * neither the result is an empty list.
     */
    private fun pickedUris(data: Intent?): List<Uri> =
        data?.getStringArrayListExtra("extra_selected_uris")?.map { Uri.parse(it) }
            ?: listOfNotNull(data?.getStringExtra("extra_selected_uri")?.let { Uri.parse(it) })

    /**
     * Copies each picked document into the cache and adds it as an attachment; a protected PDF
     * first asks for its password (PdfUnlockJob adds the unlocked copy).
     */
    fun importUris(uris: List<Uri>) {
        // An empty pick returns before any coroutine starts or the list is refreshed.
        if (uris.isEmpty()) return
        lifecycleScope.launch {
            for (uri in uris) {
                // Copying runs on the IO dispatcher, while the checks and list changes run back on
                // lifecycleScope's main dispatcher.
                val copy = withContext(Dispatchers.IO) { copyToCache(uri) }
                if (copy == null) {
                    Toast.makeText(this@ActivityFaxSend, R.string.msg_unable_add_document, Toast.LENGTH_SHORT).show()
                    continue
                }
                // The type comes from the copy's extension, which follows the display name, so an
                // unknown or missing extension is rejected here.
                val mimeType = mimeTypeOf(copy)
                if (mimeType == null) {
                    Toast.makeText(this@ActivityFaxSend, R.string.msg_unsupported_fax_file, Toast.LENGTH_SHORT).show()
                    continue
                }
                // The encryption check runs only for PDFs, and also off the main thread.
                if (mimeType == "application/pdf" && withContext(Dispatchers.IO) { CompatHelper.isEncryptedPdf(copy) }) {
                    askPassword(copy)
                    continue
                }
                val attachment = withContext(Dispatchers.IO) { createAttachment(copy, copy.name, mimeType) }
                if (attachment == null) {
                    Toast.makeText(this@ActivityFaxSend, R.string.msg_unable_add_document, Toast.LENGTH_SHORT).show()
                    continue
                }
                // Attachments are added one at a time, but the adapter is notified only once,
                // after the loop.
                attachments.add(attachment)
            }
            refreshList()
        }
    }

    private fun askPassword(file: File) {
        Analytics.showPasswordDialog(this, file.name, { password, dialog, showError ->
            lifecycleScope.launch {
                // parentFile is present for every file passed here, because each one comes from
                // copyToCache inside fax_attachments.
                PdfUnlockJob(file.parentFile!!, file.name, file, password, dialog, this@ActivityFaxSend, file.name, showError).run()
            }
            Unit
        }, null, null, null)
    }

    private fun copyToCache(uri: Uri): File? = try {
        val dir = File(cacheDir, "fax_attachments").apply { mkdirs() }
        // A slash in the display name would form a subfolder, so it is replaced; a missing name
        // falls back to "document".
        val name = (FileTypeUtils.getDisplayName(this, uri) ?: "document").replace('/', '_')
        // The millisecond prefix keeps two picks with the same name apart, for example
        // "1700000000000_scan.pdf".
        val target = File(dir, "${System.currentTimeMillis()}_$name")
        FileTypeUtils.copyUriToFile(this, uri, target)
        // An empty copy counts as a failure, just like an exception.
        if (target.length() > 0) target else null
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }

    /**
     * Only PDF and these image types are accepted. The lowercase is taken in the root locale, so
     * "SCAN.PDF" still counts as a PDF.
     */
    private fun mimeTypeOf(file: File): String? = when (file.extension.lowercase(Locale.ROOT)) {
        "pdf" -> "application/pdf"
        "jpg", "jpeg" -> "image/jpeg"
        "png" -> "image/png"
        "webp" -> "image/webp"
        "bmp" -> "image/bmp"
        "gif" -> "image/gif"
        "heic", "heif" -> "image/heif"
        else -> null
    }

    companion object {

        /**
         * Builds the attachment of a cached document: page count and a first-page thumbnail (a
         * PDF through PdfRenderer, an image decoded at a small size). Null when it cannot be read.
         */
        @JvmStatic
        fun createAttachment(file: File, displayName: String, mimeType: String): FaxAttachment? = try {
            // The extension test also routes a PDF that arrives with another type to PdfRenderer.
            if (mimeType == "application/pdf" || file.extension.equals("pdf", ignoreCase = true)) {
                ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY).use { descriptor ->
                    PdfRenderer(descriptor).use { renderer ->
                        if (renderer.pageCount <= 0) {
                            // A PDF with no pages gives no attachment.
                            null
                        } else {
                            val thumbnail = renderer.openPage(0).use { page ->
                                val height = (160 * page.height / page.width.coerceAtLeast(1)).coerceAtLeast(1)
                                val bitmap = Bitmap.createBitmap(160, height, Bitmap.Config.ARGB_8888)
                                // The bitmap is filled with white first, since rendering otherwise
                                // leaves transparent areas.
                                Canvas(bitmap).drawColor(Color.WHITE)
                                page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)
                                bitmap
                            }
                            FaxAttachment(file.absolutePath, displayName, "application/pdf", renderer.pageCount, thumbnail)
                        }
                    }
                }
            } else {
                // A first bounds-only decode reads the size without loading pixels, which gives
                // the sample size for a decode of roughly 160 px.
                val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
                BitmapFactory.decodeFile(file.absolutePath, bounds)
                val options = BitmapFactory.Options().apply {
                    inSampleSize = Analytics.calculateInSampleSize(bounds.outWidth, bounds.outHeight, 160, 160)
                }
                // An image that cannot be decoded gives null, and every image counts as one page.
                BitmapFactory.decodeFile(file.absolutePath, options)?.let {
                    FaxAttachment(file.absolutePath, displayName, mimeType, 1, it)
                }
            }
        } catch (e: Exception) {
            // Any failure, such as a PdfRenderer error on a damaged file, gives null, which
            // importUris reports with a toast.
            e.printStackTrace()
            null
        }
    }
}
