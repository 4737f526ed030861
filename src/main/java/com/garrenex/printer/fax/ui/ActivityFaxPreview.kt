/*
 * Reads the fax parameters from JSON and plain extras, renders the pages through
 * FaxPagesCollector, and writes them as numbered JPEGs before BackgroundTask3 kind 1 runs. The
 * state is kept in public @JvmField fields, which the helper classes that receive this activity
 * can reach directly. pages is the shared result that the adapter draws and the send button
 * checks, so a send tap does nothing until at least one page exists. The companion animateProgress
 * only updates the views it is given and does nothing once the activity is finishing.
 */
package com.garrenex.printer.fax.ui

import android.animation.ValueAnimator
import android.app.Activity
import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garrenex.printer.fax.model.CountryCode
import com.garrenex.printer.fax.model.CountryCodeRepository
import com.garrenex.printer.fax.model.FaxAttachment
import com.garrenex.printer.fax.model.FaxCoverPage
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.weldevex.nilesh.printfromanywhere.R
import java.io.File
import java.io.FileOutputStream
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.AppBaseActivity
import unnamed.BackgroundTask3
import unnamed.FaxPagesCollector
import unnamed.UiActionTask
import unnamed.VariantHolder

/**
 * Second fax screen: renders every page that will be sent (cover page first, then each attachment)
 * and sends it (UiActionTask 5: now behind the sending dialog, or saved as scheduled). The pages are
 * written to cacheDir/fax and loaded back by BackgroundTask3 kind 1.
 */
class ActivityFaxPreview : AppBaseActivity() {

    lateinit var binding: Binding
    lateinit var pagesAdapter: RecyclerView.Adapter<RecyclerView.ViewHolder>

    /** True when the fax is only saved to be sent at [scheduledTime]. */
    @JvmField
    var scheduleMode = false

    @JvmField
    var coverPage: FaxCoverPage? = null

    @JvmField
    var countryCode: CountryCode = CountryCodeRepository.getDefaultCountry()

    @JvmField
    var faxNumber = ""

    @JvmField
    val attachments = ArrayList<FaxAttachment>()

    /**
     * Null when the extra is absent; the schedule line shows only when both this and scheduleMode
     * are set.
     */
    @JvmField
    var scheduledTime: Long? = null

    /** Rendered pages in send order: the JPEG in cacheDir/fax and its bitmap. */
    @JvmField
    val pages = ArrayList<Pair<File, Bitmap>>()

    /**
     * Built in onCreate with this activity; null before that.
     */
    @JvmField
    var repository: VariantHolder? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = Binding(layoutInflater.inflate(R.layout.activity_fax_preview, null, false))
        setContentView(binding.root)

        val gson = Gson()
        // Without extra_country, the locale default set above stays.
        intent.getStringExtra("extra_country")?.let { countryCode = gson.fromJson(it, CountryCode::class.java) }
        faxNumber = intent.getStringExtra("extra_destination") ?: ""
        coverPage = intent.getStringExtra("extra_cover")?.let { gson.fromJson(it, FaxCoverPage::class.java) }
        intent.getStringExtra("extra_attachments")?.let {
            // The TypeToken keeps the element type, so Gson builds FaxAttachment objects rather
            // than maps. Because thumbnail is transient, each attachment comes back with a null
            // thumbnail.
            val type = object : TypeToken<List<FaxAttachment>>() {}.type
            attachments.addAll(gson.fromJson<List<FaxAttachment>>(it, type))
        }
        scheduleMode = intent.getBooleanExtra("extra_is_delayed", false)
        // hasExtra decides null here, because getLongExtra alone cannot tell a missing time from
        // 0.
        scheduledTime = if (intent.hasExtra("extra_scheduled_time")) intent.getLongExtra("extra_scheduled_time", 0L) else null
        repository = VariantHolder(this)

        binding.ivBack.setOnClickListener { finish() }
        // Joins the dial code as stored with the number; for example, "+44" and "2071234567" give
        // "+44 2071234567" inside the format string.
        binding.recipientText.text = getString(R.string.format_to_recipient, countryCode.dialCode + " " + faxNumber)
        val time = scheduledTime
        if (scheduleMode && time != null) {
            binding.scheduleText.visibility = View.VISIBLE
            binding.scheduleText.text = getString(R.string.format_fax_scheduled_for, java.text.DateFormat.getDateTimeInstance().format(Date(time)))
        } else {
            binding.scheduleText.visibility = View.GONE
        }
        binding.sendButton.setText(if (scheduleMode) R.string.btn_schedule_fax else R.string.btn_send_fax)
        binding.sendButton.setOnClickListener {
            // Taps before the pages are loaded, or when none were produced, do nothing.
            if (pages.isNotEmpty()) UiActionTask(5, this).invoke()
        }

        pagesAdapter = PagesAdapter()
        binding.pagesList.layoutManager = LinearLayoutManager(this)
        binding.pagesList.adapter = pagesAdapter
        loadPages()
    }

    private fun loadPages() {
        binding.progressBar.visibility = View.VISIBLE
        // Runs in lifecycleScope, so the work is cancelled if the activity is destroyed.
        lifecycleScope.launch {
            val bitmaps = FaxPagesCollector(this@ActivityFaxPreview).collect()
            withContext(Dispatchers.IO) {
                val dir = File(cacheDir, "fax")
                // Clearing the folder first drops the pages of any earlier preview, so only this
                // run's files remain.
                dir.deleteRecursively()
                dir.mkdirs()
                bitmaps.forEachIndexed { index, bitmap ->
                    FileOutputStream(File(dir, String.format("page_%03d.jpg", index + 1))).use {
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it)
                    }
                    // Each bitmap is recycled as soon as it is written, so after the loop only the
                    // files hold the pages.
                    bitmap.recycle()
                }
            }
            // Starts only after the IO block returns, so every file is written before it runs.
            BackgroundTask3(this@ActivityFaxPreview, null, 1).invoke(this)
        }
    }

    /** Views of activity_fax_preview. */
    class Binding(val root: View) {
        val ivBack: ImageView = root.findViewById(R.id.ivBack)
        val recipientText: TextView = root.findViewById(R.id.tvRecipient)
        val scheduleText: TextView = root.findViewById(R.id.tvSchedule)
        val pageCountText: TextView = root.findViewById(R.id.tvPageCount)
        val progressBar: ProgressBar = root.findViewById(R.id.progressBar)
        val pagesList: RecyclerView = root.findViewById(R.id.rvPages)
        val sendButton: TextView = root.findViewById(R.id.btnSend)
    }

    private inner class PagesAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            object : RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_fax_page, parent, false)) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val row = holder.itemView as LinearLayout
            // The bitmap and the page total both come from pages; for example, position 0 of 3
            // pages shows page 1 of 3.
            row.findViewById<ImageView>(R.id.ivPage).setImageBitmap(pages[position].second)
            row.findViewById<TextView>(R.id.tvPageNumber).text = getString(R.string.format_page_of, position + 1, pages.size)
        }

        override fun getItemCount(): Int = pages.size
    }

    companion object {

        /** Moves the sending dialog's bar and its "N%" text from one value to another. */
        @JvmStatic
        fun animateProgress(
            activity: Activity,
            progressBar: ProgressBar,
            progressTextProperty: TextView,
            startProgress: Int,
            endProgress: Int,
            durationMs: Long
        ) {
            // A finishing activity gets no animation, so no updates reach its views.
            if (activity.isFinishing) return
            val animator = ValueAnimator.ofInt(startProgress, endProgress)
            animator.duration = durationMs
            animator.addUpdateListener {
                // Each frame sets the bar and the text to the same integer. For example, 0 to 100
                // over 2000 ms shows 50 at about 1000 ms with the default interpolator.
                val value = it.animatedValue as Int
                progressBar.progress = value
                progressTextProperty.text = activity.getString(R.string.format_percent, value)
            }
            animator.start()
        }
    }
}
