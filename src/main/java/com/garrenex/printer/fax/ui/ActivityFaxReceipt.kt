/*
 * Shows one fax item read from JSON and closes at once when that item is missing, so nothing below
 * runs without a FaxItem. The when over FaxStatus covers every state, and only FAILED gets the
 * failure icon. Share, print and the two close buttons use listener objects with numeric kinds.
 * drawReceiptRow lays out one report row and advances a cursor that the caller keeps between rows.
 */
package com.garrenex.printer.fax.ui

import android.graphics.Canvas
import android.graphics.Paint
import android.os.Bundle
import com.garrenex.printer.fax.model.FaxItem
import com.garrenex.printer.fax.model.FaxStatus
import com.google.gson.Gson
import com.weldevex.nilesh.printfromanywhere.R
import kotlin.jvm.internal.Ref
import unnamed.ActivityFaxReceiptBinding
import unnamed.AppBaseActivity
import unnamed.FaxReceiptClickListener
import unnamed.FaxReceiptCloseListener

/**
 * Receipt of a sent or scheduled fax (extra "extra_fax_item", the FaxItem as JSON): status,
 * transmission id, recipient, sender, time, pages. Share as text or print a one-page report
 * (FaxReceiptClickListener 0/1).
 */
class ActivityFaxReceipt : AppBaseActivity() {

    lateinit var binding: ActivityFaxReceiptBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityFaxReceiptBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val json = intent.getStringExtra("extra_fax_item")
        val fax = json?.let { Gson().fromJson(it, FaxItem::class.java) }
        // A missing extra and JSON that parses to null both end the screen before any view is
        // filled.
        if (fax == null) {
            finish()
            return
        }
        val statusRes = when (fax.status) {
            FaxStatus.SENT -> R.string.status_delivered
            FaxStatus.RECEIVED -> R.string.status_received
            FaxStatus.SCHEDULED -> R.string.lbl_scheduled
            FaxStatus.FAILED -> R.string.tab_failed
            FaxStatus.SENDING -> R.string.status_sending
            FaxStatus.DRAFT -> R.string.status_draft
        }
        binding.statusView.setText(statusRes)
        binding.statusIcon.setImageResource(if (fax.status == FaxStatus.FAILED) R.drawable.ic_fax_status_failed else R.drawable.ic_fax_status_ok)
        binding.idView.text = "#" + fax.id
        val name = fax.recipientName
        // With a non-blank recipient name, the destination goes in brackets after it; otherwise
        // the destination shows alone.
        binding.recipientView.text = if (!name.isNullOrBlank()) "$name (${fax.getFullFormattedDestination()})"
        else fax.getFullFormattedDestination()
        val sender = fax.coverPage?.senderName
        // A non-blank sender name from the cover page takes precedence over the fax item's own
        // sender text.
        binding.senderView.text = if (!sender.isNullOrBlank()) sender else fax.getFullFormattedSender()
        binding.dateView.text = fax.getDisplayDateTime()
        // One page uses the singular string; any other count, including 0, uses the plural one.
        binding.pagesView.text = if (fax.getPageCount() == 1) getString(R.string.format_page_count, 1)
        else getString(R.string.format_pages_count, fax.getPageCount())
        binding.durationView.text = getString(R.string.format_fax_duration, fax.durationSeconds)

        binding.shareButton.setOnClickListener(FaxReceiptClickListener(this, fax, 0))
        binding.printButton.setOnClickListener(FaxReceiptClickListener(this, fax, 1))
        binding.closeButton.setOnClickListener(FaxReceiptCloseListener(this, 0))
        binding.doneButton.setOnClickListener(FaxReceiptCloseListener(this, 1))
    }

    companion object {

        /**
         * One row of the printed receipt: the label in the left column and the value at x = 200,
         * then the cursor moves 28 points down.
         */
        @JvmStatic
        fun drawReceiptRow(paint: Paint, canvas: Canvas, cursor: Ref.FloatRef, label: String, value: String) {
            // The caller's bold setting is saved and then restored, so only the label is bold and
            // the paint comes back unchanged.
            val bold = paint.isFakeBoldText
            paint.isFakeBoldText = true
            canvas.drawText(label, 40f, cursor.element, paint)
            paint.isFakeBoldText = bold
            canvas.drawText(value, 200f, cursor.element, paint)
            // Because the caller keeps the Ref, successive calls stack rows; for example, starting
            // at 100 gives rows at 100, 128 and 156.
            cursor.element += 28f
        }
    }
}
