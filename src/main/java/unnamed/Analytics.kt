/*
 * Sends analytics events and user properties through one shared FirebaseAnalytics instance, builds
 * the app's modal dialogs, and renders label sheets and multi-page poster PDFs from a bitmap. Each
 * event helper funnels into logEvent, which cleans names and values before they reach Firebase,
 * and nothing is sent until initialize has set the shared instance. The password, printer, result
 * and troubleshoot dialogs inflate a layout and look up their views one by one, throwing with the
 * name of the first missing view. They then size the window and wire buttons, and most buttons
 * dismiss the dialog before running the caller's callback. Label and poster rendering share the
 * same fit, rotate, flip and offset transform. The poster path then slices its rendered canvas
 * into overlapping tiles, one PDF page each.
 */
package unnamed

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.DashPathEffect
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.graphics.pdf.PdfRenderer
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.net.wifi.WifiManager
import android.os.Bundle
import android.os.ParcelFileDescriptor
import android.text.format.Formatter
import android.util.Log
import android.util.Patterns
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.content.FileProvider
import androidx.core.widget.doAfterTextChanged
import androidx.viewbinding.ViewBindings
import com.google.android.material.card.MaterialCardView
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.google.firebase.analytics.FirebaseAnalytics
import com.weldevex.nilesh.printfromanywhere.R
import com.garrenex.printer.model.CustomFile
import com.garrenex.printer.model.LabelPageSize
import com.garrenex.printer.widget.IpAddressInputView
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.Socket
import java.util.Locale
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The app's analytics events and its shared dialogs (confirm, password, printer address, tool
 * result, troubleshooter) and poster/label sheet rendering, all as companion helpers.
 */
class Analytics(@JvmField val mode: Int) {

    companion object {
        /**
         * Shared by all callers and null until initialize runs. Every logging path goes through
         * analytics?., so events and properties logged before that are dropped silently rather
         * than queued or failing.
         */
        @JvmField
        var analytics: FirebaseAnalytics? = null

        // Sets analytics once, from the application context.
        @JvmStatic
        fun initialize(context: Context) {
            // Only the first call assigns; later calls keep the existing instance, even with
            // another context. Taking the application context keeps the instance from holding on
            // to an activity.
            if (analytics == null) {
                analytics = FirebaseAnalytics.getInstance(context.applicationContext)
            }
        }

        /**
         * Reports a screen as a custom event named screen_view with the screen name and class.
         * Neither value is lowercased; logEvent only cuts each to 100 characters.
         */
        @JvmStatic
        fun logScreenView(screenName: String, screenClass: String) {
            logEvent("screen_view", mapOf("screen_name" to screenName, "screen_class" to screenClass))
        }

        /**
         * Central sender for every event helper here. The event name and each key go through
         * sanitizeEventName, and null values are skipped. String, Int, Long, Double, Float and
         * Boolean keep their type in the Bundle, and strings are cut to 100 characters. Any
         * exception is logged under the tag PFA_Analytics and swallowed, so a logging failure
         * never reaches the caller.
         */
        @JvmStatic
        fun logEvent(name: String, params: Map<String, Any?>) {
            try {
                val sanitizedName = sanitizeEventName(name)
                val bundle = Bundle()
                val sanitizedForDebug = mutableMapOf<String, Any?>()

                // Two keys that sanitize to the same text, such as "Page Count" and "page-count",
                // collide. The entry that comes later in the map's iteration order replaces the
                // earlier one in the Bundle.
                params.forEach { (key, value) ->
                    if (value != null) {
                        val sanitizedKey = sanitizeEventName(key)
                        when (value) {
                            is String -> {
                                // take(100) keeps at most 100 characters, so a 250-character file
                                // name arrives as its first 100.
                                val truncated = value.take(100)
                                bundle.putString(sanitizedKey, truncated)
                                sanitizedForDebug[sanitizedKey] = truncated
                            }
                            is Int -> {
                                bundle.putInt(sanitizedKey, value)
                                sanitizedForDebug[sanitizedKey] = value
                            }
                            is Long -> {
                                bundle.putLong(sanitizedKey, value)
                                sanitizedForDebug[sanitizedKey] = value
                            }
                            is Double -> {
                                bundle.putDouble(sanitizedKey, value)
                                sanitizedForDebug[sanitizedKey] = value
                            }
                            is Float -> {
                                bundle.putFloat(sanitizedKey, value)
                                sanitizedForDebug[sanitizedKey] = value
                            }
                            is Boolean -> {
                                bundle.putBoolean(sanitizedKey, value)
                                sanitizedForDebug[sanitizedKey] = value
                            }
                            else -> {
                                // Any other type, such as an enum or a list, is flattened with
                                // toString and then truncated like a string.
                                val truncatedStr = value.toString().take(100)
                                bundle.putString(sanitizedKey, truncatedStr)
                                sanitizedForDebug[sanitizedKey] = truncatedStr
                            }
                        }
                    }
                }

                // With analytics still null, the Bundle is built and then discarded.
                analytics?.logEvent(sanitizedName, bundle)

            } catch (e: Exception) {
                Log.e("PFA_Analytics", "Error logging event $name", e)
            }
        }

        /**
         * The feature name is lowercased with Locale.ROOT, so the result doesn't vary with the
         * device language. The source is fixed to home_grid.
         */
        @JvmStatic
        fun logFeatureClick(name: String) {
            logEvent("feature_click", mapOf("feature_name" to name.lowercase(Locale.ROOT), "source" to "home_grid"))
        }

        /**
         * Action and campaign id are lowercased with Locale.ROOT, and the feature parameter is
         * always an empty string.
         */
        @JvmStatic
        fun logNotificationAction(action: String, campaignId: String) {
            logEvent("notification_action", mapOf(
                "action" to action.lowercase(Locale.ROOT),
                "campaign_id" to campaignId.lowercase(Locale.ROOT),
                "feature" to "".lowercase(Locale.ROOT)
            ))
        }

        /**
         * Same shape as logFeatureClick, with the source fixed to tools_tab.
         */
        @JvmStatic
        fun logToolClick(toolName: String) {
            logEvent("tool_click", mapOf("tool_name" to toolName.lowercase(Locale.ROOT), "source" to "tools_tab"))
        }

        /**
         * Copies the caller's params, then putAll writes tool_name and status last. Those two keys
         * therefore always win over caller entries of the same name, and status is always success.
         */
        @JvmStatic
        fun logToolComplete(toolName: String, params: Map<String, Any?>) {
            val allParams = params.toMutableMap()
            allParams.putAll(mapOf("tool_name" to toolName.lowercase(Locale.ROOT), "status" to "success"))
            logEvent("tool_complete", allParams)
        }

        /**
         * Both the setting name and its value are lowercased, so "Dark" and "dark" report the same
         * value.
         */
        @JvmStatic
        fun logSettingChange(name: String, value: String) {
            logEvent("setting_change", mapOf("setting_name" to name.lowercase(Locale.ROOT), "value" to value.lowercase(Locale.ROOT)))
        }

        /**
         * Only the copies option is reported, and its value goes through as an Int.
         */
        @JvmStatic
        fun logPrintOptionChange(copies: Int) {
            logEvent("print_option_change", mapOf("option_type" to "copies", "value" to copies))
        }

        /**
         * page_count stays an Int, and job_name is only cut to 100 characters by logEvent.
         * print_method and status are fixed strings.
         */
        @JvmStatic
        fun logPrintJobComplete(pages: Int, jobName: String) {
            logEvent("print_job_complete", mapOf(
                "job_name" to jobName,
                "page_count" to pages,
                "print_method" to "system_print_manager",
                "status" to "launched"
            ))
        }

        /**
         * The action is lowercased, but the file name is sent as given apart from logEvent's
         * 100-character limit.
         */
        @JvmStatic
        fun logHistoryAction(action: String, fileName: String) {
            logEvent("history_action", mapOf("action" to action.lowercase(Locale.ROOT), "file_name" to fileName))
        }

        /**
         * Bit 2 of mask picks format pfa over pdf, bit 4 forces page_count to 1, and bit 8 makes
         * the fallback name the format itself. export_format is the format unless that is pfa, in
         * which case the fallback name is sent. Traces: mask 0 sends pdf with pages; mask 2 sends
         * toolName lowercased; mask 14 sends pfa with page_count 1.
         */
        @JvmStatic
        fun logStudioExport(studioName: String, pages: Int, mask: Int, toolName: String?) {
            // Bits of mask select default arguments
            val format = if ((mask and 2) != 0) "pfa" else "pdf"
            val pageCount = if ((mask and 4) != 0) 1 else pages
            val fallbackName = if ((mask and 8) != 0) format else toolName
            // Use the tool name when the format is blank or the default "pfa"
            val actualToolName = if (format.isBlank() || format == "pfa") fallbackName else format
            logEvent("studio_export", mapOf(
                "studio_type" to studioName.lowercase(Locale.ROOT),
                "export_format" to actualToolName!!.lowercase(Locale.ROOT),
                "page_count" to pageCount
            ))
        }

        /**
         * count is always 1, one event per open.
         */
        @JvmStatic
        fun logStudioOpen(studioName: String) {
            logEvent("studio_open", mapOf("studio_name" to studioName.lowercase(Locale.ROOT), "count" to 1))
        }

        /**
         * project_id is sent unchanged apart from truncation, while action and studio type are
         * lowercased.
         */
        @JvmStatic
        fun logProjectAction(action: String, studioType: String, projectId: String) {
            logEvent("project_action", mapOf(
                "action" to action.lowercase(Locale.ROOT),
                "studio_type" to studioType.lowercase(Locale.ROOT),
                "project_id" to projectId
            ))
        }

        /**
         * Trims, lowercases with Locale.ROOT, replaces every character outside a-z, 0-9 and
         * underscore with an underscore, then keeps the first 40 characters. Example: " Tool
         * Click! " becomes tool_click_ (11 characters). No character is dropped, so "a.b-c"
         * becomes a_b_c, and an empty or all-space name stays empty.
         */
        @JvmStatic
        fun sanitizeEventName(name: String): String {
            val cleaned = name.trim().lowercase(Locale.ROOT)
            val regex = "[^a-z0-9_]".toRegex()
            val replaced = cleaned.replace(regex, "_")
            return replaced.take(40)
        }

        /**
         * Sends a user property rather than an event. The name gets the same cleaning as event
         * names, but the value is only cut to 100 characters and is not lowercased. Exceptions are
         * printed and not rethrown, and nothing happens while analytics is null.
         */
        @JvmStatic
        fun logUserProperty(name: String, value: String) {
            try {
                val sanitizedName = sanitizeEventName(name)
                val sanitizedValue = value.take(100)
                analytics?.setUserProperty(sanitizedName, sanitizedValue)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        /**
         * Builds a generic two-button dialog from FileNotFoundDialogBinding and shows it before
         * returning it. Back or a tap outside can dismiss it, and then neither callback runs. The
         * negative button is hidden when negativeText is null or empty, leaving only the positive
         * action.
         */
        @JvmStatic fun showConfirmDialog(
            context: Context,
            title: String?,
            message: String?,
            positiveText: String?,
            negativeText: String?,
            isPositiveDestructive: Boolean,
            onPositive: Function0<kotlin.Unit>?,
            onNegative: Function0<kotlin.Unit>?
        ): Dialog {
            val binding = FileNotFoundDialogBinding.inflate(LayoutInflater.from(context))
            val btnPositive = binding.btnPrimary
            val btnNegative = binding.btnSecondary
            val dialog = Dialog(context)
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            dialog.setContentView(binding.root)
            dialog.setCanceledOnTouchOutside(true)
            dialog.setCancelable(true)

            val window = dialog.getWindow()
            if (window != null) {
                window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                val metrics = context.getResources().getDisplayMetrics()
                val screenWidth = metrics.widthPixels
                // The width is 88% of the screen, capped at 440dp only on devices whose smallest
                // width is at least 600dp. A 1600px-wide tablet at density 2 gets min(1408, 880) =
                // 880px. A 1080px phone gets 950px, since the cap applies to tablets only.
                val desiredWidth = (screenWidth * 0.88f).toInt()
                val isTablet = context.getResources().getConfiguration().smallestScreenWidthDp >= 600
                val maxWidth = (440 * metrics.density).toInt()
                window.setLayout(if (isTablet && desiredWidth > maxWidth) maxWidth else desiredWidth, WindowManager.LayoutParams.WRAP_CONTENT)
                window.setGravity(Gravity.CENTER)
            }

            binding.tvTitle.text = title
            binding.tvMessage.text = message

            btnPositive.text = positiveText
            // Both styles use white text; only the background drawable differs between the
            // destructive and the normal positive button.
            if (isPositiveDestructive) {
                btnPositive.setBackgroundResource(R.drawable.bg_btn_delete)
                btnPositive.setTextColor(context.getColor(R.color.white))
            } else {
                btnPositive.setBackgroundResource(R.drawable.bg_btn_primary)
                btnPositive.setTextColor(context.getColor(R.color.white))
            }

            if (!negativeText.isNullOrEmpty()) {
                btnNegative.visibility = View.VISIBLE
                btnNegative.text = negativeText
                // A negative label equal to "Disconnect", ignoring case, gets the delete style
                // instead of the cancel style. The comparison is against that literal text, so any
                // other label, including a translated one, takes the cancel style.
                if (negativeText.equals("Disconnect", ignoreCase = true)) {
                    btnNegative.setBackgroundResource(R.drawable.bg_btn_delete)
                    btnNegative.setTextColor(context.getColor(R.color.white))
                } else {
                    btnNegative.setBackgroundResource(R.drawable.bg_btn_cancel)
                    btnNegative.setTextColor(context.getColor(R.color.textSubColor))
                }
                // In both buttons, dismiss runs before the callback.
                btnNegative.setOnClickListener { dialog.dismiss(); onNegative?.invoke() }
            } else {
                btnNegative.visibility = View.GONE
            }

            btnPositive.setOnClickListener { dialog.dismiss(); onPositive?.invoke() }

            dialog.show()
            return dialog
        }

        /**
         * Wrapper for callers that pass a bit mask of default arguments. Bit 32 forces a
         * non-destructive positive button, and bit 128 drops the negative callback; the negative
         * button still shows and dismisses if negativeText is set. Other bits have no effect here,
         * and the created dialog is not returned.
         */
        @JvmStatic fun showConfirmDialogDefaults(
            context: Context,
            title: String?,
            message: String?,
            positiveText: String?,
            negativeText: String?,
            isPositiveDestructive: Boolean,
            onPositive: Function0<kotlin.Unit>?,
            onNegative: Function0<kotlin.Unit>?,
            marker: Int
        ) {
            showConfirmDialog(
                context,
                title,
                message,
                positiveText,
                negativeText,
                if ((marker and 32) != 0) false else isPositiveDestructive,
                onPositive,
                if ((marker and 128) != 0) null else onNegative
            )
        }

        /**
         * Shows a modal password prompt that back and outside taps can't close; the cancel button
         * is the only dismissal wired here, and the dialog itself is handed to
         * PasswordConfirmAction together with onConfirm. Views are looked up one at a time, and
         * missingId always names the lookup being tried. A layout lacking a view therefore fails
         * with an exception naming that view's resource instead of a later null dereference.
         */
        @JvmStatic fun showPasswordDialog(
            context: Context,
            fileName: String,
            onConfirm: Function3<String, Dialog, Function1<String, kotlin.Unit>, kotlin.Unit>?,
            onCancel: Function0<kotlin.Unit>?,
            messageOverride: String?,
            positiveButtonTextOverride: String?
        ): Dialog? {
            val view = LayoutInflater.from(context).inflate(R.layout.dialog_pfa_pdf_password, null, false)
            var missingId = R.id.btnNegative
            val btnCancel = ViewBindings.findChildViewById<View>(view, R.id.btnNegative) as TextView?
            if (btnCancel != null) {
                missingId = R.id.btnPositive
                val btnConfirm = ViewBindings.findChildViewById<View>(view, R.id.btnPositive) as TextView?
                if (btnConfirm != null) {
                    missingId = R.id.etPassword
                    val etPassword = ViewBindings.findChildViewById<View>(view, R.id.etPassword) as TextInputEditText?
                    if (etPassword != null) {
                        missingId = R.id.tilPassword
                        if ((ViewBindings.findChildViewById<View>(view, R.id.tilPassword) as TextInputLayout?) != null) {
                            missingId = R.id.tvMessage
                            val tvMessage = ViewBindings.findChildViewById<View>(view, R.id.tvMessage) as TextView?
                            if (tvMessage != null) {
                                missingId = R.id.tvTitle
                                if ((ViewBindings.findChildViewById<View>(view, R.id.tvTitle) as TextView?) != null) {
                                    missingId = R.id.tvValidationStatus
                                    val tvValidationStatus = ViewBindings.findChildViewById<View>(view, R.id.tvValidationStatus) as TextView?
                                    if (tvValidationStatus != null) {
                                        val layout = view as FrameLayout
                                        // The state object carries the confirm button, password
                                        // field and status view for PasswordConfirmAction, and it
                                        // is filled before that action is created.
                                        val state = PasswordDialogState()
                                        state.positiveButton = btnConfirm
                                        state.passwordInput = etPassword
                                        state.validationStatus = tvValidationStatus
                                        val dialog = Dialog(context)
                                        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                                        dialog.setContentView(layout)
                                        dialog.setCanceledOnTouchOutside(false)
                                        dialog.setCancelable(false)

                                        val window = dialog.getWindow()
                                        if (window != null) {
                                            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                                            window.setGravity(Gravity.CENTER)
                                            // SOFT_INPUT_STATE_VISIBLE together with requestFocus
                                            // after show asks for the keyboard to open as soon as
                                            // the dialog appears.
                                            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)
                                        }

                                        // Full screen width capped at 460dp. A 1080px screen at
                                        // density 2.625 stays at 1080px, while a 1600px screen at
                                        // density 2 is capped to 920px.
                                        fitDialogWidth(dialog, 1.0f, 460)

                                        // A messageOverride replaces the default message even when
                                        // it is empty. Only null falls back to the formatted
                                        // string with the file name.
                                        tvMessage.text = messageOverride ?: context.getString(R.string.msg_password_protected_file, fileName)

                                        // A null or empty override keeps the layout's own label.
                                        if (positiveButtonTextOverride != null && positiveButtonTextOverride.isNotEmpty()) {
                                            btnConfirm.text = positiveButtonTextOverride
                                        }

                                        // Captured after any override, so the updater restores the
                                        // caller's label rather than the layout's default.
                                        val positiveLabel = btnConfirm.text.toString()
                                        // Shows a validation message and gives the confirm button back its
                                        // label, so the user can try another password.
                                        val validationUpdater: (String) -> kotlin.Unit = { message ->
                                            tvValidationStatus.text = message
                                            tvValidationStatus.visibility = View.VISIBLE
                                            btnConfirm.isEnabled = true
                                            btnConfirm.alpha = 1.0f
                                            btnConfirm.text = positiveLabel
                                        }
                                        // One action object serves both the keyboard Done key and
                                        // the confirm button, so both submit paths behave the
                                        // same.
                                        val submitAction = PasswordConfirmAction(state, validationUpdater, context, onConfirm, dialog, 0)
                                        // Any edit hides a shown validation message, so a
                                        // wrong-password notice disappears as soon as the user
                                        // starts retyping.
                                        etPassword.doAfterTextChanged {
                                            if (tvValidationStatus.visibility == View.VISIBLE) {
                                                tvValidationStatus.visibility = View.GONE
                                            }
                                        }
                                        // Returning true only for IME_ACTION_DONE consumes that
                                        // action, and any other action falls through to default
                                        // handling.
                                        etPassword.setOnEditorActionListener { _, actionId, _ ->
                                            if (actionId == EditorInfo.IME_ACTION_DONE) {
                                                submitAction.invoke()
                                                true
                                            } else {
                                                false
                                            }
                                        }
                                        btnConfirm.setOnClickListener { submitAction.invoke() }
                                        // Cancel closes the dialog before onCancel runs, and
                                        // onConfirm is never called from this path.
                                        btnCancel.setOnClickListener { dialog.dismiss(); onCancel?.invoke() }

                                        dialog.show()
                                        // Focus is requested after show, so the password field
                                        // receives the visible-keyboard request.
                                        etPassword.requestFocus()
                                        return dialog
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Reached only when a lookup returned null. getResourceName turns the id into its full
            // resource name for the message.
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
        }

        /**
         * Shows a cancelable prompt for a printer IPv4 address and hands the entered address to
         * onConfirm only after it passes Patterns.IP_ADDRESS. The marker bits stand for default
         * arguments. Any title, description or button text that ends up empty falls back to a
         * string resource. When no initial address is given, the first three octets are pre-filled
         * from the Wi-Fi gateway.
         */
        @JvmStatic fun showPrinterInputDialog(
            context: Context,
            title: String,
            description: String,
            @Suppress("UNUSED_PARAMETER") hint: String?,
            initialIp: String?,
            positiveText: String?,
            negativeText: String?,
            onConfirm: Function1<String, kotlin.Unit>?,
            marker: Int
        ) {
            // Bits 16, 32 and 64 blank the initial address and the two button labels, and the
            // blank labels are then replaced by resource defaults below. When a bit is clear, the
            // matching argument must be non-null.
            val finalInitIp = if ((marker and 16) != 0) "" else initialIp!!
            val finalPositiveText = if ((marker and 32) != 0) "" else positiveText!!
            val finalNegText = if ((marker and 64) != 0) "" else negativeText!!
            var finalTitle = title
            if (title.isEmpty()) finalTitle = context.getString(R.string.title_add_printer_ip_address)
            var finalDesc = description
            if (description.isEmpty()) finalDesc = context.getString(R.string.desc_add_printer_ip)
            var finalPosBtnText = finalPositiveText
            if (finalPosBtnText.isEmpty()) finalPosBtnText = context.getString(R.string.action_save_and_connect)
            var finalNegBtnText = finalNegText
            if (finalNegBtnText.isEmpty()) finalNegBtnText = context.getString(R.string.cancel)

            val view = LayoutInflater.from(context).inflate(R.layout.dialog_pfa_printer_input, null, false)
            var missingId = R.id.btnNegative
            val btnCancel = ViewBindings.findChildViewById<View>(view, R.id.btnNegative) as TextView?
            if (btnCancel != null) {
                missingId = R.id.btnPositive
                val btnConfirm = ViewBindings.findChildViewById<View>(view, R.id.btnPositive) as TextView?
                if (btnConfirm != null) {
                    missingId = R.id.ipInputView
                    val ipInputView = ViewBindings.findChildViewById<View>(view, R.id.ipInputView) as IpAddressInputView?
                    if (ipInputView != null) {
                        missingId = R.id.tvMessage
                        val tvMessage = ViewBindings.findChildViewById<View>(view, R.id.tvMessage) as TextView?
                        if (tvMessage != null) {
                            missingId = R.id.tvTitle
                            val tvTitle = ViewBindings.findChildViewById<View>(view, R.id.tvTitle) as TextView?
                            if (tvTitle != null) {
                                missingId = R.id.tvValidationStatus
                                val tvValidationStatus = ViewBindings.findChildViewById<View>(view, R.id.tvValidationStatus) as TextView?
                                if (tvValidationStatus != null) {
                                    // The root is cast to FrameLayout, so the layout's root view
                                    // must be one.
                                    val layout = view as FrameLayout
                                    val dialog = Dialog(context)
                                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                                    dialog.setContentView(layout)
                                    dialog.setCanceledOnTouchOutside(true)
                                    dialog.setCancelable(true)

                                    val window = dialog.getWindow()
                                    if (window != null) {
                                        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                                        window.setGravity(Gravity.CENTER)
                                    }

                                    fitDialogWidth(dialog, 1.0f, 460)

                                    tvTitle.text = finalTitle
                                    tvMessage.text = finalDesc
                                    btnConfirm.text = finalPosBtnText
                                    btnCancel.text = finalNegBtnText

                                    // Default to the first three octets of a typical home network
                                    var detectedIp1 = "192"
                                    var detectedIp2 = "168"
                                    var detectedIp3 = "1"
                                    try {
                                        // dhcpInfo.gateway packs the address with the first octet
                                        // in the lowest byte, so shifting by 0, 8 and 16 bits
                                        // yields octets one to three. A value of 0 is treated as
                                        // unknown and keeps the defaults, as does any failure
                                        // while reading it.
                                        val wifiManager = context.applicationContext.getSystemService(Context.WIFI_SERVICE) as? WifiManager
                                        val dhcpInfo = wifiManager?.dhcpInfo
                                        if (dhcpInfo != null) {
                                            val gateway = dhcpInfo.gateway
                                            if (gateway != 0) {
                                                detectedIp1 = (gateway and 0xFF).toString()
                                                detectedIp2 = ((gateway shr 8) and 0xFF).toString()
                                                detectedIp3 = ((gateway shr 16) and 0xFF).toString()
                                            }
                                        }
                                    } catch (ignored: Exception) {}

                                    // A caller-supplied address wins. Otherwise the detected
                                    // prefix fills the first three fields and focus moves to the
                                    // fourth, so the user types only the last octet.
                                    if (finalInitIp.isNotEmpty()) {
                                        ipInputView.setIpAddress(finalInitIp)
                                    } else {
                                        val octet1 = detectedIp1
                                        val octet2 = detectedIp2
                                        val octet3 = detectedIp3
                                        val lastOctet = ipInputView.etOctet4
                                        ipInputView.etOctet1.setText(octet1)
                                        ipInputView.etOctet2.setText(octet2)
                                        ipInputView.etOctet3.setText(octet3)
                                        lastOctet.requestFocus()
                                        ipInputView.notifyIpChanged()
                                    }

                                    // An incomplete address hides the status and disables saving; a
                                    // complete one outside the detected network only warns.
                                    ipInputView.setOnIpChangeListener { ip, valid ->
                                        val incomplete = ip.split(".").any { it.isEmpty() }
                                        btnConfirm.isEnabled = valid
                                        btnConfirm.alpha = if (valid) 1.0f else 0.5f
                                        if (incomplete) {
                                            tvValidationStatus.visibility = View.GONE
                                        } else {
                                            tvValidationStatus.visibility = View.VISIBLE
                                            // The trailing dot in the prefix stops 192.168.1 from
                                            // matching 192.168.10.x. Without a readable gateway,
                                            // the comparison uses the default prefix.
                                            val sameNetwork = ip.startsWith("$detectedIp1.$detectedIp2.$detectedIp3.")
                                            if (!valid) {
                                                tvValidationStatus.text = context.getString(R.string.msg_ip_invalid)
                                                tvValidationStatus.setTextColor(Color.parseColor("#D32F2F"))
                                            } else if (!sameNetwork) {
                                                tvValidationStatus.text = context.getString(R.string.msg_ip_other_network)
                                                tvValidationStatus.setTextColor(Color.parseColor("#EF6C00"))
                                            } else {
                                                tvValidationStatus.text = context.getString(R.string.msg_ip_valid)
                                                tvValidationStatus.setTextColor(Color.parseColor("#2E7D32"))
                                            }
                                        }
                                        kotlin.Unit
                                    }

                                    // Re-validates on click with Patterns.IP_ADDRESS rather than
                                    // relying on the enabled state. If the check fails, the dialog
                                    // stays open with a red message.
                                    btnConfirm.setOnClickListener {
                                        val ip = ipInputView.ipAddress
                                        if (Patterns.IP_ADDRESS.matcher(ip).matches()) {
                                            dialog.dismiss()
                                            onConfirm?.invoke(ip)
                                        } else {
                                            tvValidationStatus.visibility = View.VISIBLE
                                            tvValidationStatus.text = context.getString(R.string.msg_ip_invalid)
                                            tvValidationStatus.setTextColor(Color.parseColor("#D32F2F"))
                                        }
                                    }
                                    // Cancel only dismisses; this dialog has no cancel callback.
                                    btnCancel.setOnClickListener { dialog.dismiss() }

                                    dialog.show()
                                    return
                                }
                            }
                        }
                    }
                }
            }
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
        }

        /**
         * Shows the outcome of a tool run: title, message, an optional details card, a preview of
         * the output, and up to four buttons (primary action, view, share and done). The mask bits
         * stand for omitted arguments and decide which values fall back to null or to string
         * resources. When no plain output file is given, the studio file's own file is used for
         * details, preview and sharing.
         */
        @JvmStatic fun showToolResultDialog(
            context: Context,
            title: String?,
            message: String?,
            details: String?,
            outputFile: File?,
            outputStudioFile: CustomFile?,
            primaryActionString: String?,
            primaryButtonText: String?,
            onPrimaryClick: Function0<kotlin.Unit>?,
            mask: Int
        ): Dialog? {
            // Bits of mask select default arguments
            val actualDetails = if ((mask and 8) != 0) null else details
            // Bit 8 drops the details, bit 16 the output file and bit 32 the studio file. Bits 64
            // and 256 blank the primary and done labels, which then take resource defaults. Bit
            // 128 is the only way to get a share button: without it the share label is null and
            // the button is hidden.
            var actualOutputFile = if ((mask and 16) != 0) null else outputFile
            val resolvedOutputStudioFile = if ((mask and 32) != 0) null else outputStudioFile
            // With bit 64 or 256 clear, the matching label argument must be non-null.
            var primaryActionFinalString = if ((mask and 64) != 0) "" else primaryActionString!!
            var shareFinalString: String? = if ((mask and 128) != 0) "__DEFAULT_SHARE__" else null
            var doneFinalString = if ((mask and 256) != 0) "" else primaryButtonText!!

            if (primaryActionFinalString.isEmpty()) {
                primaryActionFinalString = context.getString(R.string.action_print_direct)
            }
            // The placeholder only marks that the default share label was asked for. It is
            // replaced right away and never shown.
            if (shareFinalString == "__DEFAULT_SHARE__") {
                shareFinalString = context.getString(R.string.action_share_file)
            }
            if (doneFinalString.isEmpty()) {
                doneFinalString = context.getString(R.string.btn_done)
            }

            val view = LayoutInflater.from(context).inflate(R.layout.dialog_pdf_tool_result, null, false)
            var missingId = R.id.btnClose
            val btnClose = ViewBindings.findChildViewById<View>(view, R.id.btnClose) as TextView?
            if (btnClose != null) {
                missingId = R.id.btnPrimaryAction
                val btnPrimary = ViewBindings.findChildViewById<View>(view, R.id.btnPrimaryAction) as TextView?
                if (btnPrimary != null) {
                    missingId = R.id.btnSecondaryAction
                    val btnSecondary = ViewBindings.findChildViewById<View>(view, R.id.btnSecondaryAction) as TextView?
                    if (btnSecondary != null) {
                        missingId = R.id.btnViewPdf
                        val btnViewPdf = ViewBindings.findChildViewById<View>(view, R.id.btnViewPdf) as TextView?
                        if (btnViewPdf != null) {
                            missingId = R.id.cvDetails
                            val cvDetails = ViewBindings.findChildViewById<View>(view, R.id.cvDetails) as MaterialCardView?
                            if (cvDetails != null) {
                                missingId = R.id.cvPreviewFrame
                                val cvPreviewFrame = ViewBindings.findChildViewById<View>(view, R.id.cvPreviewFrame) as MaterialCardView?
                                if (cvPreviewFrame != null) {
                                    missingId = R.id.ivPreviewThumbnail
                                    val ivPreviewThumbnail = ViewBindings.findChildViewById<View>(view, R.id.ivPreviewThumbnail) as ImageView?
                                    if (ivPreviewThumbnail != null) {
                                        missingId = R.id.ivSuccessBadge
                                        if ((ViewBindings.findChildViewById<View>(view, R.id.ivSuccessBadge) as ImageView?) != null) {
                                            missingId = R.id.tvDialogDetails
                                            val tvDialogDetails = ViewBindings.findChildViewById<View>(view, R.id.tvDialogDetails) as TextView?
                                            if (tvDialogDetails != null) {
                                                missingId = R.id.tvDialogMessage
                                                val tvDialogMessage = ViewBindings.findChildViewById<View>(view, R.id.tvDialogMessage) as TextView?
                                                if (tvDialogMessage != null) {
                                                    missingId = R.id.tvDialogTitle
                                                    val tvDialogTitle = ViewBindings.findChildViewById<View>(view, R.id.tvDialogTitle) as TextView?
                                                    if (tvDialogTitle != null) {
                                                        // The root is cast to MaterialCardView, so the
                                                        // layout's root view must be one.
                                                        val root = view as MaterialCardView
                                                        val dialog = Dialog(context)
                                                        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                                                        dialog.setContentView(root)
                                                        dialog.setCanceledOnTouchOutside(true)
                                                        dialog.setCancelable(true)

                                                        val window = dialog.getWindow()
                                                        if (window != null) {
                                                            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                                                            val metrics = context.getResources().getDisplayMetrics()
                                                            val screenWidth = metrics.widthPixels
                                                            val desiredWidth = (screenWidth * 0.88f).toInt()

                                                            val isTablet = context.getResources().getConfiguration().smallestScreenWidthDp >= 600
                                                            val maxWidth = (440 * metrics.density).toInt()

                                                            val finalWidth = if (isTablet && desiredWidth > maxWidth) maxWidth else desiredWidth
                                                            window.setLayout(finalWidth, WindowManager.LayoutParams.WRAP_CONTENT)
                                                            window.setGravity(Gravity.CENTER)
                                                        }

                                                        tvDialogTitle.text = title
                                                        tvDialogMessage.text = message

                                                        // The studio file supplies the file only when no
                                                        // output file was given.
                                                        if (actualOutputFile == null) {
                                                            actualOutputFile = resolvedOutputStudioFile?.getFile()
                                                        }

                                                        // Explicit details win over file info, and an empty
                                                        // details string counts as absent. Otherwise an
                                                        // existing output file shows its name and a
                                                        // human-readable size from Formatter. With neither,
                                                        // the card is hidden.
                                                        if (actualDetails != null && actualDetails.isNotEmpty()) {
                                                            cvDetails.visibility = View.VISIBLE
                                                            tvDialogDetails.text = actualDetails
                                                        } else if (actualOutputFile != null && actualOutputFile.exists()) {
                                                            cvDetails.visibility = View.VISIBLE
                                                            val sizeText = Formatter.formatFileSize(context, actualOutputFile.length())
                                                            tvDialogDetails.text = context.getString(R.string.dialog_details_file_format, actualOutputFile.name, sizeText)
                                                        } else {
                                                            cvDetails.visibility = View.GONE
                                                        }

                                                        // A preview needs a file that exists and is
                                                        // non-empty. A PDF shows its first page and an image
                                                        // shows the decoded file. Any other extension leaves
                                                        // the frame visible with whatever the image view
                                                        // already holds.
                                                        if (actualOutputFile != null && actualOutputFile.exists() && actualOutputFile.length() > 0) {
                                                            cvPreviewFrame.visibility = View.VISIBLE
                                                            if (actualOutputFile.extension.equals("pdf", ignoreCase = true)) {
                                                                try {
                                                                    val fd = ParcelFileDescriptor.open(actualOutputFile, ParcelFileDescriptor.MODE_READ_ONLY)
                                                                    val renderer = PdfRenderer(fd)
                                                                    if (renderer.pageCount > 0) {
                                                                        val page = renderer.openPage(0)
                                                                        // Page sizes below 1 are clamped to 1, so the ratios
                                                                        // below never divide by zero.
                                                                        val w = (if (page.width < 1) 1 else page.width).toFloat()
                                                                        val h = (if (page.height < 1) 1 else page.height).toFloat()

                                                                        // Cap the preview size at 1200px
                                                                        val maxDimension = 1200f
                                                                        // Fits the page inside a 1200px square, keeping the
                                                                        // aspect ratio. A 1600x2400 page gives ratios 0.75
                                                                        // and 0.5, so the scale is 0.5 and the bitmap is
                                                                        // 800x1200. A page within 1200 on both sides renders
                                                                        // at its own size.
                                                                        val scale = if (w > maxDimension || h > maxDimension) {
                                                                            val wRatio = maxDimension / w
                                                                            val hRatio = maxDimension / h
                                                                            minOf(wRatio, hRatio)
                                                                        } else {
                                                                            1.0f
                                                                        }
                                                                        val finalW = (w * scale).toInt()
                                                                        val finalH = (h * scale).toInt()

                                                                        val bitmap = Bitmap.createBitmap(
                                                                            if (finalW < 1) 1 else finalW,
                                                                            if (finalH < 1) 1 else finalH,
                                                                            Bitmap.Config.ARGB_8888
                                                                        )
                                                                        // Fill with white before rendering PDF content
                                                                        val canvas = Canvas(bitmap)
                                                                        canvas.drawColor(Color.WHITE)

                                                                        // The renderer draws onto the white-filled bitmap. A
                                                                        // new ARGB_8888 bitmap starts transparent, so
                                                                        // without the fill, empty areas of the page would
                                                                        // show the image view's background.
                                                                        page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)
                                                                        ivPreviewThumbnail.setImageBitmap(bitmap)
                                                                        // The page must be closed before the renderer is
                                                                        // closed.
                                                                        page.close()
                                                                    }
                                                                    renderer.close()
                                                                    fd.close()
                                                                } catch (ignored: Exception) {
                                                                    cvPreviewFrame.visibility = View.GONE
                                                                }
                                                            } else if ("(jpg|jpeg|png|webp)".toRegex(setOf(RegexOption.IGNORE_CASE)).matches(actualOutputFile.extension)) {
                                                                try {
                                                                    // decodeFile returns null rather than throwing for
                                                                    // an undecodable file. The image view is then left
                                                                    // empty while the frame stays visible.
                                                                    ivPreviewThumbnail.setImageBitmap(BitmapFactory.decodeFile(actualOutputFile.getAbsolutePath()))
                                                                } catch (ignored: Exception) {
                                                                    cvPreviewFrame.visibility = View.GONE
                                                                }
                                                            }
                                                        } else {
                                                            cvPreviewFrame.visibility = View.GONE
                                                        }

                                                        // Copied into a val so the click lambdas below
                                                        // capture one fixed, smart-castable reference to the
                                                        // chosen file.
                                                        val resolvedOutputFile = actualOutputFile

                                                        btnPrimary.text = primaryActionFinalString
                                                        btnPrimary.setOnClickListener { dialog.dismiss(); onPrimaryClick?.invoke() }

                                                        // The view button appears only with a studio file.
                                                        // isImage is true when either the output file or the
                                                        // studio file has a jpg, jpeg, png or webp
                                                        // extension, because && binds tighter than ||. It
                                                        // picks both the button label and whether
                                                        // ImageViewerIntents or PdfViewerIntents builds the
                                                        // intent.
                                                        if (resolvedOutputStudioFile != null) {
                                                            btnViewPdf.visibility = View.VISIBLE
                                                            val isImage = resolvedOutputFile != null && "(jpg|jpeg|png|webp)".toRegex(setOf(RegexOption.IGNORE_CASE)).matches(resolvedOutputFile.extension) ||
                                                                          "(jpg|jpeg|png|webp)".toRegex(setOf(RegexOption.IGNORE_CASE)).matches(resolvedOutputStudioFile.extension)
                                                            btnViewPdf.text = if (isImage) context.getString(R.string.btn_view_image) else context.getString(R.string.btn_view_pdf)
                                                            btnViewPdf.setOnClickListener {
                                                                dialog.dismiss()
                                                                context.startActivity(
                                                                    if (isImage) ImageViewerIntents.create(context, resolvedOutputStudioFile)
                                                                    else PdfViewerIntents.create(context, resolvedOutputStudioFile)
                                                                )
                                                            }
                                                        } else {
                                                            btnViewPdf.visibility = View.GONE
                                                        }

                                                        if (shareFinalString != null && shareFinalString.isNotEmpty()) {
                                                            btnSecondary.visibility = View.VISIBLE
                                                            btnSecondary.text = shareFinalString
                                                            btnSecondary.setOnClickListener {
                                                                dialog.dismiss()
                                                                // The share click always closes the dialog, but it
                                                                // shares only when a file was resolved.
                                                                if (resolvedOutputFile != null) shareFile(context, resolvedOutputFile)
                                                            }
                                                        } else {
                                                            btnSecondary.visibility = View.GONE
                                                        }

                                                        btnClose.text = doneFinalString
                                                        btnClose.setOnClickListener { dialog.dismiss() }

                                                        // Returns the shown dialog; the only other exit is
                                                        // the missing-view exception.
                                                        dialog.show()
                                                        return dialog
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
        }

        /**
         * Shows the network diagnosis dialog and starts the first round of checks right away, and
         * Re-test runs another round on the same views. The work runs in the caller's scope.
         * Cancelling that scope stops any round in progress, and its results then never appear.
         */
        @JvmStatic fun showTroubleshootDialog(
            context: Context,
            scope: CoroutineScope
        ) {
            val view = LayoutInflater.from(context).inflate(R.layout.dialog_printer_troubleshoot, null, false)
            var missingId = R.id.btnClose
            val btnClose = ViewBindings.findChildViewById<View>(view, R.id.btnClose) as TextView?
            if (btnClose != null) {
                missingId = R.id.btnReTest
                val btnReTest = ViewBindings.findChildViewById<View>(view, R.id.btnReTest) as TextView?
                if (btnReTest != null) {
                    missingId = R.id.pbLoading
                    val pbLoading = ViewBindings.findChildViewById<View>(view, R.id.pbLoading) as ProgressBar?
                    if (pbLoading != null) {
                        missingId = R.id.tvGatewayStatus
                        val tvGatewayStatus = ViewBindings.findChildViewById<View>(view, R.id.tvGatewayStatus) as TextView?
                        if (tvGatewayStatus != null) {
                            missingId = R.id.tvPrinterStatus
                            val tvPrinterStatus = ViewBindings.findChildViewById<View>(view, R.id.tvPrinterStatus) as TextView?
                            if (tvPrinterStatus != null) {
                                missingId = R.id.tvTitle
                                if ((ViewBindings.findChildViewById<View>(view, R.id.tvTitle) as TextView?) != null) {
                                    missingId = R.id.tvWifiStatus
                                    val tvWifiStatus = ViewBindings.findChildViewById<View>(view, R.id.tvWifiStatus) as TextView?
                                    if (tvWifiStatus != null) {
                                        // The binding groups the views so runTroubleshootChecks
                                        // can update them on every round without new lookups.
                                        val layout = view as FrameLayout
                                        val binding = TroubleshootDialogBinding(layout, btnClose, btnReTest, pbLoading, tvGatewayStatus, tvPrinterStatus, tvWifiStatus)
                                        val dialog = Dialog(context)
                                        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                                        dialog.setContentView(layout)
                                        // Only outside-touch cancelling is set here; back-button
                                        // cancelling is left at the Dialog default.
                                        dialog.setCanceledOnTouchOutside(true)

                                        val window = dialog.getWindow()
                                        if (window != null) {
                                            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                                            window.setGravity(Gravity.CENTER)
                                        }

                                        fitDialogWidth(dialog, 1.0f, 460)

                                        // Each tap launches a separate round, and earlier rounds
                                        // keep running, so whichever round finishes last sets the
                                        // texts.
                                        btnReTest.setOnClickListener { runTroubleshootChecks(binding, context, scope) }
                                        btnClose.setOnClickListener { dialog.dismiss() }

                                        // Checks start before show. Their text updates are
                                        // switched onto the main thread, so they land after show
                                        // has run.
                                        runTroubleshootChecks(binding, context, scope)
                                        dialog.show()
                                        return
                                    }
                                }
                            }
                        }
                    }
                }
            }
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
        }

        /**
         * Shows the spinner and the analyzing texts at once, then does the blocking network work
         * on Dispatchers.IO. It switches back to Main to write the three results and hide the
         * spinner. The three checks are independent, so a failed Wi-Fi check doesn't skip the
         * gateway or printer check.
         */
        @JvmStatic fun runTroubleshootChecks(
            binding: TroubleshootDialogBinding,
            context: Context,
            scope: CoroutineScope
        ) {
            val pb = binding.pbLoading
            val tW = binding.tvWifiStatus
            val tG = binding.tvGatewayStatus
            val tP = binding.tvPrinterStatus

            pb.visibility = View.VISIBLE
            tW.text = context.getString(R.string.diag_wifi_analyzing)
            tG.text = context.getString(R.string.diag_gateway_analyzing)
            tP.text = context.getString(R.string.diag_printer_analyzing)

            scope.launch(Dispatchers.IO) {
                // Wi-Fi first, then the router of that network, then the saved printer on its
                // IPP (631) or raw (9100) port.
                val wifiManager = context.applicationContext.getSystemService(Context.WIFI_SERVICE) as? WifiManager
                val connectivity = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
                // True only when the active network reports Wi-Fi transport. A missing manager, no
                // active network or an exception all count as not on Wi-Fi.
                val onWifi = try {
                    connectivity?.getNetworkCapabilities(connectivity.activeNetwork)
                        ?.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) == true
                } catch (e: Exception) {
                    false
                }
                val gatewayInt = try { wifiManager?.dhcpInfo?.gateway ?: 0 } catch (e: Exception) { 0 }
                // Formats the packed gateway low byte first, in the same order the printer dialog
                // uses. A gateway that reads as 0, or can't be read, gives null and a failed
                // gateway line without any ping.
                val gatewayIp = if (gatewayInt == 0) null else String.format(Locale.US, "%d.%d.%d.%d",
                    gatewayInt and 0xFF, (gatewayInt shr 8) and 0xFF, (gatewayInt shr 16) and 0xFF, (gatewayInt shr 24) and 0xFF)
                val gatewayOk = gatewayIp != null && try {
                    // isReachable waits up to 1500 ms. Where ICMP isn't permitted it tries a TCP
                    // echo connection instead, so a router that answers neither reads as
                    // unreachable.
                    InetAddress.getByName(gatewayIp).isReachable(1500)
                } catch (e: Exception) {
                    false
                }
                // Reads the same preference file and key as logUserEnvironment; null or empty
                // means no printer is saved.
                val printerIp = context.getSharedPreferences("pref_printer_manager", Context.MODE_PRIVATE)
                    .getString("key_printer_ip", null)
                // any stops at the first port that accepts a TCP connection, so 9100 is tried only
                // after 631 fails. Each attempt waits up to 2000 ms, so an unreachable printer
                // costs about 4 seconds. Socket.use closes the socket either way.
                val printerOk = !printerIp.isNullOrEmpty() && listOf(631, 9100).any { port ->
                    try {
                        Socket().use { socket ->
                            socket.connect(InetSocketAddress(printerIp, port), 2000)
                            true
                        }
                    } catch (e: Exception) {
                        false
                    }
                }
                // Views are touched only on Main. The gateway text includes the address only on
                // success, while the printer text names the address whenever one is saved.
                withContext(Dispatchers.Main) {
                    tW.text = context.getString(if (onWifi) R.string.diag_wifi_ok else R.string.diag_wifi_fail)
                    tG.text = if (gatewayOk) context.getString(R.string.diag_gateway_ok, gatewayIp)
                        else context.getString(R.string.diag_gateway_fail)
                    tP.text = when {
                        printerIp.isNullOrEmpty() -> context.getString(R.string.diag_printer_none)
                        printerOk -> context.getString(R.string.diag_printer_ok, printerIp)
                        else -> context.getString(R.string.diag_printer_fail, printerIp)
                    }
                    pb.visibility = View.GONE
                }
            }
        }

        // Width is fraction of the screen, at most maxWidthDp.
        private fun fitDialogWidth(dialog: Dialog, fraction: Float, maxWidthDp: Int) {
            // Returns without changes when the dialog has no window. With fraction 1.0 and 460dp
            // on a 1600px screen at density 2, the width is min(1600, 920) = 920px; the height
            // always wraps content.
            val window = dialog.window ?: return
            val metrics = dialog.context.resources.displayMetrics
            val width = min((metrics.widthPixels * fraction).toInt(), (maxWidthDp * metrics.density).toInt())
            window.setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT)
        }

        private fun shareFile(context: Context, file: File) {
            try {
                val uri = FileProvider.getUriForFile(context, context.applicationContext.packageName, file)
                val mime = if (file.extension.equals("pdf", ignoreCase = true)) "application/pdf" else "image/*"
                val intent = Intent(Intent.ACTION_SEND)
                    .setType(mime)
                    .putExtra(Intent.EXTRA_STREAM, uri)
                    .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                // The chooser asks for a target each time, and the read-grant flag lets that
                // target open the content URI.
                context.startActivity(Intent.createChooser(intent, context.getString(R.string.action_share_file)))
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        /**
         * Sets four user properties: language, theme, whether a printer is saved, and the printer
         * type. Any exception stops the remaining properties and is only printed.
         */
        @JvmStatic fun logUserEnvironment(context: Context) {
            try {
                // Language
                val lang = Locale.getDefault().language
                // The language code of the default locale, such as en or de, as it is at call
                // time.
                logUserProperty("user_app_language", lang)

                // App theme
                val themePrefs = context.getSharedPreferences("app_theme_prefs", Context.MODE_PRIVATE)
                // Stored mode 1 maps to light and 2 to dark. Anything else, including the default
                // 3 for a missing value, maps to system.
                val themeMode = themePrefs.getInt("theme_mode", 3)
                val themeLabel = when (themeMode) {
                    1 -> "light"
                    2 -> "dark"
                    else -> "system"
                }
                logUserProperty("user_app_theme", themeLabel)

                // Printer setup
                val printerPrefs = context.getSharedPreferences("pref_printer_manager", Context.MODE_PRIVATE)
                val savedIp = printerPrefs.getString("key_printer_ip", null)
                // A saved but empty address counts as no printer.
                val hasPrinter = !savedIp.isNullOrEmpty()
                logUserProperty("user_has_printer", if (hasPrinter) "true" else "false")

                if (hasPrinter) {
                    // A missing type falls back to "Wi-Fi Network", which is sent as "wi-fi
                    // network".
                    val printerType = context.getSharedPreferences("pref_printer_manager", Context.MODE_PRIVATE)
                        .getString("key_printer_type", "Wi-Fi Network") ?: "Wi-Fi Network"
                    logUserProperty("user_printer_type", printerType.lowercase(Locale.ROOT))
                } else {
                    // Without a saved address, the type is always none, whatever type is stored.
                    logUserProperty("user_printer_type", "none")
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        /**
         * Returns the largest power of two that keeps both halved dimensions at or above the
         * requested size. Example: 4000x3000 with 1000x1000 requested gives halves of 2000x1500; 1
         * passes, while 2 gives 1000x750, which fails on height, so 2 is returned. An image no
         * larger than requested returns 1.
         */
        @JvmStatic fun calculateInSampleSize(width: Int, height: Int, reqWidth: Int, reqHeight: Int): Int {
            var inSampleSize = 1
            if (height > reqHeight || width > reqWidth) {
                val halfHeight: Int = height / 2
                val halfWidth: Int = width / 2
                while ((halfHeight / inSampleSize) >= reqHeight && (halfWidth / inSampleSize) >= reqWidth) {
                    inSampleSize *= 2
                }
            }
            return inSampleSize
        }

        /**
         * Decodes only the header (inJustDecodeBounds), so no pixel memory is allocated. The pair
         * is width then height as stored in the file, before any EXIF rotation. Failures are
         * printed and not thrown, and the pair then holds whatever the options hold rather than
         * real sizes.
         */
        @JvmStatic fun readImageSize(context: Context, uri: Uri): Pair<Int, Int> {
            val options = BitmapFactory.Options()

            options.inJustDecodeBounds = true
            try {
                context.contentResolver.openInputStream(uri)?.use { stream ->
                    BitmapFactory.decodeStream(stream, null, options)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

            return Pair(options.outWidth, options.outHeight)
        }

        /**
         * Maps EXIF orientation codes to a transform: 2 mirrors horizontally, 3 turns 180 degrees
         * and 4 mirrors vertically. 6 and 8 turn 90 and 270 degrees clockwise. Any other code,
         * including 1 and the combined codes 5 and 7, returns the input untouched.
         */
        @JvmStatic fun rotateBitmapByExif(bitmap: Bitmap, orientation: Int): Bitmap {
            val matrix = Matrix()
            when (orientation) {
                2 -> matrix.postScale(-1f, 1f)
                3 -> matrix.postRotate(180f)
                4 -> matrix.postScale(1f, -1f)
                6 -> matrix.postRotate(90f)
                8 -> matrix.postRotate(270f)
                else -> return bitmap
            }
            return try {
                val rotatedBitmap: Bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
                // When a new bitmap comes back, the input is recycled, so callers must switch to
                // the returned bitmap and stop using the one they passed in. On OutOfMemoryError
                // the original is returned unrotated and still usable.
                if (rotatedBitmap != bitmap) {
                    bitmap.recycle()
                }
                rotatedBitmap
            } catch (_: OutOfMemoryError) {
                bitmap
            }
        }

        /**
         * Draws one label page: fills it with color, places the bitmap fitted to the page and
         * transformed, and optionally adds cut marks. It can also overlay gap bands and numbered
         * markers for the grid cells. Mark and marker sizes all scale with pageWidth / 600.
         */
        @JvmStatic fun drawLabelSheet(
            canvas: Canvas,
            pageWidth: Int,
            pageHeight: Int,
            bitmap: Bitmap,
            gridColumns: Int,
            gridRows: Int,
            gapMm: Float,
            drawGrid: Boolean,
            drawCuttingMarks: Boolean,
            marginScale: Float,
            offsetX: Float,
            offsetY: Float,
            rotation: Float,
            flipX: Boolean,
            flipY: Boolean,
            color: Int,
            size: LabelPageSize,
            gray: Boolean,
            type: FilterType
        ) {
            // Grid counts below 1 are raised to 1, so the cell-size divisions below never divide
            // by zero.
            val actualGridColumns = if (gridColumns < 1) 1 else gridColumns
            val actualGridRows = if (gridRows < 1) 1 else gridRows
            // The background is painted first and stays visible wherever the image doesn't land.
            canvas.drawColor(color)
            val pw = pageWidth.toFloat()
            val ph = pageHeight.toFloat()

            // Quarter-turn test: abs(rotation % 180) must lie between 45 and 135. For -90 that
            // value is 90, so the image counts as rotated. For 180 it is 0 and for 30 it is 30, so
            // neither counts as rotated.
            val isRotated = (abs(rotation % 180f) in 45f..135f)
            val bmpW = bitmap.width.toFloat()
            val bmpH = bitmap.height.toFloat()
            // When rotated, the bitmap's on-page aspect is height over width, since a quarter turn
            // swaps its sides.
            val bmpRatio = if (isRotated) bmpH / bmpW else bmpW / bmpH
            val labelRatio = pw / ph

            var fitW: Float
            var fitH: Float

            // Rotated example: a 600x800 page and a 400x300 bitmap at 90 degrees give bmpRatio
            // 0.75, equal to labelRatio, so fitW = 800 and fitH = 600; after the quarter turn that
            // box covers the page exactly. Unrotated example: a 1200x600 bitmap on the same page
            // has ratio 2 > 0.75, so it spans 600 wide and 300 tall.
            if (isRotated) {
                if (bmpRatio > labelRatio) {
                    fitH = pw
                    fitW = bmpW / bmpH * pw
                } else {
                    fitH = bmpH / bmpW * ph
                    fitW = ph
                }
            } else {
                if (bmpRatio > labelRatio) {
                    fitW = pw
                    fitH = pw / bmpRatio
                } else {
                    fitW = ph * bmpRatio
                    fitH = ph
                }
            }

            // marginScale scales the fitted box about the page centre, and values over 1 crop.
            // When the fit spans the page, 0.9 leaves 5% of its width free on each side.
            val fullW = fitW * marginScale
            val fullH = fitH * marginScale
            val baseLeft = (pw - fullW) / 2f
            val baseTop = (ph - fullH) / 2f
            val destRect = RectF(baseLeft, baseTop, fullW + baseLeft, fullH + baseTop)

            // The steps run in order: the bitmap is mapped into destRect, then rotated and flipped
            // about the page centre, and only then shifted by offsetX/offsetY in page pixels. The
            // offset therefore moves the image along the page axes whatever its rotation.
            val bitmapMatrix = Matrix()
            bitmapMatrix.setRectToRect(RectF(0f, 0f, bmpW, bmpH), destRect, Matrix.ScaleToFit.FILL)
            if (rotation != 0f) bitmapMatrix.postRotate(rotation, pw / 2f, ph / 2f)
            if (flipX || flipY) bitmapMatrix.postScale(if (flipX) -1f else 1f, if (flipY) -1f else 1f, pw / 2f, ph / 2f)
            if (offsetX != 0f || offsetY != 0f) bitmapMatrix.postTranslate(offsetX, offsetY)

            // Anti-aliasing and bilinear filtering
            val colorMatrixArray = ImageFilters.getFilterMatrix(type)
            val labelPaint = Paint().apply {
                isAntiAlias = true
                isFilterBitmap = true
                isDither = true
                // Grayscale takes precedence, so when gray is set the filter chosen by type is
                // ignored. A null matrix from getFilterMatrix means no filter.
                if (gray) {
                    colorFilter = ColorMatrixColorFilter(ColorMatrix().apply { setSaturation(0f) })
                } else if (colorMatrixArray != null) {
                    colorFilter = ColorMatrixColorFilter(colorMatrixArray)
                }
            }

            canvas.drawBitmap(bitmap, bitmapMatrix, labelPaint)

            // Cut marks are drawn before the grid, so the grid bands and markers draw over them.
            drawCutMarks(canvas, pw, ph, destRect, drawCuttingMarks, rotation, offsetX, offsetY)

            // Grid and marker sizes are given for a 600px-wide page, so on a 1200px page they all
            // double.
            val scaleUtil = pw / 600f
            val cellWidth = pw / actualGridColumns
            val cellHeight = ph / actualGridRows

            if (drawGrid) {
                // This is the half-width of each gap band. gapMm 3 on a 1200px page gives 3 * 2 *
                // 0.8 = 4.8px on each side, a 9.6px band clamped to the page edges. A value of 0
                // or less draws a single dashed line instead.
                val gapPx = gapMm * scaleUtil * 0.8f

                val gridPaintFill = Paint().apply {
                    this.color = Color.parseColor("#2563EB") // Light blue
                    alpha = 60
                    style = Paint.Style.FILL
                }

                val gridPaintStroke = Paint().apply {
                    this.color = Color.parseColor("#1D4ED8") // Darker border for the cut
                    style = Paint.Style.STROKE
                    this.strokeWidth = 2f
                    isAntiAlias = true
                    pathEffect = DashPathEffect(floatArrayOf(10f, 6f), 0f)
                }

                // Lines start at index 1, so only inner boundaries are drawn. With 3 columns there
                // are lines at one and two thirds of the width and none at the edges.
                for (i in 1 until actualGridColumns) {
                    val centerX = i * cellWidth
                    if (gapPx > 0) {
                        val leftX = max(0f, centerX - gapPx)
                        val rightX = min(pw, centerX + gapPx)
                        val rect = RectF(leftX, 0f, rightX, ph)
                        canvas.drawRect(rect, gridPaintFill)
                        canvas.drawLine(rect.left, 0f, rect.left, ph, gridPaintStroke)
                        canvas.drawLine(rect.right, 0f, rect.right, ph, gridPaintStroke)
                    } else {
                        canvas.drawLine(centerX, 0f, centerX, ph, gridPaintStroke)
                    }
                }

                for (i in 1 until actualGridRows) {
                    val centerY = i * cellHeight
                    if (gapPx > 0) {
                        val topY = max(0f, centerY - gapPx)
                        val bottomY = min(ph, centerY + gapPx)
                        val rect = RectF(0f, topY, pw, bottomY)
                        canvas.drawRect(rect, gridPaintFill)
                        canvas.drawLine(0f, rect.top, pw, rect.top, gridPaintStroke)
                        canvas.drawLine(0f, rect.bottom, pw, rect.bottom, gridPaintStroke)
                    } else {
                        canvas.drawLine(0f, centerY, pw, centerY, gridPaintStroke)
                    }
                }

                val markerFill = Paint().apply {
                    this.color = Color.parseColor("#CC1D4ED8") // Semi-transparent dark blue
                    style = Paint.Style.FILL
                    isAntiAlias = true
                }
                val markerText = Paint().apply {
                    this.color = Color.WHITE
                    textSize = 10f * scaleUtil
                    isAntiAlias = true
                    textAlign = Paint.Align.CENTER
                    typeface = Typeface.create(Typeface.DEFAULT, Typeface.BOLD)
                }
                // Markers number the cells row by row, so with 3 columns, row 1 column 0 is P4.
                // Each marker sits 16 units from its cell's top-left corner, and the 3.5-unit
                // baseline shift roughly centres the text in the circle.
                for (r in 0 until actualGridRows) {
                    for (c in 0 until actualGridColumns) {
                        val markerX = c * cellWidth + 16f * scaleUtil
                        val markerY = r * cellHeight + 16f * scaleUtil
                        canvas.drawCircle(markerX, markerY, 10f * scaleUtil, markerFill)
                        canvas.drawText("P" + (r * actualGridColumns + c + 1), markerX, 3.5f * scaleUtil + markerY, markerText)
                    }
                }
            }
        }

        /**
         * Public entry point for poster export. It raises grid counts below 1 to 1 and turns any
         * exception from rendering or writing into false after printing it; true comes only from
         * the PDF writer's result.
         */
        @JvmStatic fun renderPosterToFile(
            outFile: File,
            bitmap: Bitmap,
            gridCols: Int,
            gridRows: Int,
            glueMarginMm: Float,
            scale: Float,
            offsetXMm: Float,
            offsetYMm: Float,
            rotationDeg: Float,
            flipX: Boolean,
            flipY: Boolean,
            bgColor: Int,
            size: LabelPageSize,
            ignoreOrientation: Boolean,
            grayscale: Boolean,
            filter: FilterType
        ): Boolean {
            val totalCols = if (gridCols < 1) 1 else gridCols
            val totalRows = if (gridRows < 1) 1 else gridRows
            return try {
                val success = renderPosterPages(
                    outFile, bitmap, totalCols, totalRows, glueMarginMm, scale,
                    offsetXMm, offsetYMm, rotationDeg, flipX, flipY, bgColor, size,
                    ignoreOrientation, grayscale, filter
                )
                success
            } catch (e: Exception) {
                e.printStackTrace()
                false
            }
        }

        private fun renderPosterPages(
            outFile: File,
            bitmap: Bitmap,
            gridCols: Int,
            gridRows: Int,
            glueMarginMm: Float,
            scale: Float,
            offsetXMm: Float,
            offsetYMm: Float,
            rotationDeg: Float,
            flipX: Boolean,
            flipY: Boolean,
            bgColor: Int,
            size: LabelPageSize,
            ignoreOrientation: Boolean,
            grayscale: Boolean,
            filter: FilterType
        ): Boolean {
            // Supplies the output resolution in pixels per PDF point, the size limit for the
            // working canvas, and the JPEG quality passed to PdfWriter.
            val pageDim = SettingsProvider.current()
            val pdfDpi = pageDim.pixelsPerPoint

            // ignoreOrientation swaps the page sides, and all later sizes follow the swapped
            // values.
            val letterW = (if (ignoreOrientation) size.heightPt else size.widthPt).toFloat()
            val letterH = (if (ignoreOrientation) size.widthPt else size.heightPt).toFloat()

            // The page bitmap size in pixels is points times pixelsPerPoint, at least 1.
            val letterWPx = max(1, (letterW * pdfDpi).toInt())
            val letterHPx = max(1, (letterH * pdfDpi).toInt())

            val letterRatio = letterH / letterW
            val baseRenderWidth = 2000f
            // The whole poster is drawn once on a working canvas 2000px wide, whose height keeps
            // the assembled aspect of rows/cols times the page ratio. Example: with 612x792pt
            // pages, 2 columns and 3 rows, the ratio is 1.294 and the height is 3/2 * 2000 * 1.294
            // = 3882.
            val baseRenderHeight = gridRows.toFloat() / gridCols * 2000f * letterRatio

            val maxPreviewDimension = max(2000, pageDim.maxDimension).toFloat()
            // If either side exceeds max(2000, maxDimension), both shrink by the same factor. With
            // a limit of 2000, the example scales by 2000/3882 = 0.515, giving about 1030x2000.
            val scaleDown = if (baseRenderWidth > maxPreviewDimension || baseRenderHeight > maxPreviewDimension) {
                minOf(maxPreviewDimension / baseRenderWidth, maxPreviewDimension / baseRenderHeight)
            } else {
                1.0f
            }

            val renderWidthPx = max(1, (scaleDown * baseRenderWidth).toInt())
            val renderHeightPx = max(1, (baseRenderHeight * scaleDown).toInt())

            // The working canvas holds the whole poster at once, so it takes width times height
            // times 4 bytes, about 8 MB for 1030x2000.
            val finalBitmap = Bitmap.createBitmap(renderWidthPx, renderHeightPx, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(finalBitmap)

            // Same fit logic as drawLabelSheet, applied to the working canvas instead of a page.
            val isRotated = 45f <= abs(rotationDeg % 180f) && abs(rotationDeg % 180f) <= 135f
            val bmpW = bitmap.width.toFloat()
            val bmpH = bitmap.height.toFloat()
            val bmpRatio = if (isRotated) bmpH / bmpW else bmpW / bmpH
            val renderRatio = renderWidthPx.toFloat() / renderHeightPx.toFloat()

            val fitW: Float
            val fitH: Float

            if (isRotated) {
                if (bmpRatio > renderRatio) {
                    fitH = renderWidthPx.toFloat()
                    fitW = bmpW / bmpH * renderWidthPx.toFloat()
                } else {
                    fitH = bmpH / bmpW * renderHeightPx.toFloat()
                    fitW = renderHeightPx.toFloat()
                }
            } else {
                if (bmpRatio > renderRatio) {
                    fitW = renderWidthPx.toFloat()
                    fitH = renderWidthPx.toFloat() / bmpRatio
                } else {
                    fitW = renderHeightPx.toFloat() * bmpRatio
                    fitH = renderHeightPx.toFloat()
                }
            }

            val destW = fitW * scale
            val destH = fitH * scale
            val destX = (renderWidthPx.toFloat() - destW) / 2f
            val destY = (renderHeightPx.toFloat() - destH) / 2f
            val destRect = RectF(destX, destY, destX + destW, destY + destH)

            val matrix = Matrix()
            matrix.setRectToRect(RectF(0f, 0f, bitmap.width.toFloat(), bitmap.height.toFloat()), destRect, Matrix.ScaleToFit.FILL)
            // Rotation and flip pivot on the canvas centre, as on label sheets.
            if (rotationDeg != 0f) matrix.postRotate(rotationDeg, renderWidthPx.toFloat() / 2f, renderHeightPx.toFloat() / 2f)
            if (flipX || flipY) matrix.postScale(if (flipX) -1f else 1f, if (flipY) -1f else 1f, renderWidthPx.toFloat() / 2f, renderHeightPx.toFloat() / 2f)

            // Offsets are multiplied by canvas width / 800 horizontally and by canvas height /
            // (letterRatio * 800) vertically. Since the height already includes rows/cols, one
            // vertical unit equals rows/cols times one horizontal unit.
            val scaleX = renderWidthPx.toFloat() / 800f
            val scaleY = renderHeightPx.toFloat() / (letterRatio * 800f)
            val transX = scaleX * offsetXMm
            val transY = scaleY * offsetYMm
            if (transX != 0f || transY != 0f) {
                matrix.postTranslate(transX, transY)
            }

            // Anti-aliasing and bilinear filtering
            val colorFilterMatrix = ImageFilters.getFilterMatrix(filter)
            val hqPaint = Paint().apply {
                isAntiAlias = true
                isFilterBitmap = true
                isDither = true
            }

            // As on labels, grayscale overrides the filter matrix.
            if (grayscale) {
                hqPaint.colorFilter = ColorMatrixColorFilter(ColorMatrix().apply { setSaturation(0f) })
            } else if (colorFilterMatrix != null) {
                hqPaint.colorFilter = ColorMatrixColorFilter(colorFilterMatrix)
            }

            // The background goes down first, then the transformed image. Areas the image doesn't
            // cover keep bgColor and carry onto the tiles.
            canvas.drawColor(bgColor)

            canvas.drawBitmap(bitmap, matrix, hqPaint)

            // Integer division: a 1030px canvas with 3 columns gives 343px cells.
            val cellWidth = renderWidthPx / gridCols
            val cellHeight = renderHeightPx / gridRows

            // Overlap between neighbouring tiles for gluing
            val overlapSpacerPx = (3.78f * glueMarginMm * (renderWidthPx.toFloat() / 1000f)).toInt()

            var counter = 1
            val totalPages = gridRows * gridCols
            // One PdfWriter collects every tile page. Pages go in row by row, left to right, so
            // page n is row (n-1)/cols and column (n-1)%cols.
            val document = PdfWriter(pageDim.jpegQuality)

            try {
                for (row in 0 until gridRows) {
                    for (col in 0 until gridCols) {
                        val baseCutX = col * cellWidth
                        val baseCutY = row * cellHeight

                        // Each tile grows by the overlap on every side that has a neighbour, and
                        // the clamps stop at the canvas edges, so outer edges get no extra margin.
                        // Example: glue 10 on a 1030px canvas gives (int)(3.78 * 10 * 1.03) =
                        // 38px, so column 1 of 343px cells spans 305 to 724.
                        val finalBleedX = max(0, baseCutX - overlapSpacerPx)
                        val finalBleedY = max(0, baseCutY - overlapSpacerPx)

                        val finalBleedRight = min(renderWidthPx, (col + 1) * cellWidth + overlapSpacerPx)
                        val finalBleedBottom = min(renderHeightPx, (row + 1) * cellHeight + overlapSpacerPx)

                        val pieceW = max(1, finalBleedRight - finalBleedX)
                        val pieceH = max(1, finalBleedBottom - finalBleedY)

                        // A sub-bitmap of the region, recycled once it has been drawn on the page.
                        val tile = Bitmap.createBitmap(finalBitmap, finalBleedX, finalBleedY, pieceW, pieceH)
                        val pageBitmap = Bitmap.createBitmap(letterWPx, letterHPx, Bitmap.Config.ARGB_8888)
                        val pageCanvas = Canvas(pageBitmap)
                        pageCanvas.drawColor(bgColor)

                        // Margins in points are converted to pixels: 30pt left and right, 40pt top
                        // and bottom. The tile is fitted inside the remaining box, keeping its
                        // ratio, and centred there.
                        val margin = pdfDpi * 30f
                        val bottomMargin = pdfDpi * 40f

                        val targetW = letterWPx - (margin * 2f)
                        val targetH = letterHPx - (bottomMargin * 2f)

                        val tileRatio = pieceW.toFloat() / pieceH.toFloat()
                        val labelRatio = targetW / targetH

                        var drawW = targetW
                        var drawH = targetH

                        // A tile wider than the box fills the width and gets empty space above and
                        // below; otherwise it fills the height.
                        if (tileRatio > labelRatio) {
                            drawH = targetW / tileRatio
                        } else {
                            drawW = tileRatio * targetH
                        }

                        val startX = (targetW - drawW) / 2f + margin
                        val startY = (targetH - drawH) / 2f + bottomMargin
                        val expandedDest = RectF(startX, startY, drawW + startX, drawH + startY)

                        pageCanvas.drawBitmap(tile, null, expandedDest, hqPaint)
                        tile.recycle()

                        val font = Paint().apply {
                            color = Color.DKGRAY
                            textSize = 11f * pdfDpi
                            isAntiAlias = true
                        }
                        // The footer sits 15pt above the page bottom. It names the tile's row,
                        // column and page number, and the glue margin truncated to a whole number.
                        pageCanvas.drawText("Wall Poster Tile (Row ${row + 1}, Col ${col + 1}) - Page $counter of $totalPages | Glue Margin: ${glueMarginMm.toInt()}mm", margin, letterHPx - (15f * pdfDpi), font)

                        val paint = Paint().apply {
                            color = Color.GRAY
                            strokeWidth = pdfDpi * 1f
                            style = Paint.Style.STROKE
                            isAntiAlias = true
                        }
                        // Crop corners use fixed pixel lengths, 20 inward and 10 outward, while
                        // the stroke width scales with pdfDpi.
                        val len = 20f

                        pageCanvas.drawLine(expandedDest.left - 10f, expandedDest.top, expandedDest.left + len, expandedDest.top, paint)
                        pageCanvas.drawLine(expandedDest.left, expandedDest.top - 10f, expandedDest.left, expandedDest.top + len, paint)

                        pageCanvas.drawLine(expandedDest.right - len, expandedDest.top, expandedDest.right + 10f, expandedDest.top, paint)
                        pageCanvas.drawLine(expandedDest.right, expandedDest.top - 10f, expandedDest.right, expandedDest.top + len, paint)

                        pageCanvas.drawLine(expandedDest.left - 10f, expandedDest.bottom, expandedDest.left + len, expandedDest.bottom, paint)
                        pageCanvas.drawLine(expandedDest.left, expandedDest.bottom - len, expandedDest.left, expandedDest.bottom + 10f, paint)

                        pageCanvas.drawLine(expandedDest.right - len, expandedDest.bottom, expandedDest.right + 10f, expandedDest.bottom, paint)
                        pageCanvas.drawLine(expandedDest.right, expandedDest.bottom - len, expandedDest.right, expandedDest.bottom + 10f, paint)

                        // The page bitmap is recycled right after addPage, so addPage must be done
                        // with its pixels when it returns. The page size is passed in points, and
                        // pixelsPerPoint sets the bitmap's resolution.
                        document.addPage(pageBitmap, letterW, letterH)
                        pageBitmap.recycle()
                        counter++
                    }
                }

                finalBitmap.recycle()
                // The result of writeTo is what the export returns, and close in finally runs
                // whether writing succeeds or throws.
                return document.writeTo(outFile)
            } finally {
                document.close()
            }
        }

        // Corner marks just outside the placed image, after the same rotation (about the page
        // centre) and offset as the image itself.
        private fun drawCutMarks(
            canvas: Canvas, pw: Float, ph: Float, destRect: RectF, draw: Boolean,
            rotation: Float, offsetX: Float, offsetY: Float
        ) {
            // Nothing is drawn unless marks are requested.
            if (!draw) return
            val placed = RectF(destRect)
            val matrix = Matrix()
            if (rotation != 0f) matrix.postRotate(rotation, pw / 2f, ph / 2f)
            matrix.postTranslate(offsetX, offsetY)
            // mapRect stores the axis-aligned bounds of the transformed rectangle. For rotations
            // that are not multiples of 90 degrees, the marks therefore frame the rotated image's
            // bounding box, not its corners.
            matrix.mapRect(placed)
            val scaleUtil = pw / 600f
            val gap = 4f * scaleUtil
            val len = 14f * scaleUtil
            val paint = Paint().apply {
                color = Color.BLACK
                strokeWidth = max(1f, scaleUtil)
                style = Paint.Style.STROKE
                isAntiAlias = true
            }
            // Each of the four corners gets two strokes pointing away from the image, starting 4
            // units out and 14 long, in pageWidth / 600 units. On a 1200px page that is an 8px gap
            // and 28px strokes.
            for (x in floatArrayOf(placed.left, placed.right)) {
                val dir = if (x == placed.left) -1f else 1f
                for (y in floatArrayOf(placed.top, placed.bottom)) {
                    val dirY = if (y == placed.top) -1f else 1f
                    canvas.drawLine(x + dir * gap, y, x + dir * (gap + len), y, paint)
                    canvas.drawLine(x, y + dirY * gap, x, y + dirY * (gap + len), paint)
                }
            }
        }
    }

}
