/*
 * Edits a cover page and returns it as JSON. An incoming "extra_cover" fills the fields first, so
 * editing an existing cover starts from its values. logoPath is the only state kept beyond the
 * views: it is set from the incoming cover or a picker result, or cleared by the remove button,
 * and each change goes through showLogo. save trims every text field and hands logoPath through
 * unchanged.
 */
package com.garrenex.printer.fax.ui

import android.content.Intent
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import com.garrenex.printer.fax.model.FaxCoverPage
import com.google.gson.Gson
import com.weldevex.nilesh.printfromanywhere.R
import java.io.File
import unnamed.AppBaseActivity
import unnamed.FaxCoverPageBinding
import unnamed.FileTypeUtils
import unnamed.MultiTextWatcher
import unnamed.UiActionTask

/**
 * Cover page editor: recipient, sender and phone, a note of up to 500 characters and an optional
 * company logo (picked with the media picker, UiActionTask 4). "Save" returns the cover page to
 * ActivityFaxSend as JSON in "extra_cover".
 */
class ActivityFaxCoverPage : AppBaseActivity() {

    lateinit var binding: FaxCoverPageBinding

    /**
     * Null means no logo; otherwise an absolute cache path, or a Uri string when copying failed.
     */
    private var logoPath: String? = null

    @JvmField
    val logoPickerLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        val uri = result.data?.getStringExtra("extra_selected_uri")
        if (result.resultCode == RESULT_OK && uri != null) setLogo(Uri.parse(uri))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = FaxCoverPageBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.backButton.setOnClickListener { finish() }
        binding.messageInput.addTextChangedListener(MultiTextWatcher(1, this))
        binding.logoCard.setOnClickListener { UiActionTask(4, this).invoke() }
        binding.removeLogoButton.setOnClickListener {
            logoPath = null
            showLogo()
        }
        binding.saveButton.setOnClickListener { save() }

        intent.getStringExtra("extra_cover")?.let { Gson().fromJson(it, FaxCoverPage::class.java) }?.let {
            binding.recipientInput.setText(it.recipientName)
            binding.senderInput.setText(it.senderName)
            binding.senderPhoneInput.setText(it.senderPhone)
            binding.messageInput.setText(it.message)
            logoPath = it.logoUriString
        }
        // Sets the counter once for the restored note; for example, a 12-character note shows
        // "12/500".
        binding.counterText.text = "${binding.messageInput.length()}/500"
        showLogo()
    }

    /** Keeps a copy of the picked logo, since the picker's Uri permission does not last. */
    private fun setLogo(uri: Uri) {
        try {
            // Each pick gets a new timestamped file in cacheDir/fax_cover, and mkdirs creates the
            // folder on first use.
            val target = File(File(cacheDir, "fax_cover").apply { mkdirs() }, "logo_${System.currentTimeMillis()}")
            FileTypeUtils.copyUriToFile(this, uri, target)
            logoPath = target.absolutePath
        } catch (e: Exception) {
            e.printStackTrace()
            logoPath = uri.toString()
        }
        showLogo()
    }

    private fun showLogo() {
        val path = logoPath
        // decodeFile only reads file paths, so content Uris are skipped; a missing or unreadable
        // file also gives null.
        val bitmap = path?.let { if (it.startsWith("content://")) null else BitmapFactory.decodeFile(it) }
        if (bitmap != null) {
            binding.logoView.setImageBitmap(bitmap)
            binding.removeLogoButton.visibility = View.VISIBLE
        } else {
            binding.logoView.setImageResource(R.drawable.ic_fax_logo_placeholder)
            // The remove button shows whenever a logo is set, even one that cannot be displayed,
            // so it can still be cleared.
            binding.removeLogoButton.visibility = if (path != null) View.VISIBLE else View.GONE
        }
    }

    private fun save() {
        val cover = FaxCoverPage(
            binding.recipientInput.text.toString().trim(),
            binding.senderInput.text.toString().trim(),
            binding.senderPhoneInput.text.toString().trim(),
            binding.messageInput.text.toString().trim(),
            logoPath
        )
        // The caller reads this as the new cover page; leaving through the back button returns no
        // result.
        setResult(RESULT_OK, Intent().putExtra("extra_cover", Gson().toJson(cover)))
        finish()
    }
}
