package unnamed

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
import android.view.View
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
 * action selects which settings row was tapped. Codes outside 0..14 fall to the last branch.
 */
class SettingsClickListener(
    val activity: ActivitySetting,
    val action: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        val activitySetting = activity
        when (action) {
            0 -> {
                activitySetting.startActivity(Intent(activitySetting, ActivityPrinterSetup::class.java))
            }
            1 -> {
                val sharedPreferences = activitySetting.getSharedPreferences("pref_print_defaults", 0)
                val inflate = activitySetting.getLayoutInflater().inflate(R.layout.dialog_print_preferences, null, false)
                // i always holds the ID being looked up. When a lookup returns null, the error
                // names that first missing view and no dialog is shown.
                var i = R.id.btnCancel
                val textView = ViewBindings.findChildViewById<View>(inflate, R.id.btnCancel) as TextView?
                if (textView != null) {
                    i = R.id.btnSave
                    val textView2 = ViewBindings.findChildViewById<View>(inflate, R.id.btnSave) as TextView?
                    if (textView2 != null) {
                        i = R.id.spColorMode
                        val spinner = ViewBindings.findChildViewById<View>(inflate, R.id.spColorMode) as Spinner?
                        if (spinner != null) {
                            i = R.id.spPaperSize
                            val spinner2 = ViewBindings.findChildViewById<View>(inflate, R.id.spPaperSize) as Spinner?
                            if (spinner2 != null) {
                                i = R.id.tvTitle
                                val textView3 = ViewBindings.findChildViewById<View>(inflate, R.id.tvTitle) as TextView?
                                if (textView3 != null) {
                                    val frameLayout = inflate as FrameLayout
                                    val binding = DialogPrintPreferencesBinding(frameLayout, textView, textView2, spinner, spinner2)
                                    // The preferences store these display strings themselves.
                                    // Renaming an entry stops previously saved values from
                                    // matching it.
                                    val strArr = arrayOf("A4", "Letter", "4x6 Photos", "5x7 Photos")
                                    val strArr2 = arrayOf("Color", "Monochrome (B&W)")
                                    spinner2.setAdapter(ArrayAdapter(activitySetting, android.R.layout.simple_spinner_dropdown_item, strArr))
                                    var i3 = strArr.indexOf(sharedPreferences.getString("paper_size", "A4"))
                                    // A saved value not in the list gives index -1, which falls
                                    // back to the first entry: A4 here, Color below.
                                    spinner2.setSelection(if (i3 >= 0) i3 else 0)
                                    spinner.setAdapter(ArrayAdapter(activitySetting, android.R.layout.simple_spinner_dropdown_item, strArr2))
                                    i3 = strArr2.indexOf(sharedPreferences.getString("color_mode", "Color"))
                                    spinner.setSelection(if (i3 >= 0) i3 else 0)
                                    val dialog = Dialog(activitySetting)
                                    // 1 is Window.FEATURE_NO_TITLE. Android requires window
                                    // features to be requested before setContentView.
                                    dialog.requestWindowFeature(1)
                                    dialog.setContentView(frameLayout)
                                    dialog.setCanceledOnTouchOutside(true)
                                    val window = dialog.getWindow()
                                    if (window != null) {
                                        // A transparent background lets the layout's own shape
                                        // show, and gravity 17 is CENTER.
                                        window.setBackgroundDrawable(ColorDrawable(0))
                                        window.setGravity(17)
                                    }
                                    PrintLayoutUtils.setDialogWidth(dialog, 1.0f, 460)
                                    textView.setOnClickListener { dialog.dismiss() }
                                    textView2.setOnClickListener {
                                        // The chosen entries are stored as their display strings.
                                        sharedPreferences.edit()
                                            .putString("paper_size", binding.spPaperSize.selectedItem as String)
                                            .putString("color_mode", binding.spColorMode.selectedItem as String)
                                            .apply()
                                        Analytics.logSettingChange("print_defaults", binding.spPaperSize.selectedItem as String)
                                        dialog.dismiss()
                                        Toast.makeText(activitySetting, R.string.msg_print_defaults_saved, Toast.LENGTH_SHORT).show()
                                    }
                                    dialog.show()
                                    return
                                }
                            }
                        }
                    }
                }
                throw NullPointerException("Missing required view with ID: " + inflate.getResources().getResourceName(i))
            }
            2 -> activitySetting.startActivity(Intent(activitySetting, ActivityLanguage::class.java))
            3 -> activitySetting.startActivity(Intent(activitySetting, ActivityTheme::class.java))
            4 -> {
                val sharedPreferences2 = activitySetting.getSharedPreferences("pfa_studio_prefs", 0)
                val string = sharedPreferences2.getString("key_global_studio_quality", "high")
                val values = ImageQuality.values()
                val length = values.size
                var i4 = 0
                // Keys are matched case-insensitively, and the loop ends by jumping i4 to length.
                // A missing or unknown stored value ends up as HIGH.
                var searchResultItem = null as ImageQuality?
                while (i4 < length) {
                    val searchResultItem2 = values[i4]
                    if (searchResultItem2.key.equals(string, true)) {
                        searchResultItem = searchResultItem2
                        i4 = length
                    } else {
                        i4++
                    }
                }
                if (searchResultItem == null) {
                    searchResultItem = ImageQuality.HIGH
                }
                QualityPickerSheet(searchResultItem, false, DispatchFunction(1, activitySetting)).show(activitySetting.getSupportFragmentManager(), "BottomSheetStudioQuality")
            }
            5 -> (activitySetting.binding.switchRow.switchView as SwitchMaterial).toggle()
            6 -> {
                val context: Context = activitySetting
                val string2 = context.getString(R.string.dialog_clear_cache_title)
                val string3 = context.getString(R.string.dialog_clear_cache_desc)
                Analytics.showConfirmDialogDefaults(context, string2, string3, context.getString(R.string.btn_clear_now), context.getString(R.string.cancel), true, { UiActionTask(15, activitySetting).invoke(); kotlin.Unit }, null, 128)
            }
            7 -> activitySetting.getOnBackPressedDispatcher().onBackPressed()
            8 -> Analytics.showTroubleshootDialog(activitySetting, activitySetting.lifecycleScope)
            9 -> {
                val str4 = Build.VERSION.RELEASE
                val sdkInt = android.os.Build.VERSION.SDK_INT
                val str2 = Build.MODEL
                // trimIndent strips the shared leading spaces of the multi-line template, so the
                // diagnostic block starts at the left margin.
                val sdkInt2 = StringBuilder("\n            \n            \n            -----------------------------\n            Diagnostic Information:\n            - App Version: 7.0.32\n            - OS Version: Android ").append(str4).append(" (API ").append(sdkInt).append(")\n            - Device Model: ").append(str2).append("\n            -----------------------------\n        ").toString().trimIndent()
                // SENDTO with a bare mailto: URI limits the handlers to email apps. The catch
                // turns a failed launch into a toast instead of a crash.
                val intent = Intent("android.intent.action.SENDTO")
                intent.setData(Uri.parse("mailto:"))
                intent.putExtra("android.intent.extra.EMAIL", arrayOf("support@printapp.example"))
                intent.putExtra("android.intent.extra.SUBJECT", "[Support] Print From Anywhere App Feedback")
                intent.putExtra("android.intent.extra.TEXT", sdkInt2)
                try {
                    activitySetting.startActivity(Intent.createChooser(intent, "Send Email Support"))
                } catch (ex: Exception) {
                    Toast.makeText(activitySetting, activitySetting.getString(R.string.msg_no_email_client), 0).show()
                }
            }
            10 -> {
                val intent2 = Intent("android.intent.action.SEND")
                intent2.setType("text/plain")
                intent2.putExtra("android.intent.extra.TEXT", "Print photos, documents, and labels easily from anywhere with this app! Download now: https://play.google.com/store/apps/details?id=" + activitySetting.getPackageName())
                activitySetting.startActivity(Intent.createChooser(intent2, "Share App"))
            }
            11 -> {
                val intent3 = Intent("android.intent.action.VIEW")
                intent3.setData(Uri.parse("market://details?id=" + activitySetting.getPackageName()))
                try {
                    activitySetting.startActivity(intent3)
                } catch (ex2: Exception) {
                    activitySetting.startActivity(
                        Intent(
                            "android.intent.action.VIEW",
                            Uri.parse("https://play.google.com/store/apps/details?id=" + activitySetting.getPackageName())
                        )
                    )
                }
            }
            12 -> {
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
                val intent4 = Intent(activitySetting, ActivityWhatsNew::class.java)
                // The boolean extra marks this launch as coming from the settings screen.
                intent4.putExtra("extra_from_settings", true)
                activitySetting.startActivity(intent4)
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
