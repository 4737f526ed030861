/*
 * Handles taps on the settings screen, where each instance carries an action number and onClick
 * switches on it to open another screen, show a dialog or bottom sheet, or hand off to an outside
 * app through an intent. Two branches read SharedPreferences to preselect current values: the
 * print-defaults dialog writes paper size and colour mode back on save, and the quality branch
 * turns a stored key into an ImageQuality for a picker sheet. The print-defaults layout is bound
 * by hand and throws if a required view is absent. Any action number without its own case opens
 * What's New.
 */
package unnamed

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
import android.view.Gravity
import android.view.View
import android.view.Window
import android.widget.ArrayAdapter
import android.widget.FrameLayout
import android.widget.Spinner
import android.widget.TextView
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBindings
import com.google.android.material.switchmaterial.SwitchMaterial
import com.weldevex.nilesh.printfromanywhere.R
import com.garrenex.printer.activity.ActivityWhatsNew
import com.garrenex.printer.premium.ActivityPremium
import com.garrenex.printer.settings.ActivityLanguage
import com.garrenex.printer.settings.ActivitySetting
import com.garrenex.printer.settings.ActivityTheme
import com.garrenex.printer.setup.ActivityPrinterSetup
import com.garrenex.printer.setup.ActivitySetupGuide
import com.garrenex.studioads.StudioAds

/**
 * One instance is made per tappable row, and action fixes which branch of onClick that row runs.
 */
class SettingsClickListener(
    val activity: ActivitySetting,
    val action: Int
) : View.OnClickListener {

    /**
     * Preferences are read afresh on each click, so a reopened dialog or sheet shows the latest
     * saved values.
     */
    override fun onClick(view: View) {
        val activitySetting = activity
        when (action) {
            0 -> {
                activitySetting.startActivity(Intent(activitySetting, ActivityPrinterSetup::class.java))
            }
            1 -> {
                // The same preferences object is later written by the Save button, so reads and
                // writes go to one private file.
                val sharedPreferences = activitySetting.getSharedPreferences("pref_print_defaults", Context.MODE_PRIVATE)
                val dialogView = activitySetting.getLayoutInflater().inflate(R.layout.dialog_print_preferences, null, false)
                // missingId always holds the ID being looked up. When a lookup returns null, the
                // error names that first missing view and no dialog is shown.
                var missingId = R.id.btnCancel
                val btnCancel = ViewBindings.findChildViewById<View>(dialogView, R.id.btnCancel) as TextView?
                if (btnCancel != null) {
                    missingId = R.id.btnSave
                    val btnSave = ViewBindings.findChildViewById<View>(dialogView, R.id.btnSave) as TextView?
                    if (btnSave != null) {
                        missingId = R.id.spColorMode
                        val spColorMode = ViewBindings.findChildViewById<View>(dialogView, R.id.spColorMode) as Spinner?
                        if (spColorMode != null) {
                            missingId = R.id.spPaperSize
                            val spPaperSize = ViewBindings.findChildViewById<View>(dialogView, R.id.spPaperSize) as Spinner?
                            if (spPaperSize != null) {
                                missingId = R.id.tvTitle
                                val titleView = ViewBindings.findChildViewById<View>(dialogView, R.id.tvTitle) as TextView?
                                if (titleView != null) {
                                    // The inflated root must be a FrameLayout; any other root type
                                    // throws ClassCastException here.
                                    val root = dialogView as FrameLayout
                                    val binding = DialogPrintPreferencesBinding(root, btnCancel, btnSave, spColorMode, spPaperSize)
                                    val paperSizes = arrayOf("A4", "Letter", "4x6 Photos", "5x7 Photos")
                                    val colorModes = arrayOf("Color", "Monochrome (B&W)")
                                    spPaperSize.setAdapter(ArrayAdapter(activitySetting, android.R.layout.simple_spinner_dropdown_item, paperSizes))
                                    // indexOf gives -1 for a stored string not in the array, so 0
                                    // (A4) is selected then; a stored "Letter" gives index 1.
                                    var selectedIndex = paperSizes.indexOf(sharedPreferences.getString("paper_size", "A4"))
                                    spPaperSize.setSelection(if (selectedIndex >= 0) selectedIndex else 0)
                                    spColorMode.setAdapter(ArrayAdapter(activitySetting, android.R.layout.simple_spinner_dropdown_item, colorModes))
                                    // Same fallback as paper size: "Monochrome (B&W)" selects 1,
                                    // and anything unrecognised selects 0 (Color).
                                    selectedIndex = colorModes.indexOf(sharedPreferences.getString("color_mode", "Color"))
                                    spColorMode.setSelection(if (selectedIndex >= 0) selectedIndex else 0)
                                    val dialog = Dialog(activitySetting)
                                    // Android requires window features to be requested before
                                    // setContentView.
                                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                                    dialog.setContentView(root)
                                    dialog.setCanceledOnTouchOutside(true)
                                    val window = dialog.getWindow()
                                    if (window != null) {
                                        // A transparent background lets the layout's own shape
                                        // show.
                                        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                                        window.setGravity(Gravity.CENTER)
                                    }
                                    PrintLayoutUtils.setDialogWidth(dialog, 1.0f, 460)
                                    // Cancel only dismisses, so spinner changes are dropped unless
                                    // Save is pressed.
                                    btnCancel.setOnClickListener { dialog.dismiss() }
                                    // Reads come from binding rather than the local spinners, but
                                    // both refer to the same views.
                                    btnSave.setOnClickListener {
                                        // The chosen entries are stored as their display strings.
                                        sharedPreferences.edit()
                                            .putString("paper_size", binding.spPaperSize.selectedItem as String)
                                            .putString("color_mode", binding.spColorMode.selectedItem as String)
                                            .apply()
                                        // Only the paper size goes to analytics; the colour mode
                                        // is saved but not logged.
                                        Analytics.logSettingChange("print_defaults", binding.spPaperSize.selectedItem as String)
                                        dialog.dismiss()
                                        // The toast uses the activity as context, so it still
                                        // shows after the dialog is dismissed.
                                        Toast.makeText(activitySetting, R.string.msg_print_defaults_saved, Toast.LENGTH_SHORT).show()
                                    }
                                    dialog.show()
                                    return
                                }
                            }
                        }
                    }
                }
                // Reached only when one of the nested lookups returned null, since the complete
                // path returns first.
                throw NullPointerException("Missing required view with ID: " + dialogView.getResources().getResourceName(missingId))
            }
            2 -> activitySetting.startActivity(Intent(activitySetting, ActivityLanguage::class.java))
            3 -> activitySetting.startActivity(Intent(activitySetting, ActivityTheme::class.java))
            4 -> {
                // Stored keys are compared with ImageQuality keys; "high" is the default when
                // nothing is stored.
                val prefs = activitySetting.getSharedPreferences("pfa_studio_prefs", Context.MODE_PRIVATE)
                val storedKey = prefs.getString("key_global_studio_quality", "high")
                val values = ImageQuality.values()
                val length = values.size
                var index = 0
                // Keys are matched case-insensitively, and the loop ends by jumping index to
                // length.
                // A missing or unknown stored value ends up as HIGH.
                var selectedQuality = null as ImageQuality?
                while (index < length) {
                    val candidate = values[index]
                    if (candidate.key.equals(storedKey, true)) {
                        selectedQuality = candidate
                        index = length
                    } else {
                        index++
                    }
                }
                if (selectedQuality == null) {
                    selectedQuality = ImageQuality.HIGH
                }
                // The tag names the sheet in the fragment manager so it can be found again by that
                // name.
                QualityPickerSheet(selectedQuality, false, DispatchFunction(1, activitySetting)).show(activitySetting.getSupportFragmentManager(), "BottomSheetStudioQuality")
            }
            // toggle() flips the checked state, which notifies any checked-change listener on the
            // switch just as a direct tap would.
            5 -> activitySetting.binding.switchRow.switchView.toggle()
            6 -> {
                val context: Context = activitySetting
                val title = context.getString(R.string.dialog_clear_cache_title)
                val message = context.getString(R.string.dialog_clear_cache_desc)
                // The confirm lambda returns Unit explicitly so it fits a Unit-returning callback
                // type, and it runs the cache task only when the user confirms.
                Analytics.showConfirmDialogDefaults(context, title, message, context.getString(R.string.btn_clear_now), context.getString(R.string.cancel), true, { UiActionTask(15, activitySetting).invoke(); kotlin.Unit }, null, 128)
            }
            // Going through the dispatcher lets registered back callbacks run before the default
            // finish.
            7 -> activitySetting.getOnBackPressedDispatcher().onBackPressed()
            8 -> Analytics.showTroubleshootDialog(activitySetting, activitySetting.lifecycleScope)
            9 -> {
                // The release name, API level and model are read here so they land in the email
                // body.
                val osVersion = Build.VERSION.RELEASE
                val sdkInt = android.os.Build.VERSION.SDK_INT
                val model = Build.MODEL
                // trimIndent drops the blank first and last lines and the shared indent, leaving
                // two empty lines above the dashed block.
                val diagnostics = StringBuilder("\n            \n            \n            -----------------------------\n            Diagnostic Information:\n            - App Version: 7.0.32\n            - OS Version: Android ").append(osVersion).append(" (API ").append(sdkInt).append(")\n            - Device Model: ").append(model).append("\n            -----------------------------\n        ").toString().trimIndent()
                // SENDTO with a mailto URI restricts the chooser to apps that handle email.
                val intent = Intent("android.intent.action.SENDTO")
                intent.setData(Uri.parse("mailto:"))
                intent.putExtra("android.intent.extra.EMAIL", arrayOf("support@printapp.example"))
                intent.putExtra("android.intent.extra.SUBJECT", "[Support] Print From Anywhere App Feedback")
                intent.putExtra("android.intent.extra.TEXT", diagnostics)
                // If no activity can take the intent, startActivity throws and a toast is shown
                // instead.
                try {
                    activitySetting.startActivity(Intent.createChooser(intent, "Send Email Support"))
                } catch (ex: Exception) {
                    Toast.makeText(activitySetting, activitySetting.getString(R.string.msg_no_email_client), Toast.LENGTH_SHORT).show()
                }
            }
            10 -> {
                val shareIntent = Intent("android.intent.action.SEND")
                shareIntent.setType("text/plain")
                // The store link ends with this app's package name, so it points at whichever
                // build is running.
                shareIntent.putExtra("android.intent.extra.TEXT", "Print photos, documents, and labels easily from anywhere with this app! Download now: https://play.google.com/store/apps/details?id=" + activitySetting.getPackageName())
                activitySetting.startActivity(Intent.createChooser(shareIntent, "Share App"))
            }
            11 -> {
                // The market scheme opens the store app directly when one is installed.
                val marketIntent = Intent("android.intent.action.VIEW")
                marketIntent.setData(Uri.parse("market://details?id=" + activitySetting.getPackageName()))
                try {
                    activitySetting.startActivity(marketIntent)
                } catch (e: Exception) {
                    // Without a store app the market intent throws, and the same listing is opened
                    // as a web page; this fallback is not caught.
                    activitySetting.startActivity(
                        Intent(
                            "android.intent.action.VIEW",
                            Uri.parse("https://play.google.com/store/apps/details?id=" + activitySetting.getPackageName())
                        )
                    )
                }
            }
            12 -> {
                // The policy URL comes from StudioAds; this start is not wrapped, so a failure
                // propagates.
                activitySetting.startActivity(
                    Intent(
                        "android.intent.action.VIEW",
                        Uri.parse(StudioAds.getPrivacyPolicyUrl(activitySetting))
                    )
                )
            }
            13 -> {
                activitySetting.startActivity(Intent(activitySetting, ActivitySetupGuide::class.java))
            }
            14 -> {
                activitySetting.startActivity(ActivityPremium.newIntent(activitySetting))
            }
            else -> {
                // Every other action number, negative or above 14, lands here; the extra marks
                // that What's New was opened from settings.
                val intent = Intent(activitySetting, ActivityWhatsNew::class.java)
                intent.putExtra("extra_from_settings", true)
                activitySetting.startActivity(intent)
            }
        }
    }
}

/** Views of dialog_print_preferences: the default paper size and colour mode of new prints. */
class DialogPrintPreferencesBinding(
    val root: FrameLayout,
    val btnCancel: TextView,
    val btnSave: TextView,
    val spColorMode: Spinner,
    val spPaperSize: Spinner
)
