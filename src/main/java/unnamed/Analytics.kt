package unnamed

import android.app.Dialog
import android.content.Context
import android.content.pm.PackageManager
import android.content.res.AssetFileDescriptor
import android.content.res.TypedArray
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.DashPathEffect
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.graphics.pdf.PdfRenderer
import android.net.Uri
import android.net.wifi.WifiManager
import android.os.Bundle
import android.os.ParcelFileDescriptor
import android.provider.Settings
import android.text.format.Formatter
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import com.google.android.material.card.MaterialCardView
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.google.firebase.analytics.FirebaseAnalytics
import com.weldevex.nilesh.printfromanywhere.R
import com.garrenex.printer.model.CustomFile
import com.garrenex.printer.model.LabelPageSize
import com.garrenex.printer.widget.IpAddressInputView
import java.io.ByteArrayInputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.math.BigInteger
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.Locale
import java.util.concurrent.Executors
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay

/**
 * Instances are told apart by mode, which picks among the interface behaviours. transcode passes
 * the resource through only for mode 6, and get builds an executor only for mode 18.
 */
class Analytics(@JvmField val mode: Int) : MenuCallback, ComponentCreator, SelectionListener, EncodingConfigurator, EdgeShaper, ValueSupplier, TimedTask, ModelLoaderFactory, ByteCopier {

    /**
     * Ignores multiFactory; this constructor only selects mode 19.
     */
    constructor(multiFactory: MultiFactory) : this(19)

    /**
     * Ignores both arguments; this constructor only selects mode 21.
     */
    constructor(owner: FragmentOwner, fragment: androidx.fragment.app.y) : this(21)

    companion object {
        // Stays null until assigned. While it is null, events and user properties are built but
        // not sent.
        @JvmField
        var analytics: FirebaseAnalytics? = null

        @JvmField
        val INSTANCE_MODE_3 = Analytics(3)

        @JvmField
        val INSTANCE_MODE_6 = Analytics(6)

        @JvmField
        val INSTANCE_MODE_7 = Analytics(7)

        @JvmField
        val INSTANCE_MODE_8 = Analytics(8)

        @JvmField
        val INSTANCE_MODE_9 = Analytics(9)

        @JvmField
        val INSTANCE_MODE_10 = Analytics(10)

        @JvmField
        val INSTANCE_MODE_11 = Analytics(11)

        @JvmStatic
        fun logScreenView(screenName: String, screenClass: String) {
            logEvent("screen_view", mapOf("screen_name" to screenName, "screen_class" to screenClass))
        }

        // Builds the Firebase event bundle. Null values are dropped and keys go through
        // sanitizeEventName. Int, Long, Double, Float and Boolean keep their type, while Strings
        // and every other type become strings cut to 100 characters. Any exception is logged and
        // swallowed, and nothing is sent while analytics is null.
        @JvmStatic
        fun logEvent(name: String, params: Map<String, Any?>) {
            try {
                val sanitizedName = sanitizeEventName(name)
                val bundle = Bundle()
                val sanitizedForDebug = mutableMapOf<String, Any?>()

                // Two keys that sanitize to the same name land on one bundle entry, and the one
                // iterated later wins.
                params.forEach { (key, value) ->
                    if (value != null) {
                        val sanitizedKey = sanitizeEventName(key)
                        when (value) {
                            is String -> {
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
                                val truncatedStr = value.toString().take(100)
                                bundle.putString(sanitizedKey, truncatedStr)
                                sanitizedForDebug[sanitizedKey] = truncatedStr
                            }
                        }
                    }
                }

                analytics?.logEvent(sanitizedName, bundle)

            } catch (e: Exception) {
                Log.e("PFA_Analytics", "Error logging event $name", e)
            }
        }

        @JvmStatic
        fun logFeatureClick(name: String) {
            // Locale.ROOT keeps lowercasing the same whatever the device language, so values do
            // not split by locale.
            logEvent("feature_click", mapOf("feature_name" to name.lowercase(Locale.ROOT), "source" to "home_grid"))
        }

        @JvmStatic
        fun logNotificationAction(action: String, campaignId: String) {
            logEvent("notification_action", mapOf(
                "action" to action.lowercase(Locale.ROOT),
                "campaign_id" to campaignId.lowercase(Locale.ROOT),
                "feature" to "".lowercase(Locale.ROOT)
            ))
        }

        @JvmStatic
        fun logToolClick(toolName: String) {
            logEvent("tool_click", mapOf("tool_name" to toolName.lowercase(Locale.ROOT), "source" to "tools_tab"))
        }

        @JvmStatic
        fun logToolComplete(toolName: String, params: Map<String, Any?>) {
            // params is copied first and tool_name and status are added after it, so they replace
            // any entries of the same name in params.
            val allParams = params.toMutableMap()
            allParams.putAll(mapOf("tool_name" to toolName.lowercase(Locale.ROOT), "status" to "success"))
            logEvent("tool_complete", allParams)
        }

        @JvmStatic
        fun logSettingChange(name: String, value: String) {
            logEvent("setting_change", mapOf("setting_name" to name.lowercase(Locale.ROOT), "value" to value.lowercase(Locale.ROOT)))
        }

        @JvmStatic
        fun logPrintOptionChange(copies: Int) {
            logEvent("print_option_change", mapOf("option_type" to "copies", "value" to copies))
        }

        @JvmStatic
        fun logPrintJobComplete(pages: Int, jobName: String) {
            logEvent("print_job_complete", mapOf(
                "job_name" to jobName,
                "page_count" to pages,
                "print_method" to "system_print_manager",
                "status" to "launched"
            ))
        }

        @JvmStatic
        fun logHistoryAction(action: String, fileName: String) {
            logEvent("history_action", mapOf("action" to action.lowercase(Locale.ROOT), "file_name" to fileName))
        }

        @JvmStatic
        fun logStudioExport(studioName: String, pages: Int, mask: Int, toolName: String?) {
            // Bits of mask select default arguments
            val format = if ((mask and 2) != 0) "pfa" else "pdf"
            // Bit 2 selects the "pfa" format, bit 4 reports one page, and bit 8 falls back to the
            // format itself as the tool name.
            val pageCount = if ((mask and 4) != 0) 1 else pages
            val fallbackName = if ((mask and 8) != 0) format else toolName
            // Use the tool name when the format is blank or the default "pfa"
            val actualToolName = if (format.isBlank() || format == "pfa") fallbackName else format
            // For example, mask 0 reports "pdf", mask 2 with toolName "Resize" reports "resize",
            // and mask 10 reports "pfa". toolName must be non-null when bit 2 is set and bit 8 is
            // clear, or the !! below throws before anything is logged.
            logEvent("studio_export", mapOf(
                "studio_type" to studioName.lowercase(Locale.ROOT),
                "export_format" to actualToolName!!.lowercase(Locale.ROOT),
                "page_count" to pageCount
            ))
        }

        @JvmStatic
        fun logStudioOpen(studioName: String) {
            logEvent("studio_open", mapOf("studio_name" to studioName.lowercase(Locale.ROOT), "count" to 1))
        }

        @JvmStatic
        fun logProjectAction(action: String, studioType: String, projectId: String) {
            logEvent("project_action", mapOf(
                "action" to action.lowercase(Locale.ROOT),
                "studio_type" to studioType.lowercase(Locale.ROOT),
                "project_id" to projectId
            ))
        }

        // Trims, lowercases with Locale.ROOT, replaces every character outside a–z, 0–9 and
        // underscore with an underscore, and keeps the first 40 characters. For example, " Print
        // Job!" becomes "print_job_", and a blank name becomes an empty string.
        @JvmStatic
        fun sanitizeEventName(name: String): String {
            val cleaned = name.trim().lowercase(Locale.ROOT)
            val regex = "[^a-z0-9_]".toRegex()
            val replaced = cleaned.replace(regex, "_")
            return replaced.take(40)
        }

        // The name is sanitized like an event name, but the value is only cut to 100 characters,
        // not lowercased. Exceptions are printed, not thrown.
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

        // Shows a cancellable dialog and returns it already shown. The negative button is hidden
        // when negativeText is null or empty.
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
            val btnPositive = binding.positiveButton as TextView
            val btnNegative = binding.negativeButton as TextView
            val dialog = Dialog(context)
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            dialog.setContentView(binding.root as FrameLayout)
            dialog.setCanceledOnTouchOutside(true)
            dialog.setCancelable(true)

            val window = dialog.getWindow()
            if (window != null) {
                window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                val metrics = context.getResources().getDisplayMetrics()
                val screenWidth = metrics.widthPixels
                // Width is 88% of the screen. On devices whose smallest width is at least 600 dp
                // it is capped at 440 dp. A 1600-pixel screen at density 2 gives 1408, capped to
                // 880; a 1080-pixel phone gets 950.
                val desiredWidth = (screenWidth * 0.88f).toInt()
                val isTablet = context.getResources().getConfiguration().smallestScreenWidthDp >= 600
                val maxWidth = (440 * metrics.density).toInt()
                window.setLayout(if (isTablet && desiredWidth > maxWidth) maxWidth else desiredWidth, WindowManager.LayoutParams.WRAP_CONTENT)
                window.setGravity(Gravity.CENTER)
            }

            (binding.titleView as TextView).text = title
            (binding.messageView as TextView).text = message

            btnPositive.text = positiveText
            // Both styles use white text; only the background differs.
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
                // A negative label of "Disconnect", in any case, gets the destructive style.
                if (negativeText.equals("Disconnect", ignoreCase = true)) {
                    btnNegative.setBackgroundResource(R.drawable.bg_btn_delete)
                    btnNegative.setTextColor(context.getColor(R.color.white))
                } else {
                    btnNegative.setBackgroundResource(R.drawable.bg_btn_cancel)
                    btnNegative.setTextColor(context.getColor(R.color.textSubColor))
                }
                btnNegative.setOnClickListener(ActionClickListener(dialog, onNegative, 0))
            } else {
                btnNegative.visibility = View.GONE
            }

            btnPositive.setOnClickListener(ActionClickListener(dialog, onPositive, 2))

            dialog.show()
            return dialog
        }

        // Bit 32 forces a non-destructive positive button and bit 128 drops onNegative. The dialog
        // is shown but not returned.
        @JvmStatic fun showConfirmDialogDefaults(
            context: Context,
            title: String?,
            message: String?,
            positiveText: String?,
            negativeText: String?,
            isPositiveDestructive: Boolean,
            onPositive: Function0<kotlin.Unit>?,
            onNegative: CancelAction?,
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

        // Looks up each required view in turn. missingId always names the lookup in progress, so a
        // failure reports the first view absent from the layout, and the method then returns null.
        @JvmStatic fun showPasswordDialog(
            context: Context,
            fileName: String,
            onConfirm: PasswordCallback?,
            onCancel: Function0<kotlin.Unit>?,
            messageOverride: String?,
            positiveButtonTextOverride: String?
        ): Dialog? {
            val view = LayoutInflater.from(context).inflate(R.layout.dialog_pfa_pdf_password, null, false)
            var missingId = R.id.btnNegative
            val btnCancel = ViewLookup.findChild(view, R.id.btnNegative) as TextView?
            if (btnCancel != null) {
                missingId = R.id.btnPositive
                val btnConfirm = ViewLookup.findChild(view, R.id.btnPositive) as TextView?
                if (btnConfirm != null) {
                    missingId = R.id.etPassword
                    val etPassword = ViewLookup.findChild(view, R.id.etPassword) as TextInputEditText?
                    if (etPassword != null) {
                        missingId = R.id.tilPassword
                        if ((ViewLookup.findChild(view, R.id.tilPassword) as TextInputLayout?) != null) {
                            missingId = R.id.tvMessage
                            val tvMessage = ViewLookup.findChild(view, R.id.tvMessage) as TextView?
                            if (tvMessage != null) {
                                missingId = R.id.tvTitle
                                if ((ViewLookup.findChild(view, R.id.tvTitle) as TextView?) != null) {
                                    missingId = R.id.tvValidationStatus
                                    val tvValidationStatus = ViewLookup.findChild(view, R.id.tvValidationStatus) as TextView?
                                    if (tvValidationStatus != null) {
                                        val layout = view as FrameLayout
                                        val state = PasswordDialogState()
                                        state.positiveButton = btnConfirm
                                        state.passwordInput = etPassword
                                        state.validationStatus = tvValidationStatus
                                        val dialog = Dialog(context)
                                        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                                        dialog.setContentView(layout)
                                        // Neither the back key nor an outside tap closes this
                                        // dialog.
                                        dialog.setCanceledOnTouchOutside(false)
                                        dialog.setCancelable(false)

                                        val window = dialog.getWindow()
                                        if (window != null) {
                                            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                                            window.setGravity(Gravity.CENTER)
                                            // Asks for the soft keyboard as the dialog opens;
                                            // focus moves to the password field after show().
                                            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)
                                        }

                                        DialogSizing.fitWidth(dialog, 1.0f, 460)

                                        // A null messageOverride uses the default message with
                                        // fileName, while an empty override is shown as empty.
                                        tvMessage.text = messageOverride ?: context.getString(R.string.msg_password_protected_file, fileName)

                                        // The button label is replaced only by a non-empty
                                        // override.
                                        if (positiveButtonTextOverride != null && positiveButtonTextOverride.isNotEmpty()) {
                                            btnConfirm.text = positiveButtonTextOverride
                                        }

                                        // Read after any override, so the validation updater gets
                                        // the label actually shown.
                                        val positiveLabel = btnConfirm.text.toString()
                                        val validationUpdater = ValidationUpdater(1, state, positiveLabel)
                                        val submitAction = PasswordSubmitAction(state, validationUpdater, context, onConfirm, dialog, 0)
                                        etPassword.addTextChangedListener(PasswordTextWatcher(11, state))
                                        etPassword.setOnEditorActionListener(PasswordEditorActionListener(state, submitAction))
                                        btnConfirm.setOnClickListener(RunnableClickListener(15, submitAction))
                                        btnCancel.setOnClickListener(ActionClickListener(dialog, onCancel, 3))

                                        dialog.show()
                                        etPassword.requestFocus()
                                        return dialog
                                    }
                                }
                            }
                        }
                    }
                }
            }
            Failures.fail("Missing required view with ID: " + view.resources.getResourceName(missingId))
            return null
        }

        // Bits 16, 32 and 64 replace initialIp, positiveText and negativeText with an empty
        // string. Without its bit, each of those must be non-null because of the !!. Empty title,
        // description and button texts fall back to string resources.
        @JvmStatic fun showPrinterInputDialog(
            context: Context,
            title: String,
            description: String,
            @Suppress("UNUSED_PARAMETER") hint: String?,
            initialIp: String?,
            positiveText: String?,
            negativeText: String?,
            onConfirm: Callback2<String?, Long>?,
            marker: Int
        ) {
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
            val btnCancel = ViewLookup.findChild(view, R.id.btnNegative) as TextView?
            if (btnCancel != null) {
                missingId = R.id.btnPositive
                val btnConfirm = ViewLookup.findChild(view, R.id.btnPositive) as TextView?
                if (btnConfirm != null) {
                    missingId = R.id.ipInputView
                    val ipInputView = ViewLookup.findChild(view, R.id.ipInputView) as IpAddressInputView?
                    if (ipInputView != null) {
                        missingId = R.id.tvMessage
                        val tvMessage = ViewLookup.findChild(view, R.id.tvMessage) as TextView?
                        if (tvMessage != null) {
                            missingId = R.id.tvTitle
                            val tvTitle = ViewLookup.findChild(view, R.id.tvTitle) as TextView?
                            if (tvTitle != null) {
                                missingId = R.id.tvValidationStatus
                                val tvValidationStatus = ViewLookup.findChild(view, R.id.tvValidationStatus) as TextView?
                                if (tvValidationStatus != null) {
                                    val layout = view as FrameLayout
                                    val binding = MultiFactory(layout, btnCancel, btnConfirm, ipInputView, tvMessage, tvTitle, tvValidationStatus)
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

                                    DialogSizing.fitWidth(dialog, 1.0f, 460)

                                    tvTitle.text = finalTitle
                                    tvMessage.text = finalDesc
                                    btnConfirm.text = finalPosBtnText
                                    btnCancel.text = finalNegBtnText

                                    // Default to the first three octets of a typical home network
                                    val detectedIp1 = ValueHolder(0)
                                    detectedIp1.value = "192"
                                    val detectedIp2 = ValueHolder(0)
                                    detectedIp2.value = "168"
                                    val detectedIp3 = ValueHolder(0)
                                    detectedIp3.value = "1"
                                    try {
                                        val wifiManager = context.applicationContext.getSystemService(Context.WIFI_SERVICE) as? WifiManager
                                        val dhcpInfo = wifiManager?.dhcpInfo
                                        if (dhcpInfo != null) {
                                            val gateway = dhcpInfo.gateway
                                            // A gateway of 0 means no address was reported, so the
                                            // defaults stay in place. Any exception from the Wi-Fi
                                            // lookup also leaves them untouched.
                                            if (gateway != 0) {
                                                // DhcpInfo.gateway holds the IPv4 address with its
                                                // first octet in the lowest byte, so the low byte is
                                                // read first. For example, 0x0101A8C0 gives 192, 168
                                                // and 1 here. The fourth byte is left out because
                                                // only the first three octets are prefilled.
                                                detectedIp1.value = (gateway and 0xFF).toString()
                                                detectedIp2.value = ((gateway shr 8) and 0xFF).toString()
                                                detectedIp3.value = ((gateway shr 16) and 0xFF).toString()
                                            }
                                        }
                                    } catch (ignored: Exception) {}

                                    // A non-empty initial IP is applied as given. Otherwise the
                                    // three detected or default octets are filled in and focus
                                    // moves to the fourth.
                                    if (finalInitIp.isNotEmpty()) {
                                        ipInputView.setIpAddress(finalInitIp)
                                    } else {
                                        val octet1 = detectedIp1.value as String
                                        val octet2 = detectedIp2.value as String
                                        val octet3 = detectedIp3.value as String
                                        val lastOctet = ipInputView.fourthOctet
                                        ipInputView.firstOctet.setText(octet1)
                                        ipInputView.secondOctet.setText(octet2)
                                        ipInputView.thirdOctet.setText(octet3)
                                        lastOctet.requestFocus()
                                        ipInputView.notifyIpChanged()
                                    }

                                    ipInputView.setOnIpChangeListener(IpChangeHandler(binding, context, detectedIp1, detectedIp2, detectedIp3))

                                    (binding.third as TextView).setOnClickListener(SavePrinterClickListener(binding, dialog, onConfirm, context, 3))
                                    (binding.second as TextView).setOnClickListener(DismissClickListener(dialog, 8))

                                    dialog.show()
                                    return
                                }
                            }
                        }
                    }
                }
            }
            Failures.fail("Missing required view with ID: " + view.resources.getResourceName(missingId))
        }

        // Mask bits: 8 clears details, 16 clears outputFile and 32 clears outputStudioFile. Bits
        // 64 and 256 use the default primary and close labels, and bit 128 turns on the share
        // button with its default label. Without bit 64, primaryActionString must be non-null, and
        // without bit 256, primaryButtonText must be.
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
            var actualOutputFile = if ((mask and 16) != 0) null else outputFile
            val resolvedOutputStudioFile = if ((mask and 32) != 0) null else outputStudioFile
            var primaryActionFinalString = if ((mask and 64) != 0) "" else primaryActionString!!
            // The share button is shown only when bit 128 is set; otherwise shareFinalString stays
            // null and the button is hidden.
            var shareFinalString: String? = if ((mask and 128) != 0) "__DEFAULT_SHARE__" else null
            var doneFinalString = if ((mask and 256) != 0) "" else primaryButtonText!!

            if (primaryActionFinalString.isEmpty()) {
                primaryActionFinalString = context.getString(R.string.action_print_direct)
            }
            if (shareFinalString == "__DEFAULT_SHARE__") {
                shareFinalString = context.getString(R.string.action_share_file)
            }
            if (doneFinalString.isEmpty()) {
                doneFinalString = context.getString(R.string.btn_done)
            }

            val view = LayoutInflater.from(context).inflate(R.layout.dialog_pdf_tool_result, null, false)
            var missingId = R.id.btnClose
            val btnClose = ViewLookup.findChild(view, R.id.btnClose) as TextView?
            if (btnClose != null) {
                missingId = R.id.btnPrimaryAction
                val btnPrimary = ViewLookup.findChild(view, R.id.btnPrimaryAction) as TextView?
                if (btnPrimary != null) {
                    missingId = R.id.btnSecondaryAction
                    val btnSecondary = ViewLookup.findChild(view, R.id.btnSecondaryAction) as TextView?
                    if (btnSecondary != null) {
                        missingId = R.id.btnViewPdf
                        val btnViewPdf = ViewLookup.findChild(view, R.id.btnViewPdf) as TextView?
                        if (btnViewPdf != null) {
                            missingId = R.id.cvDetails
                            val cvDetails = ViewLookup.findChild(view, R.id.cvDetails) as MaterialCardView?
                            if (cvDetails != null) {
                                missingId = R.id.cvPreviewFrame
                                val cvPreviewFrame = ViewLookup.findChild(view, R.id.cvPreviewFrame) as MaterialCardView?
                                if (cvPreviewFrame != null) {
                                    missingId = R.id.ivPreviewThumbnail
                                    val ivPreviewThumbnail = ViewLookup.findChild(view, R.id.ivPreviewThumbnail) as ImageView?
                                    if (ivPreviewThumbnail != null) {
                                        missingId = R.id.ivSuccessBadge
                                        if ((ViewLookup.findChild(view, R.id.ivSuccessBadge) as ImageView?) != null) {
                                            missingId = R.id.tvDialogDetails
                                            val tvDialogDetails = ViewLookup.findChild(view, R.id.tvDialogDetails) as TextView?
                                            if (tvDialogDetails != null) {
                                                missingId = R.id.tvDialogMessage
                                                val tvDialogMessage = ViewLookup.findChild(view, R.id.tvDialogMessage) as TextView?
                                                if (tvDialogMessage != null) {
                                                    missingId = R.id.tvDialogTitle
                                                    val tvDialogTitle = ViewLookup.findChild(view, R.id.tvDialogTitle) as TextView?
                                                    if (tvDialogTitle != null) {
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

                                                        // The studio file's file stands in when no output
                                                        // file was passed.
                                                        if (actualOutputFile == null) {
                                                            actualOutputFile = resolvedOutputStudioFile?.file
                                                        }

                                                        // Explicit details win. Otherwise the file name and
                                                        // formatted size are shown, and with neither the
                                                        // card is hidden.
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

                                                        // A preview is tried only for an existing, non-empty
                                                        // file. PDFs show their first page, and jpg, jpeg,
                                                        // png or webp files are decoded directly, matched on
                                                        // the whole extension in any case.
                                                        if (actualOutputFile != null && actualOutputFile.exists() && actualOutputFile.length() > 0) {
                                                            cvPreviewFrame.visibility = View.VISIBLE
                                                            if (actualOutputFile.extension.equals("pdf", ignoreCase = true)) {
                                                                try {
                                                                    val fd = ParcelFileDescriptor.open(actualOutputFile, ParcelFileDescriptor.MODE_READ_ONLY)
                                                                    val renderer = PdfRenderer(fd)
                                                                    if (renderer.pageCount > 0) {
                                                                        val page = renderer.openPage(0)
                                                                        // Page sizes are clamped to at least 1 so the ratios
                                                                        // below never divide by zero.
                                                                        val w = (if (page.width < 1) 1 else page.width).toFloat()
                                                                        val h = (if (page.height < 1) 1 else page.height).toFloat()

                                                                        // Cap the preview size at 1200px
                                                                        val maxDimension = 1200f
                                                                        // Only pages larger than 1200 on either side are
                                                                        // scaled down, keeping their aspect. A 2480×3508
                                                                        // page scales by 1200/3508 to 848×1200.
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

                                                                        page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)
                                                                        ivPreviewThumbnail.setImageBitmap(bitmap)
                                                                        page.close()
                                                                    }
                                                                    renderer.close()
                                                                    fd.close()
                                                                } catch (ignored: Exception) {
                                                                    // Any failure while rendering hides the preview
                                                                    // frame.
                                                                    cvPreviewFrame.visibility = View.GONE
                                                                }
                                                            } else if ("(jpg|jpeg|png|webp)".toRegex(setOf(RegexOption.IGNORE_CASE)).matches(actualOutputFile.extension)) {
                                                                try {
                                                                    ivPreviewThumbnail.setImageBitmap(BitmapFactory.decodeFile(actualOutputFile.getAbsolutePath()))
                                                                } catch (ignored: Exception) {
                                                                    cvPreviewFrame.visibility = View.GONE
                                                                }
                                                            }
                                                        } else {
                                                            cvPreviewFrame.visibility = View.GONE
                                                        }

                                                        val resolvedOutputFile = actualOutputFile

                                                        btnPrimary.text = primaryActionFinalString
                                                        btnPrimary.setOnClickListener(ActionClickListener(dialog, onPrimaryClick, 1))

                                                        // The view button appears only when a studio file is
                                                        // present. It is labelled for images when either the
                                                        // output file or the studio file has an image
                                                        // extension.
                                                        if (resolvedOutputStudioFile != null) {
                                                            btnViewPdf.visibility = View.VISIBLE
                                                            val isImage = resolvedOutputFile != null && "(jpg|jpeg|png|webp)".toRegex(setOf(RegexOption.IGNORE_CASE)).matches(resolvedOutputFile.extension) ||
                                                                          "(jpg|jpeg|png|webp)".toRegex(setOf(RegexOption.IGNORE_CASE)).matches(resolvedOutputStudioFile.getExtension())
                                                            btnViewPdf.text = if (isImage) context.getString(R.string.btn_view_image) else context.getString(R.string.btn_view_pdf)
                                                            btnViewPdf.setOnClickListener(ViewFileClickListener(dialog, isImage, context, resolvedOutputStudioFile))
                                                        } else {
                                                            btnViewPdf.visibility = View.GONE
                                                        }

                                                        if (shareFinalString != null && shareFinalString.isNotEmpty()) {
                                                            btnSecondary.visibility = View.VISIBLE
                                                            btnSecondary.text = shareFinalString
                                                            btnSecondary.setOnClickListener(DismissClickListener(dialog, 9))
                                                        } else {
                                                            btnSecondary.visibility = View.GONE
                                                        }

                                                        btnClose.text = doneFinalString
                                                        btnClose.setOnClickListener(DismissClickListener(dialog, 10))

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
            Failures.fail("Missing required view with ID: " + view.resources.getResourceName(missingId))
            return null
        }

        // The checks start before the dialog is shown, and an outside tap dismisses it.
        @JvmStatic fun showTroubleshootDialog(
            context: Context,
            scope: CoroutineScope2
        ) {
            val view = LayoutInflater.from(context).inflate(R.layout.dialog_printer_troubleshoot, null, false)
            var missingId = R.id.btnClose
            val btnClose = ViewLookup.findChild(view, R.id.btnClose) as TextView?
            if (btnClose != null) {
                missingId = R.id.btnReTest
                val btnReTest = ViewLookup.findChild(view, R.id.btnReTest) as TextView?
                if (btnReTest != null) {
                    missingId = R.id.pbLoading
                    val pbLoading = ViewLookup.findChild(view, R.id.pbLoading) as ProgressBar?
                    if (pbLoading != null) {
                        missingId = R.id.tvGatewayStatus
                        val tvGatewayStatus = ViewLookup.findChild(view, R.id.tvGatewayStatus) as TextView?
                        if (tvGatewayStatus != null) {
                            missingId = R.id.tvPrinterStatus
                            val tvPrinterStatus = ViewLookup.findChild(view, R.id.tvPrinterStatus) as TextView?
                            if (tvPrinterStatus != null) {
                                missingId = R.id.tvTitle
                                if ((ViewLookup.findChild(view, R.id.tvTitle) as TextView?) != null) {
                                    missingId = R.id.tvWifiStatus
                                    val tvWifiStatus = ViewLookup.findChild(view, R.id.tvWifiStatus) as TextView?
                                    if (tvWifiStatus != null) {
                                        val layout = view as FrameLayout
                                        val binding = MultiFactory(layout, btnClose, btnReTest, pbLoading, tvGatewayStatus, tvPrinterStatus, tvWifiStatus)
                                        val dialog = Dialog(context)
                                        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                                        dialog.setContentView(layout)
                                        dialog.setCanceledOnTouchOutside(true)

                                        val window = dialog.getWindow()
                                        if (window != null) {
                                            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                                            window.setGravity(Gravity.CENTER)
                                        }

                                        DialogSizing.fitWidth(dialog, 1.0f, 460)

                                        btnReTest.setOnClickListener(ReTestClickListener(8, binding, context, scope))
                                        btnClose.setOnClickListener(DismissClickListener(dialog, 11))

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
            Failures.fail("Missing required view with ID: " + view.resources.getResourceName(missingId))
        }

        @JvmStatic fun runTroubleshootChecks(
            binding: MultiFactory,
            context: Context,
            scope: CoroutineScope2
        ) {
            val pb = binding.second
            val tW = binding.fifth
            val tG = binding.third
            val tP = binding.fourth

            (pb as ProgressBar).visibility = View.VISIBLE
            (tW as TextView).text = context.getString(R.string.diag_wifi_analyzing)
            (tG as TextView).text = context.getString(R.string.diag_gateway_analyzing)
            (tP as TextView).text = context.getString(R.string.diag_printer_analyzing)

            // The checks run on Dispatchers.IO within scope, after the analyzing texts are set.
            CoroutineLauncher.launch(scope, Dispatchers.IO, ReTestRunnable(context, binding, null, 27), 2)
        }

        // Sets user properties for language, theme and printer setup. Any exception is printed and
        // ignored.
        @JvmStatic fun logUserEnvironment(context: Context) {
            try {
                // Language
                val lang = Locale.getDefault().language
                logUserProperty("user_app_language", lang)

                // App theme
                val themePrefs = context.getSharedPreferences("app_theme_prefs", Context.MODE_PRIVATE)
                val themeMode = themePrefs.getInt("theme_mode", 3)
                // theme_mode defaults to 3, which, like any value other than 1 or 2, reports
                // "system".
                val themeLabel = when (themeMode) {
                    1 -> "light"
                    2 -> "dark"
                    else -> "system"
                }
                logUserProperty("user_app_theme", themeLabel)

                // Printer setup
                val printerPrefs = context.getSharedPreferences("pref_printer_manager", Context.MODE_PRIVATE)
                val savedIp = printerPrefs.getString("key_printer_ip", null)
                // An empty saved IP counts as no printer.
                val hasPrinter = !savedIp.isNullOrEmpty()
                logUserProperty("user_has_printer", if (hasPrinter) "true" else "false")

                if (hasPrinter) {
                    // A missing type reports "wi-fi network" after lowercasing.
                    val printerType = context.getSharedPreferences("pref_printer_manager", Context.MODE_PRIVATE)
                        .getString("key_printer_type", "Wi-Fi Network") ?: "Wi-Fi Network"
                    logUserProperty("user_printer_type", printerType.lowercase(Locale.ROOT))
                } else {
                    logUserProperty("user_printer_type", "none")
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        @JvmStatic fun appendAdParam(
            uri: Uri,
            adBundleValueRaw: String
        ): Uri {
            val urlString = uri.toString()

            val bundleValue = adBundleValueRaw

            // "&adurl" is searched before "?adurl=", so when both occur the '&' form decides where
            // the parameter goes. Without either, "ms" is appended as an ordinary query parameter
            // at the end.
            var index = urlString.indexOf("&adurl")
            if (index == -1) {
                index = urlString.indexOf("?adurl=")
            }

            return if (index != -1) {
                // Insert the parameter right before the ad URL parameter
                val insertPoint = index
                val sb = StringBuilder(urlString.length + 2 + bundleValue.length + 2)
                // The split falls one character past the match, which keeps the '&' or '?' in
                // front of the new parameter. So "…?a=1&adurl=…" becomes "…?a=1&ms=V&adurl=…", and
                // "…?adurl=…" becomes "…?ms=V&adurl=…". Either way the ad URL parameter stays
                // last.
                val part1 = urlString.substring(0, insertPoint + 1)
                val part2 = urlString.substring(insertPoint + 1)

                sb.append(part1)
                // In this branch the value is inserted as given, with no percent-encoding. Only
                // the appendQueryParameter branch encodes it.
                sb.append("ms=")
                sb.append(bundleValue)
                sb.append("&")
                sb.append(part2)

                Uri.parse(sb.toString())
            } else {
                val builder = uri.buildUpon()
                builder.appendQueryParameter("ms", bundleValue)
                builder.build()
            }
        }

        // Returns the cached value once one is set. Otherwise the id is the MD5 hex of ANDROID_ID,
        // or the fixed fallback string on an emulator or when ANDROID_ID is missing or empty. A
        // null from md5Hex is stored as null, so the next call computes the id again.
        @JvmStatic fun getDeviceId(context: Context): String? {
            val cachedId = ads_mobile_sdk.p31.g

            val cached = cachedId.get() as String?
            if (cached != null) return cached

            var idSource: String? = "B3EEABB8EE11C2BE770B684D95219ECB"

            if (!EmulatorDetector.isEmulator()) {
                val androidId = Settings.Secure.getString(context.getContentResolver(), "android_id")
                if (androidId != null && androidId.isNotEmpty()) {
                    idSource = md5Hex(androidId)
                }
            }

            cachedId.set(idSource)

            return cachedId.get() as String?
        }

        @JvmStatic fun hasPermission(context: Context, permission: String): Boolean {
            return context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED
        }

        // The same reference, including both null, is equal, and a single null is not. Sizes must
        // match, and every key of bundle1 must be in bundle2 with an equal value. Nested bundles
        // recurse, arrays compare by content, null matches only null, and anything else uses
        // equals(). Any exception yields false.
        @JvmStatic fun bundlesEqual(bundle1: Bundle?, bundle2: Bundle?): Boolean {
            if (bundle1 === bundle2) return true
            return try {
                if (bundle1 == null || bundle2 == null) return false
                if (bundle1.size() != bundle2.size()) return false
                val keys = bundle1.keySet()
                for (key in keys) {
                    if (!bundle2.containsKey(key)) return false
                    val val1 = bundle1.get(key)
                    val val2 = bundle2.get(key)
                    if (val1 == null || val2 == null) {
                        if (val1 != val2) return false
                    } else if (val1 is Bundle) {
                        if (val2 !is Bundle || !bundlesEqual(val1, val2)) return false
                    } else if (val1.javaClass.isArray) {
                        if (!val2.javaClass.isArray || !arraysEqual(val1, val2)) return false
                    } else {
                        if (val1 != val2) return false
                    }
                }
                true
            } catch (_: Exception) {
                false
            }
        }

        // Both arrays must have the same element type, so a primitive array never equals an object
        // array. Object arrays compare deeply.
        @JvmStatic fun arraysEqual(arr1: Any?, arr2: Any?): Boolean {
            return when {
                arr1 is ByteArray && arr2 is ByteArray -> arr1.contentEquals(arr2)
                arr1 is ShortArray && arr2 is ShortArray -> arr1.contentEquals(arr2)
                arr1 is IntArray && arr2 is IntArray -> arr1.contentEquals(arr2)
                arr1 is LongArray && arr2 is LongArray -> arr1.contentEquals(arr2)
                arr1 is FloatArray && arr2 is FloatArray -> arr1.contentEquals(arr2)
                arr1 is DoubleArray && arr2 is DoubleArray -> arr1.contentEquals(arr2)
                arr1 is BooleanArray && arr2 is BooleanArray -> arr1.contentEquals(arr2)
                arr1 is CharArray && arr2 is CharArray -> arr1.contentEquals(arr2)
                arr1 is Array<*> && arr2 is Array<*> -> arr1.contentDeepEquals(arr2)
                else -> false
            }
        }

        // Returns the largest power of two that keeps both half-dimensions at or above the
        // request, for use as BitmapFactory.Options.inSampleSize. For example, 4000×3000 requested
        // at 1000×750 gives 4, which decodes to 1000×750. An image already within the request
        // gives 1.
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

        // inJustDecodeBounds reads only the header, so no pixels are allocated. The returned size
        // is whatever the bounds decode filled in, and errors are printed, not thrown.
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

        @JvmStatic @Throws(IOException::class)
        suspend fun lockFileWithRetry(fos: FileOutputStream): Any? {
            // Retry with a doubling back-off while the lock would deadlock
            var delayMillis = 10L
            // The waits run 10, 20, 40 … 40960 ms, thirteen in all and about 82 s together. After
            // that the delay passes 60000 and the loop stops. Any other IOException is rethrown at
            // once.
            while (true) {
                if (delayMillis > 60000) {
                    break
                }
                try {
                    return fos.channel.lock(0L, Long.MAX_VALUE, false)
                } catch (e: IOException) {
                    if (e.message?.contains("Resource deadlock would occur") == true) {
                        delay(delayMillis)
                        delayMillis *= 2
                    } else {
                        throw e
                    }
                }
            }
            // This last attempt is outside the try, so a further deadlock error now reaches the
            // caller. The lock covers the whole file and is exclusive. The caller owns the
            // returned lock and must release it.
            return fos.channel.lock(0L, Long.MAX_VALUE, false)
        }

        // Handles EXIF orientations 2 (mirror horizontally), 3 (180°), 4 (mirror vertically), 6
        // (90°) and 8 (270°). Any other value, including 5 and 7, returns the bitmap unchanged.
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
                // createBitmap can return the input itself, and only a new bitmap lets the input
                // be recycled. Callers must use the return value, not the argument, afterwards.
                if (rotatedBitmap != bitmap) {
                    bitmap.recycle()
                }
                rotatedBitmap
            } catch (_: OutOfMemoryError) {
                // On OutOfMemoryError the input is returned unrotated and not recycled.
                bitmap
            }
        }

        // Returns the first non-blank capture group of the first match. Groups that did not take
        // part appear as empty strings and are skipped. No match, no groups, or all groups blank
        // gives null.
        @JvmStatic fun findFirstGroup(pattern: String, input: String): String? {
            val match = Regex(pattern).find(input)
            if (match != null) {
                val groups = match.groupValues
                if (groups.size >= 2) {
                    for (i in 1 until groups.size) {
                        if (!groups[i].isBlank()) {
                            return groups[i]
                        }
                    }
                }
            }
            return null
        }

        // Returns group 1 of the first match, or null when nothing matches or that group did not
        // take part.
        @JvmStatic fun findPatternValue(content: String): String? {
            val match = ads_mobile_sdk.p31.i.find(content)
            if (match != null) {
                val group = match.groups[1]
                if (group != null) {
                    return group.value
                }
            }
            return null
        }

        // styleResId must be non-zero. The TypedArray is recycled before returning, and the insets
        // read from it are then checked to be non-negative.
        @JvmStatic fun fromStyleResource(context: Context, styleResId: Int): Analytics {
            Checks.checkArgument("Cannot create a CalendarItemStyle with a styleResId of 0", styleResId != 0)
            val array: TypedArray = context.obtainStyledAttributes(styleResId, Styleables.CALENDAR_ITEM)
            val insetStart = array.getDimensionPixelOffset(0, 0)
            val insetTop = array.getDimensionPixelOffset(2, 0)
            val insetEnd = array.getDimensionPixelOffset(1, 0)
            val insetBottom = array.getDimensionPixelOffset(3, 0)
            val itemInsets = Rect(insetStart, insetTop, insetEnd, insetBottom)
            ThemeResources.readColorStateList(context, array, 4)
            ThemeResources.readColorStateList(context, array, 9)
            ThemeResources.readColorStateList(context, array, 7)
            array.getDimensionPixelSize(8, 0)

            val shapeResId = array.getResourceId(5, 0)
            val overlayResId = array.getResourceId(6, 0)
            val builder = ShapeModels.builder(context, shapeResId, overlayResId)

            builder.build()

            array.recycle()

            val style = Analytics(15)
            Checks.checkNonNegative(itemInsets.left)
            Checks.checkNonNegative(itemInsets.top)
            Checks.checkNonNegative(itemInsets.right)
            Checks.checkNonNegative(itemInsets.bottom)
            return style
        }

        @JvmStatic fun md5Hex(message: String): String? {
            // Two attempts are made. If MD5 is unavailable both times the result is null.
            for (i in 0 until 2) {
                try {
                    val digest = MessageDigest.getInstance("MD5")
                    digest.update(message.toByteArray(Charsets.UTF_8))
                    // BigInteger(1, …) reads the digest as a positive number, and "%032X"
                    // zero-pads to 32 upper-case hex digits. A digest with leading zero bytes
                    // therefore still gives a full-length string.
                    return String.format(Locale.US, "%032X", BigInteger(1, digest.digest()))
                } catch (_: NoSuchAlgorithmException) {
                    // Try once more before giving up
                }
            }
            return null
        }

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
            // Column and row counts below 1 are treated as 1, which also keeps the cell-size
            // divisions from dividing by zero.
            val actualGridColumns = if (gridColumns < 1) 1 else gridColumns
            val actualGridRows = if (gridRows < 1) 1 else gridRows
            canvas.drawColor(color)
            val pw = pageWidth.toFloat()
            val ph = pageHeight.toFloat()

            // Rotations whose remainder modulo 180 lies between 45 and 135 degrees count as
            // quarter turns, so the fit uses the bitmap with width and height swapped. For
            // example, -90 and 450 both count, while 200 gives 20 and does not.
            val isRotated = (abs(rotation % 180f) in 45f..135f)
            val bmpW = bitmap.width.toFloat()
            val bmpH = bitmap.height.toFloat()
            val bmpRatio = if (isRotated) bmpH / bmpW else bmpW / bmpH
            val labelRatio = pw / ph

            var fitW: Float
            var fitH: Float

            // The bitmap is fitted inside the page, keeping its aspect. Unrotated, a 1000×500
            // bitmap on a 600×800 page gives 600×300. When rotated, fitW and fitH are the
            // pre-rotation size: the same bitmap gives 800×400, which after the quarter turn
            // occupies 400×800.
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

            // marginScale scales the fitted size about the page centre. At 1 the image fills the
            // fit exactly, and above 1 it can run past the page edges.
            val fullW = fitW * marginScale
            val fullH = fitH * marginScale
            val baseLeft = (pw - fullW) / 2f
            val baseTop = (ph - fullH) / 2f
            val destRect = RectF(baseLeft, baseTop, fullW + baseLeft, fullH + baseTop)

            val bitmapMatrix = Matrix()
            bitmapMatrix.setRectToRect(RectF(0f, 0f, bmpW, bmpH), destRect, Matrix.ScaleToFit.FILL)
            // Order matters here. Rotation and flip pivot on the page centre, and the offset is
            // added last, so offsetX and offsetY move the image along the page axes whatever the
            // rotation or flip.
            if (rotation != 0f) bitmapMatrix.postRotate(rotation, pw / 2f, ph / 2f)
            if (flipX || flipY) bitmapMatrix.postScale(if (flipX) -1f else 1f, if (flipY) -1f else 1f, pw / 2f, ph / 2f)
            if (offsetX != 0f || offsetY != 0f) bitmapMatrix.postTranslate(offsetX, offsetY)

            // Anti-aliasing and bilinear filtering
            val colorMatrixArray = ImageFilters.colorMatrixFor(type)
            val labelPaint = Paint().apply {
                isAntiAlias = true
                isFilterBitmap = true
                isDither = true
                // Grayscale takes precedence; the filter matrix is used only when gray is false.
                if (gray) {
                    colorFilter = ColorMatrixColorFilter(ColorMatrix().apply { setSaturation(0f) })
                } else if (colorMatrixArray != null) {
                    colorFilter = ColorMatrixColorFilter(colorMatrixArray)
                }
            }

            canvas.drawBitmap(bitmap, bitmapMatrix, labelPaint)

            // CutMarks receives destRect as it was before rotation, flip and offset, with the
            // rotation and offsets passed separately.
            val rot = CutMarks.rotationParts(rotation)
            val fx = CutMarks.offsetParts(offsetX)
            val fy = CutMarks.offsetParts(offsetY)
            CutMarks.draw(
                canvas, pw, destRect, drawCuttingMarks, rot.first, rot.second, rot.third,
                fx.value, fy.value
            )

            // Grid and marker sizes are scaled relative to a page 600 pixels wide, so at pw = 1200
            // every size doubles.
            val scaleUtil = pw / 600f
            val cellWidth = pw / actualGridColumns
            val cellHeight = ph / actualGridRows

            if (drawGrid) {
                // The band reaches gapPx on each side of a cut line, so its full width is twice
                // gapPx. With pw = 1200 and gapMm = 5, gapPx is 8 and the band is 16 pixels wide.
                // Bands are clipped to the page.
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

                // Lines are drawn only between cells, starting from 1, so the page edges get none.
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
                for (r in 0 until actualGridRows) {
                    for (c in 0 until actualGridColumns) {
                        val markerX = c * cellWidth + 16f * scaleUtil
                        val markerY = r * cellHeight + 16f * scaleUtil
                        canvas.drawCircle(markerX, markerY, 10f * scaleUtil, markerFill)
                        // Labels count row by row from 1. With 3 columns, row 1 column 0 is number
                        // 4.
                        canvas.drawText(StringConcat.concat(r * actualGridColumns + c + 1, "P"), markerX, 3.5f * scaleUtil + markerY, markerText)
                    }
                }
            }
        }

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
            // Counts below 1 become 1 before rendering, and any exception thrown while rendering
            // turns into a false return.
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
            val pageDim = DisplayProvider.current()
            val pdfDpi = pageDim.pixelScale.toFloat()

            // ignoreOrientation swaps the page width and height.
            val letterW = if (ignoreOrientation) size.heightPt else size.widthPt
            val letterH = if (ignoreOrientation) size.widthPt else size.heightPt

            // Page bitmaps are sized as points times pixelScale, and are never below 1 pixel.
            val letterWPx = max(1, (letterW * pdfDpi).toInt())
            val letterHPx = max(1, (letterH * pdfDpi).toInt())

            val letterRatio = letterH / letterW
            val baseRenderWidth = 2000f
            // The whole poster is drawn on one canvas 2000 pixels wide whose height keeps the
            // grid's shape in pages: rows / cols × 2000 × page height / page width. For a 2×2 grid
            // of 612×792-point pages this is about 2588.
            val baseRenderHeight = gridRows.toFloat() / gridCols * 2000f * letterRatio

            val maxPreviewDimension = max(2000, pageDim.maxBitmapSize).toFloat()
            // If either side exceeds max(2000, maxBitmapSize), both sides are scaled by the same
            // factor. With maxBitmapSize 2048, a 2-row, 1-column grid of those pages is about
            // 2000×5176 and becomes about 791×2048.
            val scaleDown = if (baseRenderWidth > maxPreviewDimension || baseRenderHeight > maxPreviewDimension) {
                minOf(maxPreviewDimension / baseRenderWidth, maxPreviewDimension / baseRenderHeight)
            } else {
                1.0f
            }

            val renderWidthPx = max(1, (scaleDown * baseRenderWidth).toInt())
            val renderHeightPx = max(1, (baseRenderHeight * scaleDown).toInt())

            val finalBitmap = Bitmap.createBitmap(renderWidthPx, renderHeightPx, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(finalBitmap)

            // This applies the same quarter-turn rule and aspect fit as drawLabelSheet, here to
            // the whole poster canvas.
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
            if (rotationDeg != 0f) matrix.postRotate(rotationDeg, renderWidthPx.toFloat() / 2f, renderHeightPx.toFloat() / 2f)
            if (flipX || flipY) matrix.postScale(if (flipX) -1f else 1f, if (flipY) -1f else 1f, renderWidthPx.toFloat() / 2f, renderHeightPx.toFloat() / 2f)

            // Offsets are scaled against 800 units across the canvas width and 800 × letterRatio
            // units down its height. On a 2000×2588 canvas for a 2×2 grid, both scales come to 2.5
            // pixels per unit.
            val scaleX = renderWidthPx.toFloat() / 800f
            val scaleY = renderHeightPx.toFloat() / (letterRatio * 800f)
            val transX = scaleX * offsetXMm
            val transY = scaleY * offsetYMm
            if (transX != 0f || transY != 0f) {
                matrix.postTranslate(transX, transY)
            }

            // Anti-aliasing and bilinear filtering
            val colorFilterMatrix = ImageFilters.colorMatrixFor(filter)
            val hqPaint = Paint().apply {
                isAntiAlias = true
                isFilterBitmap = true
                isDither = true
            }

            // Grayscale takes precedence; the filter matrix is used only when grayscale is false.
            if (grayscale) {
                hqPaint.colorFilter = ColorMatrixColorFilter(ColorMatrix().apply { setSaturation(0f) })
            } else if (colorFilterMatrix != null) {
                hqPaint.colorFilter = ColorMatrixColorFilter(colorFilterMatrix)
            }

            // The background is painted first so areas the transformed image does not cover show
            // bgColor.
            canvas.drawColor(bgColor)

            canvas.drawBitmap(bitmap, matrix, hqPaint)

            val cellWidth = renderWidthPx / gridCols
            val cellHeight = renderHeightPx / gridRows

            // Overlap between neighbouring tiles for gluing
            val overlapSpacerPx = (3.78f * glueMarginMm * (renderWidthPx.toFloat() / 1000f)).toInt()

            var counter = 1
            val totalPages = gridRows * gridCols
            val document = PdfDocumentBuilder(pageDim.pdfConfig)

            return document.use {
                for (row in 0 until gridRows) {
                    for (col in 0 until gridCols) {
                        // Each tile reaches overlapSpacerPx past its cell on every side, clipped
                        // to the canvas, so neighbours share a strip twice that wide for gluing.
                        // The overlap is glueMarginMm at 3.78 px per mm (96 dpi), scaled by canvas
                        // width / 1000. For example, 5 mm on a 2000-pixel canvas gives 37 pixels
                        // and a 74-pixel shared strip.
                        val baseCutX = col * cellWidth
                        val baseCutY = row * cellHeight

                        val finalBleedX = max(0, baseCutX - overlapSpacerPx)
                        val finalBleedY = max(0, baseCutY - overlapSpacerPx)

                        val finalBleedRight = min(renderWidthPx, (col + 1) * cellWidth + overlapSpacerPx)
                        val finalBleedBottom = min(renderHeightPx, (row + 1) * cellHeight + overlapSpacerPx)

                        // Width and height are kept at least 1 so createBitmap never gets a zero
                        // size.
                        val pieceW = max(1, finalBleedRight - finalBleedX)
                        val pieceH = max(1, finalBleedBottom - finalBleedY)

                        val tile = Bitmap.createBitmap(finalBitmap, finalBleedX, finalBleedY, pieceW, pieceH)
                        val pageBitmap = Bitmap.createBitmap(letterWPx, letterHPx, Bitmap.Config.ARGB_8888)
                        val pageCanvas = Canvas(pageBitmap)
                        pageCanvas.drawColor(bgColor)

                        // Margins scale with pdfDpi: 30 units at the sides and 40 at top and
                        // bottom. The tile is fitted inside them, keeping its aspect, and centred.
                        val margin = pdfDpi * 30f
                        val bottomMargin = pdfDpi * 40f

                        val targetW = letterWPx - (margin * 2f)
                        val targetH = letterHPx - (bottomMargin * 2f)

                        val tileRatio = pieceW.toFloat() / pieceH.toFloat()
                        val labelRatio = targetW / targetH

                        var drawW = targetW
                        var drawH = targetH

                        if (tileRatio > labelRatio) {
                            drawH = targetW / tileRatio
                        } else {
                            drawW = tileRatio * targetH
                        }

                        val startX = (targetW - drawW) / 2f + margin
                        val startY = (targetH - drawH) / 2f + bottomMargin
                        val expandedDest = RectF(startX, startY, drawW + startX, drawH + startY)

                        pageCanvas.drawBitmap(tile, null, expandedDest, hqPaint)
                        // Each tile is recycled as soon as it is drawn, and each page bitmap once
                        // it is added. Apart from the full canvas, only one tile and one page are
                        // held at a time.
                        tile.recycle()

                        val font = Paint().apply {
                            color = Color.DKGRAY
                            textSize = 11f * pdfDpi
                            isAntiAlias = true
                        }
                        // The footer sits 15 units above the bottom edge, inside the 40-unit
                        // bottom margin.
                        pageCanvas.drawText("Wall Poster Tile (Row ${row + 1}, Col ${col + 1}) - Page $counter of $totalPages | Glue Margin: ${glueMarginMm.toInt()}mm", margin, letterHPx - (15f * pdfDpi), font)

                        val paint = Paint().apply {
                            color = Color.GRAY
                            strokeWidth = pdfDpi * 1f
                            style = Paint.Style.STROKE
                            isAntiAlias = true
                        }
                        // Corner marks reach len pixels along the tile edge and 10 pixels outward.
                        // Unlike the margins, these lengths are not multiplied by pdfDpi.
                        val len = 20f

                        pageCanvas.drawLine(expandedDest.left - 10f, expandedDest.top, expandedDest.left + len, expandedDest.top, paint)
                        pageCanvas.drawLine(expandedDest.left, expandedDest.top - 10f, expandedDest.left, expandedDest.top + len, paint)

                        pageCanvas.drawLine(expandedDest.right - len, expandedDest.top, expandedDest.right + 10f, expandedDest.top, paint)
                        pageCanvas.drawLine(expandedDest.right, expandedDest.top - 10f, expandedDest.right, expandedDest.top + len, paint)

                        pageCanvas.drawLine(expandedDest.left - 10f, expandedDest.bottom, expandedDest.left + len, expandedDest.bottom, paint)
                        pageCanvas.drawLine(expandedDest.left, expandedDest.bottom - len, expandedDest.left, expandedDest.bottom + 10f, paint)

                        pageCanvas.drawLine(expandedDest.right - len, expandedDest.bottom, expandedDest.right + 10f, expandedDest.bottom, paint)
                        pageCanvas.drawLine(expandedDest.right, expandedDest.bottom - len, expandedDest.right, expandedDest.bottom + 10f, paint)

                        // Pages are added row by row, left to right, matching the counter in the
                        // footer.
                        document.addPage(pageBitmap, letterW, letterH)
                        pageBitmap.recycle()
                        counter++
                    }
                }

                // The full canvas is freed before the document is written. use closes the builder
                // even if writing throws, and the writeTo result becomes the return value.
                finalBitmap.recycle()
                document.writeTo(outFile)
            }
        }
    }

    override fun onCloseMenu(menu: MenuModel, allMenusAreClosing: Boolean) {}

    /**
     * Matches convert, which returns an InputStream.
     */
    override fun getDataClass(): Class<*> {
        return InputStream::class.java
    }

    /**
     * Only CoroutineTimeoutException is caught. On timeout the error is reported and a failure
     * value is returned, while other exceptions propagate.
     */
    suspend fun runWithTimeout(timeoutMillis: Long, block: Callback2<*, *>): Any {
        return try {
            val result = TimeoutRunner.run(timeoutMillis, TimeoutBlock(block, null, 1))
            ads_mobile_sdk.q11(result)
        } catch (e: CoroutineTimeoutException) {
            val failure = ads_mobile_sdk.r11(e, 1)
            val reporter = ads_mobile_sdk.cy3.a()
            reporter.e().m = false
            reporter.a(e)
            failure
        }
    }

    /**
     * Mode 6 returns the resource unchanged. Every other mode expects an AnimatedDrawable and
     * returns its raw bytes.
     */
    override fun transcode(resource: ResourceHandle, options: LoaderOptions): ResourceHandle {
        var result = resource
        when (mode) {
            6 -> {}
            else -> {
                // asReadOnlyBuffer gives an independent position and limit, so copying out the
                // bytes does not move the decoder's own buffer.
                val buffer = ((resource.get() as AnimatedDrawable).state.frameLoader as FrameLoader).decoder.rawData.asReadOnlyBuffer()
                result = ByteArrayResource(ByteBuffers.toBytes(buffer))
            }
        }
        return result
    }

    override fun get(): Any {
        when (mode) {
            // Mode 18 creates a new single-thread executor on each call.
            18 -> return SerialExecutor(Executors.newSingleThreadExecutor(), 0)
            else -> {
                val instance = DefaultInstanceHolder.getInstance()
                ProvidesChecks.checkNotNull(instance)
                return instance
            }
        }
    }

    override fun build(multiFactory: MultiFactory): DataLoader {
        return DelegatingModelLoader(multiFactory.build(Uri::class.java, AssetFileDescriptor::class.java), 0)
    }

    override fun convert(data: ByteArray): Any {
        // ByteArrayInputStream reads the array in place without copying, so later writes to data
        // show through the stream.
        return ByteArrayInputStream(data)
    }

    /**
     * The set for PlannerPageComponent must be empty; any element ends in the exception from
     * IteratorErrors.unexpected. A new renderer is returned on every call.
     */
    override fun create(componentRegistrar: ComponentContainer): Any {
        val componentType = PlannerPageComponent::class.java
        val built = componentRegistrar.setOf(QualifiedType.of(componentType))

        val lh = PlannerPageRenderer()
        HashMap<Any?, Any?>()
        HashMap<Any?, Any?>()
        val dependencyMap = built.iterator()
        if (dependencyMap.hasNext()) {
            throw IteratorErrors.unexpected(dependencyMap)
        }
        return lh
    }

    /**
     * Each message class is bound to one shared encoder instance.
     */
    fun configure(registry: EncoderRegistry) {
        registry.register(Message001::class.java, Message001Encoder.INSTANCE)
        registry.register(Message002::class.java, Message002Encoder.INSTANCE)
        registry.register(Message003::class.java, Message003Encoder.INSTANCE)
        registry.register(Message004::class.java, Message004Encoder.INSTANCE)
        registry.register(Message005::class.java, Message005Encoder.INSTANCE)
        registry.register(DisplayProvider::class.java, DisplayProviderEncoder.INSTANCE)
        registry.register(Message007::class.java, Message007Encoder.INSTANCE)
        registry.register(Message008::class.java, Message008Encoder.INSTANCE)
        registry.register(Message009::class.java, Message009Encoder.INSTANCE)
        registry.register(Message010::class.java, Message010Encoder.INSTANCE)
        registry.register(Message011::class.java, Message011Encoder.INSTANCE)
        registry.register(Message012::class.java, Message012Encoder.INSTANCE)
        registry.register(Message013::class.java, Message013Encoder.INSTANCE)
        registry.register(Message014::class.java, Message014Encoder.INSTANCE)
        registry.register(Message015::class.java, Message015Encoder.INSTANCE)
        registry.register(Message016::class.java, Message016Encoder.INSTANCE)
        registry.register(Message017::class.java, Message017Encoder.INSTANCE)
        registry.register(Message018::class.java, Message018Encoder.INSTANCE)
        registry.register(Message019::class.java, Message019Encoder.INSTANCE)
        registry.register(Message020::class.java, Message020Encoder.INSTANCE)
        registry.register(Message021::class.java, Message021Encoder.INSTANCE)
        registry.register(Message022::class.java, Message022Encoder.INSTANCE)
        registry.register(Message023::class.java, Message023Encoder.INSTANCE)
        registry.register(Message024::class.java, Message024Encoder.INSTANCE)
        registry.register(Message025::class.java, Message025Encoder.INSTANCE)
        registry.register(Message026::class.java, Message026Encoder.INSTANCE)
        registry.register(Message027::class.java, Message027Encoder.INSTANCE)
        registry.register(Message028::class.java, Message028Encoder.INSTANCE)
        registry.register(Message029::class.java, Message029Encoder.INSTANCE)
        registry.register(Message030::class.java, Message030Encoder.INSTANCE)
        registry.register(Message031::class.java, Message031Encoder.INSTANCE)
        registry.register(Message032::class.java, Message032Encoder.INSTANCE)
        registry.register(Message033::class.java, Message033Encoder.INSTANCE)
        registry.register(Message034::class.java, Message034Encoder.INSTANCE)
        registry.register(Message035::class.java, Message035Encoder.INSTANCE)
        registry.register(Message036::class.java, Message036Encoder.INSTANCE)
        registry.register(Message037::class.java, Message037Encoder.INSTANCE)
        registry.register(Message038::class.java, Message038Encoder.INSTANCE)
        registry.register(Message039::class.java, Message039Encoder.INSTANCE)
        registry.register(Message040::class.java, Message040Encoder.INSTANCE)
        registry.register(Message041::class.java, Message041Encoder.INSTANCE)
        registry.register(Message042::class.java, Message042Encoder.INSTANCE)
        registry.register(Message043::class.java, Message043Encoder.INSTANCE)
        registry.register(Message044::class.java, Message044Encoder.INSTANCE)
        registry.register(Message045::class.java, Message045Encoder.INSTANCE)
        registry.register(Message046::class.java, Message046Encoder.INSTANCE)
        registry.register(Message047::class.java, Message047Encoder.INSTANCE)
        registry.register(Message048::class.java, Message048Encoder.INSTANCE)
        registry.register(Message049::class.java, Message049Encoder.INSTANCE)
        registry.register(Message050::class.java, Message050Encoder.INSTANCE)
        registry.register(Message051::class.java, Message051Encoder.INSTANCE)
        registry.register(Message052::class.java, Message052Encoder.INSTANCE)
        registry.register(Message053::class.java, Message053Encoder.INSTANCE)
        registry.register(Message054::class.java, Message054Encoder.INSTANCE)
        registry.register(Message055::class.java, Message055Encoder.INSTANCE)
        registry.register(Message056::class.java, Message056Encoder.INSTANCE)
        registry.register(Message057::class.java, Message057Encoder.INSTANCE)
        registry.register(Message058::class.java, Message058Encoder.INSTANCE)
        registry.register(Message059::class.java, Message059Encoder.INSTANCE)
        registry.register(Message060::class.java, Message060Encoder.INSTANCE)
        registry.register(Message061::class.java, Message061Encoder.INSTANCE)
        registry.register(Message062::class.java, Message062Encoder.INSTANCE)
        registry.register(Message063::class.java, Message063Encoder.INSTANCE)
        registry.register(Message064::class.java, Message064Encoder.INSTANCE)
        registry.register(Message065::class.java, Message065Encoder.INSTANCE)
        registry.register(Message066::class.java, Message066Encoder.INSTANCE)
        registry.register(Message067::class.java, Message067Encoder.INSTANCE)
        registry.register(Message068::class.java, Message068Encoder.INSTANCE)
        registry.register(Message069::class.java, Message069Encoder.INSTANCE)
        registry.register(Message070::class.java, Message070Encoder.INSTANCE)
        registry.register(Message071::class.java, Message071Encoder.INSTANCE)
        registry.register(Message072::class.java, Message072Encoder.INSTANCE)
        registry.register(Message073::class.java, Message073Encoder.INSTANCE)
        registry.register(Message074::class.java, Message074Encoder.INSTANCE)
        registry.register(Message075::class.java, Message075Encoder.INSTANCE)
        registry.register(Message076::class.java, Message076Encoder.INSTANCE)
        registry.register(Message077::class.java, Message077Encoder.INSTANCE)
        registry.register(Message078::class.java, Message078Encoder.INSTANCE)
        registry.register(Message079::class.java, Message079Encoder.INSTANCE)
        registry.register(Message080::class.java, Message080Encoder.INSTANCE)
        registry.register(Message081::class.java, Message081Encoder.INSTANCE)
        registry.register(Message082::class.java, Message082Encoder.INSTANCE)
        registry.register(Message083::class.java, Message083Encoder.INSTANCE)
        registry.register(Message084::class.java, Message084Encoder.INSTANCE)
        registry.register(Message085::class.java, Message085Encoder.INSTANCE)
        registry.register(Message086::class.java, Message086Encoder.INSTANCE)
        registry.register(Message087::class.java, Message087Encoder.INSTANCE)
        registry.register(Message088::class.java, Message088Encoder.INSTANCE)
        registry.register(Message089::class.java, Message089Encoder.INSTANCE)
        registry.register(Message090::class.java, Message090Encoder.INSTANCE)
        registry.register(Message091::class.java, Message091Encoder.INSTANCE)
        registry.register(Message092::class.java, Message092Encoder.INSTANCE)
        registry.register(Message093::class.java, Message093Encoder.INSTANCE)
        registry.register(Message094::class.java, Message094Encoder.INSTANCE)
        registry.register(Message095::class.java, Message095Encoder.INSTANCE)
        registry.register(Message096::class.java, Message096Encoder.INSTANCE)
        registry.register(Message097::class.java, Message097Encoder.INSTANCE)
        registry.register(Message098::class.java, Message098Encoder.INSTANCE)
        registry.register(Message099::class.java, Message099Encoder.INSTANCE)
        registry.register(Message100::class.java, Message100Encoder.INSTANCE)
        registry.register(Message101::class.java, Message101Encoder.INSTANCE)
        registry.register(Message102::class.java, Message102Encoder.INSTANCE)
        registry.register(ImageFilters::class.java, ImageFiltersEncoder.INSTANCE)
        registry.register(Message104::class.java, Message104Encoder.INSTANCE)
        registry.register(Message105::class.java, Message105Encoder.INSTANCE)
        registry.register(Message106::class.java, Message106Encoder.INSTANCE)
        registry.register(Message107::class.java, Message107Encoder.INSTANCE)
        registry.register(Message108::class.java, Message108Encoder.INSTANCE)
        registry.register(Message109::class.java, Message109Encoder.INSTANCE)
        registry.register(Message110::class.java, Message110Encoder.INSTANCE)
        registry.register(Message111::class.java, Message111Encoder.INSTANCE)
        registry.register(Message112::class.java, Message112Encoder.INSTANCE)
        registry.register(Message113::class.java, Message113Encoder.INSTANCE)
        registry.register(Message114::class.java, Message114Encoder.INSTANCE)
        registry.register(Message115::class.java, Message115Encoder.INSTANCE)
        registry.register(Message116::class.java, Message116Encoder.INSTANCE)
        registry.register(Message117::class.java, Message117Encoder.INSTANCE)
        registry.register(Message118::class.java, Message118Encoder.INSTANCE)
        registry.register(Message119::class.java, Message119Encoder.INSTANCE)
        registry.register(Message120::class.java, Message120Encoder.INSTANCE)
        registry.register(Message121::class.java, Message121Encoder.INSTANCE)
        registry.register(Message122::class.java, Message122Encoder.INSTANCE)
        registry.register(Message123::class.java, Message123Encoder.INSTANCE)
        registry.register(Message124::class.java, Message124Encoder.INSTANCE)
        registry.register(Message125::class.java, Message125Encoder.INSTANCE)
        registry.register(Message126::class.java, Message126Encoder.INSTANCE)
        registry.register(Message127::class.java, Message127Encoder.INSTANCE)
        registry.register(Message128::class.java, Message128Encoder.INSTANCE)
        registry.register(Message129::class.java, Message129Encoder.INSTANCE)
        registry.register(Message130::class.java, Message130Encoder.INSTANCE)
        registry.register(Message131::class.java, Message131Encoder.INSTANCE)
        registry.register(Message132::class.java, Message132Encoder.INSTANCE)
        registry.register(Message133::class.java, Message133Encoder.INSTANCE)
        registry.register(Message134::class.java, Message134Encoder.INSTANCE)
        registry.register(Message135::class.java, Message135Encoder.INSTANCE)
        registry.register(Message136::class.java, Message136Encoder.INSTANCE)
        registry.register(Checks::class.java, ChecksEncoder.INSTANCE)
        registry.register(Message138::class.java, Message138Encoder.INSTANCE)
        registry.register(Message139::class.java, Message139Encoder.INSTANCE)
        registry.register(Message140::class.java, Message140Encoder.INSTANCE)
        registry.register(Message141::class.java, Message141Encoder.INSTANCE)
        registry.register(Message142::class.java, Message142Encoder.INSTANCE)
        registry.register(Message143::class.java, Message143Encoder.INSTANCE)
        registry.register(Message144::class.java, Message144Encoder.INSTANCE)
        registry.register(Message145::class.java, Message145Encoder.INSTANCE)
        registry.register(Message146::class.java, Message146Encoder.INSTANCE)
        registry.register(Message147::class.java, Message147Encoder.INSTANCE)
        registry.register(Message148::class.java, Message148Encoder.INSTANCE)
        registry.register(Message149::class.java, Message149Encoder.INSTANCE)
        registry.register(Message150::class.java, Message150Encoder.INSTANCE)
        registry.register(Message151::class.java, Message151Encoder.INSTANCE)
        registry.register(Message152::class.java, Message152Encoder.INSTANCE)
        registry.register(Message153::class.java, Message153Encoder.INSTANCE)
        registry.register(Message154::class.java, Message154Encoder.INSTANCE)
        registry.register(Message155::class.java, Message155Encoder.INSTANCE)
        registry.register(Message156::class.java, Message156Encoder.INSTANCE)
        registry.register(Message157::class.java, Message157Encoder.INSTANCE)
        registry.register(Message158::class.java, Message158Encoder.INSTANCE)
        registry.register(Message159::class.java, Message159Encoder.INSTANCE)
        registry.register(Message160::class.java, Message160Encoder.INSTANCE)
        registry.register(Message161::class.java, Message161Encoder.INSTANCE)
        registry.register(Message162::class.java, Message162Encoder.INSTANCE)
        registry.register(Message163::class.java, Message163Encoder.INSTANCE)
        registry.register(Message164::class.java, Message164Encoder.INSTANCE)
        registry.register(Message165::class.java, Message165Encoder.INSTANCE)
        registry.register(Message166::class.java, Message166Encoder.INSTANCE)
        registry.register(Message167::class.java, Message167Encoder.INSTANCE)
        registry.register(Message168::class.java, Message168Encoder.INSTANCE)
        registry.register(Message169::class.java, Message169Encoder.INSTANCE)
        registry.register(Message170::class.java, Message170Encoder.INSTANCE)
        registry.register(Message171::class.java, Message171Encoder.INSTANCE)
        registry.register(Message172::class.java, Message172Encoder.INSTANCE)
        registry.register(Message173::class.java, Message173Encoder.INSTANCE)
        registry.register(Message174::class.java, Message174Encoder.INSTANCE)
        registry.register(Message175::class.java, Message175Encoder.INSTANCE)
        registry.register(Message176::class.java, Message176Encoder.INSTANCE)
        registry.register(Message177::class.java, Message177Encoder.INSTANCE)
        registry.register(Message178::class.java, Message178Encoder.INSTANCE)
        registry.register(Message179::class.java, Message179Encoder.INSTANCE)
        registry.register(Message180::class.java, Message180Encoder.INSTANCE)
        registry.register(Message181::class.java, Message181Encoder.INSTANCE)
        registry.register(Message182::class.java, Message182Encoder.INSTANCE)
        registry.register(Message183::class.java, Message183Encoder.INSTANCE)
        registry.register(Message184::class.java, Message184Encoder.INSTANCE)
        registry.register(Message185::class.java, Message185Encoder.INSTANCE)
        registry.register(Message186::class.java, Message186Encoder.INSTANCE)
        registry.register(Message187::class.java, Message187Encoder.INSTANCE)
        registry.register(Message188::class.java, Message188Encoder.INSTANCE)
        registry.register(Message189::class.java, Message189Encoder.INSTANCE)
        registry.register(Message190::class.java, Message190Encoder.INSTANCE)
        registry.register(Message191::class.java, Message191Encoder.INSTANCE)
        registry.register(Message192::class.java, Message192Encoder.INSTANCE)
        registry.register(Message193::class.java, Message193Encoder.INSTANCE)
        registry.register(Message194::class.java, Message194Encoder.INSTANCE)
        registry.register(Message195::class.java, Message195Encoder.INSTANCE)
        registry.register(Message196::class.java, Message196Encoder.INSTANCE)
        registry.register(Message197::class.java, Message197Encoder.INSTANCE)
        registry.register(Message198::class.java, Message198Encoder.INSTANCE)
        registry.register(Message199::class.java, Message199Encoder.INSTANCE)
        registry.register(Message200::class.java, Message200Encoder.INSTANCE)
    }

    /**
     * True only when this instance is also a MarkerEdge.
     */
    fun forcesIntersection(): Boolean {
        return this is MarkerEdge
    }

    /**
     * The edge is always a straight line to (length, 0); center and interpolation do not change
     * it.
     */
    fun applyTransform(length: Float, center: Float, interpolation: Float, path: EdgePath) {
        path.lineTo(length, 0f)
    }

    override fun onOpenSubMenu(subMenu: MenuModel): Boolean {
        return false
    }

}
