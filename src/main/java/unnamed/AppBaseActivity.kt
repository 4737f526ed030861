/*
 * Base activity for the app's screens that applies the language saved in preferences, system bar
 * colours and inset padding, one-at-a-time dialogs and a bottom banner ad slot. setContentView can
 * wrap the screen's content in a vertical layout with a hidden divider and banner container.
 * StudioAds fills that container after layout and reveals it only when it reports an ad, and
 * applyHeaderSystemBarInsets later reads the same wrapper. setupSystemBars records the colours and
 * light flags it applies so that onResume can apply them again. The launch overrides decide
 * whether a launch waits for an interstitial or marks the next app-open ad as suppressed.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity as BaseActivity
import androidx.core.view.updatePadding
import com.weldevex.nilesh.printfromanywhere.R
import com.garrenex.printer.model.CustomFile
import com.garrenex.studioads.ScreenTier
import com.garrenex.studioads.StudioAds
import unnamed.FileTypeUtils.isDarkMode
import unnamed.FileTypeUtils.isLightMode
import unnamed.FileTypeUtils.setAdaptiveOrientation
import unnamed.FileTypeUtils.setSystemBarColors

abstract class AppBaseActivity : BaseActivity() {
    /**
     * Set only by setContentView(View) when it builds the ad wrapper, and null otherwise;
     * applyHeaderSystemBarInsets then falls back to the view passed in.
     */
    private var outerAdWrapper: LinearLayout? = null
    private var bottomAdDivider: View? = null
    private var bottomAdContainer: FrameLayout? = null
    var topInsetView: View? = null
    var bottomInsetView: View? = null
    /**
     * While true, onCreate applies the default bars and onResume re-applies the recorded ones;
     * setupSystemBars sets it back to true on each call.
     */
    var autoApplyStatusBar = true
    private var lastStatusBarColorRes = R.color.background
    private var lastNavBarColorRes = R.color.background
    /**
     * Null until setupSystemBars runs, in which case onResume uses the current isLightMode result
     * instead.
     */
    private var lastIsLightStatusBar: Boolean? = null
    private var lastIsLightNavigationBar: Boolean? = null

    /**
     * Each field keeps the last instance its show method opened, so the next call can dismiss it
     * before replacing it; onDestroy drops the references.
     */
    private var dialogViewMode: SortViewModeDialog? = null
    private var dialogOpenAs: OpenAsBottomSheet? = null
    private var dialogRename: InputFragment? = null
    private var dialogDelete: DeleteDialog? = null
    private var dialogDetailMultiple: DetailMultipleDialog? = null
    private var dialogDetailSingle: DetailSingleDialog? = null

    /**
     * A subclass overrides this with true to leave orientation unspecified instead of the adaptive
     * orientation chosen in onCreate.
     */
    open val allowPhoneLandscape: Boolean = false

    /**
     * On Android 11 (API 30) and later this checks all-files access; on earlier versions it checks
     * only the READ_EXTERNAL_STORAGE runtime permission.
     */
    fun checkPermissionStorage(): Boolean {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            Environment.isExternalStorageManager()
        } else {
            val readStorage = androidx.core.content.PermissionChecker.checkSelfPermission(this, android.Manifest.permission.READ_EXTERNAL_STORAGE)
            readStorage == androidx.core.content.PermissionChecker.PERMISSION_GRANTED
        }
    }

    override fun attachBaseContext(base: Context) {
        // Runs before the activity's resources exist, so the language must come straight from
        // preferences; a missing or null value becomes "en".
        val language = base.getSharedPreferences("language_prefs", Context.MODE_PRIVATE)
            .getString("language_code", "en") ?: "en"
        
        // The stored code "in" becomes the "id" locale and "zh" becomes simplified Chinese; any
        // other code is used as a language tag, e.g. "fr" gives Locale("fr").
        val locale = when(language) {
            "in" -> java.util.Locale("id")
            "zh" -> java.util.Locale.SIMPLIFIED_CHINESE
            else -> java.util.Locale(language)
        }
        
        java.util.Locale.setDefault(locale)
        val config = android.content.res.Configuration(base.resources.configuration)
        config.setLocale(locale)
        config.setLayoutDirection(locale)
        
        super.attachBaseContext(base)
        try {
            // applyOverrideConfiguration throws IllegalStateException if resources were already
            // created or an override was already set; the catch logs it so the activity still
            // starts with the unmodified configuration.
            applyOverrideConfiguration(config)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun navigateToHomeOrFinish() {
        // When this screen is the task root or came from another app, the dashboard is started in
        // a cleared task so back never leaves an empty task; the dashboard itself just finishes.
        if (isTaskRoot || isLaunchedFromExternalIntent()) {
            if (this !is com.garrenex.printer.activity.ActivityDashboard) {
                val intent = Intent(this, com.garrenex.printer.activity.ActivityDashboard::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                startActivity(intent)
                finish()
            } else {
                finish()
            }
        } else {
            finish()
        }
    }

    /**
     * True for share and view actions, e.g. ACTION_SEND from another app's share sheet, or when
     * the "is_external_task" extra is true.
     */
    fun isLaunchedFromExternalIntent(): Boolean {
        val action = intent?.action
        val isActionExternal = action == Intent.ACTION_SEND ||
                action == Intent.ACTION_SEND_MULTIPLE ||
                action == Intent.ACTION_VIEW
        val isExplicitExternalTask = intent?.getBooleanExtra("is_external_task", false) == true
        return isActionExternal || isExplicitExternalTask
    }

    override fun onConfigurationChanged(newConfig: android.content.res.Configuration) {
        super.onConfigurationChanged(newConfig)
        
        // Resolves the locale the same way as attachBaseContext, so a configuration change handled
        // by the activity does not switch text back to the system language.
        val language = getSharedPreferences("language_prefs", Context.MODE_PRIVATE)
            .getString("language_code", "en") ?: "en"
            
        val locale = when(language) {
            "in" -> java.util.Locale("id")
            "zh" -> java.util.Locale.SIMPLIFIED_CHINESE
            else -> java.util.Locale(language)
        }
        
        java.util.Locale.setDefault(locale)
        val config = android.content.res.Configuration(resources.configuration)
        config.setLocale(locale)
        config.setLayoutDirection(locale)
        
        // updateConfiguration changes the activity's existing Resources in place, so strings
        // loaded after this use the chosen locale.
        resources.updateConfiguration(config, resources.displayMetrics)
        createConfigurationContext(config)
    }


    fun applySystemBarInsets(
        scrollView: View,
        applyTopInset: Boolean = true,
        applyBottomInset: Boolean = true
    ) {
        // Padding is captured once, outside the listener, so each inset pass adds to the original
        // values. Example: paddingTop 16 with a 24 status bar gives 40 on every pass, not 64 on
        // the second.
        val initialPaddingLeft = scrollView.paddingLeft
        val initialPaddingTop = scrollView.paddingTop
        val initialPaddingRight = scrollView.paddingRight
        val initialPaddingBottom = scrollView.paddingBottom

        androidx.core.view.ViewCompat.setOnApplyWindowInsetsListener(scrollView) { view, insets ->
            val statusBarInsets = insets.getInsets(androidx.core.view.WindowInsetsCompat.Type.statusBars())
            val systemBarInsets = insets.getInsets(androidx.core.view.WindowInsetsCompat.Type.systemBars())

            val topInset = if (applyTopInset) statusBarInsets.top else 0
            val bottomInset = if (applyBottomInset) systemBarInsets.bottom else 0

            view.updatePadding(
                left = initialPaddingLeft + systemBarInsets.left,
                top = initialPaddingTop + topInset,
                right = initialPaddingRight + systemBarInsets.right,
                bottom = initialPaddingBottom + bottomInset
            )
            // The insets are returned unconsumed so child views still receive them.
            insets
        }
    }

    fun applyHeaderSystemBarInsets(
        headerView: View,
        universalItemSpacing: View,
        isLightStatusBar: Boolean = false,
        statusBarColorRes: Int = android.R.color.transparent
    ) {
        // The status bar style and colour come from the arguments, while the navigation bar's
        // light appearance follows isLightMode.
        val darkMode = isLightMode(this)
        setupSystemBars(
            isLightStatusBar = isLightStatusBar,
            isLightNavigationBar = darkMode,
            lastStatusBarColorRes = statusBarColorRes,
            lastNavBarColorRes = R.color.background
        )
        // When the ad wrapper exists it is the view that receives the insets; otherwise the passed
        // spacing view is used.
        val targetWrapper = outerAdWrapper ?: universalItemSpacing
        val wrapperPaddingLeft = targetWrapper.paddingLeft
        val wrapperPaddingTop = targetWrapper.paddingTop
        val wrapperPaddingRight = targetWrapper.paddingRight
        val wrapperPaddingBottom = targetWrapper.paddingBottom
        val headerPaddingLeft = headerView.paddingLeft
        val headerPaddingTop = headerView.paddingTop
        val headerPaddingRight = headerView.paddingRight
        val headerPaddingBottom = headerView.paddingBottom

        outerAdWrapper?.let { adWrapper ->
            androidx.core.view.ViewCompat.setOnApplyWindowInsetsListener(adWrapper) { view, insets ->
                androidx.core.view.WindowInsetsCompat.CONSUMED
            }
        }

        // The wrapper is reset to its original padding while the header gets the status bar height
        // on top and system bar insets on the sides, so the header reaches under the status bar;
        // bottom padding is left unchanged.
        androidx.core.view.ViewCompat.setOnApplyWindowInsetsListener(targetWrapper) { view, windowInsets ->
            val statusBarInsets = windowInsets.getInsets(androidx.core.view.WindowInsetsCompat.Type.statusBars())
            val systemBarInsets = windowInsets.getInsets(androidx.core.view.WindowInsetsCompat.Type.systemBars())
            view.updatePadding(
                left = wrapperPaddingLeft,
                top = wrapperPaddingTop,
                right = wrapperPaddingRight,
                bottom = wrapperPaddingBottom
            )
            headerView.updatePadding(
                left = headerPaddingLeft + systemBarInsets.left,
                top = headerPaddingTop + statusBarInsets.top,
                right = headerPaddingRight + systemBarInsets.right,
                bottom = headerPaddingBottom
            )
            windowInsets
        }
    }

    fun setupSystemBars(
        isLightStatusBar: Boolean = isLightMode(this),
        isLightNavigationBar: Boolean = isLightMode(this),
        lastStatusBarColorRes: Int = R.color.background,
        lastNavBarColorRes: Int = R.color.background
    ) {
        // The values are recorded before they are applied so that onResume can restore this exact
        // state.
        autoApplyStatusBar = true
        this@AppBaseActivity.lastStatusBarColorRes = lastStatusBarColorRes
        this@AppBaseActivity.lastNavBarColorRes = lastNavBarColorRes
        lastIsLightStatusBar = isLightStatusBar
        lastIsLightNavigationBar = isLightNavigationBar

        setSystemBarColors(
            this,
            this@AppBaseActivity.lastStatusBarColorRes,
            this@AppBaseActivity.lastNavBarColorRes,
            isLightStatusBar,
            isLightNavigationBar
        )
    }

    fun showViewModeDialog(p: SortDialogListener) {
        // Dismissing the previous instance before replacing the reference keeps at most one dialog
        // from this method on screen; the other show methods follow the same pattern.
        if (dialogViewMode?.isShowing == true) dialogViewMode?.dismiss()
        dialogViewMode = SortViewModeDialog(this, p)
        dialogViewMode?.show()
    }

    fun showOpenAsDialog(contentView: MacProvider?) {
        // A null content view shows nothing. Each call creates a new sheet under the tag
        // "BottomSheetOpenAs", and the sheet is not stored in dialogOpenAs.
        if (contentView == null) return
        
        val bottomSheet = OpenAsBottomSheet()
        bottomSheet.contentView = contentView
        bottomSheet.viewModel = null 
        bottomSheet.show(supportFragmentManager, "BottomSheetOpenAs")
    }


    fun showRenameDialog(title: String, name: String, ext: String, o: RenameCallback) {
        if (dialogRename?.isShowing == true) dialogRename?.dismiss()
        dialogRename = InputFragment(this, title, name, ext, o)
        dialogRename?.show()
    }

    fun showDeleteDialog(name: String, k: DeleteCallback) {
        if (dialogDelete?.isShowing == true) dialogDelete?.dismiss()
        dialogDelete = DeleteDialog(this, name, k)
        dialogDelete?.show()
    }

    fun showDetailMultipleDialog(list: ArrayList<CustomFile>, l: DetailMultipleCallback) {
        if (dialogDetailMultiple?.isShowing == true) dialogDetailMultiple?.dismiss()
        dialogDetailMultiple = DetailMultipleDialog(this, list, l)
        dialogDetailMultiple?.show()
    }

    fun showDetailSingleDialog(file: CustomFile, m: DetailSingleCallback) {
        if (dialogDetailSingle?.isShowing == true) dialogDetailSingle?.dismiss()
        dialogDetailSingle = DetailSingleDialog(this, file, m)
        dialogDetailSingle?.show()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Orientation is set after super.onCreate, and the default bars are applied only if
        // autoApplyStatusBar is still true at this point.
        if (allowPhoneLandscape) {
            requestedOrientation = android.content.pm.ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
        } else {
            setAdaptiveOrientation(this)
        }
        if (autoApplyStatusBar) {
            setupSystemBars()
        }
    }

    override fun onDestroy() {
        // destroySlot is called before super.onDestroy, with a container that stays null when no
        // wrapper was built.
        StudioAds.destroySlot(bottomAdContainer)
        super.onDestroy()
        dialogViewMode = null
        dialogOpenAs = null
        dialogRename = null
        dialogDelete = null
        dialogDetailMultiple = null
        dialogDetailSingle = null
    }

    override fun onResume() {
        super.onResume()
        // StudioAds is told the activity is ready on each resume, before the recorded bar colours
        // are applied again.
        StudioAds.onActivityReady(this)
        if (autoApplyStatusBar) {
            setSystemBarColors(
                this,
                lastStatusBarColorRes,
                lastNavBarColorRes,
                lastIsLightStatusBar ?: isLightMode(this),
                lastIsLightNavigationBar ?: isLightMode(this)
            )
        }
    }

    /**
     * Alpha is used instead of visibility, so the layout keeps its size and the visibility set by
     * the ad listener is not touched. The two ID lookups cover layouts that declare their own
     * banner views.
     */
    fun setBottomAdOverlayHidden(hidden: Boolean) {
        val isHidden = hidden
        bottomAdContainer?.alpha = if (isHidden) 0f else 1f
        bottomAdDivider?.alpha = if (isHidden) 0f else 1f
        findViewById<View?>(R.id.llBannerAdWrapper)?.alpha = if (isHidden) 0f else 1f
        findViewById<View?>(R.id.flBannerAdContainer)?.alpha = if (isHidden) 0f else 1f
    }

    override fun setContentView(view: View?) {
        // Wrap the content in a vertical layout with a divider and a banner ad slot below it
        val actualView = if (view != null && this::class.java.simpleName != "ActivityPageLayout" && StudioAds.resolveScreenTier(this) != ScreenTier.NONE && view.parent == null) {
            val wrapper = android.widget.LinearLayout(this).apply {
                orientation = android.widget.LinearLayout.VERTICAL
                layoutParams = android.view.ViewGroup.LayoutParams(android.view.ViewGroup.LayoutParams.MATCH_PARENT, android.view.ViewGroup.LayoutParams.MATCH_PARENT)
            }
            
            // A height of 0 with weight 1 gives the content all the height left after the divider
            // and the banner.
            wrapper.addView(view, android.widget.LinearLayout.LayoutParams(
                android.view.ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f
            ))
            
            val dividerView = View(this).apply {
                layoutParams = android.widget.LinearLayout.LayoutParams(android.view.ViewGroup.LayoutParams.MATCH_PARENT, 1)
                // The 1px divider colour is chosen by dark mode; the divider stays hidden until an
                // ad loads.
                setBackgroundColor(if (isDarkMode(this@AppBaseActivity)) 0xFFE2E8F0.toInt() else 0xFF2A313C.toInt())
                visibility = View.GONE
            }
            
            val bannerContainer = FrameLayout(this).apply {
                layoutParams = android.widget.LinearLayout.LayoutParams(android.view.ViewGroup.LayoutParams.MATCH_PARENT, android.view.ViewGroup.LayoutParams.WRAP_CONTENT)
                visibility = View.GONE
            }
            
            wrapper.addView(dividerView)
            wrapper.addView(bannerContainer)
            
            outerAdWrapper = wrapper
            bottomAdDivider = dividerView
            bottomAdContainer = bannerContainer
            
            // Posting delays loading until the wrapper is attached and has gone through layout.
            wrapper.post {
                StudioAds.loadSlot(
                    this@AppBaseActivity,
                    bannerContainer,
                    object : StudioAds.AdSlotListener {
                        override fun onAdStatusChanged(container: ViewGroup, status: Boolean) {
                            // false hides both the banner and the divider, and true shows both;
                            // requestLayout lets the content's weighted height shrink or grow to
                            // match.
                            if (!status) {
                                bannerContainer.visibility = View.GONE
                                dividerView.visibility = View.GONE
                            } else {
                                bannerContainer.visibility = View.VISIBLE
                                dividerView.visibility = View.VISIBLE
                            }
                            wrapper.requestLayout()
                        }
                    }
                )
            }
            wrapper
        } else {
            view
        }
        super.setContentView(actualView)
        // Insets go to the view that was actually set, which is the wrapper when one was built.
        actualView?.let { applySystemBarInsets(it) }
    }

    override fun setContentView(layoutResID: Int) {
        if (this::class.java.simpleName != "ActivityPageLayout" && StudioAds.resolveScreenTier(this) != ScreenTier.NONE) {
            // Inflating with a null parent leaves the root without a parent, so the View overload
            // can wrap it; the root's XML layout params are not applied.
            val root = layoutInflater.inflate(layoutResID, null, false)
            setContentView(root)
        } else {
            super.setContentView(layoutResID)
            // Apply insets automatically to the root content view even when no ad wrapper is used
            val rootContentView = findViewById<ViewGroup>(android.R.id.content)?.getChildAt(0)
            rootContentView?.let { applySystemBarInsets(it) }
        }
    }

    override fun startActivity(intent: Intent?, options: Bundle?) {
        val pkg = intent?.component?.packageName
        val cls = intent?.component?.className
        val currentSimpleName = this::class.java.simpleName
        // A launch counts as in-app only if it targets this package, does not come from onboarding
        // or language selection, and lacks FLAG_ACTIVITY_CLEAR_TASK.
        val isOurLaunch = pkg == packageName && 
                          currentSimpleName != "ActivityOnboarding" &&
                          currentSimpleName != "ActivityLanguage" &&
                          ((intent?.flags ?: 0) and Intent.FLAG_ACTIVITY_CLEAR_TASK) == 0

        // Example: "com.garrenex.printer.activity.ActivityDashboard" gives "ActivityDashboard"; an
        // intent with no component gives an empty name.
        val targetSimpleName = cls?.substringAfterLast('.') ?: ""

        // Launches leaving the app must not trigger an app-open ad on return
        if ((pkg != null && pkg != packageName) || (pkg == null && intent != null)) {
            // An intent with no component is resolved by the system, so it is treated like a
            // launch into another app.
            StudioAds.suppressNextAppOpen = true
            super.startActivity(intent, options)
            return
        }

        // The launch runs only in onDismissed, after the interstitial; super@AppBaseActivity skips
        // this override so the ad is not shown a second time.
        if (isOurLaunch && AdConfig.activityNames.contains(targetSimpleName)) {
            StudioAds.showInterstitial(
                this,
                onDismissed = {
                    super@AppBaseActivity.startActivity(intent, options)
                }
            )
            return
        }
        super.startActivity(intent, options)
    }

    override fun startActivityForResult(intent: Intent, requestCode: Int, options: Bundle?) {
        val pkg = intent.component?.packageName
        // This path never shows an interstitial; only implicit or foreign targets mark the next
        // app-open ad as suppressed.
        if (pkg == null || pkg != packageName) {
            StudioAds.suppressNextAppOpen = true
        }
        super.startActivityForResult(intent, requestCode, options)
    }

    override fun startIntentSenderForResult(intent: android.content.IntentSender, requestCode: Int, fillInIntent: Intent?, flagsMask: Int, flagsValues: Int, extraFlags: Int, options: Bundle?) {
        // IntentSender targets are not inspected, so each such launch suppresses the next app-open
        // ad.
        StudioAds.suppressNextAppOpen = true
        super.startIntentSenderForResult(intent, requestCode, fillInIntent, flagsMask, flagsValues, extraFlags, options)
    }
}
